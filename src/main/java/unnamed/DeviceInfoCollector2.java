package unnamed;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoCollector2 extends BaseCollector {

    public final Context context;
    public final InstallInfo installInfo;

    public DeviceInfoCollector2(Context context, InstallInfo installInfo) {
        super(false, false);
        this.context = context;
        this.installInfo = installInfo;
    }

    @Override
    public boolean fill(JSONObject json) throws JSONException {
        json.put(StringDecoder.decode(""), 6090690);
        json.put(StringDecoder.decode(""), SdkLog.LOG_LEVEL);
        json.put(StringDecoder.decode(""), StringDecoder.decode(""));

        String xFields = installInfo.getXFields();
        json.put(StringDecoder.decode(""), xFields);
        int noReqSender = installInfo.config.getNotReuqestSender() ? 1 : 0;
        json.put(StringDecoder.decode(""), noReqSender);

        String aid = installInfo.config.getAid();
        JsonFields.put(json, StringDecoder.decode(""), aid);

        String release = installInfo.config.getReleaseBuild();
        JsonFields.put(json, StringDecoder.decode(""), release);

        String predownTime = installInfo.devicePrefs.getString(StringDecoder.decode(""), null);
        JsonFields.put(json, StringDecoder.decode(""), predownTime);

        String token = installInfo.headerPrefs.getString(StringDecoder.decode(""), "");
        JsonFields.put(json, StringDecoder.decode(""), token);

        String gaid = installInfo.config.getGoogleAid();
        // 判断gaid是否为空，为空再生成
        if (TextUtils.isEmpty(gaid)) {
            gaid = FallbackDeviceId.resolve(context, installInfo);
        }
        JsonFields.put(json, StringDecoder.decode(""), gaid);

        String language = installInfo.config.getLanguage();
        if (TextUtils.isEmpty(language)) {
            language = installInfo.devicePrefs.getString(StringDecoder.decode(""), null);
        }
        JsonFields.put(json, StringDecoder.decode(""), language);

        String region = installInfo.config.getRegion();
        if (TextUtils.isEmpty(region)) {
            region = installInfo.devicePrefs.getString(StringDecoder.decode(""), null);
        }
        JsonFields.put(json, StringDecoder.decode(""), region);

        String route = installInfo.headerPrefs.getString(StringDecoder.decode(""), null);
        if (!TextUtils.isEmpty(route)) {
            String routeKey = StringDecoder.decode("");
            try {
                json.put(routeKey, new JSONObject(route));
            } catch (Throwable th) {
                SdkLog.logError(StringDecoder.decode(""), th);
            }
        }

        String jsonFields = installInfo.headerPrefs.getString(StringDecoder.decode(""), null);
        if (jsonFields != null && jsonFields.length() > 0) {
            try {
                JSONObject jf = new JSONObject(jsonFields);
                jf.remove(StringDecoder.decode(""));
                json.put(StringDecoder.decode(""), jf);
            } catch (Throwable th) {
                SdkLog.logError(StringDecoder.decode(""), th);
            }
        }

        String submitExt = installInfo.headerPrefs.getString(StringDecoder.decode(""), null);
        if (!TextUtils.isEmpty(submitExt)) {
            JsonFields.put(json, StringDecoder.decode(""), submitExt);
        }
        return true;
    }
}
