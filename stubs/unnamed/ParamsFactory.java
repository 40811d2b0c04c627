package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the analytics SDK's activation request parameters from the app itself. */
public final class ParamsFactory {
    private ParamsFactory() {
    }

    public static JSONObject create(Context context) {
        try {
            return new JSONObject().put("packageName", context.getPackageName());
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
