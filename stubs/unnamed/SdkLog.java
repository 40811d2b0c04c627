package unnamed;

import java.util.Arrays;

/** Stand-in for the analytics SDK's logger: hands on to LogConfig. */
public final class SdkLog {
    public static int LOG_LEVEL = LogConfig.INFO_LEVEL;
    private static final String TAG = "AppLog";

    /** A message built only when it is logged. */
    public interface Message {
        String get();
    }

    private SdkLog() {
    }

    public static void log(String msg) {
        LogConfig.debug(TAG, msg);
    }

    public static void debug(String msg) {
        LogConfig.debug(TAG, msg);
    }

    public static void debug(Message msg) {
        if (((LogConfig.flags >> LogConfig.DEBUG_LEVEL) & 1) == 1) {
            LogConfig.debug(TAG, msg.get());
        }
    }

    public static void info(String msg) {
        LogConfig.info(TAG, msg);
    }

    public static void logWithArgs(String msg, Object... args) {
        LogConfig.debug(TAG, msg + Arrays.toString(args));
    }

    public static void warn(String msg, Throwable t) {
        LogConfig.warn(TAG, msg);
        if (t != null) {
            LogConfig.logException(t);
        }
    }

    public static void error(String msg, Throwable t) {
        LogConfig.error(TAG, msg);
        if (t != null) {
            LogConfig.logException(t);
        }
    }

    public static void error(Throwable t) {
        error(String.valueOf(t), t);
    }

    public static void logError(String msg, Throwable t) {
        error(msg, t);
    }

    public static void logThrowable(Throwable t) {
        error(t);
    }
}
