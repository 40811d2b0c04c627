package unnamed;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the analytics SDK's attribution data, as the server answers it and as it is kept:
 * whether this is the first activation (G), the device it belongs to, and the attribution fields.
 */
public class CachedAttribution {
    @SerializedName("first_activation")
    public boolean G;
    @SerializedName("device_id")
    public String deviceId;
    @SerializedName("data")
    public Map<String, String> data = new HashMap<>();

    public JSONObject b() {
        return new JSONObject(data);
    }

    public Map<String, String> toMap() {
        return data;
    }

    public JSONObject toJson() {
        JSONObject json = b();
        try {
            json.put("device_id", deviceId);
        } catch (JSONException e) {
            SdkLog.error(e);
        }
        return json;
    }
}
