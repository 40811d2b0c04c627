package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for the ad SDK's callback that hands on only the first result. */
public class OnceCallback<T> implements ResultCallback<T> {
    private final ResultCallback<T> target;
    private final AtomicBoolean done = new AtomicBoolean();

    public OnceCallback(ResultCallback<T> target) {
        this.target = target;
    }

    @Override
    public void onResult(T result) {
        if (done.compareAndSet(false, true)) {
            target.onResult(result);
        }
    }
}
