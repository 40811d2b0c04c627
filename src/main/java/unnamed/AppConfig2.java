package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.applog.InitConfig;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppConfig2 {

    public final Context context;
    public final InitConfig config;
    public final SharedPreferences prefsSettings;
    public final SharedPreferences prefsHeader;
    public final SharedPreferences prefsConfig;
    public final HashSet<String> blockedEvents;
    public final HashSet<String> blockedScripts;

    public volatile JSONObject remoteConfig;
    public volatile JSONObject headerCache;
    public volatile String uuid;
    public volatile HashSet<String> blockedNames;

    public int sampleRate = 0;
    public int sessionLimit = 27;
    public long startTime = 0L;
    public int trackState = 0;
    public long reportIntervalMillis = 0L;
    public int autoTrack = 1;

    /** The instance this config belongs to, its events waiting for upload, and its upload channel. */
    public String tag;
    public int pendingCount;
    public final Transport transport = new Transport();
    public boolean mergeEnabled;

    public AppConfig2(final AppContext appContext, final Context ctx, final InitConfig init) {
        context = ctx;
        config = init;
        prefsSettings = DeviceIdProvider.getPrefs(ctx, init.getSpName(), Context.MODE_PRIVATE);
        prefsHeader = DeviceIdProvider.getPrefs(ctx, SettingsHelper.buildKey(appContext, StringDecoder.decode("")), Context.MODE_PRIVATE);
        prefsConfig = DeviceIdProvider.getPrefs(ctx, SettingsHelper.buildKey(appContext, StringDecoder.decode("")), Context.MODE_PRIVATE);
        blockedEvents = new HashSet<>();
        blockedScripts = new HashSet<>();
    }

    /** Whether uploads merge the events into the second batch. */
    public boolean isMergeEnabled() {
        return mergeEnabled;
    }

    public boolean isMainProcess() {
        int procType = config.getProcess();
        if (procType == 0) {
            String name = CommonUtils.processName;
            if (TextUtils.isEmpty(name)) {
                // Read the process name once and cache it
                String readName = null;

                BufferedReader reader = null;
                try {
                    reader = new BufferedReader(
                            new InputStreamReader(new FileInputStream(StringDecoder.decode("") + android.os.Process.myPid() + StringDecoder.decode("")), StringDecoder.decode("")));
                    StringBuilder builder = new StringBuilder();

                    while (true) {
                        int read = reader.read();
                        if (read <= 0) {
                            readName = builder.toString();
                            break;
                        }

                        builder.append((char) read);
                    }
                } catch (Throwable ignored) {
                }

                CommonUtils.closeQuietly(reader);

                CommonUtils.processName = readName;

                SdkLog.info(TextBuilder.create(StringDecoder.decode("")).append(CommonUtils.processName).toString());

                name = CommonUtils.processName;
            }

            if (!TextUtils.isEmpty(name)) {
                procType = name.contains(StringDecoder.decode("")) ? 2 : 1;
                config.setProcess(procType);
            } else {
                config.setProcess(0);
            }
        }

        return config.getProcess() == 1;
    }

    /**
     * Removes the blocked records from the list and returns them, or null if none were blocked.
     */
    public ArrayList<BaseRecord> extractBlocked(final ArrayList<BaseRecord> records) {
        Iterator<BaseRecord> iterator = records.iterator();
        ArrayList<BaseRecord> blocked = null;

        while (iterator.hasNext()) {
            BaseRecord record = iterator.next();
            String seed = StringDecoder.decode("");

            if (record instanceof PageEvent) {
                PageEvent event = (PageEvent) record;
                String suffix = !TextUtils.isEmpty(event.suffix) ? event.suffix : "";
                seed = event.name + suffix;
            } else if (record instanceof ScriptEntry) {
                seed = ((ScriptEntry) record).name;
            }

            HashSet<String> set = blockedNames;

            if (set == null) {
                try {
                    JSONArray json = new JSONArray(prefsSettings.getString(StringDecoder.decode(""), StringDecoder.decode("")));
                    int length = json.length();
                    set = new HashSet<>();

                    for (int i = 0; i < length; ++i) {
                        String name = json.getString(i);
                        if (!TextUtils.isEmpty(name)) {
                            set.add(name);
                        }
                    }
                } catch (Throwable e) {
                    SdkLog.error(StringDecoder.decode(""), e);
                    set = new HashSet<>();
                }
            }

            if (set.contains(seed)) {
                iterator.remove();

                if (blocked == null) {
                    blocked = new ArrayList<>();
                }
                blocked.add(record);
            }
        }

        return blocked;
    }

    public boolean filterAllowed(final List<BaseRecord> records) {
        if (records != null && records.size() != 0) {
            if (blockedEvents.size() == 0 && blockedScripts.size() == 0) {
                return true;
            } else {
                Iterator<BaseRecord> iterator = records.iterator();

                while (true) {
                    BaseRecord record;
                    do {
                        if (!iterator.hasNext()) {
                            return true;
                        }

                        record = iterator.next();
                        if (record instanceof PageEvent) {
                            PageEvent event = (PageEvent) record;
                            String suffix;
                            if (!TextUtils.isEmpty(event.suffix)) {
                                suffix = event.suffix;
                            } else {
                                suffix = "";
                            }

                            String key = event.name + suffix;
                            if (!blockedEvents.contains(key)) {
                                continue;
                            }
                            break;
                        }
                    } while (!(record instanceof ScriptEntry) || !blockedScripts.contains(((ScriptEntry) record).name));

                    iterator.remove();
                }
            }
        } else {
            return true;
        }
    }

    public String resolveChannel() {
        String channel = config.getChannel();
        if (TextUtils.isEmpty(channel)) {
            channel = config.getTweakedChannel();
        }

        if (TextUtils.isEmpty(channel)) {

            try {
                channel = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                        PackageManager.GET_META_DATA).metaData.getString(StringDecoder.decode(""));
            } catch (Throwable e) {
                SdkLog.warn(StringDecoder.decode(""), e);
            }
        }

        return channel;
    }

    public long getPollIntervalMillis() {
        return prefsSettings.getLong(StringDecoder.decode(""), 30000L);
    }

    public String getStoredId() {
        return prefsSettings.getString(StringDecoder.decode(""), "");
    }

    public String getAid() {
        return config.getAid();
    }

    public String getAidKey() {
        return TextBuilder
                .create(StringDecoder.decode(""))
                .append(config.getAid())
                .toString();
    }

    public void saveUuid(final String uuid) {
        SdkLog.info(StringDecoder.decode("") + uuid);
        TextBuilder.save(prefsHeader, StringDecoder.decode(""), uuid);
        this.uuid = null;
    }

    public String getUuid() {
        String res = uuid;
        if (TextUtils.isEmpty(res)) {
            synchronized (this) {
                res = prefsHeader.getString(StringDecoder.decode(""), "");
                uuid = res;
            }
        }
        return res;
    }

    public void updateRemoteConfig(final JSONObject data) {
        SdkLog.debug(() -> TextBuilder
                .create(StringDecoder.decode(""))
                .append(data.toString())
                .toString());

        remoteConfig = data;
        long nowMs = System.currentTimeMillis();

        int sessionKeepDays = data.optInt(StringDecoder.decode(""), 0);
        SharedPreferences.Editor editor = prefsSettings.edit();
        if (sessionKeepDays > 0 && sessionKeepDays <= 604800) {
            editor.putLong(StringDecoder.decode(""), sessionKeepDays * 1000L);
        } else {
            editor.remove(StringDecoder.decode(""));
        }

        long pollWindowMs = data.optInt(StringDecoder.decode(""), 60) * 1000L;
        String pollWindowKey = StringDecoder.decode("");
        if (pollWindowMs >= 10000L && pollWindowMs <= 300000L) {
            editor.putLong(pollWindowKey, pollWindowMs);
        } else {
            editor.remove(pollWindowKey);
        }

        int batchMaxCount = data.optInt(StringDecoder.decode(""), 0);
        if (batchMaxCount > 0 && batchMaxCount <= 604800) {
            editor.putInt(StringDecoder.decode(""), batchMaxCount);
        } else {
            editor.remove(StringDecoder.decode(""));
        }

        long idleWindowMs = data.optInt(StringDecoder.decode(""), 0);
        if (idleWindowMs > 20L && idleWindowMs <= 604800) {
            editor.putLong(StringDecoder.decode(""), idleWindowMs * 1000L);
        } else {
            editor.remove(StringDecoder.decode(""));
        }

        boolean autoTrackEnabled = data.optBoolean(StringDecoder.decode(""), config.isAutoTrackEnabled());
        String autoTrackKey = StringDecoder.decode("");
        if (autoTrackEnabled) {
            editor.putBoolean(autoTrackKey, true);
        } else {
            editor.remove(autoTrackKey);
        }
        autoTrack = autoTrackEnabled ? 1 : 0;

        boolean autoTrackV3Enabled = data.optBoolean(StringDecoder.decode(""), false);
        String autoTrackV3Key = StringDecoder.decode("");
        if (autoTrackV3Enabled) {
            editor.putBoolean(autoTrackV3Key, true);
        } else {
            editor.remove(autoTrackV3Key);
        }

        JSONArray blocked = data.optJSONArray(StringDecoder.decode(""));
        if (blocked != null && blocked.length() > 0) {
            String jsonStr = blocked.toString();
            editor.putString(StringDecoder.decode(""), jsonStr);
        } else {
            editor.remove(StringDecoder.decode(""));
        }
        blockedNames = null;

        editor.putLong(StringDecoder.decode(""), nowMs);

        int deviceLimit = data.optInt(StringDecoder.decode(""), -1);
        if (deviceLimit >= 0) {
            editor.putBoolean(StringDecoder.decode(""), deviceLimit > 0);
        }

        long ticketTtlMs = data.optLong(StringDecoder.decode(""), 21600L) * 1000L;
        if (ticketTtlMs < 1800000L || ticketTtlMs > 172800000L) {
            ticketTtlMs = 21600000L;
        }
        editor.putLong(StringDecoder.decode(""), ticketTtlMs);

        editor.apply();
    }

    public long getReportIntervalMillis() {
        long interval = reportIntervalMillis;
        boolean valid = interval >= 10000L
                && interval <= 300000L;
        return valid
                ? interval
                : prefsSettings.getLong(StringDecoder.decode(""), 60000L);
    }

    public void updateSessionConfig(@NonNull final JSONObject data) {
        sampleRate = data.optInt(StringDecoder.decode(""), 0);
        if (sampleRate < 0 || sampleRate > 10000) {
            sampleRate = 0;
        }

        int sampleRange = sampleRate > 0 ? 1 : 27;
        sessionLimit = data.optInt(StringDecoder.decode(""), sampleRange);
        if (sessionLimit < 1 || sessionLimit > 27) {
            sessionLimit = sampleRange;
        }

        if (sampleRate > 0 && startTime == 0L) {
            startTime = System.currentTimeMillis();
            trackState = 1;
        } else if (sampleRate == 0) {
            startTime = 0L;
            trackState = 0;
        }

        reportIntervalMillis = data.optLong(StringDecoder.decode(""), 0L) * 1000L;
        SdkLog.info(TextBuilder.create(StringDecoder.decode(""))
                .append(sampleRate).append(StringDecoder.decode(""))
                .append(sessionLimit).append(StringDecoder.decode(""))
                .append(startTime).append(StringDecoder.decode(""))
                .append(trackState).append(StringDecoder.decode(""))
                .append(reportIntervalMillis).toString());
    }

    public JSONObject getHeader() {
        JSONObject result = headerCache;
        if (result == null) {
            synchronized (this) {
                JSONObject cached = null;
                try {
                    String raw = prefsHeader.getString(StringDecoder.decode(""), "");
                    cached = new JSONObject(raw);
                } catch (JSONException ignored) {
                }
                result = (cached != null) ? cached : new JSONObject();
                headerCache = result;
            }
        }
        return result;
    }

    public String getHeaderString() {
        return prefsHeader.getString(StringDecoder.decode(""), "");
    }

    public void saveHeader(final JSONObject header) {
        String json = header == null ? "" : header.toString();
        SdkLog.info(StringDecoder.decode("") + json);
        TextBuilder.save(prefsHeader, StringDecoder.decode(""), json);
        headerCache = null;
    }
}
