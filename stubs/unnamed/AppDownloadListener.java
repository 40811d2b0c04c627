package unnamed;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/** Stand-in for the ad SDK's listener of app downloads started from an ad; it ignores them. */
public class AppDownloadListener implements TTAppDownloadListener {
    @Override
    public void onIdle() {
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
    }

    @Override
    public void onInstalled(String fileName, String appName) {
    }
}
