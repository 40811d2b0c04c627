package unnamed;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/**
 * Stand-in for the analytics SDK's API client (also met as ApiClient): the device header and id,
 * request headers, the request encryptor (plain here) and the HTTP client.
 */
public class DeviceInfo {
    public static JSONObject header = new JSONObject();
    public static String deviceId = "";

    public final Encryptor encryptor = new Encryptor();
    public final NetContext netContext = new NetContext();

    public static String buildUrl(String url, String[] queryKeys) {
        return url;
    }

    /** The stand-in accepts every reply as it comes. */
    public static void processResponse(JSONObject response) {
    }

    public HashMap<String, String> headers() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json; charset=utf-8");
        return headers;
    }

    public static class Encryptor {
        public byte[] encrypt(String body) {
            return body.getBytes(StandardCharsets.UTF_8);
        }

        public String encryptUrl(String url) {
            return url;
        }
    }

    public static class NetContext {
        private final NetClient client = new NetClient();

        public NetClient getNetClient() {
            return client;
        }
    }
}
