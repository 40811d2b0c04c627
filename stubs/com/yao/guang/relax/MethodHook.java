package com.yao.guang.relax;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * Stand-in for the ad SDK's privacy hook around identity reads: it hands each call on to the
 * Android call it wraps.
 */
public final class MethodHook {
    private MethodHook() {
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getDeviceId(TelephonyManager manager) {
        return manager.getDeviceId();
    }

    public static String getString(ContentResolver resolver, String name) {
        return Settings.Secure.getString(resolver, name);
    }
}
