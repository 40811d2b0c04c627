package com.bytedance.sdk.dp.proguard.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

/** Stand-in for the drama content SDK's package helper. */
public final class PackageUtils {
    private PackageUtils() {
    }

    /** The content providers this app declares, or null when the package can't be read. */
    public static ProviderInfo[] getProviders(Context context) {
        try {
            return context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
