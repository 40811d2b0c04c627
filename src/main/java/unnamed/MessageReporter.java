package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageReporter implements Handler.Callback {
    public final SdkContext host;
    public final Handler handler;
    public final Map<String, Batch> cache = new HashMap<>();
    public final Set<String> seenKeys = new HashSet<>();
    public String lastVersion = "";

    public MessageReporter(SdkContext host) {
        this.host = host;
        HandlerThread worker = new HandlerThread(TextBuilder.create(StringDecoder.decode("")).append(host.config.appId).toString());
        worker.start();
        this.handler = new Handler(worker.getLooper(), this);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 100: {
                Batch entry = (Batch) msg.obj;
                boolean versionUnchanged = lastVersion != null && lastVersion.equals(host.config.getVersion());
                lastVersion = host.config.getVersion();
                boolean needReport = false;
                boolean allKeysSame = true;
                Iterator<String> it = entry.payload.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    if (!cache.containsKey(key) || cache.get(key) == null) {
                        needReport = true;
                        allKeysSame = false;
                    } else {
                        Batch old = cache.get(key);
                        if (old != null) {
                            long oldTime = old.time;
                            if ((System.currentTimeMillis() - oldTime) >= 60000L) {
                                needReport = true;
                            }
                            try {
                                if (!CommonUtils.jsonDeepEquals(entry.payload, old.payload, null)) {
                                    allKeysSame = false;
                                }
                            } catch (Exception e) {
                                SdkLog.error(e);
                            }
                        }
                    }
                    cache.put(key, entry);
                }
                if (!versionUnchanged || needReport || !allKeysSame) {
                    SdkLog.debug(StringDecoder.decode(""));
                    persistBatch(entry);
                }
                break;
            }
            case 102: {
                Batch report = (Batch) msg.obj;
                boolean versionUnchanged = lastVersion != null && lastVersion.equals(host.config.getVersion());
                lastVersion = host.config.getVersion();
                boolean allKeysSeen = true;
                Iterator<String> it = report.payload.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    if (!seenKeys.contains(key)) {
                        allKeysSeen = false;
                    }
                    seenKeys.add(key);
                }
                if (!versionUnchanged || !allKeysSeen) {
                    SdkLog.debug(StringDecoder.decode(""));
                    persistBatch(report);
                }
                break;
            }
            case 103: {
                Batch event = (Batch) msg.obj;
                SdkLog.debug(StringDecoder.decode(""));
                persistBatch(event);
                break;
            }
            case 104: {
                Batch event = (Batch) msg.obj;
                SdkLog.debug(StringDecoder.decode(""));
                persistBatch(event);
                break;
            }
            case 105: {
                Batch error = (Batch) msg.obj;
                SdkLog.debug(StringDecoder.decode(""));
                persistBatch(error);
                break;
            }
            case 106: { // upload pending records
                if (host == null) break;
                if (host.uploadConfig.getMode() == 0) break;
                ArrayList<BaseRecord> logs = host.getStore().queryPending(host.config.appId);
                if (logs.isEmpty()) break;
                try {
                    JSONObject payload = new JSONObject();
                    payload.put(StringDecoder.decode(""), StringDecoder.decode(""));
                    payload.put(StringDecoder.decode(""), host.config.getHeader());
                    payload.put(StringDecoder.decode(""), DeviceInfo.deviceId);
                    payload.put(StringDecoder.decode(""), System.currentTimeMillis() / 1000);
                    JSONArray arr = new JSONArray();
                    for (BaseRecord r : logs) {
                        arr.put(r.toJson());
                    }
                    payload.put(StringDecoder.decode(""), arr);
                    byte[] body = host.config.transport.encoder.encode(payload.toString());
                    host.getStore().delete(logs);
                    String[] fb = new String[]{host.getEndpoints().getReportUrl()};
                    int res = host.config.transport.send(fb, body, host.sendOptions);
                    if (res != 200) {
                        host.getStore().insert(logs);
                    }
                } catch (JSONException e) {
                    SdkLog.error(e);
                }
                break;
            }
        }
        return true;
    }

    public final void persistBatch(Batch entry) {
        if (host == null) return;
        EventRecord rec = new EventRecord(TextBuilder.create(StringDecoder.decode("")).append(entry.type).toString(), entry.payload.toString());
        ArrayList<BaseRecord> list = new ArrayList<>();
        host.recordListener.onRecord(host.config, rec);
        host.dispatchRecord(rec);
        list.add(rec);
        this.host.getStore().insert(list);
        Message msg = handler.obtainMessage(106);
        handler.sendMessageDelayed(msg, 500L);
    }

    public final void enqueue(int what, Batch payload) {
        if (!host.config.reportingDisabled) {
            handler.sendMessage(handler.obtainMessage(what, payload));
        }
    }

    public static class Batch {
        public long time;
        public String type;
        public JSONObject payload;

        public Batch(long time, String type, JSONObject payload) {
            this.time = time;
            this.type = type;
            this.payload = payload;
        }

        @Override
        public String toString() {
            return TextBuilder.create(StringDecoder.decode(""))
                    .append(time).append(StringDecoder.decode("")).append(type)
                    .append('\'').append(StringDecoder.decode("")).append(payload).append('}')
                    .toString();
        }
    }

    public void reportEvent(JSONObject p) {
        enqueue(103, new Batch(System.currentTimeMillis(), StringDecoder.decode(""), p));
    }

    public void reportBatch(JSONObject p) {
        enqueue(104, new Batch(System.currentTimeMillis(), StringDecoder.decode(""), p));
    }

    public void reportSnapshot(JSONObject p) {
        enqueue(100, new Batch(System.currentTimeMillis(), StringDecoder.decode(""), p));
    }

    public void reportError(JSONObject p) {
        enqueue(105, new Batch(System.currentTimeMillis(), StringDecoder.decode(""), p));
    }

    public void reportVersion(JSONObject p) {
        enqueue(102, new Batch(System.currentTimeMillis(), StringDecoder.decode(""), p));
    }
}
