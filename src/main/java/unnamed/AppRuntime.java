package unnamed;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import com.apm.insight.CrashType;

import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

public final class AppRuntime {
    private static Application application;

    private static String logTag = StringDecoder.decode("");
    public static String getLogTag() {
        return logTag;
    }

    private static Context context;
    public static Context getContext(){
        return context;
    }

    private static long startTime;
    public static long getStartTime() {
        return startTime;
    }

    private static volatile String sessionId = null;

    private static AppConfig4 featureFlags = new AppConfig4();

    private static Object lock = new Object();

    @SuppressLint("StaticFieldLeak")
    private static ConfigStore configStore;
    private static int bootCount = 0;

    private static volatile int versionCode = 0;
    private static volatile String processName = null;

    private static boolean debugMode = false;


    public static int getBootCount() {
        return bootCount;
    }

    public static String getCustomValue() {
        Object value = getConfigStore().getCustomData().get(StringDecoder.decode(""));
        return value == null ? StringDecoder.decode("") : String.valueOf(value);
    }

    public static ConfigStore getConfigStore() {
        if (configStore == null) {
            configStore = ConfigStoreFactory.create(context);
        }
        return configStore;
    }


    private static volatile ConcurrentHashMap<Integer, String> customParams;

    public static ConcurrentHashMap<Integer, String> getCustomParams() {
        return customParams;
    }

    public static void putCustomParam(int key, String value) {
        if (customParams == null) {
            synchronized (AppRuntime.class) {
                if (customParams == null) {
                    customParams = new ConcurrentHashMap<>();
                }
            }
        }
        customParams.put(key, value);
    }


    public static int getVersionCode() {
        return versionCode;
    }

    public static String getProcessName() {
        return processName;
    }


    public static void setVersionInfo(int versionCode, String processName) {
        AppRuntime.versionCode = versionCode;
        AppRuntime.processName = processName;
    }

    public static void setApplication(Application application) {
        if (application != null) {
            AppRuntime.application = application;
        }
    }

    public static void setConfigStore(ConfigStore configStore) {
        AppRuntime.configStore = configStore;
    }

    public static void setBootCount(int bootCount) {
        AppRuntime.bootCount = bootCount;
    }

    public static Application getApplication() {
        return application;
    }

    private static volatile StorageHelper storageHelper = null;

    public static void setDebugMode(boolean enable) {
        debugMode = enable;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    private static ExecutorHolder executorHolder = new ExecutorHolder();

    public static ExecutorHolder getExecutorHolder() {
        return executorHolder;
    }

    public static boolean isFeatureEnabled() {
        return getFeatureFlags().isEnabled() && getCustomValue().contains(StringDecoder.decode("")) ;
    }

    public static StorageHelper getStorageHelper() {
        if (storageHelper == null) {
            synchronized (AppRuntime.class) {
                if (storageHelper == null) {
                    storageHelper = new StorageHelper(context);
                }
            }
        }
        return storageHelper;
    }

    public static String getSessionId() {
        if (sessionId==null) {
            synchronized (lock) {
                if (sessionId==null) {
                    sessionId = Long.toHexString(new Random().nextLong()) + StringDecoder.decode("");
                }
            }
        }
        return sessionId;
    }

    public static void init(Application application, Context context, ConfigSource configSource) {
        initContext(application, context);
        configStore = new ConfigStore(AppRuntime.context, configSource, getConfigStore());
    }

    public static void setLogTag(String logTag) {
        AppRuntime.logTag = logTag;
    }

    public static AppConfig4 getFeatureFlags() {
        return featureFlags;
    }


    // Only takes effect while no application has been set yet.
    public static void initContext(Application app, Context context) {
        if (AppRuntime.application == null) {
            startTime = System.currentTimeMillis();
            AppRuntime.context = context;
            AppRuntime.application = app;
            sessionId = Long.toHexString(new Random().nextLong()) + StringDecoder.decode("");
        }
    }


    public static String buildReportFileName(long timestamp, CrashType crashType, boolean start, boolean setId) {
        return timestamp + StringDecoder.decode("") + crashType.getName() + '_'
                + getSessionId() + '_' + (start ? StringDecoder.decode("") : StringDecoder.decode(""))
                + AppRuntime.getStartTime() + '_' + (setId ? StringDecoder.decode("") : StringDecoder.decode(""))
                + Long.toHexString(new Random().nextLong())
                + StringDecoder.decode("");
    }

    public static String getSessionToken() {
        return AppRuntime.getSessionId() + "_" + Long.toHexString(new Random().nextLong()) + StringDecoder.decode("");
    }

}
