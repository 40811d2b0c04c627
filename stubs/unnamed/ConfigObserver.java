package unnamed;

import org.json.JSONObject;

/** Stand-in for the analytics SDK's listener of fetched remote configs. */
public interface ConfigObserver {
    void onRemoteConfigGet(boolean changed, JSONObject config);
}
