package com.bytedance.sdk.adtnc.provider;

import android.annotation.SuppressLint;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.UriMatcher;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.sdk.dp.proguard.util.LogUtils;
import com.bytedance.sdk.dp.proguard.util.PackageUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.StringDecoder;

public class PreferenceProvider extends ContentProvider {
    public static Uri baseUri;
    private static String authority;
    private static UriMatcher uriMatcher;
    private static SharedReader sharedReader;
    private SharedPreferences preferences;
    private Map<String, Object> valueCache = new ConcurrentHashMap<String, Object>();

    public static final synchronized Uri buildUri(Context context, String sharePath, String valueType) {
        if (baseUri == null) {
            try {
                setupUris(context);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return baseUri.buildUpon().appendPath(sharePath).appendPath(valueType).build();
    }

    private synchronized SharedPreferences getPreferences() {
        if (preferences == null) {
            int mode = 0;
            if (Build.VERSION.SDK_INT >= 11) {
                mode = 4;
            }
            preferences = getContext().getApplicationContext()
                    .getSharedPreferences(StringDecoder.decode(""), mode);
        }
        return preferences;
    }

    public static String readString(Cursor cursor, String defaultValue) {
        return readFirstString(cursor, defaultValue);
    }

    public static PreferenceEditor editor(Context context) {
        return new PreferenceEditor(context);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        if (uriMatcher.match(uri) == 65536) {
            try {
                getPreferences().edit().clear().commit();
                valueCache.clear();
                notifyChanged(buildUri(getContext(), StringDecoder.decode(""), StringDecoder.decode("")));
            } catch (Exception ignored) {
            }
            return 0;
        }
        throw new IllegalArgumentException(StringDecoder.decode("") + uri);
    }

    @Override
    public String getType(Uri uri) {
        return StringDecoder.decode("") + resolveAuthority(getContext())
                + StringDecoder.decode("");
    }

    @SuppressLint({"NewApi"})
    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        LogUtils.log(StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""));
        if (uriMatcher.match(uri) != 65536) {
            throw new IllegalArgumentException(StringDecoder.decode("") + uri);
        }
        try {
            SharedPreferences.Editor editor = null;
            for (Map.Entry<String, Object> entry : contentValues.valueSet()) {
                Object value = entry.getValue();
                String key = entry.getKey();
                LogUtils.log(StringDecoder.decode(""),
                        StringDecoder.decode(""), StringDecoder.decode(""), key,
                        StringDecoder.decode(""), value);
                boolean changed = false;
                if (value == null) {
                    valueCache.remove(key);
                    changed = true;
                } else {
                    Object cached = valueCache.get(key);
                    if (cached == null || !cached.equals(value)) {
                        valueCache.put(key, value);
                        changed = true;
                    }
                }
                if (changed) {
                    if (editor == null) {
                        editor = getPreferences().edit();
                    }
                    if (value == null) {
                        editor.remove(key);
                        continue;
                    }
                    Uri changedUri;
                    if (value instanceof String) {
                        editor.putString(key, (String) value);
                        changedUri = buildUri(getContext(), key, StringDecoder.decode(""));
                    } else if (value instanceof Boolean) {
                        editor.putBoolean(key, (Boolean) value);
                        changedUri = buildUri(getContext(), key, StringDecoder.decode(""));
                    } else if (value instanceof Long) {
                        editor.putLong(key, (Long) value);
                        changedUri = buildUri(getContext(), key, StringDecoder.decode(""));
                    } else if (value instanceof Integer) {
                        editor.putInt(key, (Integer) value);
                        changedUri = buildUri(getContext(), key, StringDecoder.decode(""));
                    } else if (value instanceof Float) {
                        editor.putFloat(key, (Float) value);
                        changedUri = buildUri(getContext(), key, StringDecoder.decode(""));
                    } else {
                        throw new IllegalArgumentException(StringDecoder.decode("") + uri);
                    }
                    notifyChanged(changedUri);
                }
            }
            if (editor == null) {
                return null;
            }
            editor.apply();
            return null;
        } catch (Exception e) {
            LogUtils.log(StringDecoder.decode(""),
                    StringDecoder.decode(""), StringDecoder.decode(""), e);
            return null;
        }
    }

