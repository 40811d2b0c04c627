package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.bytedance.applog.InitConfig;

/** Stand-in for the analytics SDK's install state: the init config, its stores and app versions. */
public class InstallInfo {
    public final InitConfig config;
    public final SharedPreferences devicePrefs;
    public final SharedPreferences headerPrefs;
    private final Context context;

    public InstallInfo(Context context, InitConfig config) {
        this.context = context;
        this.config = config;
        this.devicePrefs = context.getSharedPreferences("applog_device", Context.MODE_PRIVATE);
        this.headerPrefs = context.getSharedPreferences("applog_header", Context.MODE_PRIVATE);
    }

    public String getXFields() {
        return headerPrefs.getString("x_fields", "");
    }

    public String currentVersionName() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The version name the app had when it last ran. */
    public String previousVersionName() {
        return devicePrefs.getString("previous_version_name", null);
    }
}
