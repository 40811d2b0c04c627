package unnamed;

import android.content.SharedPreferences;

/** Stand-in for the analytics SDK's text helpers: a string builder, and a saved preference. */
public final class TextBuilder {
    private TextBuilder() {
    }

    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }

    public static void save(SharedPreferences prefs, String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
