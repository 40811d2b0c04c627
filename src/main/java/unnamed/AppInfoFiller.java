package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收集 App 应用相关信息
 */
public class AppInfoFiller extends BaseCollector {

    public final Context context;

    public final AppConfig2 config;

    public AppInfoFiller(Context context, AppConfig2 config) {
        super(false, false);
        this.context = context;
        this.config = config;
    }

    /**
     * 填写应用信息
     *
     * @param header 头部信息
     * @return 是否填写成功
     */
    @Override
    public boolean fill(JSONObject header) throws JSONException {

        String appPkg = context.getPackageName();

        if (TextUtils.isEmpty(config.config.getZiJieCloudPkg())) {
            header.put(StringDecoder.decode(""), appPkg);
        } else {
            SdkLog.log(StringDecoder.decode(""));
            String realAppPkg = config.config.getZiJieCloudPkg();
            header.put(StringDecoder.decode(""), realAppPkg);
            header.put(StringDecoder.decode(""), appPkg);
        }

        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pkgInfo = pm.getPackageInfo(appPkg, 0);
            int build = pkgInfo.versionCode;
            header.put(StringDecoder.decode(""), TextUtils.isEmpty(config.config.getVersion())
                    ? pkgInfo.versionName : config.config.getVersion());
            header.put(StringDecoder.decode(""), TextUtils.isEmpty(config.config.getVersionMinor())
                    ? "" : config.config.getVersionMinor());
            // 配置的版本号为 0 时，使用实时获取的
            header.put(StringDecoder.decode(""), config.config.getVersionCode() == 0
                    ? build : config.config.getVersionCode());
            header.put(StringDecoder.decode(""), config.config.getUpdateVersionCode() == 0
                    ? build : config.config.getUpdateVersionCode());
            header.put(StringDecoder.decode(""), config.config.getManifestVersionCode() == 0
                    ? build : config.config.getManifestVersionCode());
            if (!TextUtils.isEmpty(config.config.getAppName())) {
                header.put(StringDecoder.decode(""), config.config.getAppName());
            }
            if (!TextUtils.isEmpty(config.config.getTweakedChannel())) {
                header.put(StringDecoder.decode(""), config.config.getTweakedChannel());
            }

            ApplicationInfo applicationInfo = pkgInfo.applicationInfo;
            if (applicationInfo != null) {
                int labelRes = applicationInfo.labelRes;
                if (labelRes > 0) {
                    header.put(StringDecoder.decode(""), context.getString(labelRes));
                }
            }
        } catch (PackageManager.NameNotFoundException ex) {
            SdkLog.logError(StringDecoder.decode(""), ex);
            return false;
        }
        return true;
    }
}
