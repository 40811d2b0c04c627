package unnamed;

import java.security.MessageDigest;

/**
 * Digest algorithms.
 */
@Deprecated
public final class DigestUtil {

    private DigestUtil() {
    }


    public static final String primaryAlgorithmName = StringDecoder.decode("");
    public static final String alternateAlgorithmName = StringDecoder.decode("");
    public static final String defaultAlgorithmName = StringDecoder.decode("");

    public static String digest(String dataStr, String algo) {
        byte[] data = dataStr.getBytes();
        byte[] res;
        try {
            if (StringUtils.isNullOrEmpty(algo)) algo = defaultAlgorithmName;
            MessageDigest digest = MessageDigest.getInstance(algo);
            digest.update(data);
            res = digest.digest();

            return toHex(res);
        } catch (Exception e) {
            return null;
        }
    }

    public static String digestWithDefault(String dataStr) {
        return digest(dataStr, defaultAlgorithmName);
    }

    public static String toHex(byte[] bytes) {
        if (bytes == null) return null;
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) hex.append(String.format(StringDecoder.decode(""), b));
            return hex.toString();
        } catch (Throwable t) {
            return null;
        }
    }
}
