package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;

import com.bytedance.applog.InitConfig;
import com.bytedance.applog.Level;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SyncTask extends SyncTaskBase {
    public static final long[] retryDelaysShort = new long[]{1 * 60 * 1000, 1 * 60 * 1000, 1 * 60 * 1000, 2 * 60 * 1000, 2 * 60 * 1000, 3 * 60 * 1000, 3 * 60 * 1000, 6 * 60 * 1000, 6 * 60 * 1000, 9 * 60 * 1000, 9 * 60 * 1000};
    public static final long[] retryDelaysMedium = new long[]{3 * 60 * 1000, 3 * 60 * 1000, 6 * 60 * 1000, 6 * 60 * 1000, 9 * 60 * 1000, 9 * 60 * 1000, 12 * 60 * 1000, 12 * 60 * 1000};
    public static final long[] retryDelaysLong = new long[]{10 * 1000, 10 * 1000, 20 * 1000, 20 * 1000, 60 * 1000, 60 * 1000, 2 * 60 * 1000, 2 * 60 * 1000, 3 * 60 * 1000, 3 * 60 * 1000, 6 * 60 * 1000, 6 * 60 * 1000, 9 * 60 * 1000, 9 * 60 * 1000};
    public String lastResult = null;

    public SyncTask(SdkContext sdkContext) {
        super(sdkContext, sdkContext.jsonFields.config.optLong(StringDecoder.decode(""), 0));
    }

    @Override
    public String describe() {
        return StringDecoder.decode("");
    }

    @Override
    public long getDelay() {
        return context.settings.debug ? 6 * 60 * 60 * 1000 : 12 * 60 * 60 * 1000;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public long[] getDelays() {
        switch (context.jsonFields.getSyncMode()) {
            case 1:
                return retryDelaysMedium;
            case 2:
                return retryDelaysShort;
            case 0:
                return retryDelaysLong;
            default:
                //未知模式时按中等间隔重试
                SdkLog.warn(StringDecoder.decode(""), null);
                return retryDelaysMedium;
        }
    }

    @Override
    public boolean runTask() throws JSONException {
        JSONObject body = new JSONObject();
        CommonUtils.mergeJson(body, context.jsonFields.getDeviceInfo());
        return doSync(body);
    }

    public boolean doSync(@NonNull JSONObject header) throws JSONException {
        SdkLog.info(StringDecoder.decode("") + StringDecoder.decode(""));
        String requestValue = lastResult = header.optString(StringDecoder.decode(""));
        SdkContext sdkContext = context;
        JsonFields configuration = sdkContext.jsonFields;
        InstallInfo install = sdkContext.installInfo;
        install.config.getPreInstallCallback();
        Map<String, Object> commonHeader = install.config.getCommonHeader();
        String cachedValue = StringCache.INSTANCE.get();
        header.put(StringDecoder.decode(""), cachedValue);
        if (GlobalContext.getInitConfig() == null || GlobalContext.getInitConfig().isOaidEnabled()) {
            try {
                Application application = GlobalContext.application;
                boolean oaidLimited = OaidHelper.INSTANCE.get(application).limited;
                SdkLog.info(StringDecoder.decode("") + oaidLimited);
                header.put(StringDecoder.decode(""), oaidLimited);
            } catch (Throwable e) {
                SdkLog.error(StringDecoder.decode(""), e);
            }
        }
        //合并公共头部，跳过空值
        if (commonHeader != null) {
            for (Map.Entry<String, Object> entry : commonHeader.entrySet()) {
                if (entry.getValue() == null) continue;
                header.put(entry.getKey(), entry.getValue());
            }
        }

        JSONObject body = new JSONObject();
        body.put(StringDecoder.decode(""), header);
        body.put(StringDecoder.decode(""), StringDecoder.decode(""));
        long ts = System.currentTimeMillis();
        body.put(StringDecoder.decode(""), ts);

        //获取同步结果
        String headerStr = GlobalContext.urlBuilder.build(header, this.context.getUriConfig().getSyncUri(), true, Level.L1);
        DeviceInfo api = GlobalContext.api;
        HashMap<String, String> headers = api.headers();
        String result = null;
        try {
            byte[] data = api.encryptor.encrypt(body.toString());
            result = new String(api.netContext.getNetClient().post(api.encryptor.encryptUrl(headerStr), data, headers));
            SdkLog.info(StringDecoder.decode("") + result);
        } catch (Exception e) {
            SdkLog.error(StringDecoder.decode(""), e);
        }

        //拿到配置
        JSONObject conf = null;
        if (result != null) try {
            conf = new JSONObject(result);
            DeviceInfo.processResponse(conf);
        } catch (JSONException e) {
            SdkLog.error(StringDecoder.decode("") + result, e);
        }
        if (conf != null) {
            String newID = conf.optString(StringDecoder.decode(""), "");
            String newAid = conf.optString(StringDecoder.decode(""), "");
            String newRequestUserUniqueId = conf.optString(StringDecoder.decode(""), "");
            String ssDeviceId = conf.optString(StringDecoder.decode(""), "");
            String ssDeviceIdTv = conf.optString(StringDecoder.decode(""), "");
            String oldUserUniqueId = configuration.getUserUniqueId();
            boolean isNew = configuration.updateIds(conf, newID, newAid, newRequestUserUniqueId, ssDeviceId, ssDeviceIdTv);
            if (isNew) {
                configuration.saveRequestValue(requestValue);

                if (!oldUserUniqueId.equals(newRequestUserUniqueId)) {
                    InitConfig initConfig = this.context.installInfo.config;
                    if (initConfig != null && initConfig.isClearABCacheOnUserChange()) {
                        //AB测试清空缓存
                        configuration.setAbCache(null);
                    }
                    configuration.trackEvent(StringDecoder.decode(""));
                    context.refresh(context.logCollector);
                }
            }
            return isNew;
        }
        lastResult = GlobalContext.getLastError();
        SdkLog.info(StringDecoder.decode("") + StringDecoder.decode(""));
        return false;
    }
}
