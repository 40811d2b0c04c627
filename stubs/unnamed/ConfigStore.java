package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the crash reporter's config store: custom data, carried over from the store it replaces. */
public class ConfigStore {
    private final Map<String, Object> customData = new HashMap<>();

    public ConfigStore(Context context, ConfigSource source, ConfigStore previous) {
        if (previous != null) {
            customData.putAll(previous.getCustomData());
        }
    }

    public Map<String, Object> getCustomData() {
        return customData;
    }
}
