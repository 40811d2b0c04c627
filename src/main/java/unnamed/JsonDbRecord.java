package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 基于json储存的记录实体类
 */
public class JsonDbRecord extends BaseRecord {
	/**
	 * 标题
	 */
	@NonNull
	public String title;
	/**
	 * json
	 */
	@NonNull
	public String jsonData;

	public JsonDbRecord(String appName, @NonNull String title, @NonNull JSONObject json) {
		super();
		this.title = title;
		this.jsonData = json.toString();
		this.status = 0;
		this.appName = appName;
	}

	@Override
	public int readFromCursor(@NonNull Cursor cursor) {
		super.readFromCursor(cursor);
		this.jsonData = cursor.getString(12);
		this.title = cursor.getString(13);
		return 14;
	}

	@Override
	public BaseRecord readFromJson(@NonNull JSONObject json) {
		super.readFromJson(json);
		this.jsonData = json.optString(StringDecoder.decode(""), null);
		this.title = json.optString(StringDecoder.decode(""), null);
		return this;
	}

	@Override
	public void writeToValues(@NonNull ContentValues values) {
		super.writeToValues(values);
		values.put(StringDecoder.decode(""), this.jsonData);
		values.put(StringDecoder.decode(""), this.title);
	}

	@Override
	public void writeToJson(@NonNull JSONObject json) throws JSONException {
		super.writeToJson(json);
		json.put(StringDecoder.decode(""), this.jsonData);
		json.put(StringDecoder.decode(""), this.title);
	}

	/**
	 * 生成一个json
	 */
	@Override
	public JSONObject buildJson() throws JSONException {
		JSONObject json = new JSONObject();
		json.put(StringDecoder.decode(""), this.createdAt);
		json.put(StringDecoder.decode(""), sequence);
		json.put(StringDecoder.decode(""), sessionId);
		if (userId > 0) json.put(StringDecoder.decode(""), userId);
		json.put(StringDecoder.decode(""), TextUtils.isEmpty(this.userKey) ? JSONObject.NULL:this.userKey);
		if (!TextUtils.isEmpty(this.tag)) json.put(StringDecoder.decode(""), this.tag);
		json.put(StringDecoder.decode(""), this.title);
		try {
			JSONObject contentJson = new JSONObject(this.jsonData);
			Iterator<String> iter = contentJson.keys();
			while (iter.hasNext()) {
				String key = iter.next();
				Object value = contentJson.get(key);
				if (json.opt(key) != null)
					SdkLog.warn(StringDecoder.decode(""), null);
				json.put(key, value);
			}
		} catch (Exception e) {
			SdkLog.error(StringDecoder.decode(""), e);
		}
		CommonUtils.mergeInto(extra, json);
		return json;
	}

	/**
	 * 拿到jsonData
	 */
	@Override
	public String getContent() {
		return jsonData;
	}

	@NonNull
	@Override
	public String getTableName() {
		return StringDecoder.decode("");
	}

	@Override
	public String describe() {
		return new StringBuilder(StringDecoder.decode(""))
			.append(jsonData).append(StringDecoder.decode("")).append(title).toString();
	}
	@Override
	public List<String> getColumnDefinitions() {
		List<String> inherited = super.getColumnDefinitions();
		ArrayList<String> columns = new ArrayList<>(inherited.size());
		columns.addAll(inherited);
		columns.addAll(Arrays.asList(StringDecoder.decode(""), StringDecoder.decode(""),
			StringDecoder.decode(""), StringDecoder.decode("")));
		return columns;
	}
}
