package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;

public class TaskManager {
    private final TaskPool pool = new TaskPool();

    public static TaskManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public synchronized void removeTask(Tasks.Task task) {
        pool.removeTask(task);
    }

    public synchronized void cancelMatching(TaskListener listener) {
        pool.cancelMatching(listener);
    }

    public synchronized void addTask(Tasks.Task task) {
        pool.addTask(task);
    }

    public synchronized void reset() {
        pool.reset();
    }

    public static class InstanceHolder {
        private static final TaskManager instance = new TaskManager();

        static {
            HookRegistry.getInstance().register(new TaskManagerHook());
        }

        private InstanceHolder() {
        }

        public static TaskManager getInstance() {
            return instance;
        }
    }

    public static class TaskRunnable implements Runnable {
        private final Tasks.Task task;
        private boolean cancelled;

        public TaskRunnable(Tasks.Task task) {
            this.task = task;
            this.cancelled = false;
        }

        @Override
        public boolean equals(Object obj) {
            return super.equals(obj) || obj == task;
        }

        public boolean matches(TaskListener listener) {
            Tasks.Task t = this.task;
            return t != null && t.matches(listener);
        }

        public void cancel() {
            cancelled = true;
        }

        @Override
        public void run() {
            if (cancelled) {
                return;
            }

            task.start();
        }
    }

    public static class TaskPool {
        private LinkedBlockingQueue<Runnable> queue;
        private ThreadPoolExecutor executor;

        public TaskPool() {
            init();
        }

        private void init() {
            executor = ThreadPools.newPool(
                3, this.queue = new LinkedBlockingQueue<>(), StringDecoder.decode("")
            );
        }

        public void cancelMatching(TaskListener listener) {
            if (listener == null) {
                DebugLog.warn(this, StringDecoder.decode(""));
                return;
            }

            List<Runnable> matches = new ArrayList<>();
            for (Runnable r : queue) {
                TaskRunnable task = (TaskRunnable) r;
                if (task.matches(listener)) {
                    task.cancel();
                    matches.add(r);
                }
            }

            if (matches.isEmpty()) {
                return;
            }

            if (DebugLog.enabled) {
                DebugLog.debug(
                    this, StringDecoder.decode(""),
                    matches.size(), listener
                );
            }

            for (Runnable r : matches) {
                executor.remove(r);
            }
        }

        public void addTask(Tasks.Task task) {
            executor.execute(new TaskRunnable(task));
        }

        public void reset() {
            if (DebugLog.enabled) {
                DebugLog.debug(this, StringDecoder.decode(""), queue.size());
            }

            executor.shutdownNow();
            init();
        }

        public void removeTask(Tasks.Task task) {
            queue.remove(task);
        }
    }
}
