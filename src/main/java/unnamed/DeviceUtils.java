package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.Proxy;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Surface;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;

import com.bytedance.common.utility.R;
import com.yao.guang.relax.MethodHook;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

@Deprecated
public final class DeviceUtils {

    private static final String LOG_TAG = StringDecoder.decode("");

    private static Boolean cachedPropertyCheck = null;

    private static volatile Properties romProperties = null;  // cached rom properties
    private static int cachedStatusBarHeight = 0;
    private static boolean classCheckDone = false;
    private static boolean classFound = false;

    public static final String ROM_TYPE_1 = StringDecoder.decode("");
    public static final String ROM_TYPE_2 = StringDecoder.decode("");
    public static final String ROM_TAG_3 = StringDecoder.decode("");
    public static final String ROM_TYPE_3 = StringDecoder.decode("");
    public static final String ROM_TYPE_4 = StringDecoder.decode("");
    public static final String ROM_TYPE_5 = StringDecoder.decode("");
    public static final String ROM_TYPE_6 = StringDecoder.decode("");
    public static final String ROM_TAG_8 = StringDecoder.decode("");
    public static final String ROM_TAG_9 = StringDecoder.decode("");
    public static final String ROM_TAG_10 = StringDecoder.decode("");
    public static final String ROM_TAG_11 = StringDecoder.decode("");

    private static final String PROP_KEY_1 = StringDecoder.decode("");
    private static final String PROP_KEY_2 = StringDecoder.decode("");
    private static final String PROP_KEY_3 = StringDecoder.decode("");
    private static final String PROP_KEY_4 = StringDecoder.decode("");
    private static final String PROP_KEY_5 = StringDecoder.decode("");
    private static final String PROP_KEY_6 = StringDecoder.decode("");
    private static final String PROP_KEY_7 = StringDecoder.decode("");

    private static final String PREF_NAME = StringDecoder.decode("");
    private static final String SETTINGS_KEY_PRIMARY = StringDecoder.decode("");
    private static final String SETTINGS_KEY_SECONDARY = StringDecoder.decode("");
    public static final String NAVBAR_DIMEN_NAME = StringDecoder.decode("");

    private static final Map<String, String> prefCache = new HashMap<>();

    private static String rawRomInfo;
    private static String cachedVendorId;
    private static int specialDeviceCache = -1;
    private static int cachedOverrideValue = -1;
    private static String romPropCache;
    private static final int BUFFER_SIZE = 1024;

    public static int screenWidth; // Screen width in the natural orientation.
    public static int screenHeight; // Screen height in the natural orientation.
    public static boolean displayInfoLoaded = false;

    private DeviceUtils() {
    }

    public static boolean isBrandMatch() {
        if (Build.BRAND == null) {
            return false;
        }
        return Build.BRAND.toLowerCase(Locale.ENGLISH).indexOf(StringDecoder.decode("")) > -1;
    }

    public static boolean isDeviceMatch() {
        if (isBrandMatch()) {
            return StringDecoder.decode("").equalsIgnoreCase(Build.DEVICE);
        }
        return false;
    }

    /**
     * Returns whether a marker class can be loaded; the result is cached.
     */
    public static boolean hasSpecialClass() {
        if (!classCheckDone) {
            try {
                Class.forName(StringDecoder.decode(""));
                classFound = true;
            } catch (Exception e) {
                // ignore exception
            }
            classCheckDone = true;
        }
        return classFound;
    }


    public static boolean isRomTypeOne() {
        loadRomProperty();
        return StringDecoder.decode("").equals(romPropCache);
    }

    public static boolean isRomTypeTwo() {
        loadRomProperty();
        return StringDecoder.decode("").equals(romPropCache);
    }

    public static boolean isRomTypeThree() {
        loadRomProperty();
        return StringDecoder.decode("").equals(romPropCache);
    }

    public static boolean isRomTypeFour() {
        loadRomProperty();
        return StringDecoder.decode("").equals(romPropCache);
    }

