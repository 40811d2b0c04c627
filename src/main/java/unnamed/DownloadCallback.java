package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;

/**
 * Download interface callback
 */
public interface DownloadCallback {

    void onPending(MessageSnapshot snapshot);

    void discard();

    void onProgress(MessageSnapshot snapshot);

    void onStarted(MessageSnapshot snapshot);

    void onWarn(MessageSnapshot snapshot);

    void onRetry(MessageSnapshot snapshot);

    void onClear();

    void onBlockComplete(MessageSnapshot snapshot);

    void onBegin(Session.Stage stage, Session.Progress progress);

    void onConnected(MessageSnapshot snapshot);

    void onCompleted(MessageSnapshot snapshot);

    void onError(MessageSnapshot snapshot);

    boolean isRunning();

    void onWarning(MessageSnapshot snapshot);

    boolean isPaused();

    boolean isCancelled();

}
