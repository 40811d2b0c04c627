package unnamed;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Stand-in for the analytics SDK's request signer: the SHA-256 of the JSON text, in hex. */
public final class JsonSigner {
    private JsonSigner() {
    }

    public static String sign(JSONObject json) throws NoSuchAlgorithmException {
        if (json == null) {
            return null;
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(json.toString().getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
