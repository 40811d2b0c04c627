package unnamed;

import android.content.ContentValues;
import android.database.Cursor;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the analytics SDK's stored record: its base columns (the first 12 of a row), its
 * JSON, and the upload JSON a subclass builds.
 */
public abstract class BaseRecord {
    private static final List<String> COLUMNS = Arrays.asList(
            "_id integer primary key autoincrement", "created_at integer", "sequence integer", "session_id integer",
            "user_id integer", "user_key varchar", "tag varchar", "status integer", "app_name varchar",
            "extra varchar", "title varchar", "content varchar");

    public long id;
    public long createdAt = System.currentTimeMillis();
    public long sequence;
    public long sessionId;
    public long userId;
    public String userKey;
    public String tag;
    public int status;
    public String appName;
    public String title;
    public JSONObject extra;

    public abstract String getTableName();

    public abstract JSONObject buildJson() throws JSONException;

    /** The time the record was made; 0 means now. */
    public void setTime(long time) {
        createdAt = time == 0 ? System.currentTimeMillis() : time;
    }

    public String getIdString() {
        return String.valueOf(id);
    }

    public String getContent() {
        return null;
    }

    public String describe() {
        return getTableName() + " " + id;
    }

    public List<String> getColumnDefinitions() {
        return COLUMNS;
    }

    public int readFromCursor(Cursor cursor) {
        id = cursor.getLong(0);
        createdAt = cursor.getLong(1);
        sequence = cursor.getLong(2);
        sessionId = cursor.getLong(3);
        userId = cursor.getLong(4);
        userKey = cursor.getString(5);
        tag = cursor.getString(6);
        status = cursor.getInt(7);
        appName = cursor.getString(8);
        extra = parse(cursor.getString(9));
        title = cursor.getString(10);
        return 12;
    }

    public void writeToValues(ContentValues values) {
        values.put("created_at", createdAt);
        values.put("sequence", sequence);
        values.put("session_id", sessionId);
        values.put("user_id", userId);
        values.put("user_key", userKey);
        values.put("tag", tag);
        values.put("status", status);
        values.put("app_name", appName);
        values.put("extra", extra == null ? null : extra.toString());
        values.put("title", title);
        values.put("content", getContent());
    }

    public BaseRecord readFromJson(JSONObject json) {
        createdAt = json.optLong("created_at", createdAt);
        sequence = json.optLong("sequence");
        sessionId = json.optLong("session_id");
        userId = json.optLong("user_id");
        userKey = json.optString("user_key", null);
        tag = json.optString("tag", null);
        appName = json.optString("app_name", null);
        extra = json.optJSONObject("extra");
        return this;
    }

    public void writeToJson(JSONObject json) throws JSONException {
        json.put("created_at", createdAt);
        json.put("sequence", sequence);
        json.put("session_id", sessionId);
        json.put("user_id", userId);
        json.put("user_key", userKey);
        json.put("tag", tag);
        json.put("app_name", appName);
        json.put("extra", extra);
    }

    /** The upload JSON, or an empty object when it can't be built. */
    public JSONObject toJson() {
        try {
            return buildJson();
        } catch (JSONException e) {
            SdkLog.error(e);
            return new JSONObject();
        }
    }

    private static JSONObject parse(String json) {
        try {
            return json == null ? null : new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }
}
