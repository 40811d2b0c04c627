package unnamed;

import android.content.Context;

/** Stand-in for the crash reporter's config store factory. */
public final class ConfigStoreFactory {
    private ConfigStoreFactory() {
    }

    public static ConfigStore create(Context context) {
        return new ConfigStore(context, null, null);
    }
}
