package unnamed;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据库数据记录
 */
public class DatabaseRecord extends BaseRecord {

    public JSONObject header;

    public SessionInfo session;

    public LocationInfo location;

    public JSONArray events;

    public JSONArray firstBatch;

    public JSONArray secondBatch;

    public JSONArray thirdBatch;

    public JSONArray extraBatch;

    public long firstBatchTime;

    public long secondBatchTime;

    public long thirdBatchTime;

    public int retryCount;

    public int state;

    public byte[] payload;

    @NonNull
    @Override
    public String getTableName() {
        return StringDecoder.decode("");
    }

    @Override
    public void writeToValues(@NonNull ContentValues cv) {
        cv.put(StringDecoder.decode(""), createdAt);
        cv.put(StringDecoder.decode(""), encodePayload());
        cv.put(StringDecoder.decode(""), status);
        cv.put(StringDecoder.decode(""), tag);
    }

    @Override
    public List<String> getColumnDefinitions() {
        return Arrays.asList(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
    }

    public byte[] encodePayload() {
        payload = null;
        if (ConfigManager.hasConfig(tag)) {
            try {
                AppConfig2 appConfig = ConfigManager.getConfig(tag);
                payload = appConfig.transport.encoder.encode(toJson().toString());
            } catch (OutOfMemoryError e) {
                throw new RuntimeException(StringDecoder.decode(""), e);
            }

        }
        return payload;
    }

    @Override
    public int readFromCursor(@NonNull Cursor cursor) {
        id = cursor.getLong(0);
        createdAt = cursor.getLong(1);
        payload = cursor.getBlob(2);
        state = cursor.getInt(3);
        status = cursor.getInt(4);
        tag = cursor.getString(5);
        title = "";
        header = null;
        session = null;
        location = null;
        events = null;
        firstBatch = null;
        secondBatch = null;
        thirdBatch = null;
        extraBatch = null;
        return 6;
    }

    @Override
    public BaseRecord readFromJson(@NonNull JSONObject obj) {
        SdkLog.warn(StringDecoder.decode(""), null);
        return null;
    }

    @Override
    public void writeToJson(@NonNull JSONObject obj) {
        SdkLog.warn(StringDecoder.decode(""), null);
    }

    @Override
    public JSONObject buildJson() throws JSONException {
        AppConfig2 appConfig = ConfigManager.getConfig(tag);
        JSONObject json = new JSONObject();
        json.put(StringDecoder.decode(""), StringDecoder.decode(""));
        json.put(StringDecoder.decode(""), header);
        json.put(StringDecoder.decode(""), DeviceInfo.header);
        long timestampSeconds = System.currentTimeMillis()/1000;
        json.put(StringDecoder.decode(""), timestampSeconds);
        if (session != null) {
            JSONArray ss = new JSONArray();
            ss.put(session.toJson());
            json.put(StringDecoder.decode(""), ss);
        }
        // 以location事件的fields作为初始fields
        if (location != null) {
            JSONObject lfields = location.toJson();
            int eventCount = events != null ? events.length() : 0;
            JSONArray eventsArr = new JSONArray();
            long timemilli = 0;
            for (int imo = 0; imo < eventCount; imo++) {
                JSONArray arr = new JSONArray();
                JSONObject eventCur = new JSONObject(events.optString(imo));
                JSONObject params = new JSONObject(eventCur.optString(StringDecoder.decode("")));
                String eventName = params.optString(StringDecoder.decode(""), "");
                arr.put(0, eventName);
                int misec = (params.optInt(StringDecoder.decode(""), 0) + 999) / 1000;
                arr.put(1, misec);

                eventsArr.put(arr);

                long wmicro = eventCur.optLong(StringDecoder.decode(""), 0);
                if (wmicro > timemilli) {
                    String date = params.optString(StringDecoder.decode(""), "");
                    lfields.put(StringDecoder.decode(""), date);
                    String bnet = params.optString(StringDecoder.decode(""), "");
                    lfields.put(StringDecoder.decode(""), bnet);
                    timemilli = wmicro;
                }
            }
            if (eventCount > 0) {
                lfields.put(StringDecoder.decode(""), eventsArr);
            }
            if (appConfig != null && appConfig.pendingCount > 0) {
                lfields.put(StringDecoder.decode(""), appConfig.pendingCount);
                appConfig.pendingCount = 0;
            }
            JSONArray locArr = new JSONArray();
            locArr.put(lfields);
            json.put(StringDecoder.decode(""), locArr);
        }

        int firstBatchCount = firstBatch != null ? firstBatch.length() : 0;
        if (firstBatchCount > 0) {
            json.put(StringDecoder.decode(""), firstBatch);
        }

        int eventCount = events != null ? events.length() : 0;
        if (appConfig != null && appConfig.isMergeEnabled()) {
            if (secondBatch == null) {
                // 合并一下
                secondBatch = events;
            } else if (eventCount > 0) {
                for (int imo = 0; imo < eventCount; imo++) {
                    secondBatch.put(events.get(imo));
                }
            }
        }
        int secondBatchCount = secondBatch != null ? secondBatch.length() : 0;
        if (secondBatchCount > 0) {
            json.put(StringDecoder.decode(""), secondBatch);
        }

        int thirdBatchCount = thirdBatch != null ? thirdBatch.length() : 0;
        // 第三批
        if (thirdBatchCount > 0) {
            json.put(StringDecoder.decode(""), thirdBatch);
        }

        int extraCount = extraBatch != null ? extraBatch.length() : 0;
        if (extraCount > 0) {
            json.put(StringDecoder.decode(""), extraBatch);
        }
        SdkLog.debug(TextBuilder.create(StringDecoder.decode("")).append(createdAt)
                .append(StringDecoder.decode("")).append(session == null ? StringDecoder.decode("") : session)
                .append(StringDecoder.decode("")).append(location == null ? StringDecoder.decode("") : location)
                .append(StringDecoder.decode("")).append(eventCount).append(StringDecoder.decode(""))
                .append(firstBatchCount).append(StringDecoder.decode("")).append(secondBatchCount)
                .append(StringDecoder.decode("")).append(thirdBatchCount).append(StringDecoder.decode("")).append(extraCount)
                .append(StringDecoder.decode("")).toString());
        return json;
    }

    @Override
    public String getIdString() {
        return String.valueOf(id);
    }

    public void populate(String tag, JSONObject header, SessionInfo session,
                         LocationInfo location, JSONArray events, JSONArray[] allBatches, long[] allTimes, JSONArray extraBatch, int status) {
        this.setTime(0);
        this.header = header;
        this.session = session;
        this.location = location;
        this.events = events;
        this.firstBatch = allBatches[0];
        this.firstBatchTime = allTimes[0];
        this.secondBatch = allBatches[1];
        this.secondBatchTime = allTimes[1];
        this.thirdBatch = allBatches[2];
        this.thirdBatchTime = allTimes[2];
        this.extraBatch = extraBatch;
        this.tag = tag;
        this.status = status;
    }

    /**
     * 将事件打包成上传用的字节数据
     */
    public static byte[] buildPayload(AppConfig2 appConfig, ArrayList<BaseRecord> events, JSONObject header) {
        try {
            DatabaseRecord record = new DatabaseRecord();

            JSONArray[] allBatches = new JSONArray[3];
            allBatches[0] = new JSONArray();
            allBatches[1] = new JSONArray();
            allBatches[2] = null;

            long[] allTimes = new long[3];

            for (BaseRecord event : events) {
                if (StringDecoder.decode("").equals(event.getTableName())) {
                    allBatches[0].put(event.buildJson());
                } else if (StringDecoder.decode("").equals(event.getTableName())) {
                    allBatches[1].put(event.buildJson());
                }
            }
            // 构建上传的数据结构
            record.populate(appConfig.tag, header, null, null, null, allBatches, allTimes, null, 0);

            return record.toJson().toString().getBytes();
        } catch (Throwable e) {
            SdkLog.error(StringDecoder.decode(""), e);
        }
        return null;
    }

}
