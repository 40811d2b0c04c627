package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the analytics SDK's session: its id and when it started. */
public class SessionInfo {
    public final String sessionId;
    public final long startTime;

    public SessionInfo(String sessionId, long startTime) {
        this.sessionId = sessionId;
        this.startTime = startTime;
    }

    public JSONObject toJson() {
        try {
            return new JSONObject().put("session_id", sessionId).put("start_time", startTime);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
