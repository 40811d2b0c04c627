package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the analytics SDK's script event: a named script record. */
public class ScriptEntry extends BaseRecord {
    public String name;

    public ScriptEntry(String name) {
        this.name = name;
    }

    @Override
    public String getTableName() {
        return "script";
    }

    @Override
    public JSONObject buildJson() throws JSONException {
        JSONObject json = new JSONObject();
        writeToJson(json);
        return json.put("script", name);
    }
}
