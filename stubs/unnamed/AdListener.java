package unnamed;

/** Stand-in for the ad SDK's ad listener: what a loaded ad reports. */
public interface AdListener {
    void onAdLoaded();

    void onAdFailed(String errorMsg);

    void onAdShowed();

    void onAdClicked();

    void onVideoFinish();

    void onRewardFinish();

    void onSkippedVideo();

    void onAdClosed();
}
