package unnamed;

/** Stand-in for the ad SDK's init state: set once the SDK is initialised, which wakes the waiting loads. */
public final class SdkInitState {
    private static volatile boolean initialized;

    private SdkInitState() {
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void setInitialized(boolean value) {
        initialized = value;
        if (value) {
            InitListenerRegistry.getInstance().notifyInitialized();
        }
    }
}
