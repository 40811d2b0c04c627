package unnamed;

import android.app.Application;

import com.bytedance.applog.InitConfig;

/** Stand-in for the analytics SDK's process-wide state: the app, its init config, url builder and API client. */
public final class GlobalContext {
    public static Application application;
    public static InitConfig initConfig;
    public static AppLogInstance.UrlBuilder urlBuilder = new AppLogInstance.UrlBuilder();
    public static DeviceInfo api = new DeviceInfo();
    public static String lastError;

    private GlobalContext() {
    }

    public static InitConfig getInitConfig() {
        return initConfig;
    }

    public static String getLastError() {
        return lastError;
    }
}
