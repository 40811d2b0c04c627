package com.bytedance.sdk.dp.proguard.util;

import android.util.Log;

/** Stand-in for the drama content SDK's debug logger: logs its parts, joined, at debug level. */
public final class LogUtils {
    private LogUtils() {
    }

    public static void log(String tag, Object... parts) {
        StringBuilder message = new StringBuilder();
        for (Object part : parts) {
            message.append(part);
        }
        Log.d(tag, message.toString());
    }
}
