package unnamed;

import android.text.TextUtils;

import com.bytedance.applog.Level;

import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoteConfigRequest extends SyncTaskBase {

    public RemoteConfigRequest(SdkContext context) {
        super(context, context.appConfig.prefsSettings.getLong(
            StringDecoder.decode(""), 0
        ));
    }

    @Override
    public long getDelay() {
        return context.appConfig.prefsSettings.getLong(
            StringDecoder.decode(""),
            21600000 // 6 hours
        );
    }

    @Override
    public boolean runTask() throws JSONException {
        JsonPutter jsonPutter = context.jsonPutter;

        JSONObject header = jsonPutter.buildHeader();
        if (jsonPutter.pendingCount() == 0 || header == null) {
            return false;
        }

        JSONObject requestJson = new JSONObject();
        requestJson.put(StringDecoder.decode(""), StringDecoder.decode(""));
        requestJson.put(StringDecoder.decode(""), header);
        long timestamp = System.currentTimeMillis();
        requestJson.put(StringDecoder.decode(""), timestamp);
        if (context.appConfig.config.isEventFilterEnable()) {
            requestJson.put(StringDecoder.decode(""), 1);
        }
        if (appLog.responseEncryptEnabled) {
            String[] signKeys = EncodingUtils.getSignPair();
            if (signKeys != null) {
                String key = signKeys[0];
                requestJson.put(StringDecoder.decode(""), key);
                String secret = signKeys[1];
                requestJson.put(StringDecoder.decode(""), secret);
            }
        }

        String raw = appLog.urlBuilder.build(context.jsonPutter.buildHeader(), context.getEndpoints().getConfigEndpoint(), true, Level.L1);

        DeviceInfo deviceInfo = appLog.deviceInfo;
        String url = DeviceInfo.buildUrl(raw, EncodingUtils.queryKeys);
        HashMap<String, String> headers = deviceInfo.headers();

        String strResp = null;
        boolean useEncryptResp = false;
        try {
            byte[] postContent = deviceInfo.encryptor.encrypt(requestJson.toString());
            String ivKey = requestJson.optString(StringDecoder.decode(""));
            String ivVec = requestJson.optString(StringDecoder.decode(""));
            useEncryptResp = !TextUtils.isEmpty(ivKey) && !TextUtils.isEmpty(ivVec);
            if (useEncryptResp) {
                byte[] resultByte = deviceInfo.netContext.getNetClient().post(url, postContent, headers);
                if (resultByte == null) {
                    useEncryptResp = false;
                } else {
                    // Decrypt the response with the key and IV sent in the request
                    byte[] decryptBytes = null;
                    try {
                        Cipher cipher = Cipher.getInstance(
                            StringDecoder.decode("")
                        );
                        byte[] ivKeyBytes = new byte[ivKey.length()];
                        for (int i = 0; i < ivKeyBytes.length; i++) {
                            ivKeyBytes[i] = (byte) ivKey.charAt(i);
                        }
                        SecretKeySpec key = new SecretKeySpec(ivKeyBytes, StringDecoder.decode(""));
                        byte[] ivVecBytes = new byte[ivVec.length()];
                        for (int i = 0; i < ivVecBytes.length; i++) {
                            ivVecBytes[i] = (byte) ivVec.charAt(i);
                        }
                        IvParameterSpec iv = new IvParameterSpec(ivVecBytes);
                        cipher.init(Cipher.DECRYPT_MODE, key, iv);
                        decryptBytes = cipher.doFinal(resultByte);
                    } catch (Throwable ex) {
                        SdkLog.error(ex);
                    }

                    if (decryptBytes != null) {
                        byte[] unwrapped = EncodingUtils.unwrap(decryptBytes);
                        if (unwrapped != null) {
                            strResp = new String(unwrapped);
                        }
                    }
                }
            }

            if (!useEncryptResp) {
                strResp = deviceInfo.netContext.getNetClient().get(url, postContent, headers);
            }
        } catch (Throwable ex) {
            SdkLog.error(ex);
        }
        JSONObject ret = null;
        if (strResp != null) {
            try {
                ret = new JSONObject(strResp);
                DeviceInfo.processResponse(ret);
            } catch (JSONException ex) {
                SdkLog.error(ex);
            }
        }
        boolean hasNewConfig = false;
        if (ret != null) {
            String message = ret.optString(StringDecoder.decode(""), "");
            hasNewConfig = StringDecoder.decode("").equals(message);
        }
        JSONObject remoteConfig = null;
        if (hasNewConfig) {
            remoteConfig = ret.optJSONObject(StringDecoder.decode(""));
        }
        AppConfig2 appConfig22 = context.appConfig;
        ConfigObserver eventObserver = appLog.configObserver;
        if (eventObserver != null) {
            eventObserver.onRemoteConfigGet(
                !CommonUtils.jsonStringEquals(remoteConfig, appConfig22.remoteConfig),
                remoteConfig
            );
        }
        if (remoteConfig != null) {
            appConfig22.updateRemoteConfig(remoteConfig);
            appLog.applyRemoteSwitch(
                appConfig22.prefsSettings.getBoolean(StringDecoder.decode(""), false)
            );
            context.handler.removeMessages(13);
            context.handler.sendEmptyMessage(13);

            if (context.appConfig.config.isEventFilterEnable()) {
                String type = SettingsHelper.readSetting(appLog, StringDecoder.decode(""));
                context.filterConfig = EventFilters.build(
                    context.getContext(),
                    type,
                    remoteConfig
                );
            }

            return true;
        }

        return false;
    }

    @Override
    public String describe() {
        return StringDecoder.decode("");
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public long[] getDelays() {
        return SyncTask.retryDelaysMedium;
    }
}
