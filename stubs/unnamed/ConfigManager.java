package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the analytics SDK's registry of instance configs, by tag. */
public final class ConfigManager {
    private static final Map<String, AppConfig2> configs = new ConcurrentHashMap<>();

    private ConfigManager() {
    }

    public static void register(AppConfig2 config) {
        configs.put(config.tag, config);
    }

    public static boolean hasConfig(String tag) {
        return tag != null && configs.containsKey(tag);
    }

    public static AppConfig2 getConfig(String tag) {
        return tag == null ? null : configs.get(tag);
    }
}
