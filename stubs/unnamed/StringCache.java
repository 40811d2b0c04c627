package unnamed;

/** Stand-in for the analytics SDK's cached user-agent text. */
public final class StringCache {
    public static final StringCache INSTANCE = new StringCache();
    private volatile String value = "";

    private StringCache() {
    }

    public String get() {
        return value;
    }
}
