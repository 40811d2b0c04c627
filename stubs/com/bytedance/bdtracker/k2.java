package com.bytedance.bdtracker;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Stand-in for the analytics SDK's network-state watcher: whether the device has a network. */
public final class k2 {
    private static Context context;

    private k2() {
    }

    /** Starts watching with the given context. */
    public static void huojian(Context context) {
        k2.context = context.getApplicationContext();
    }

    /** Reads the current network state. */
    public static void huren(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        huojian.available = info != null && info.isConnected();
    }

    /** The state last read. */
    public static final class huojian {
        static volatile boolean available;

        private huojian() {
        }

        public static boolean a() {
            return available;
        }
    }
}
