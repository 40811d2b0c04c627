package unnamed;

import java.security.SecureRandom;

/** Stand-in for the analytics SDK's request encoding: a fresh key and IV for an encrypted reply. */
public final class EncodingUtils {
    public static final String[] queryKeys = new String[0];
    private static final String ALPHABET = "0123456789abcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom random = new SecureRandom();

    private EncodingUtils() {
    }

    public static String[] getSignPair() {
        return new String[]{randomText(16), randomText(16)};
    }

    /** A decrypted reply comes as it is. */
    public static byte[] unwrap(byte[] data) {
        return data;
    }

    private static String randomText(int length) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < length; i++) {
            text.append(ALPHABET.charAt(random.nextInt(ALPHABET.length())));
        }
        return text.toString();
    }
}
