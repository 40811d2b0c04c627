package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Pangle's SDK (an ad network is not rebuilt). A full-screen video load answers on the
 * main thread with an ad carrying {@link #mediaExtraInfo}, or with the error {@link #errorCode} /
 * {@link #errorMessage} when a test sets a code; a bidding token names the slot.
 */
public final class TTAdSdk {
    public static int errorCode;
    public static String errorMessage = "";
    public static Map<String, Object> mediaExtraInfo = new HashMap<>();
    private static final TTAdManager manager = new TTAdManager();

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return manager;
    }

    public static class TTAdManager {
        public TTAdNative createAdNative(Context context) {
            // Ignores the slot and answers every load alike; Pangle fetches the slot's ad from its
            // servers.
            return (slot, listener) -> {
                int code = errorCode;
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (code != 0) {
                        listener.onError(code, errorMessage);
                    } else {
                        TTFullScreenVideoAd ad = new TTFullScreenVideoAd(mediaExtraInfo);
                        listener.onFullScreenVideoAdLoad(ad);
                        listener.onFullScreenVideoCached();
                        listener.onFullScreenVideoCached(ad);
                    }
                });
            };
        }

        public String getBiddingToken(AdSlot slot, boolean server, int type) {
            return "token-" + slot.getCodeId() + "-" + type;
        }
    }
}
