package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad SDK's callback with a deadline: hands on the first result, or the default
 * one once the given seconds have passed on the main thread; then runs its done action.
 */
public class TimeoutCallback<T> implements ResultCallback<T> {
    private final ResultCallback<T> target;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout;
    private Runnable onDone;

    public TimeoutCallback(ResultCallback<T> target, int seconds, T defaultResult) {
        this.target = target;
        this.timeout = () -> onResult(defaultResult);
        handler.postDelayed(timeout, seconds * 1000L);
    }

    public void setOnDone(Runnable onDone) {
        this.onDone = onDone;
    }

    @Override
    public void onResult(T result) {
        handler.removeCallbacks(timeout);
        target.onResult(result);
        if (onDone != null) {
            onDone.run();
        }
    }
}
