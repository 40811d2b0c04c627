package unnamed;

/** Stand-in for the ad SDK's app config: the app's Baidu ad id. */
public final class AppConfigHolder {
    private static final AppConfigHolder instance = new AppConfigHolder();
    public String baiduAppSid = "";

    public static AppConfigHolder getInstance() {
        return instance;
    }

    public String getBaiduAppSid() {
        return baiduAppSid;
    }
}
