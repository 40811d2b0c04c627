/*
 * Keeps an app's analytics settings in public fields. Most default to empty strings, false or
 * zero, spName to applog_stats and autoTrackEnabled to true. The constructor sets aid and channel,
 * and each getter returns its field unchanged.
 */
package com.bytedance.applog;

import java.util.Map;

/**
 * Stand-in for the analytics SDK's init config: what an app tells the SDK about itself. The fields
 * are set by the app (here, by a test); the getters are what the SDK reads.
 */
public class InitConfig {
    public String aid = "";
    public String channel = "";
    public String tweakedChannel = "";
    public String spName = "applog_stats";
    public int process;
    public boolean autoTrackEnabled = true;
    public String ziJieCloudPkg = "";
    public String version = "";
    public String versionMinor = "";
    public int versionCode;
    public int updateVersionCode;
    public int manifestVersionCode;
    public String appName = "";
    public boolean notRequestSender;
    public String releaseBuild = "";
    public String googleAid = "";
    public String language = "";
    public String region = "";
    public String aliyunUdid = "";
    public boolean macEnable;
    public Object preInstallCallback;
    public Map<String, Object> commonHeader;
    public boolean clearABCacheOnUserChange;
    public boolean oaidEnabled;
    public boolean eventFilterEnable;

    public InitConfig(String aid, String channel) {
        this.aid = aid;
        this.channel = channel;
    }

    public String getAid() { return aid; }
    public String getChannel() { return channel; }
    public String getTweakedChannel() { return tweakedChannel; }
    public String getSpName() { return spName; }
    public int getProcess() { return process; }
    public void setProcess(int process) { this.process = process; }
    public boolean isAutoTrackEnabled() { return autoTrackEnabled; }
    public String getZiJieCloudPkg() { return ziJieCloudPkg; }
    public String getVersion() { return version; }
    public String getVersionMinor() { return versionMinor; }
    public int getVersionCode() { return versionCode; }
    public int getUpdateVersionCode() { return updateVersionCode; }
    public int getManifestVersionCode() { return manifestVersionCode; }
    public String getAppName() { return appName; }
    public boolean getNotReuqestSender() { return notRequestSender; }
    public String getReleaseBuild() { return releaseBuild; }
    public String getGoogleAid() { return googleAid; }
    public String getLanguage() { return language; }
    public String getRegion() { return region; }
    public String getAliyunUdid() { return aliyunUdid; }
    public boolean isMacEnable() { return macEnable; }
    public Object getPreInstallCallback() { return preInstallCallback; }
    public Map<String, Object> getCommonHeader() { return commonHeader; }
    public boolean isClearABCacheOnUserChange() { return clearABCacheOnUserChange; }
    public boolean isOaidEnabled() { return oaidEnabled; }
    public boolean isEventFilterEnable() { return eventFilterEnable; }
}
