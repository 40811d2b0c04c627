package unnamed;

/** Stand-in for the analytics SDK's listener of a session's life. */
public abstract class SessionListener {
    public abstract void onBegin(SessionInfo sessionInfo);

    public abstract void onRequestCancel(SessionInfo sessionInfo);

    public abstract void onPause(SessionInfo sessionInfo);

    public abstract void onError(SessionInfo sessionInfo, Throwable e);

    public abstract void onProgress(SessionInfo sessionInfo, int totalLength, int copyLength);

    public abstract void onResume(SessionInfo sessionInfo, int totalLength, int copyLength);

    public abstract void onAdvance(SessionInfo sessionInfo, int totalLength, int copyLength);
}
