package com.ss.android.ugc.networkspeed;

import unnamed.StringDecoder;

public class SpeedRecord implements Comparable<SpeedRecord> {
    public static boolean CHECK_DATA = true;
    public double mSpeed;
    public double mWeight;
    public long mCostTime;
    public long mCurrentTime;

    public SpeedRecord(double speed, double weight, long costTime, long currentTime) {
        this.mSpeed = speed;
        this.mWeight = weight;
        this.mCostTime = costTime;
        this.mCurrentTime = currentTime;

        if (CHECK_DATA) {
            if (speed < 0 || weight < 0) {
                throw new IllegalArgumentException(this.toString());
            }
        }
    }

    public long getCostTime() {
        return mCostTime;
    }

    public long getCurrentTime() {
        return mCurrentTime;
    }

    public double getSpeed() {
        return mSpeed;
    }

    public double getWeight() {
        return mWeight;
    }

    public void setCostTime(long costTime) {
        mCostTime = costTime;
    }

    public void setCurrentTime(long currentTime) {
        mCurrentTime = currentTime;
    }

    public void setSpeed(double speed) {
        mSpeed = speed;
    }

    public void setWeight(double weight) {
        mWeight = weight;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(""));
        sb.append(mSpeed);
        sb.append(StringDecoder.decode(""));
        sb.append(mWeight);
        sb.append(StringDecoder.decode(""));
        sb.append(mCostTime);
        sb.append(StringDecoder.decode(""));
        sb.append(mCurrentTime);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public int compareTo(SpeedRecord another) {
        if (mSpeed == another.mSpeed) {
            return 0;
        } else {
            return mSpeed < another.mSpeed ? -1 : 1;
        }
    }
}
