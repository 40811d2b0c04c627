package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the analytics SDK's id store: preferences, and ids loaded once and kept. */
public final class DeviceIdProvider {
    private static DeviceIdProvider instance;
    private final Map<String, String> ids = new ConcurrentHashMap<>();

    /** Loads an id that is not kept yet. */
    public interface Loader {
        String load();
    }

    private DeviceIdProvider() {
    }

    public static SharedPreferences getPrefs(Context context, String name, int mode) {
        return context.getSharedPreferences(name, mode);
    }

    public static synchronized DeviceIdProvider getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceIdProvider();
        }
        return instance;
    }

    public String getOrLoad(String key, Loader loader) {
        String id = ids.get(key);
        if (id == null) {
            id = loader.load();
            if (id != null) {
                ids.put(key, id);
            }
        }
        return id;
    }
}
