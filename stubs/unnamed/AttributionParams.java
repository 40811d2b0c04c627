package unnamed;

/** Stand-in for the analytics SDK's activation parameters: the device and app that activate. */
public class AttributionParams {
    public String appVersion;
    public String sourceType;
    public String osVersion;
    public String packageName;
    public String deviceModel;
    public String ipAddress;
    public String userAgent;
    public String appId;
    public String deviceId;
    public String iid;
    public String uuid;
    public String abTestVersion;
    public Boolean hasDid;
    public String language;
    public String region;
}
