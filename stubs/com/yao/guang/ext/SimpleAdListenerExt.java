package com.yao.guang.ext;

import unnamed.AdErrorInfo;
import unnamed.AdListener;
import unnamed.AdRewardInfo;

/**
 * Stand-in for the ad SDK's listener adapter: every callback of an ad's life, each empty, for a
 * caller to override the ones it needs.
 */
public class SimpleAdListenerExt implements AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailed(String errorMsg) {
    }

    public void onAdShowed() {
    }

    public void onAdShowFailed() {
    }

    public void onAdShowFailed(AdErrorInfo errorInfo) {
    }

    public void onAdClicked() {
    }

    public void onVideoFinish() {
    }

    public void onRewardFinish() {
    }

    public void onSkippedVideo() {
    }

    public void onAdClosed() {
    }

    public void onStimulateSuccess() {
    }

    public void onStimulateFail(AdErrorInfo errorInfo) {
    }

    public void onAdExtraReward(AdRewardInfo info) {
    }
}
