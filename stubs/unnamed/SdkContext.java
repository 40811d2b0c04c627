package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.applog.InitConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the analytics SDK's engine: what its jobs share. One instance (config, appConfig
 * and appLog name the same one), the header store, install state, an in-memory record store, and
 * the server's endpoints under {@link #serverUrl}, a setting that points at this machine.
 */
public class SdkContext {
    public static String serverUrl = "http://127.0.0.1:8080/applog";

    private final Application application;
    public final AppLogInstance appLog;
    public final AppLogInstance config;
    public final AppLogInstance appConfig;
    public final JsonFields jsonFields = new JsonFields();
    public final InstallInfo installInfo;
    public final Settings settings = new Settings();
    public final JsonPutter jsonPutter = new JsonPutter();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final UploadConfig uploadConfig = new UploadConfig();
    public final SendOptions sendOptions = new SendOptions();
    public final List<BaseRecord> dispatched = new ArrayList<>();
    public EventFilters filterConfig;
    public Object logCollector;
    public int refreshes;
    public RecordListener recordListener = (config, record) -> { };
    private final RecordStore store = new RecordStore();

    public SdkContext(Application application, InitConfig initConfig) {
        this.application = application;
        this.appLog = new AppLogInstance(new AppContext(initConfig.getAid()), application, initConfig);
        this.config = appLog;
        this.appConfig = appLog;
        this.installInfo = new InstallInfo(application, initConfig);
    }

    public Context getContext() {
        return application;
    }

    public UriConfig getUriConfig() {
        return new UriConfig();
    }

    public Endpoints getEndpoints() {
        return new Endpoints();
    }

    public IdentityInfo identityInfo() {
        return new IdentityInfo();
    }

    public RecordStore getStore() {
        return store;
    }

    /** Makes the collectors read the header again. */
    public void refresh(Object logCollector) {
        refreshes++;
    }

    public void dispatchRecord(BaseRecord record) {
        dispatched.add(record);
    }

    public static class Settings {
        public boolean debug;
    }

    public static class UriConfig {
        public String getSyncUri() {
            return serverUrl + "/device_register";
        }
    }

    public static class Endpoints {
        public String getConfigEndpoint() {
            return serverUrl + "/config";
        }

        public String getReportUrl() {
            return serverUrl + "/report";
        }
    }

    public static class IdentityInfo {
        public String activationUrl() {
            return serverUrl + "/activate";
        }

        public String aLinkUrl() {
            return serverUrl + "/alink";
        }
    }

    /** 0: uploads off. */
    public static class UploadConfig {
        public int mode = 1;

        public int getMode() {
            return mode;
        }
    }

    public static class SendOptions {
        public final Map<String, String> headers = new HashMap<>();
    }

    public interface RecordListener {
        void onRecord(AppConfig2 config, BaseRecord record);
    }

    /** The records waiting for upload, by instance. */
    public static class RecordStore {
        private final List<BaseRecord> records = new ArrayList<>();

        public synchronized ArrayList<BaseRecord> queryPending(String appId) {
            ArrayList<BaseRecord> pending = new ArrayList<>();
            for (BaseRecord record : records) {
                if (appId == null || appId.equals(record.appName) || record.appName == null) {
                    pending.add(record);
                }
            }
            return pending;
        }

        public synchronized void insert(ArrayList<BaseRecord> batch) {
            records.addAll(batch);
        }

        public synchronized void delete(ArrayList<BaseRecord> batch) {
            records.removeAll(batch);
        }
    }
}
