package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the analytics SDK's page event: a page name and its suffix. */
public class PageEvent extends BaseRecord {
    public String name;
    public String suffix;

    public PageEvent(String name, String suffix) {
        this.name = name;
        this.suffix = suffix;
    }

    @Override
    public String getTableName() {
        return "page";
    }

    @Override
    public JSONObject buildJson() throws JSONException {
        JSONObject json = new JSONObject();
        writeToJson(json);
        return json.put("page", name).put("suffix", suffix);
    }
}
