package unnamed;

import android.content.Context;

import com.bytedance.applog.InitConfig;
import com.bytedance.applog.Level;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for an analytics SDK instance: its config (AppConfig2) with the instance's ids, the
 * events it tracks (kept in {@link #trackedEvents}), its listeners and switches.
 */
public class AppLogInstance extends AppConfig2 {
    public final String appId;
    public String did = "";
    public String iid = "";
    public boolean reportingDisabled;
    public boolean responseEncryptEnabled;
    public boolean remoteSwitch = true;
    public String attributionJson;
    public final UrlBuilder urlBuilder = new UrlBuilder();
    public DeviceInfo deviceInfo = new DeviceInfo();
    public ConfigObserver configObserver;
    public ALinkListener aLinkListener;
    public final List<String> trackedEvents = new CopyOnWriteArrayList<>();
    public final Map<String, String> storedValues = new HashMap<>();

    public interface ALinkListener {
        void onAttributionData(JSONObject data, Object error);

        void onALinkData(Map<String, String> data, Object error);
    }

    /** Builds a request url; the stand-in sends the header in the body, so the uri stays as it is. */
    public static class UrlBuilder {
        public String build(JSONObject header, String uri, boolean encrypt, Level level) {
            return uri;
        }
    }

    public AppLogInstance(AppContext appContext, Context context, InitConfig config) {
        super(appContext, context, config);
        appId = config.getAid();
        tag = appId;
        ConfigManager.register(this);
    }

    public String getVersion() {
        return config.getVersion();
    }

    public String iid() {
        return iid;
    }

    public String uuid() {
        return getUuid();
    }

    public void setAttributionJson(String json) {
        attributionJson = json;
    }

    public void trackEvent(String name, JSONObject params, int level) {
        trackedEvents.add(name);
    }

    public void setStoredValue(String key, String value) {
        storedValues.put(key, value);
    }

    public void applyRemoteSwitch(boolean enabled) {
        remoteSwitch = enabled;
    }
}
