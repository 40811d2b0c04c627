package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;

import com.yao.guang.relax.MethodHook;

import java.io.Closeable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CommonUtils {

    public static String processName;

    // 递归相等判定
    public static boolean valuesDeepEqual(Object lhs, Object rhs, String keyNameIgnored) throws JSONException {
        if (!nullityMatches(lhs, rhs)) {
            return false;
        }

        // 对 JSONObject
        if (lhs instanceof JSONObject) {
            return jsonDeepEquals((JSONObject) lhs, (JSONObject) rhs, keyNameIgnored);

            // 对 JSONArray: 忽略顺序, 按元素出现次数比较
        } else if (lhs instanceof JSONArray) {
            JSONArray leftArr = (JSONArray) lhs;
            JSONArray rightArr = (JSONArray) rhs;

            if (!nullityMatches(leftArr, rightArr)) {  // 判断 null
                return false;
            }

            // count occurrences of each element
            Map<Object, Integer> lcount = new HashMap<>();
            for (int i = 0; i < leftArr.length(); ++i) {
                Object tmp = countKey(leftArr.get(i));
                lcount.put(tmp, lcount.containsKey(tmp) && lcount.get(tmp) != null ? lcount.get(tmp) + 1 : 1);
            }
            Map<Object, Integer> rcount = new HashMap<>();
            for (int i = 0; i < rightArr.length(); ++i) {
                Object tmp = countKey(rightArr.get(i));
                rcount.put(tmp, rcount.containsKey(tmp) && rcount.get(tmp) != null ? rcount.get(tmp) + 1 : 1);
            }

            // compare the size
            if (lcount.size() != rcount.size()) {
                return false;
            }

            // compare the count of each element
            for (Map.Entry<Object, Integer> en : lcount.entrySet()) {
                if (!en.getValue().equals(rcount.get(en.getKey()))) {
                    return false;
                }
            }
            return true;

            // other values: same class and equal string form
        } else {
            if (lhs.getClass() != rhs.getClass()) {  // 判断 class 是否一致, then 按照 toString 判断 等值性
                return false;
            }
            // so convert two instance to string then compare by string
            String lhsText = lhs.toString();
            String rhsText = rhs.toString();

            return nullityMatches(lhsText, rhsText) && lhsText.equals(rhsText);
        }
    }

    public static JSONObject mergeInto(JSONObject source, JSONObject target) {
        if (source == null) {
            return target;
        }

        JSONObject copy = target;
        Iterator<String> iter = source.keys();

        try {
            while (iter.hasNext()) {
                String name = iter.next();
                copy.put(name, source.opt(name));
            }

        } catch (JSONException jex) {
            SdkLog.warn(StringDecoder.decode(""), jex);
        }
        return copy;
    }

    // compares two JSON objects by their string form
    public static boolean jsonStringEquals(JSONObject first, JSONObject second) {
        if (first != null && second != null) {
            return first.toString().equals(second.toString());
        }
        return first == second || first != null && first.equals(second);
    }

    public static JSONObject withSignature(JSONObject origin) {
        JSONObject finalObject = null;

        if (origin != null) {
            finalObject = new JSONObject();
            mergeJson(finalObject, origin);
            try {
                String signature = JsonSigner.sign(
                        finalObject.optJSONObject(StringDecoder.decode(""))
                );
                if (!TextUtils.isEmpty(signature)) {
                    finalObject.put(StringDecoder.decode(""), signature);
                }
            } catch (Exception e) {
                SdkLog.error(StringDecoder.decode(""), e);
            }
        }

        return finalObject;
    }

    public static JSONObject mergeJson(JSONObject destination, @Nullable JSONObject source) {
        if (source != null) {
            try {
                Iterator<String> iterator = source.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    destination.put(key, source.opt(key));
                }
            } catch (JSONException e) {
                SdkLog.error(StringDecoder.decode(""), e);
            }
        }
        return destination;
    }

    public static boolean hasOnlyTypes(JSONObject json, @Nullable Class<?>[] typesPrimitive, @Nullable Class<?>[] typesOfArray) throws JSONException {
        if (json == null) {
            return false;
        }

        // traversal keys
        Iterator<String> iter = json.keys();
        while (iter.hasNext()) {
            Object nameOrIndexRaw = iter.next();
            Object valRaw = json.get((String) nameOrIndexRaw);
            if (valRaw == null) {
                return false;
            }

            if (valRaw instanceof JSONArray) {
                JSONArray valJsonArr = (JSONArray) valRaw;
                for (int i = 0; i < valJsonArr.length(); ++i) {
                    Object sub = valJsonArr.get(i);
                    if (typesOfArray != null && !containsIdentity(typesOfArray, sub.getClass())) {
                        return false;
                    }
                }
            } else {
                if (typesPrimitive != null && !containsIdentity(typesPrimitive, valRaw.getClass())) {
                    return false;
                }
            }
        }
        return true;
    }

    // log if false
    public static boolean checkAndLog(boolean expression, String client) {
        if (expression) {
            return false;
        }

        SdkLog.warn(StringDecoder.decode("") + client, null);
        return true;
    }

    // nested objects and arrays have no equals of their own, so they are counted by type and JSON text
    private static Object countKey(Object value) {
        return value instanceof JSONObject || value instanceof JSONArray
                ? Arrays.asList(value.getClass(), value.toString()) : value;
    }

    // 判定 null 匹配
    public static boolean nullityMatches(Object lhs, Object rhs) {
        return (lhs != null || rhs == null) && (lhs == null || rhs != null);
    }

    // 判定 data 递归
    public static boolean jsonDeepEquals(JSONObject lhs, JSONObject rhs, String keyname) throws JSONException {
        if (!nullityMatches(lhs, rhs)) {
            return false;
        }
        // compare size
        if (lhs != null && lhs.length() != rhs.length()) {
            return false;
        }

        // compare one by one
        Iterator<String> iter = lhs.keys();
        boolean result = true;

        while (iter.hasNext()) {
            String key = iter.next();
            Object lhsValue = lhs.get(key);
            // a key that rhs lacks reads as null there, which no value matches
            Object rhsValue = rhs.opt(key);

            result = valuesDeepEqual(lhsValue, rhsValue, key);
            if (!result) {
                break;
            }
        }

        return result;
    }

    public static boolean equalsOrBothEmpty(String x, String y) {
        return (TextUtils.isEmpty(x) && TextUtils.isEmpty(y)) ||
                (x != null && x.equals(y));
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        DeviceIdProvider provider;
        try {
            provider = DeviceIdProvider.getInstance(context);
        } catch (Throwable t) {
            SdkLog.logThrowable(t);
            return null;
        }
        String key = StringDecoder.decode("");
        try {
            return provider.getOrLoad(
                            key,
                            () -> {  // getter
                                SdkLog.debug(StringDecoder.decode(""));
                                return MethodHook.getString(context.getContentResolver(), StringDecoder.decode(""));
                            });
        } catch (Throwable t) {
            SdkLog.logThrowable(t);
        }
        return null;
    }

    public static boolean isNotZeroValue(String val) {
        if (TextUtils.isEmpty(val) ||
            StringDecoder.decode("").equalsIgnoreCase(val) || StringDecoder
                .decode("").equalsIgnoreCase(val)) {
            return false;
        }
        for (int i = 0; i < val.length(); ++i) {
            if (val.charAt(i) != '0') {
                return true;
            }
        }
        return false;
    }

    public static boolean isAnyAppInstalled(Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            return isInstalled(pm, StringDecoder.decode(""))
                    || isInstalled(pm, StringDecoder.decode(""))
                    || isInstalled(pm, StringDecoder.decode(""));
        } catch (Exception ex) {
            Log.d(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        return false;
    }

    // a package that is not installed is passed over, so the next one is still looked up
    private static boolean isInstalled(PackageManager pm, String packageName) {
        try {
            return pm.getPackageInfo(packageName, 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            Log.d(StringDecoder.decode(""), StringDecoder.decode(""));
            return false;
        }
    }

    public static Class<?> firstAvailableClass(String... classnames) {
        if (classnames == null || classnames.length == 0) {
            return null;
        }
        for (String classname : classnames) {
            Class<?> clazz = classForName(classname);
            if (clazz != null) {
                return clazz;
            }
        }
        return null;
    }

    public static String valueToString(Object obj) {
        return obj == null ? "" : obj.toString();
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable throwable) {
                SdkLog.logThrowable(throwable);
            }
        }
    }

    public static <T> boolean containsIdentity(T[] arr, T v) {
        for (T object : arr) {
            if (object == v) {
                return true;
            }
        }
        return false;
    }

    // 获取 view 的 key 串
    public static String viewKey(View anchor) {
        return anchor == null ? null : viewTypeName(anchor) + StringDecoder.decode("") + anchor.hashCode();
    }

    public static boolean isInstanceOfAny(Object object, String... classnames) {
        if (classnames == null || classnames.length == 0) {
            return false;
        }
        for (String classname : classnames) {
            Class<?> clazz = classForName(classname);
            if (clazz != null && clazz.isInstance(object)) {
                return true;
            }
        }
        return false;
    }

    // 验证 id: 13~128 位十六进制字符或 '-'
    public static boolean isHexId(String val) {
        int len = val == null ? 0 : val.length();
        if (len < 13 || len > 128) {
            return false;
        }
        for (int i = 0; i < len; ++i) {
            char ch = val.charAt(i);
            boolean pass =
                    (ch >= '0' && ch <= '9') ||
                            (ch >= 'A' && ch <= 'F') ||
                            (ch >= 'a' && ch <= 'f') ||
                            (ch == '-');
            if (!pass) {
                return false;
            }
        }
        return true;
    }

    public static void closeCursorQuietly(Cursor cursor) {
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Throwable throwable) {
                SdkLog.logThrowable(throwable);
            }
        }
    }

    public static boolean checkAndLogNot(boolean expr, String client) {
        return checkAndLog(!expr, client);
    }

    public static void endTransactionQuietly(SQLiteDatabase db) {
        if (db != null) {
            try {
                db.endTransaction();
            } catch (Throwable throwable) {
                SdkLog.error(StringDecoder.decode(""), throwable);
            }
        }
    }

    public static Class<?> classForName(String classname) {
        try {
            return Class.forName(classname);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public static String booleanText(boolean value) {
        return StringDecoder.decode(value ? "" : "");
    }

    public static String viewTypeName(View view) {
        if (view == null) {
            return "";
        }

        if (view instanceof CheckBox) {
            return StringDecoder.decode("");
        } else if (view instanceof RadioButton) {
            return StringDecoder.decode("");
        } else if (view instanceof ToggleButton) {
            return StringDecoder.decode("");
        } else if (view instanceof CompoundButton) {
            if (isInstanceOfAny(view, StringDecoder.decode(""))) {
                return StringDecoder.decode("");
            }
            if (isInstanceOfAny(view, StringDecoder.decode(""),
                                      StringDecoder.decode(""))) {
                return StringDecoder.decode("");
            }
            return "";
        } else if (view instanceof Button) {
            return StringDecoder.decode("");
        } else if (view instanceof CheckedTextView) {
            return StringDecoder.decode("");
        } else if (view instanceof TextView) {
            return StringDecoder.decode("");
        } else if(view instanceof ImageView){
            return StringDecoder.decode("");

        } else if (view instanceof RatingBar) {
            return StringDecoder.decode("");
        } else if (view instanceof SeekBar) {
            return StringDecoder.decode("");
        } else if (view instanceof Spinner) {
            return StringDecoder.decode("");
        } else {
            boolean assignable;
            try {
                Class<?> clazz = firstAvailableClass(StringDecoder.
                        decode(""),StringDecoder.
                        decode(""));
                assignable = clazz != null && clazz.isAssignableFrom(view.getClass());
            } catch (Throwable t) {
                SdkLog.error(StringDecoder.
                        decode(""), t);
                assignable = false;
            }

            if (assignable) {
                return StringDecoder.decode("");
            } else if (isInstanceOfAny(view, StringDecoder.
                    decode(""),
                                     StringDecoder.
                                             decode(""))) {
                return StringDecoder.
                        decode("");
            }

            if (view instanceof ViewGroup) {
                if (isInstanceOfAny(view, StringDecoder.
                        decode(""),
                                         StringDecoder.
                                                 decode(""))) {
                    return StringDecoder.
                            decode("");
                } else if (isInstanceOfAny(view, StringDecoder.
                        decode(""),
                                                StringDecoder.
                                                        decode(""))) {
                    return StringDecoder.
                            decode("");
                }
            }

            try {
                String name = view.getClass().getCanonicalName();
                return name;

            } catch (Throwable t) {
                SdkLog.error(StringDecoder.
                        decode(""), t);

                return "";
            }
        }
    }

}
