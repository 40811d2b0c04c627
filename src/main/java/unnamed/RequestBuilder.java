package unnamed;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.util.ArrayList;
import java.util.List;

public class RequestBuilder {

    private String directory;

    private boolean serial;

    private Boolean forceReDownload;

    private Integer autoRetryTimes;

    private Boolean syncCallback;

    private Integer callbackProgressMinInterval;

    private BaseDownloadTask[] tasks;

    private FileDownloadListener listener;

    private List<BaseDownloadTask.FinishListener> finishListeners;

    private Boolean wifiRequired;

    private Integer callbackProgressTimes;

    private Object tag;

    public RequestBuilder(FileDownloadListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        this.listener = listener;
    }

    public RequestBuilder setCallbackProgressTimes(int callbackProgressTimes) {
        this.callbackProgressTimes = callbackProgressTimes;
        return this;
    }

    public void start() {
        for (BaseDownloadTask task : tasks) {
            task.setListener(listener);

            if (autoRetryTimes != null)
                task.setAutoRetryTimes(autoRetryTimes);

            if (syncCallback != null)
                task.setSyncCallback(syncCallback);

            if (forceReDownload != null)
                task.setForceReDownload(forceReDownload);

            if (callbackProgressTimes != null)
                task.setCallbackProgressTimes(callbackProgressTimes);

            if (callbackProgressMinInterval != null)
                task.setCallbackProgressMinInterval(callbackProgressMinInterval);

            if (tag != null)
                task.setTag(tag);

            if (finishListeners != null)
                for (BaseDownloadTask.FinishListener finishListener : finishListeners)
                    task.addFinishListener(finishListener);

            if (directory != null)
                task.setPath(directory, true);

            if (wifiRequired != null)
                task.setWifiRequired(wifiRequired);

            task.asInQueueTask().enqueue();
        }
        FileDownloader.getImpl().start(listener, serial);
    }

    public RequestBuilder ignoreEachTaskInternalProgress() {
        return setCallbackProgressTimes(0);
    }

    public RequestBuilder addTaskFinishListener(BaseDownloadTask.FinishListener finishListener) {
        if (finishListeners == null)
            finishListeners = new ArrayList<>();
        finishListeners.add(finishListener);
        return this;
    }

    public RequestBuilder downloadSequentially(BaseDownloadTask... tasks) {
        serial = true;
        this.tasks = tasks;
        return this;
    }

    public RequestBuilder setAutoRetryTimes(int autoRetryTimes) {
        this.autoRetryTimes = autoRetryTimes;
        return this;
    }

    public RequestBuilder disableCallbackProgressTimes() {
        setCallbackProgressTimes(-1);
        return this;
    }

    public RequestBuilder setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    public RequestBuilder downloadTogether(List<BaseDownloadTask> taskList) {
        serial = false;
        tasks = new BaseDownloadTask[taskList.size()];
        taskList.toArray(tasks);
        return this;
    }

    public RequestBuilder downloadSequentially(List<BaseDownloadTask> taskList) {
        serial = true;
        tasks = new BaseDownloadTask[taskList.size()];
        taskList.toArray(tasks);
        return this;
    }

    public RequestBuilder setDirectory(String directory) {
        this.directory = directory;
        return this;
    }

    public RequestBuilder setSyncCallback(boolean syncCallback) {
        this.syncCallback = syncCallback;
        return this;
    }

    public void reuseAndStart() {
        for (BaseDownloadTask task : tasks)
            task.reuse();
        start();
    }

    public RequestBuilder setCallbackProgressMinInterval(int callbackProgressMinInterval) {
        this.callbackProgressMinInterval = callbackProgressMinInterval;
        return this;
    }

    public RequestBuilder setForceReDownload(boolean forceReDownload) {
        this.forceReDownload = forceReDownload;
        return this;
    }

    public RequestBuilder setWifiRequired(boolean wifiRequired) {
        this.wifiRequired = wifiRequired;
        return this;
    }

    public RequestBuilder downloadTogether(BaseDownloadTask... taskArray) {
        serial = false;
        tasks = taskArray;
        return this;
    }

}
