package unnamed;

/** Stand-in for the analytics SDK's per-instance names of its stores and settings. */
public final class SettingsHelper {
    private SettingsHelper() {
    }

    public static String buildKey(AppContext appContext, String name) {
        return name + "_" + appContext.getId();
    }

    public static String resolveStoreName(AppLogInstance appLog, String name) {
        return name + "_" + appLog.appId;
    }

    public static String readSetting(AppLogInstance appLog, String name) {
        return appLog.prefsSettings.getString(name, null);
    }
}
