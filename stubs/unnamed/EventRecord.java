package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the analytics SDK's event record: a named event with its JSON parameters. */
public class EventRecord extends BaseRecord {
    public final String params;

    public EventRecord(String name, String params) {
        this.title = name;
        this.params = params;
    }

    @Override
    public String getTableName() {
        return "event";
    }

    @Override
    public String getContent() {
        return params;
    }

    @Override
    public JSONObject buildJson() throws JSONException {
        JSONObject json = new JSONObject();
        writeToJson(json);
        json.put("event", title);
        json.put("params", params == null ? null : new JSONObject(params));
        return json;
    }
}
