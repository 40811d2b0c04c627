package unnamed;

import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.ITaskHunter;
import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.util.FileDownloadExecutors;
import com.liulishuo.filedownloader.util.FileDownloadLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;

public class TaskManager {
    private final TaskPool pool = new TaskPool();

    public static TaskManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public synchronized void removeTask(ITaskHunter.IStarter task) {
        pool.removeTask(task);
    }

    public synchronized void cancelMatching(FileDownloadListener listener) {
        pool.cancelMatching(listener);
    }

    public synchronized void addTask(ITaskHunter.IStarter task) {
        pool.addTask(task);
    }

    public synchronized void reset() {
        pool.reset();
    }

    public static class InstanceHolder {
        private static final TaskManager instance = new TaskManager();

        static {
            MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());
        }

        private InstanceHolder() {
        }

        public static TaskManager getInstance() {
            return instance;
        }
    }

    public static class TaskRunnable implements Runnable {
        private final ITaskHunter.IStarter task;
        private volatile boolean cancelled;

        public TaskRunnable(ITaskHunter.IStarter task) {
            this.task = task;
            this.cancelled = false;
        }

        @Override
        public boolean equals(Object obj) {
            return super.equals(obj) || obj == task;
        }

        public boolean matches(FileDownloadListener listener) {
            ITaskHunter.IStarter t = this.task;
            return t != null && t.equalListener(listener);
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
            executor = FileDownloadExecutors.newDefaultThreadPool(
                3, this.queue = new LinkedBlockingQueue<>(), StringDecoder.decode("")
            );
        }

        public void cancelMatching(FileDownloadListener listener) {
            if (listener == null) {
                FileDownloadLog.w(this, StringDecoder.decode(""));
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

            if (FileDownloadLog.NEED_LOG) {
                FileDownloadLog.d(
                    this, StringDecoder.decode(""),
                    matches.size(), listener
                );
            }

            for (Runnable r : matches) {
                executor.remove(r);
            }
        }

        public void addTask(ITaskHunter.IStarter task) {
            executor.execute(new TaskRunnable(task));
        }

        public void reset() {
            if (FileDownloadLog.NEED_LOG) {
                FileDownloadLog.d(this, StringDecoder.decode(""), queue.size());
            }

            executor.shutdownNow();
            init();
        }

        public void removeTask(ITaskHunter.IStarter task) {
            // The queue holds TaskRunnable wrappers, each of which equals its own task
            for (Runnable r : queue) {
                if (r.equals(task)) {
                    executor.remove(r);
                }
            }
        }
    }
}
