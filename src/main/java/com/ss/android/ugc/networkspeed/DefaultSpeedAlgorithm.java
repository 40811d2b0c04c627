package com.ss.android.ugc.networkspeed;

import java.util.Queue;

/**
 * The speed of the queued records: their average speed, each record weighted by its weight;
 * INVALID_SPEED when there is no weight to average over. An average needs no sorting, so the
 * manager's sort buffer goes unused.
 */
public class DefaultSpeedAlgorithm implements NetworkSpeedManager.SpeedAlgorithm {
    @Override
    public double getSpeed(Queue<SpeedRecord> queue, SpeedRecord[] sortBuffer) {
        double weightedSum = 0;
        double totalWeight = 0;
        for (SpeedRecord record : queue) {
            weightedSum += record.getSpeed() * record.getWeight();
            totalWeight += record.getWeight();
        }
        // Example: speeds 100 and 200 with weights 1 and 3 give (100 + 600) / 4 = 175.
        return totalWeight > 0 ? weightedSum / totalWeight : NetworkSpeedManager.INVALID_SPEED;
    }

    @Override
    public double calculate(Queue<SpeedRecord> queue, SpeedRecord[] sortBuffer) {
        // Same result as getSpeed. The sort buffer is ignored here too.
        return getSpeed(queue, sortBuffer);
    }
}
