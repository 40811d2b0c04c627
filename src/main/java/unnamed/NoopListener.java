package unnamed;

public class NoopListener extends SessionListener {
    @Override
    public void onBegin(SessionInfo sessionInfo) {
    }

    @Override
    public void onRequestCancel(SessionInfo sessionInfo) {
    }

    @Override
    public void onPause(SessionInfo sessionInfo) {
    }

    @Override
    public void onError(SessionInfo sessionInfo, Throwable e) {
    }

    @Override
    public void onProgress(SessionInfo sessionInfo, int totalLength, int copyLength) {
    }

    @Override
    public void onResume(SessionInfo sessionInfo, int totalLength, int copyLength) {
    }

    @Override
    public void onAdvance(SessionInfo sessionInfo, int totalLength, int copyLength) {
    }
}
