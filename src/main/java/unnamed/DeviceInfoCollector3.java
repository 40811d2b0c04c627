package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoCollector3 extends BaseCollector {
    public final ConfigSource configSource;
    public final Context context;
    public final InstallInfo deviceContext;
    public final JsonFields jsonFields;

    @Override
    @SuppressLint({"HardwareIds"})
    public boolean fill(JSONObject header) throws JSONException {
        String deviceId = DeviceIdReader.getDeviceId(this.context);
        header.put(StringDecoder.decode(""), deviceId);
        String uDId = this.deviceContext.config.getAliyunUdid();
        JsonFields.put(header, StringDecoder.decode(""), uDId);
        if (this.deviceContext.config.isMacEnable()) {
            String mac = DeviceIdReader.getMacAddress(this.configSource, this.context);
            SharedPreferences sp = this.deviceContext.devicePrefs;
            String cachedMac = sp.getString(StringDecoder.decode(""), null);
            if (!TextUtils.isEmpty(mac)) {
                if (!TextUtils.equals(cachedMac, mac)) {
                    TextBuilder.save(sp, StringDecoder.decode(""), mac);
                }
                header.put(StringDecoder.decode(""), mac);
            } else if (!TextUtils.isEmpty(cachedMac)) {
                header.put(StringDecoder.decode(""), cachedMac);
            }
        }
        String serial = ((IdentityProvider) this.jsonFields.provider).getSerial();
        JsonFields.put(header, StringDecoder.decode(""), serial);
        JSONArray uuid = ((IdentityProvider) this.jsonFields.provider).getUuids();
        if (DeviceIdReader.hasItems(uuid)) {
            header.put(StringDecoder.decode(""), uuid);
        }
        String udid = ((IdentityProvider) this.jsonFields.provider).getUdid();
        JsonFields.put(header, StringDecoder.decode(""), udid);
        if (this.jsonFields.shouldReportSsids()) {
            String[] ssids = ((IdentityProvider) this.jsonFields.provider).getSsids();
            if (ssids != null) {
                JSONArray array = new JSONArray();
                for (String ssid : ssids) {
                    JSONObject ss = new JSONObject().put(StringDecoder.decode(""), ssid);
                    array.put(ss);
                }
                header.put(StringDecoder.decode(""), array);
            }
        }
        return true;
    }

    public DeviceInfoCollector3(Context context, InstallInfo deviceContext, JsonFields jsonFields, ConfigSource configSource) {
        super(true, false);
        this.configSource = configSource;
        this.context = context;
        this.deviceContext = deviceContext;
        this.jsonFields = jsonFields;
    }
}