    @Override
    public boolean onCreate() {
        LogUtils.log(StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""));
        if (uriMatcher == null) {
            try {
                setupUris(getContext());
                loadCache();
                LogUtils.log(StringDecoder.decode(""),
                        StringDecoder.decode(""), StringDecoder.decode(""));
            } catch (Exception e) {
                LogUtils.log(StringDecoder.decode(""),
                        StringDecoder.decode(""), StringDecoder.decode(""), e);
                return false;
            }
        } else {
            LogUtils.log(StringDecoder.decode(""),
                    StringDecoder.decode(""), StringDecoder.decode(""));
        }
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        LogUtils.log(StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""));
        if (uriMatcher.match(uri) == 65536) {
            MatrixCursor matrixCursor = null;
            try {
                String valueType = uri.getPathSegments().get(1);
                if (StringDecoder.decode("").equals(valueType)) {
                    Map<String, ?> all = getPreferences().getAll();
                    matrixCursor = new MatrixCursor(new String[]{StringDecoder.decode(""),
                            StringDecoder.decode(""), StringDecoder.decode("")});
                    for (Map.Entry<String, ?> entry : all.entrySet()) {
                        String key = entry.getKey();
                        Object value = entry.getValue();
                        String typeName = StringDecoder.decode("");
                        if (value instanceof String) {
                            typeName = StringDecoder.decode("");
                        } else if (value instanceof Boolean) {
                            typeName = StringDecoder.decode("");
                            // Booleans are exposed as 1 / 0
                            value = (Boolean) value ? 1 : 0;
                        } else if (value instanceof Integer) {
                            typeName = StringDecoder.decode("");
                        } else if (value instanceof Long) {
                            typeName = StringDecoder.decode("");
                        } else if (value instanceof Float) {
                            typeName = StringDecoder.decode("");
                        }
                        MatrixCursor.RowBuilder newRow = matrixCursor.newRow();
                        newRow.add(key);
                        newRow.add(value);
                        newRow.add(typeName);
                    }
                } else {
                    String key = uri.getPathSegments().get(0);
                    if (!valueCache.containsKey(key)) {
                        return null;
                    }
                    matrixCursor = new MatrixCursor(new String[]{key});
                    Object value = valueCache.get(key);
                    if (value instanceof Boolean) {
                        value = (Boolean) value ? 1 : 0;
                    }
                    matrixCursor.newRow().add(value);
                }
            } catch (Exception e) {
                LogUtils.log(StringDecoder.decode(""),
                        StringDecoder.decode(""), StringDecoder.decode(""), e);
            }
            return matrixCursor;
        }
        throw new IllegalArgumentException(StringDecoder.decode("") + uri);
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    private void loadCache() {
        SharedPreferences preferences = getPreferences();
        if (preferences == null) {
            return;
        }
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            valueCache.put(key, value);
        }
    }

    private static void setupUris(Context context) {
        String resolveAuthority = resolveAuthority(context);
        uriMatcher = new UriMatcher(-1);
        uriMatcher.addURI(resolveAuthority, StringDecoder.decode(""), 65536);
        baseUri = Uri.parse(StringDecoder.decode("") + resolveAuthority);
    }

    // Looks up this provider's authority among the providers declared by the package
    private static String resolveAuthority(Context context) {
        if (TextUtils.isEmpty(authority)) {
            ProviderInfo[] providers = PackageUtils.getProviders(context);
            if (providers != null && providers.length > 0) {
                for (ProviderInfo providerInfo : providers) {
                    if (StringDecoder.decode("")
                            .equals(providerInfo.name)) {
                        authority = providerInfo.authority;
                        break;
                    }
                }
            }
        }
        return authority;
    }

    private static String readFirstString(Cursor cursor, String defaultValue) {
        String result = defaultValue;
        if (cursor == null) {
            return result;
        }
        try {
            if (cursor.moveToFirst()) {
                result = cursor.getString(0);
            }
        } catch (Throwable ignored) {
        }
        try {
            cursor.close();
        } catch (Exception ignored) {
        }
        return result;
    }

    private void notifyChanged(Uri uri) {
        getContext().getContentResolver().notifyChange(uri, null);
    }

    public static synchronized SharedReader reader(Context context) {
        if (sharedReader == null) {
            sharedReader = new SharedReader(context);
        }
        return sharedReader;
    }

    public static class PreferenceEditor {
        public Context context;
        private ContentValues values;

        private PreferenceEditor(Context context) {
            this.values = new ContentValues();
            this.context = context.getApplicationContext();
        }

        public PreferenceEditor putInt(String key, int value) {
            values.put(key, value);
            return this;
        }

        public PreferenceEditor putFloat(String key, float value) {
            values.put(key, value);
            return this;
        }

        public PreferenceEditor putString(String key, String value) {
            values.put(key, value);
            return this;
        }

        public synchronized void apply() {
            push();
        }

        public synchronized void push() {
            try {
                context.getContentResolver().insert(PreferenceProvider.buildUri(context,
                        StringDecoder.decode(""), StringDecoder.decode("")), values);
            } catch (Throwable ignored) {
            }
        }

        public PreferenceEditor putBoolean(String key, boolean value) {
            values.put(key, value);
            return this;
        }

        public PreferenceEditor putLong(String key, long value) {
            values.put(key, value);
            return this;
        }
    }

    public static class SharedReader {
        private Context context;

        private SharedReader(Context context) {
            this.context = context.getApplicationContext();
        }

        public String read(String key, String defaultValue) {
            try {
                return PreferenceProvider.readString(this.context.getContentResolver().query(
                        PreferenceProvider.buildUri(this.context, key, StringDecoder.decode("")),
                        null, null, null, null), defaultValue);
            } catch (Throwable ignored) {
                return defaultValue;
            }
        }
    }
}
