package unnamed;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.util.ArrayList;
import java.util.List;

public class RequestBuilder {

    private String tag;

    private boolean useVarargs;

    private Boolean verbose;

    private Integer timeoutMs;

    private Boolean debug;

    private Integer limit;

    private BaseDownloadTask[] tasks;

    private FileDownloadListener listener;

    private List<BaseDownloadTask.FinishListener> extras;

    private Boolean enabled;

    private Integer offset;

    private Object payload;

    public RequestBuilder(FileDownloadListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        this.listener = listener;
    }

    public RequestBuilder setOffset(int offset) {
        this.offset = offset;
        return this;
    }

    public void execute() {
        for (BaseDownloadTask task : tasks) {
            task.setListener(listener);

            if (timeoutMs != null)
                task.setAutoRetryTimes(timeoutMs);

            if (debug != null)
                task.setSyncCallback(debug);

            if (verbose != null)
                task.setForceReDownload(verbose);

            if (offset != null)
                task.setCallbackProgressTimes(offset);

            if (limit != null)
                task.setCallbackProgressMinInterval(limit);

            if (payload != null)
                task.setTag(payload);

            if (extras != null)
                for (BaseDownloadTask.FinishListener extra : extras)
                    task.addFinishListener(extra);

            if (tag != null)
                task.setPath(tag, true);

            if (enabled != null)
                task.setWifiRequired(enabled);

            task.asInQueueTask().enqueue();
        }
        FileDownloader.getImpl().start(listener, useVarargs);
    }

    public RequestBuilder useDefaultOffset() {
        return setOffset(0);
    }

    public RequestBuilder addExtra(BaseDownloadTask.FinishListener extra) {
        if (extras == null)
            extras = new ArrayList<>();
        extras.add(extra);
        return this;
    }

    public RequestBuilder withTasks(BaseDownloadTask... tasks) {
        useVarargs = true;
        this.tasks = tasks;
        return this;
    }

    public RequestBuilder setTimeout(int timeout) {
        this.timeoutMs = timeout;
        return this;
    }

    public RequestBuilder disableOffset() {
        setOffset(-1);
        return this;
    }

    public RequestBuilder setPayload(Object payload) {
        this.payload = payload;
        return this;
    }

    public RequestBuilder withTaskList(List<BaseDownloadTask> paramsList) {
        useVarargs = false;
        tasks = new BaseDownloadTask[paramsList.size()];
        paramsList.toArray(tasks);
        return this;
    }

    public RequestBuilder withTaskListVarargs(List<BaseDownloadTask> paramsList) {
        useVarargs = true;
        tasks = new BaseDownloadTask[paramsList.size()];
        paramsList.toArray(tasks);
        return this;
    }

    public RequestBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public RequestBuilder setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public void stopAndExecute() {
        for (BaseDownloadTask task : tasks)
            task.reuse();
        execute();
    }

    public RequestBuilder setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public RequestBuilder setVerbose(boolean verbose) {
        this.verbose = verbose;
        return this;
    }

    public RequestBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public RequestBuilder withTaskArray(BaseDownloadTask... paramsArray) {
        useVarargs = false;
        tasks = paramsArray;
        return this;
    }

}
