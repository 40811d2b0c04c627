package unnamed;

import android.content.Context;

import org.json.JSONObject;

/** Stand-in for the analytics SDK's event filter, built from a remote config. */
public class EventFilters {
    public final String type;
    public final JSONObject config;

    private EventFilters(String type, JSONObject config) {
        this.type = type;
        this.config = config;
    }

    public static EventFilters build(Context context, String type, JSONObject config) {
        return new EventFilters(type, config);
    }
}
