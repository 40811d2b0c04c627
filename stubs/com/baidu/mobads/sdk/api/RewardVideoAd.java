package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * Stand-in for Baidu's reward video ad (an ad network is not rebuilt). A load answers on the main
 * thread with an ad priced at {@link #ecpmLevel}, or with the failure {@link #failure} when a test
 * sets one; a show plays the ad through: shown, completed, reward verified, closed.
 */
public class RewardVideoAd {
    public static String ecpmLevel = "0";
    public static String failure;

    private final RewardVideoAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    public String appSid;
    public String userId;
    public String extraInfo;
    public String biddingResult;

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener, boolean useSurfaceView) {
        this.listener = listener;
    }

    public void setAppSid(String appSid) {
        this.appSid = appSid;
    }

    public void setDownloadAppConfirmPolicy(int policy) {
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setRequestParameters(RequestParameters parameters) {
    }

    public String getECPMLevel() {
        return ecpmLevel;
    }

    public void load() {
        String reason = failure;
        handler.post(() -> {
            if (reason != null) {
                listener.onAdFailed(reason);
            } else {
                listener.onAdLoaded();
                listener.onVideoDownloadSuccess();
            }
        });
    }

    public void show() {
        handler.post(() -> {
            listener.onAdShow();
            listener.playCompletion();
            listener.onRewardVerify(true);
            listener.onAdClose(1f);
        });
    }

    public void biddingSuccess(String ecpm) {
        biddingResult = "win " + ecpm;
    }

    public void biddingFail(String reason, HashMap info) {
        biddingResult = "lose " + reason;
    }

    public interface RewardVideoAdListener {
        void onVideoDownloadSuccess();

        void onAdLoaded();

        void playCompletion();

        void onAdShow();

        void onAdFailed(String reason);

        void onAdClose(float playScale);

        void onAdSkip(float playScale);

        void onAdClick();

        void onVideoDownloadFailed();

        void onRewardVerify(boolean rewardVerified);
    }
}
