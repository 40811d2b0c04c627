package unnamed;

/** Stand-in for the analytics SDK's attribution request: who asks, and for what. */
public class AttributionPayload {
    public String appId;
    public String did;
    public String iid;
    public String uuid;
    public String attributionJson;
    public String adId;
    public String sourceType;
    public String packageName;
    public String sdkVersion;
    public String iidRaw;
    public String uuidRaw;
    public String userAgent;
    public String region;

    public String deviceId() {
        return did;
    }
}
