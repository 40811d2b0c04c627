package unnamed;

/** Stand-in for the ad SDK's result callback. */
public interface ResultCallback<T> {
    void onResult(T result);
}
