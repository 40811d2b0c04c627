package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the ad SDK's registry of what waits for its init. */
public final class InitListenerRegistry {
    private static final InitListenerRegistry instance = new InitListenerRegistry();
    private final List<ResultCallback<Boolean>> listeners = new ArrayList<>();

    public static InitListenerRegistry getInstance() {
        return instance;
    }

    public synchronized void register(ResultCallback<Boolean> listener) {
        listeners.add(listener);
    }

    public synchronized void unregister(ResultCallback<Boolean> listener) {
        listeners.remove(listener);
    }

    public synchronized boolean isRegistered(ResultCallback<Boolean> listener) {
        return listeners.contains(listener);
    }

    void notifyInitialized() {
        List<ResultCallback<Boolean>> waiting;
        synchronized (this) {
            waiting = new ArrayList<>(listeners);
        }
        for (ResultCallback<Boolean> listener : waiting) {
            listener.onResult(true);
        }
    }
}
