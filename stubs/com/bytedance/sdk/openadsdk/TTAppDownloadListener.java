package com.bytedance.sdk.openadsdk;

/** Stand-in for Pangle's listener of app downloads started from an ad. */
public interface TTAppDownloadListener {
    void onIdle();

    void onDownloadFinished(long totalBytes, String fileName, String appName);

    void onInstalled(String fileName, String appName);
}
