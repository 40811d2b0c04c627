package unnamed;

import android.content.Context;

public abstract class SyncTaskBase {

    public final SdkContext context;
    public final AppConfig2 config;
    public final AppLogInstance appLog;
    public boolean debug;
    public volatile boolean immediate;
    public long lastRunTime;
    public int failureCount;

    public SyncTaskBase(SdkContext context) {
        this.context = context;
        this.config = context.config;
        this.appLog = context.appLog;
    }

    public abstract boolean isEnabled();

    public abstract String describe();

    public abstract long getDelay();

    public abstract long[] getDelays();

    public abstract boolean runTask() throws Exception;

    public SyncTaskBase(SdkContext context, long lastRunTime) {
        this.context = context;
        this.config = context.config;
        this.appLog = context.appLog;
        this.lastRunTime = lastRunTime;
    }

    public final long nextRunTime() {
        if (isEnabled()) {
            Context context = this.context.getContext();
            com.bytedance.bdtracker.k2.huojian(context);
            com.bytedance.bdtracker.k2.huren(context);
            if (!com.bytedance.bdtracker.k2.huojian.a()) {
                SdkLog.info(StringDecoder.decode(""));
                return System.currentTimeMillis() + 5000;
            }
        }
        long nextTime;
        if (immediate) {
            lastRunTime = 0;
            immediate = false;
            nextTime = lastRunTime + 0;
        } else if (failureCount > 0) {
            long[] delays = getDelays();

            nextTime = lastRunTime + delays[(failureCount - 1) % delays.length];
        } else {
            long actualDelay = getDelay();
            nextTime = lastRunTime + actualDelay;
        }
        return nextTime;
    }

    public final long execute() {
        long nextTime = nextRunTime();
        if (nextTime <= System.currentTimeMillis()) {
            boolean success = false;
            try {
                success = runTask();
            } catch (Throwable e) {
                success = false;
                SdkLog.error(StringDecoder.decode(""), e);
            } finally {
                lastRunTime = System.currentTimeMillis();
                failureCount = success ? 0 : (failureCount + 1);
                SdkLog.info(TextBuilder.create(StringDecoder.decode("")).append(describe()).append(StringDecoder.decode("")).append(StringDecoder.decode(success ? "" : "")).toString());
            }
            nextTime = nextRunTime();
        }
        return nextTime;
    }

}
