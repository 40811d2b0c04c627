package unnamed;

import org.json.JSONObject;

/** Stand-in for the analytics SDK's header builder: the request header, and how many events wait. */
public class JsonPutter {
    public JSONObject header = new JSONObject();
    public int pending;

    public JSONObject buildHeader() {
        return header;
    }

    public int pendingCount() {
        return pending;
    }
}
