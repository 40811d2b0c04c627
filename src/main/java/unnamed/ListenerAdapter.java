package unnamed;

/**
 * A download listener with FileDownloader's callbacks under other names (error, start, seek,
 * progress, end); each does nothing until a subclass overrides it.
 */
public abstract class ListenerAdapter {
    public ListenerAdapter() {
    }

    /**
     * priority is ignored, so both constructors give the same adapter.
     */
    public ListenerAdapter(int priority) {
    }

    public void onError(Session session, Throwable error, int code, int sequenceNo) {
    }

    public void onStart(Session session, int soFar, int total) {
    }

    public void onSeek(Session session, String etag, boolean isContinue, int soFar, int total) {
    }

    public void onProgress(Session session, int soFar, int total) {
    }

    public void onEnd(Session session, int soFar, int total) {
    }
}
