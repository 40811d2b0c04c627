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

        JSONObject oMap = new JSONObject();
        oMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
        oMap.put(StringDecoder.decode(""), header);
        long sdkEncryptVer = System.currentTimeMillis();
        oMap.put(StringDecoder.decode(""), sdkEncryptVer);
        if (context.appConfig.config.isEventFilterEnable()) {
            oMap.put(StringDecoder.decode(""), 1);
        }
        if (appLog.responseEncryptEnabled) {
            String[] signKeys = EncodingUtils.getSignPair();
            if (signKeys != null) {
                String key = signKeys[0];
                oMap.put(StringDecoder.decode(""), key);
                String secret = signKeys[1];
                oMap.put(StringDecoder.decode(""), secret);
            }
        }

        String raw = appLog.urlBuilder.build(context.jsonPutter.buildHeader(), context.getEndpoints().getConfigEndpoint(), true, Level.L1);

        DeviceInfo deviceInfo = appLog.deviceInfo;
        String url = DeviceInfo.buildUrl(raw, EncodingUtils.queryKeys);
        HashMap<String, String> headers = deviceInfo.headers();

        String strResp = null;
        boolean useEncryptResp = false;
        try {
            byte[] postContent = deviceInfo.encryptor.encrypt(oMap.toString());
            String iv_key = oMap.optString(StringDecoder.decode(""));
            String iv_vec = oMap.optString(StringDecoder.decode(""));
            useEncryptResp = !TextUtils.isEmpty(iv_key) && !TextUtils.isEmpty(iv_vec);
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
                        byte[] iv_key_bytes = new byte[iv_key.length()];
                        for (int i = 0; i < iv_key_bytes.length; i++) {
                            iv_key_bytes[i] = (byte) iv_key.charAt(i);
                        }
                        SecretKeySpec key = new SecretKeySpec(iv_key_bytes, StringDecoder.decode(""));
                        byte[] iv_vec_bytes = new byte[iv_vec.length()];
                        for (int i = 0; i < iv_vec_bytes.length; i++) {
                            iv_vec_bytes[i] = (byte) iv_vec.charAt(i);
                        }
                        IvParameterSpec iv = new IvParameterSpec(iv_vec_bytes);
                        cipher.init(Cipher.DECRYPT_MODE, key, iv);
                        decryptBytes = cipher.doFinal(resultByte);
                    } catch (Throwable ex) {
                        SdkLog.error(ex);
                    }

                    if (decryptBytes != null) {
                        byte[] temp = EncodingUtils.unwrap(decryptBytes);
                        if (temp != null) {
                            strResp = new String(temp);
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
