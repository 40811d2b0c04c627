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

    public static String toHex(byte[] b) {
        if (b == null) return null;
        try {
            StringBuilder o = new StringBuilder();
            for (byte b0 : b) o.append(String.format(StringDecoder.decode(""), b0));
            return o.toString();
        } catch (Throwable t) {
            return null;
        }
    }
}
