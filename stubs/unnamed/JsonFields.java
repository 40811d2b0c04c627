package unnamed;

import android.os.Build;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

/**
 * Stand-in for the analytics SDK's device header store: header values by key, the ids the device
 * register returns, and the sync settings.
 */
public class JsonFields {
    /** Settings kept with the header, such as the last sync time. */
    public final JSONObject config = new JSONObject();
    public final JSONObject data = new JSONObject();
    public final Header header = new Header();
    public Object provider;
    public int syncMode;
    public int status = 1;
    public boolean reportSsids;
    public JSONObject abCache;
    public String requestValue;
    public String trackedEvent;

    /** Puts the value unless it is empty. */
    public static void put(JSONObject json, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            try {
                json.put(key, value);
            } catch (JSONException e) {
                SdkLog.error(e);
            }
        }
    }

    public void put(String key, Object value) {
        try {
            data.put(key, value);
        } catch (JSONException e) {
            SdkLog.error(e);
        }
    }

    public <T> T get(String key, T defaultValue, Class<T> type) {
        Object value = data.opt(key);
        return type.isInstance(value) ? type.cast(value) : defaultValue;
    }

    public int status() {
        return status;
    }

    public boolean shouldReportSsids() {
        return reportSsids;
    }

    public String osVersion() {
        return Build.VERSION.RELEASE;
    }

    public String deviceModel() {
        return Build.MODEL;
    }

    public String packageName() {
        return data.optString("package", null);
    }

    public String ipAddress() {
        return data.optString("ip", null);
    }

    public String abTestVersion() {
        return data.optString("ab_version", null);
    }

    public String language() {
        return Locale.getDefault().getLanguage();
    }

    public int currentVersion() {
        return data.optInt("version_code");
    }

    public int previousVersion() {
        return config.optInt("previous_version_code");
    }

    public int getSyncMode() {
        return syncMode;
    }

    public JSONObject getDeviceInfo() {
        return data;
    }

    public String getUserUniqueId() {
        return data.optString("user_unique_id", "");
    }

    /** Keeps the ids a device register returned; whether the device id changed. */
    public boolean updateIds(JSONObject reply, String deviceId, String installId, String userUniqueId,
                             String ssid, String ssidTv) {
        boolean changed = !TextUtils.isEmpty(deviceId) && !deviceId.equals(data.optString("device_id"));
        put("device_id", deviceId);
        put("install_id", installId);
        put("user_unique_id", userUniqueId);
        put("ssid", ssid);
        put("ssid_tv", ssidTv);
        return changed;
    }

    public void saveRequestValue(String value) {
        requestValue = value;
    }

    public void setAbCache(JSONObject cache) {
        abCache = cache;
    }

    public void trackEvent(String name) {
        trackedEvent = name;
    }

    public class Header {
        public String appVersion() {
            return data.optString("app_version", null);
        }
    }
}
