package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the analytics SDK's attribution API: posts the request as JSON and reads the
 * server's attribution data from the reply.
 */
public class AttributionApi {
    private final AppLogInstance appLog;
    private final Gson gson = new Gson();

    public AttributionApi(AppLogInstance appLog) {
        this.appLog = appLog;
    }

    /** A reply: its attribution data, if any. */
    public static class Response {
        private final CachedAttribution data;

        Response(CachedAttribution data) {
            this.data = data;
        }

        public CachedAttribution a() {
            return data;
        }
    }

    public Response fetchAttribution(String url, AttributionParams params, AttributionPayload payload) {
        JsonObject body = gson.toJsonTree(payload).getAsJsonObject();
        body.add("params", gson.toJsonTree(params));
        return post(url, body);
    }

    public Response fetchALink(String url, AttributionPayload payload) {
        return post(url, gson.toJsonTree(payload).getAsJsonObject());
    }

    private Response post(String url, JsonObject body) {
        DeviceInfo api = appLog.deviceInfo;
        byte[] reply = api.netContext.getNetClient().post(url, body.toString().getBytes(StandardCharsets.UTF_8), api.headers());
        if (reply == null) {
            return null;
        }
        return new Response(gson.fromJson(new String(reply, StandardCharsets.UTF_8), CachedAttribution.class));
    }
}
