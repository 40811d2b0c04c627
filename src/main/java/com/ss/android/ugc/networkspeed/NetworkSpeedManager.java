package com.ss.android.ugc.networkspeed;

import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import unnamed.StringDecoder;

public class NetworkSpeedManager {

    public static final String TAG = StringDecoder.decode("");
    public static final double INVALID_SPEED = -1;
    public static final double VALID_SPEED_MIN = 0.001;
    public static final int DEFAULT_SPEED_RECORD_VALID_THRESHOLD = 1;
    private volatile static NetworkSpeedManager instance = null;
    private double mAverageSpeed = INVALID_SPEED;
    public static int DEFAULT_QUEUE_CAPACITY = 10;
    private double mDefaultInitialSpeed = INVALID_SPEED;
    private final static Lock sLock = new ReentrantLock();
    private Queue<SpeedRecord> mSpeedRecordQueue = new ArrayBlockingQueue<SpeedRecord>(DEFAULT_QUEUE_CAPACITY);
    private SpeedRecord[] mSortBuffer = new SpeedRecord[DEFAULT_QUEUE_CAPACITY];
    public SpeedRecord mRecycledSpeedRecord;

    private final List<OnSpeedChangeListener> listeners = new ArrayList<>();

    private SpeedAlgorithm defaultAlgorithm = new DefaultSpeedAlgorithm();
    private SpeedAlgorithm speedAlgorithm = defaultAlgorithm;

    public static int getAverageSpeedInKBps() {
        NetworkSpeedManager networkSpeedManager = NetworkSpeedManager.getInstance();
        double speed = networkSpeedManager.getSpeed();
        return (speed == INVALID_SPEED) ? -1 : (int) (speed / 8 / 1000);
    }

    public static NetworkSpeedManager getInstance() {
        if (instance == null) {
            synchronized (NetworkSpeedManager.class) {
                if (instance == null) {
                    instance = new NetworkSpeedManager();
                }
            }
        }
        return instance;
    }

    public void addSpeedChangeListener(OnSpeedChangeListener listener) {
        if (listener == null) {
            return;
        }
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    public double calculateSpeed() {
        sLock.lock();
        double ret = INVALID_SPEED;
        try {
            try {
                ret = speedAlgorithm.calculate(mSpeedRecordQueue, mSortBuffer);
            } catch (Throwable t) {
                ret = INVALID_SPEED;
                Log.e(StringDecoder.decode(""), StringDecoder.decode(""), t);
            }
            if (INVALID_SPEED == ret) {
                if (defaultAlgorithm != speedAlgorithm) {
                    ret = defaultAlgorithm.calculate(mSpeedRecordQueue, mSortBuffer);
                }
            }
        } catch (Throwable e) {
            Log.d(StringDecoder.decode(""), StringDecoder.decode(""), e);
        } finally {
            sLock.unlock();
        }

        return ret;
    }

    public double getSpeed() {
        double ret = mAverageSpeed;
        if (ret == INVALID_SPEED) {
            sLock.lock();
            try {
                ret = mAverageSpeed;
                if (ret == INVALID_SPEED) {
                    ret = speedAlgorithm.getSpeed(mSpeedRecordQueue, mSortBuffer);
                    if (ret == INVALID_SPEED) {
                        if (defaultAlgorithm != speedAlgorithm) {
                            ret = defaultAlgorithm.getSpeed(mSpeedRecordQueue, mSortBuffer);
                        }
                    }
                    mAverageSpeed = ret;
                }
            } finally {
                sLock.unlock();
            }
        }
        if (ret <= VALID_SPEED_MIN && mDefaultInitialSpeed > VALID_SPEED_MIN) {
            return mDefaultInitialSpeed;
        }
        return ret;
    }

    public SpeedRecord[] getSpeedRecordQueue() {
        sLock.lock();
        try {
            if (mSpeedRecordQueue != null) {
                SpeedRecord[] cloneObjects = new SpeedRecord[mSpeedRecordQueue.size()];
                int i = 0;
                for(SpeedRecord sp : mSpeedRecordQueue) {
                    SpeedRecord cloneObj = new SpeedRecord(sp.mSpeed, sp.mWeight, sp.mCostTime, sp.mCurrentTime);
                    cloneObjects[i++] = cloneObj;
                }
                return cloneObjects;
            }
            return null;
        } finally {
            sLock.unlock();
        }
    }

    public void monitorVideoSpeed(double speed,double weight,long costTime) {
        sLock.lock();
        try {
            SpeedRecord sp = null;
            if (mRecycledSpeedRecord != null) {
                sp = mRecycledSpeedRecord;
                mRecycledSpeedRecord = null;
                sp.setSpeed(speed);
                sp.setWeight(weight);
                sp.setCostTime(costTime);
                sp.setCurrentTime(SystemClock.elapsedRealtime());
            } else {
                sp = new SpeedRecord(speed, weight, costTime, SystemClock.elapsedRealtime());
            }
            // queue full: drop the oldest record and keep it for reuse
            if (!mSpeedRecordQueue.offer(sp)) {
                mRecycledSpeedRecord = mSpeedRecordQueue.poll();
                mSpeedRecordQueue.offer(sp);
            }
        } finally {
            notifySpeedChange();
            sLock.unlock();
        }
    }

    public void notifySpeedChange() {
        mAverageSpeed = INVALID_SPEED;

        synchronized (listeners) {
            for(OnSpeedChangeListener listener: listeners) {
                listener.onChange();
            }
        }
    }

    public void removeSpeedChangeListener(OnSpeedChangeListener listener) {
        if (listener == null) {
            return;
        }

        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    public void setDefaultInitialSpeed(double speed) {
        mDefaultInitialSpeed = speed;
    }

    public void setSpeedAlgorithm(SpeedAlgorithm algorithm) {
        speedAlgorithm = algorithm;
    }

    public void setSpeedQueueSize(int size) {
        if (size < 1) {
            return;
        }
        // the sort buffer is as long as the queue's capacity
        if (size == mSortBuffer.length) {
            return;
        }
        sLock.lock();
        try {
            // a smaller queue keeps the newest records
            while (mSpeedRecordQueue.size() > size) {
                mSpeedRecordQueue.poll();
            }
            Queue<SpeedRecord> newQueue = new ArrayBlockingQueue<SpeedRecord>(size);
            newQueue.addAll(mSpeedRecordQueue);
            mSortBuffer = new SpeedRecord[size];
            mSpeedRecordQueue = newQueue;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            sLock.unlock();
        }
    }

    public interface OnSpeedChangeListener {
        void onChange();
    }

    public interface SpeedAlgorithm {
        double getSpeed(Queue<SpeedRecord> queue,SpeedRecord[] sortBuffer);
        double calculate(Queue<SpeedRecord> queue,SpeedRecord[] sortBuffer) throws Exception;
    }
}
