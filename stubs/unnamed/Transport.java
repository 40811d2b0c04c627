package unnamed;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** Stand-in for the analytics SDK's upload channel: encodes a payload and posts it. */
public class Transport {
    public final Encoder encoder = new Encoder();
    private final NetClient client = new NetClient();

    /** Encodes a payload for upload (as UTF-8 text here). */
    public static class Encoder {
        public byte[] encode(String payload) {
            return payload.getBytes(StandardCharsets.UTF_8);
        }
    }

    /** Posts the body to the first url that answers; its HTTP status, or -1 when none does. */
    public int send(String[] urls, byte[] body, SdkContext.SendOptions options) {
        for (String url : urls) {
            try {
                return client.request("POST", url, body, options.headers).status;
            } catch (IOException e) {
                SdkLog.warn("send " + url, e);
            }
        }
        return -1;
    }
}