    public static boolean isBrandWithModernSdk() {
        return Build.BRAND.equals(StringDecoder.decode("")) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isRomTagFour() {
        return matchRomType(ROM_TYPE_3);
    }

    public static boolean isDisplayModeMatch(Context context) {
        if (context == null || context.getResources() == null ||
                context.getResources().getConfiguration() == null) {
            return false;
        }
        String value = getCachedRomType(context);
        return StringDecoder.decode("").equals(value);
    }

    public static boolean isRomTagEight() {
        return (matchRomType(ROM_TAG_8) || matchRomType(StringDecoder.decode("")));
    }

    public static boolean isBrandOrManufacturerMatch() {
        return ROM_TAG_11.equalsIgnoreCase(Build.BRAND) ||
                ROM_TAG_11.equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isRomTagFive() {
        return matchRomType(ROM_TYPE_4);
    }

    public static boolean isDisplayMatch() {
        return isBrandOrManufacturerMatch()
                && Build.DISPLAY.contains(StringDecoder.decode(""));
    }

    public static boolean isAndroidVersionMatch() {
        if (isBrandOrManufacturerMatch()) {
            if (Build.VERSION.RELEASE.startsWith(StringDecoder.decode(""))) {
                return true;
            } else {
                return Build.VERSION.RELEASE.startsWith(StringDecoder.decode(""))
                        && Build.DEVICE.startsWith(StringDecoder.decode(""));
            }
        }
        return false;
    }

    public static boolean isRomWithModernSdk() {
        return isBrandOrManufacturerMatch() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * Returns whether brand, model or manufacturer contains the keyword.
     *
     * @return boolean
     */
    public static boolean containsKeywordInBuildInfo() {
        String string = Build.BRAND;
        if (!TextUtils.isEmpty(string) && string.toLowerCase(Locale.getDefault()).contains(StringDecoder.decode(""))) {
            return true;
        }

        string = Build.MODEL;
        if (!TextUtils.isEmpty(string) && string.toLowerCase(Locale.getDefault()).contains(StringDecoder.decode(""))) {
            return true;
        }

        string = Build.MANUFACTURER;
        return !TextUtils.isEmpty(string) && string.toLowerCase(Locale.getDefault()).contains(StringDecoder.decode(""));
    }

    public static boolean hasProxySet(Context context) {
        String proxyAddress;
        int proxyPort;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            proxyAddress = System.getProperty(StringDecoder.decode(""));
            String portStr = System.getProperty(StringDecoder.decode(""));
            int proxyInt = Integer.parseInt(portStr == null ? StringDecoder.decode("") : portStr);
            proxyPort = proxyInt;
        } else {
            proxyAddress = Proxy.getHost(context);
            proxyPort = Proxy.getPort(context);
        }

        return !TextUtils.isEmpty(proxyAddress) && proxyPort != -1;
    }

    public static void setWindowFlagsByReflection(boolean enable, Window window) {
        try {
            Class<?> wlClazz = window.getClass();
            Class<?> wmlClazz = Class.forName(StringDecoder.decode(""));
            int flags = wmlClazz.getField(StringDecoder.decode("")).getInt(wmlClazz);
            wlClazz.getMethod(StringDecoder.decode(""), int.class, int.class).invoke(window, enable ? flags : 0, flags);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static void setSecureFlag(Activity activity) {
        Window window = activity.getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    /**
     * Reads the second field of the file's first line and converts it from kilobytes to bytes.
     */
    public static long readFirstLineSizeInBytes() {
        BufferedReader reader = null;
        long memSize = 0;
        try {
            reader = new BufferedReader(new FileReader(StringDecoder.decode("")), 8 * BUFFER_SIZE);
            String memInfoTemp = reader.readLine();
            String[] sInfoArr = memInfoTemp.split(StringDecoder.decode(""));
            memSize = Integer.parseInt(sInfoArr[1]) * (long) BUFFER_SIZE;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return memSize;
    }

    public static String getRawRomInfo() {
        if (rawRomInfo == null) {
            matchRomType("");
        }
        return rawRomInfo;
    }

    public static String getManufacturer() {
        if (Build.MANUFACTURER == null) {
            return "";
        }
        return Build.MANUFACTURER.trim();
    }

    public static boolean hasSoftNavigationBar(Activity activity) {
        boolean hasOnScreenNavBar = false;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (Settings.Global.getInt(activity.getContentResolver(), SETTINGS_KEY_PRIMARY, 0) != 0) {
                return false;
            }
            boolean hasProperty = hasPropertyValue();
            if (hasProperty) {
                if (!isManufacturerVariant() && sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
                    if (Settings.Global.getInt(activity.getContentResolver(), SETTINGS_KEY_SECONDARY, 0) != 0) {
                        return false;
                    }
                } else if (Settings.System.getInt(activity.getContentResolver(), SETTINGS_KEY_SECONDARY, 0) != 0) {
                    return false;
                }
            }
        }

        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            display.getRealMetrics(realDisplayMetrics);
        }

        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);

        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;

        hasOnScreenNavBar = (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
        return hasOnScreenNavBar;
    }

    public static boolean isCustomRomFlag() {
        if (!isBrandMatch()) {
            return false;
        }
        try {
            Class<?> utils = Class.forName(StringDecoder.decode(""));
            Method method = utils.getMethod(StringDecoder.decode(""));
            Boolean value = (Boolean) method.invoke(null);
            return value;
        } catch (Exception e) {
            e.printStackTrace();
            String device = Build.DEVICE;
            return !(device.equals(StringDecoder.decode("")) || device.equals(StringDecoder.decode("")));
        }
    }

    @SuppressLint("NewApi")
    public static boolean hasSoftwareMenuKey(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            boolean hasPermanentKey = ViewConfiguration.get(context).hasPermanentMenuKey();
            if (hasPermanentKey) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Caches the screen size in the natural orientation.
     */
    public static void updateScreenSize(Context context) {
        if (context == null) {
            return;
        }

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(StringDecoder.decode(""));
        if (wm == null) {
            return;
        }

        wm.getDefaultDisplay().getMetrics(dm);
        int orientation = wm.getDefaultDisplay().getOrientation();

        if (orientation == Surface.ROTATION_90 || orientation == Surface.ROTATION_270) {
            screenWidth = dm.heightPixels;
            screenHeight = dm.widthPixels;
        } else {
            screenWidth = dm.widthPixels;
            screenHeight = dm.heightPixels;
        }
        displayInfoLoaded = true;
    }

    private static void loadRomProperty() {
        if (romPropCache == null) {
            try {
                romPropCache = loadPropertyFromFile(PROP_KEY_1);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (romPropCache == null) {
                romPropCache = "";
            }
        }
    }

    public static int getDisplayWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(StringDecoder.decode(""));
        wm.getDefaultDisplay().getMetrics(dm);
        int orientation = wm.getDefaultDisplay().getOrientation();
        int width = (orientation == Surface.ROTATION_90 || orientation == Surface.ROTATION_270) ? dm.heightPixels : dm.widthPixels;
        return width;
    }

    public static boolean hasPropertyValue() {
        if (cachedPropertyCheck != null) {
            return cachedPropertyCheck;
        }
        boolean result = false;
        try {
            Method method = Build.class.getDeclaredMethod(StringDecoder.decode(""), String.class);
            method.setAccessible(true);
            Object value = method.invoke(null, PROP_KEY_2);
            if (value instanceof String && !StringUtils.isNullOrEmpty((String) value)
                    && !StringDecoder.decode("").equals((String) value)) {
                result = true;
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        cachedPropertyCheck = result;
        return result;
    }

    public static String readSystemProp(String key) {
        return PropertyReader.readProperty(key);
    }

    public static double parsePropertySuffix() {
        try {
            String versionStr = readSystemProp(PROP_KEY_2);
            int start = versionStr.indexOf(StringDecoder.decode("")) + 1;
            String result = versionStr.substring(start);
            return Double.parseDouble(result);
        } catch (Exception e) {
            e.printStackTrace();
            return 4d;
        }
    }

    public static boolean isBrandMatchCached() {
        if (cachedBrandMatch != null) {
            return cachedBrandMatch;
        }
        String string = Build.BRAND;
        if (!TextUtils.isEmpty(string)) {
            cachedBrandMatch = string.toLowerCase(Locale.getDefault()).contains(StringDecoder.decode(""));
        } else {
            cachedBrandMatch = false;
        }
        return cachedBrandMatch;
    }

    private static Boolean cachedBrandMatch;

    private static String loadPropertyFromFile(String key) throws IOException {
        if (romProperties == null) {
            synchronized (DeviceUtils.class) {
                if (romProperties == null) {
                    // cached only once fully loaded; the stream is closed either way
                    Properties properties = new Properties();
                    File file = new File(Environment.getRootDirectory(), StringDecoder.decode(""));
                    try (FileInputStream in = new FileInputStream(file)) {
                        properties.load(in);
                    }
                    romProperties = properties;
                }
            }
        }
        return romProperties.getProperty(key);
    }

    public static String getCachedProperty(Context context, String key) {
        synchronized (prefCache) {
            String value = prefCache.get(key);
            if (StringUtils.isNullOrEmpty(value)) {
                try {
                    SharedPreferences oSharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
                    value = oSharedPreferences.getString(key, null);
                    if (StringUtils.isNullOrEmpty(value)) {
                        value = readSystemProp(key);
                        if (!StringUtils.isNullOrEmpty(value)) {
                            SharedPreferences.Editor editor = oSharedPreferences.edit();
                            editor.putString(key, value);
                            editor.apply();
                        }
                    }
                } catch (Exception e) {
                    LogConfig.error(LOG_TAG, StringDecoder.decode(""));
                    LogConfig.logException(e);
                }
            }
            return value;
        }
    }

    private static boolean isDeviceInList(String device) {
        if (TextUtils.equals(device, StringDecoder.decode(""))) {
            return true;
        }
        if (TextUtils.equals(device, StringDecoder.decode(""))) {
            return true;
        }
        if (TextUtils.equals(device, StringDecoder.decode(""))) {
            return true;
        }
        if (TextUtils.equals(device, StringDecoder.decode(""))) {
            return true;
        }
        if (TextUtils.equals(device, StringDecoder.decode(""))) {
            return true;
        }
        return false;
    }

    private static boolean isDeviceInSpecialList(String device) {
        if (TextUtils.equals(device, StringDecoder.decode(""))) {
            return true;
        }
        if (TextUtils.equals(device, StringDecoder.decode(""))) {
            return true;
        }
        return false;
    }

    public static boolean matchRomType(String str) {
        if (cachedVendorId != null) {
            return cachedVendorId.equals(str);
        }

        if (!TextUtils.isEmpty(rawRomInfo = execShellCommand(PROP_KEY_1))) {
            cachedVendorId = ROM_TYPE_1;
        } else if (!TextUtils.isEmpty(rawRomInfo = execShellCommand(PROP_KEY_2))) {
            cachedVendorId = ROM_TYPE_2;
        } else if (!TextUtils.isEmpty(rawRomInfo = execShellCommand(PROP_KEY_3))) {
            cachedVendorId = ROM_TYPE_3;
        } else if (!TextUtils.isEmpty(rawRomInfo = execShellCommand(PROP_KEY_5))) {
            cachedVendorId = ROM_TYPE_6;
        } else if (!TextUtils.isEmpty(rawRomInfo = execShellCommand(PROP_KEY_4))) {
            cachedVendorId = ROM_TYPE_4;
        } else if (!TextUtils.isEmpty(rawRomInfo = execShellCommand(PROP_KEY_6))) {
            cachedVendorId = ROM_TYPE_5;
        } else if (!TextUtils.isEmpty(rawRomInfo = execShellCommand(PROP_KEY_7))) {
            cachedVendorId = ROM_TAG_10;
        } else if (getManufacturer().toLowerCase(Locale.getDefault()).contains(ROM_TAG_11)) {
            cachedVendorId = ROM_TAG_11;
        } else if (getManufacturer().toLowerCase(Locale.getDefault()).contains(ROM_TAG_9)) {
            cachedVendorId = ROM_TAG_9;
        } else if ((rawRomInfo = Build.DISPLAY).toUpperCase(Locale.getDefault()).contains(ROM_TAG_3)) {
            cachedVendorId = ROM_TAG_3;
        } else {
            rawRomInfo = StringDecoder.decode("");
            cachedVendorId = Build.MANUFACTURER.toUpperCase(Locale.getDefault());
        }
        return cachedVendorId.equals(str);
    }

    public static boolean isDisplayPrefixOne() {
        return Build.DISPLAY.startsWith(StringDecoder.decode(""));
    }

    public static String getDeviceId(Context context) {
        String deviceId = MethodHook.getDeviceId((TelephonyManager) context.getSystemService(StringDecoder.decode("")));
        return TextUtils.isEmpty(deviceId) || StringDecoder.decode("").equals(deviceId)
                ? ((WifiManager) context.getApplicationContext().getSystemService(StringDecoder.decode("")))
                .getConnectionInfo().getMacAddress() : deviceId;
    }

    public static int getScreenWidth(Context context) {
        if (!displayInfoLoaded || isSpecialDeviceWithContext(context)) {
            updateScreenSize(context);
        }
        return screenWidth;
    }

    public static boolean isDisplayPrefixTwo() {
        return Build.DISPLAY.startsWith(StringDecoder.decode(""));
    }

    public static boolean isDisplayPrefixThree() {
        return Build.DISPLAY.startsWith(StringDecoder.decode(""));
    }

    public static boolean isDisplayPrefixFour() {
        return Build.DISPLAY.startsWith(StringDecoder.decode(""));
    }

    public static boolean isDisplayPrefixFive() {
        return Build.DISPLAY.startsWith(StringDecoder.decode(""));
    }

    public static boolean isDisplayPrefixSix() {
        return Build.DISPLAY.startsWith(StringDecoder.decode(""));
    }

    private static String getCachedRomType(Context context) {
        String value = DeviceUtils.getCachedProperty(context, StringDecoder.decode(""));
        if (!TextUtils.isEmpty(value) && value.equals(StringDecoder.decode(""))) {
            return value;
        } else {
            return StringDecoder.decode("");
        }
    }

    public static String getVendorId() {
        if (cachedVendorId == null) {
            matchRomType("");
        }
        return cachedVendorId;
    }

    public static boolean isSpecialDevice() {
        if (specialDeviceCache > -1) {
            return specialDeviceCache > 0;
        }
        specialDeviceCache = 0;
        if (isBrandOrManufacturerMatch() && isDeviceInSpecialList(Build.DEVICE)) {
            specialDeviceCache = 1;
        } else if (isManufacturerKeyword() && isDeviceInList(Build.DEVICE)) {
            specialDeviceCache = 1;
        }
        return specialDeviceCache > 0;
    }

    public static boolean isSpecialDeviceWithContext(Context context) {
        if (specialDeviceCache > -1) {
            return specialDeviceCache > 0;
        }
        specialDeviceCache = 0;
        if (isBrandOrManufacturerMatch() && isDeviceInSpecialList(Build.DEVICE)) {
            specialDeviceCache = 1;
        } else if (isManufacturerKeyword() && (isDeviceInList(Build.DEVICE) || hasSystemFeature2(context))) {
            specialDeviceCache = 1;
        }
        return specialDeviceCache > 0;
    }

    public static String execShellCommand(final String command) {
        BufferedReader result = null;
        String line = null;
        try {
            Process process = Runtime.getRuntime().exec(StringDecoder.decode("") + command);
            result = new BufferedReader(new InputStreamReader(process.getInputStream(), StringDecoder.decode("")), BUFFER_SIZE);
            line = result.readLine();
            result.close();
            process.destroy();
        } catch (IOException e) {
            return null;
        } finally {
            if (result != null) {
                try {
                    result.close();
                } catch (final IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return line;
    }

    public static int getScreenHeight(Context context) {
        if (!displayInfoLoaded || isSpecialDeviceWithContext(context)) {
            updateScreenSize(context);
        }
        return screenHeight;
    }

    public static int getStatusBarHeight(Context context) {
        final int cached = cachedStatusBarHeight;
        if (cached > 0) {
            return cached;
        }
        int result = 0;
        int resourceId = context.getResources().getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        if (result == 0) {
            result = (int) UnitUtils.dpToPx(context, 25.0F);
        }
        cachedStatusBarHeight = result;
        return result;
    }

    public static boolean isBrandManufacturerModelMatch() {
        return Build.BRAND != null && Build.BRAND.toLowerCase(Locale.getDefault()).contains(StringDecoder.decode(""))
                && Build.MANUFACTURER != null && Build.MANUFACTURER.toLowerCase(Locale.getDefault()).contains(StringDecoder.decode(""))
                && Build.MODEL != null && Build.MODEL.toLowerCase(Locale.getDefault()).contains(StringDecoder.decode(""));
    }

    public static boolean isManufacturerKeyword() {
        return Build.MANUFACTURER != null && Build.MANUFACTURER.toUpperCase(Locale.getDefault()).contains(StringDecoder.decode(""));
    }

    public static boolean isManufacturerVariant() {
        if (isManufacturerKeyword()) {
            final String key =
                    readSystemProp(PROP_KEY_2);
            if (StringDecoder.decode("").equals(key) || StringDecoder.decode("").contains(key)) {
                return true;
            } else if (StringDecoder.decode("").contains(key)) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Returns the size of a system dimension resource in pixels, or 0 if it is not found.
     */
    public static int getSystemDimen(Context context, String name) {
        try {
            Resources res = Resources.getSystem();
            final int id = res.getIdentifier(name, StringDecoder.decode(""), StringDecoder.decode(""));
            if (id > 0) {
                int vendorValue = context.getResources().getDimensionPixelSize(id);
                int correctValue = Resources.getSystem().getDimensionPixelSize(id);
                if (correctValue >= vendorValue) {
                    return correctValue;
                } else {
                    // Scale the app value by the ratio of system and app density
                    float sysDensity = Resources.getSystem().getDisplayMetrics().density;
                    float appDensity = context.getResources().getDisplayMetrics().density;
                    return Math.round(vendorValue * sysDensity / appDensity);
                }
            }
        } catch (Resources.NotFoundException e) {
            // ignore
        }
        return 0;
    }

    public static int getNavigationBarHeight(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH &&
                hasSoftNavigationBar((Activity) context)) {
            return getSystemDimen(context, NAVBAR_DIMEN_NAME);
        }
        return 0;
    }

    private static boolean hasSystemFeature2(final Context context) {
        try {
            if (context != null && context.getPackageManager() != null) {
                boolean hasFeature = context.getPackageManager()
                        .hasSystemFeature(StringDecoder.decode(""));
                if (hasFeature) {
                    return true;
                }
            }
        } catch (final Throwable th) {
            th.printStackTrace();
        }
        return false;
    }

    /**
     * Returns whether a class whose name contains the marker is on the current call stack.
     */
    public static boolean isCalledFromMatchingClass() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            StackTraceElement[] elements = e.getStackTrace();
            for (StackTraceElement item : elements) {
                if (item.getClassName().contains(StringDecoder.decode(""))) {
                    return true;
                }
            }
            return false;
        }
    }

    public static boolean isSpecialBrandModel() {
        if (StringDecoder.decode("").equalsIgnoreCase(Build.BRAND) || StringDecoder.decode("").equalsIgnoreCase(Build.MANUFACTURER)) {
            if (Build.MODEL != null && Build.MODEL.toLowerCase(Locale.getDefault()).contains(StringDecoder.decode(""))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Big Screen support
     *
     * @param screenShortWidth  pixel width size
     * @param screenShortHeight pixel height size
     * @return boolean
     */
    public static boolean isLargePad(Context context, int screenShortWidth, int screenShortHeight) {
        boolean isSpecialDevice = isSpecialDeviceWithContext(context);
        if (isSpecialDevice) {
            return false;
        }
        Resources resources = context.getResources();
        int smallWidthDP = resources.getDimensionPixelSize(R.dimen.mohist_utility_large_pad_min_width);
        int smallHeightDP = resources.getDimensionPixelSize(R.dimen.mohist_utility_large_pad_min_height);
        return (screenShortWidth >= smallWidthDP) && (screenShortHeight >= smallHeightDP);
    }

    public static int getDisplayHeight(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(StringDecoder.decode(""));
        wm.getDefaultDisplay().getMetrics(dm);
        int orientation = wm.getDefaultDisplay().getOrientation();
        int height = (orientation == Surface.ROTATION_90 || orientation == Surface.ROTATION_270) ? dm.widthPixels : dm.heightPixels;
        return height;
    }

    public static boolean isLargePadDisplay(Display display, Context context) {
        Point point = new Point();
        DisplayUtils.getRealSize(display, point);
        return isLargePad(context, point.x, point.y);
    }

    /**
     * Reads an integer property from a file in the system root directory; the result is cached.
     */
    public static int loadOverrideValue() {
        if (cachedOverrideValue > -1) {
            return cachedOverrideValue;
        }
        cachedOverrideValue = 0;
        Properties properties = new Properties();
        File file = new File(Environment.getRootDirectory(), StringDecoder.decode(""));
        if (file.exists()) {
            FileInputStream stream = null;
            try {
                stream = new FileInputStream(file);
                properties.load(stream);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        if (properties.containsKey(StringDecoder.decode(""))) {
            String value = properties.getProperty(StringDecoder.decode(""));
            try {
                cachedOverrideValue = Integer.parseInt(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return cachedOverrideValue;
    }

    public static boolean isDeviceAllMatch() {
        return StringDecoder.decode("").equalsIgnoreCase(Build.BRAND) || StringDecoder.decode("").equalsIgnoreCase(Build.MANUFACTURER) ||
                StringDecoder.decode("").equalsIgnoreCase(Build.BRAND) || StringDecoder.decode("").equalsIgnoreCase(Build.MANUFACTURER);
    }
}
