package unnamed;

/** Stand-in for the ad SDK's logger: hands on to LogConfig. */
public final class AdLogger {
    private AdLogger() {
    }

    public static void log(String tag, String msg) {
        LogConfig.info(tag, msg);
    }

    public static void info(String tag, String msg) {
        LogConfig.info(tag, msg);
    }

    public static void debug(String tag, String msg) {
        LogConfig.debug(tag, msg);
    }

    public static void logError(String tag, String msg) {
        LogConfig.error(tag, msg);
    }
}
