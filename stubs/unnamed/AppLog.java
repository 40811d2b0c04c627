package unnamed;

/** Stand-in for the video texture library's logger: hands on to LogConfig at debug level. */
public final class AppLog {
    private AppLog() {
    }

    public static void log(String tag, String msg) {
        LogConfig.debug(tag, msg);
    }
}
