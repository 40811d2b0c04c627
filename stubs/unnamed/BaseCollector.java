package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the analytics SDK's header collector: fills its fields into the request header. */
public abstract class BaseCollector {
    /** Whether it collects device identifiers, and whether it needs the network. */
    public final boolean sensitive;
    public final boolean needsNetwork;

    public BaseCollector(boolean sensitive, boolean needsNetwork) {
        this.sensitive = sensitive;
        this.needsNetwork = needsNetwork;
    }

    public abstract boolean fill(JSONObject header) throws JSONException;
}
