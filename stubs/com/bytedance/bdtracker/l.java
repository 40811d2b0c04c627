package com.bytedance.bdtracker;

import com.google.gson.Gson;

import org.json.JSONObject;

/** Stand-in for the analytics SDK's JSON-to-bean mapper (Gson does the mapping). */
public final class l {
    private l() {
    }

    public static final class a_4 {
        private a_4() {
        }

        public static <T> T huren(JSONObject json, Class<T> type) {
            return json == null ? null : new Gson().fromJson(json.toString(), type);
        }
    }
}
