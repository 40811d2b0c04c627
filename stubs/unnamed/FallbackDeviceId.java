package unnamed;

import android.content.Context;

import java.util.UUID;

/** Stand-in for the analytics SDK's fallback id: a random id made once and kept with the device's data. */
public final class FallbackDeviceId {
    private FallbackDeviceId() {
    }

    public static String resolve(Context context, InstallInfo installInfo) {
        String id = installInfo.devicePrefs.getString("fallback_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            installInfo.devicePrefs.edit().putString("fallback_id", id).apply();
        }
        return id;
    }
}
