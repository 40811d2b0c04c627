package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoadTask implements AdLoadStrategy {

    /**
     * 广告加载任务
     */
    private final AdWorker task;

    /**
     * 是否已经开始加载，防止多个线程重复进入 requestLoad 方法
     */
    private final AtomicBoolean started;

    private final String tag;

    private final String suffix;

    public AdLoadTask(AdWorker task) {
        this.task = task;
        this.started = new AtomicBoolean(false);
        this.tag = task.logTag;
        this.suffix = task.logPrefix;
    }

    /**
     * 遍历所有广告加载器，筛选每个平台的最高 eCPM 值
     *
     * @return 平台名称 -> 最高 eCPM 的映射表
     */
    private Map<String, Double> collectMaxScores() {
        Map<String, Double> scoresMap = new HashMap<>();

        AdLoader loader = task.firstLoader;
        while (loader != null) {
            if (loader.isLoadSucceeded() || loader.isCacheHit()) {
                String platform = loader.getAdSource().getPlatformName();
                double score = loader.isBidding() || loader.bidSucceeded
                        ? loader.getEcpm()
                        : -1;

                if (!scoresMap.containsKey(platform)) {
                    scoresMap.put(platform, score);
                } else {
                    Double existing = scoresMap.get(platform);
                    if (score > (existing != null ? existing : -1)) {
                        scoresMap.put(platform, score);
                    }
                }
            }
            loader = loader.getNextLoader();
        }
        return scoresMap;
    }

    /**
     * 显式通知广告加载结果
     *
     * @param success 加载是否成功
     */
    private void notifyResult(boolean success) {
        if (task.getLoadListener() != null) {
            task.getLoadListener().onLoadResult(task.positionId, success);
        }
    }

    /**
     * 加载广告操作，即发起加载请求
     */
    private void loadInternal() {
        task.loadTriggered = true;

        AdLogger.info(tag, suffix + StringDecoder.decode(""));
        requestLoad();
    }

    /**
     * 根据各平台的最高 eCPM 值触发对应广告加载器开始加载
     *
     * @param scoresMap 平台名称 -> 最高 eCPM 的映射表
     * @param result    回调结果
     */
    private void loadWithScores(Map scoresMap,
                                Boolean result) {
        AdLogger.info(tag, suffix + StringDecoder.decode(""));
        ThreadUtil.execute(() -> applyScores(scoresMap));
    }

    /**
     * 根据eCPM开始加载广告
     *
     * @param scoresMap 平台名称 -> 最高 eCPM 的映射表
     */
    private void applyScores(Map scoresMap) {
        // 显式通知广告加载结果
        notifyResult(LoadResultChecker.isSuccessful(task.successRule, task.loadResult, task.getLoadState()));
        task.applyPlatformScores(scoresMap, task.parent);
        new LoadStatReporter.Request(task.statInfo).report();
        ThreadUtil.post(this::onFinished);
    }

    /**
     * 检查是否有可用的广告加载器，然后结束加载
     */
    @Override
    public void updateLoadedState() {
        AdLoader adLoader = task.findReadyLoader();
        task.hasReadyLoader = adLoader != null;
        if (!task.hasReadyLoader) {
            task.setNoFill(true);
        }
        task.finishLoad();
    }

    /**
     * 开始加载
     */
    @Override
    public void start() {
        if (!task.loadStarted) {
            task.loadStarted = true;
            AdLogger.debug(tag, suffix + StringDecoder.decode(""));
            requestLoad();
        }
    }

    /**
     * 返回一个执行 loadInternal 的 Runnable
     */
    @Override
    public Runnable asRunnable() {
        return this::loadInternal;
    }

    /**
     * 表示加载完毕
     */
    @Override
    public void onFinished() {
        if (null != task.parent) {
            task.parent.onChildFinished();
        } else {
            AdLogger.info(tag, suffix + StringDecoder.decode(""));
            task.hasReadyLoader = false;
            if (task.autoFinish) {
                task.finishLoad();
            } else {
                task.loadNext();
            }
        }
    }

    @Override
    public void requestLoad() {
        final Map<String, Double> maxScores = collectMaxScores();

        // 线程安全地只允许一次进入
        if (!started.compareAndSet(false, true)) {
            return;
        }

        ResultCallback<Boolean> supplier = t -> loadWithScores(maxScores, t);
        OnceCallback<Boolean> signal = new OnceCallback<>(supplier);

        TimeoutCallback<Boolean> condition = new TimeoutCallback<>(signal, 60, false);
        if (SdkInitState.isInitialized()) {
            condition.onResult(true);
        } else {
            condition.setOnDone(() -> InitListenerRegistry.getInstance().unregister(condition));
            InitListenerRegistry.getInstance().register(condition);
        }
    }

    /**
     * 尝试加载
     *
     * @return 未发起加载请求时返回 true
     */
    @Override
    public boolean tryLoad() {
        if (task.parent == null) {
            task.pendingLoad = true;
            task.pendingNotify = true;
        } else {
            AdLogger.debug(tag, suffix + StringDecoder.decode(""));
        }

        if (task.shouldRequestLoad()) {
            AdLogger.info(tag, suffix + StringDecoder.decode(""));
            requestLoad();
        } else {
            return true;
        }
        return false;
    }
}
