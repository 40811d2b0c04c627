package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the analytics SDK's terminate record: the fields an app's end of use reports. */
public class LocationInfo {
    public final JSONObject fields = new JSONObject();

    public JSONObject toJson() {
        try {
            return new JSONObject(fields.toString());
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
