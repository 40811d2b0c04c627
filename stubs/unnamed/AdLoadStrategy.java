package unnamed;

/** Stand-in for the ad SDK's load strategy of one ad position. */
public interface AdLoadStrategy {
    void updateLoadedState();

    void start();

    Runnable asRunnable();

    void onFinished();

    void requestLoad();

    boolean tryLoad();
}
