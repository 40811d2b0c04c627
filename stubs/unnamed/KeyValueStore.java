package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/** Stand-in for the analytics SDK's store of values that expire: a negative lifetime keeps them. */
public class KeyValueStore {
    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    public KeyValueStore(Application application, String name) {
        prefs = application.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void put(String key, String value, long lifetimeMs) {
        long expiry = lifetimeMs < 0 ? Long.MAX_VALUE : System.currentTimeMillis() + lifetimeMs;
        prefs.edit().putString(key, value).putLong(key + ".expiry", expiry).apply();
    }

    public String getString(String key) {
        if (prefs.getLong(key + ".expiry", 0) < System.currentTimeMillis()) {
            return null;
        }
        return prefs.getString(key, null);
    }

    public void putObject(String key, Object value, long lifetimeMs) {
        put(key, gson.toJson(value), lifetimeMs);
    }

    public <T> T get(String key, Class<T> type) {
        String json = getString(key);
        return json == null ? null : gson.fromJson(json, type);
    }
}
