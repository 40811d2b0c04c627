package unnamed;

import java.util.ArrayList;
import java.util.List;

public class RequestBuilder {

    private String tag;

    private boolean useVarargs;

    private Boolean verbose;

    private Integer timeoutMs;

    private Boolean debug;

    private Integer limit;

    private TaskParams[] tasks;

    private ListenerAdapter listener;

    private List<TaskParams.Extra> extras;

    private Boolean enabled;

    private Integer offset;

    private Object payload;

    public RequestBuilder(ListenerAdapter listener) {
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
        for (TaskParams task : tasks) {
            task.attachListener(listener);

            if (timeoutMs != null)
                task.setTimeout(timeoutMs);

            if (debug != null)
                task.setDebug(debug);

            if (verbose != null)
                task.setVerbose(verbose);

            if (offset != null)
                task.setOffset(offset);

            if (limit != null)
                task.setLimit(limit);

            if (payload != null)
                task.setPayload(payload);

            if (extras != null)
                for (TaskParams.Extra extra : extras)
                    task.addExtra(extra);

            if (tag != null)
                task.setTag(tag, true);

            if (enabled != null)
                task.setEnabled(enabled);

            Runnable runnable = task.getRunner();
            runnable.run();
        }
        Dispatcher.instance().dispatch(listener, useVarargs);
    }

    public RequestBuilder useDefaultOffset() {
        return setOffset(0);
    }

    public RequestBuilder addExtra(TaskParams.Extra extra) {
        if (extras == null)
            extras = new ArrayList<>();
        extras.add(extra);
        return this;
    }

    public RequestBuilder withTasks(TaskParams... tasks) {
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

    public RequestBuilder withTaskList(List<TaskParams> paramsList) {
        useVarargs = false;
        tasks = new TaskParams[paramsList.size()];
        paramsList.toArray(tasks);
        return this;
    }

    public RequestBuilder withTaskListVarargs(List<TaskParams> paramsList) {
        useVarargs = true;
        tasks = new TaskParams[paramsList.size()];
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
        for (TaskParams task : tasks)
            task.reset();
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

    public RequestBuilder withTaskArray(TaskParams... paramsArray) {
        useVarargs = false;
        tasks = paramsArray;
        return this;
    }

}
