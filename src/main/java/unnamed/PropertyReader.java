package unnamed;

/** Reads Android system properties (android.os.SystemProperties, a hidden API, through reflection). */
public final class PropertyReader {
    private PropertyReader() {
    }

    /** The property's value, empty when it is unset, or null when it can't be read. */
    public static String readProperty(String key) {
        try {
            // get is a static method, hence the null receiver.
            return (String) Class.forName("android.os.SystemProperties")
                    .getMethod("get", String.class).invoke(null, key);
        } catch (Exception e) {
            return null;
        }
    }
}
