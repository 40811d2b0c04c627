/*
 * Tests the NetworkSpeedManager singleton. It covers how samples passed to monitorVideoSpeed
 * become a speed, how the sample queue's capacity behaves, the default initial speed, and the
 * fallback when a custom algorithm fails. The instance field is cleared after each test so the
 * next getInstance builds a new manager.
 */
package com.ss.android.ugc.networkspeed

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Queue

@RunWith(RobolectricTestRunner::class)
class NetworkSpeedManagerTest {
    private val manager = NetworkSpeedManager.getInstance()

    @After
    fun resetSingleton() {
        NetworkSpeedManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun samplesGiveTheirWeightedAverageAndEachOneIsHeard() {
        var changes = 0
        manager.addSpeedChangeListener { changes++ }
        // Samples are weighted by the second argument: (8,000,000 × 1 + 16,000,000 × 3) / (1 + 3)
        // = 14,000,000. In KBps that is reported as 1750, which is 14,000,000 / 8000. The listener
        // fires once per sample.
        manager.monitorVideoSpeed(8_000_000.0, 1.0, 100)
        manager.monitorVideoSpeed(16_000_000.0, 3.0, 100)
        assertEquals(14_000_000.0, manager.speed, 0.0)
        assertEquals(1750, NetworkSpeedManager.getAverageSpeedInKBps())
        assertEquals(2, changes)
    }

    @Test
    fun aFullQueueDropsTheOldestSampleAndAResizedOneKeepsTheNewestSamples() {
        manager.monitorVideoSpeed(1000.0, 1.0, 100)
        // One 1000 sample followed by capacity-many 2000 samples pushes the 1000 out, so the full
        // queue averages exactly 2000.
        repeat(NetworkSpeedManager.DEFAULT_QUEUE_CAPACITY) { manager.monitorVideoSpeed(2000.0, 1.0, 100) }
        assertEquals(NetworkSpeedManager.DEFAULT_QUEUE_CAPACITY, manager.speedRecordQueue.size)
        assertEquals(2000.0, manager.speed, 0.0)

        // once the queue has grown, each new sample is kept as a record of its own
        manager.setSpeedQueueSize(NetworkSpeedManager.DEFAULT_QUEUE_CAPACITY + 2)
        manager.monitorVideoSpeed(50000.0, 1.0, 100)
        manager.monitorVideoSpeed(70000.0, 1.0, 100)
        assertEquals(listOf(50000.0, 70000.0), manager.speedRecordQueue.takeLast(2).map { it.mSpeed })
        // a shrunk one keeps the newest
        manager.setSpeedQueueSize(2)
        assertEquals(listOf(50000.0, 70000.0), manager.speedRecordQueue.map { it.mSpeed })
    }

    @Test
    fun theDefaultInitialSpeedStandsInWhileTheMeasuredOneIsBelowTheMinimum() {
        // 500 stands in while the measured speed is below the minimum. A 0 sample leaves 500, and
        // adding 3000 with the same weight gives (0 + 3000) / 2 = 1500, which is then used.
        manager.setDefaultInitialSpeed(500.0)
        assertEquals(500.0, manager.speed, 0.0)
        manager.monitorVideoSpeed(0.0, 1.0, 100)
        assertEquals(500.0, manager.speed, 0.0)
        manager.monitorVideoSpeed(3000.0, 1.0, 100)
        assertEquals(1500.0, manager.speed, 0.0)
    }

    @Test
    fun aFailingCustomAlgorithmFallsBackToTheDefaultOne() {
        manager.monitorVideoSpeed(4000.0, 1.0, 100)
        // getSpeed reports INVALID_SPEED and calculate throws, so the manager falls back to its
        // default calculation; both calculateSpeed and speed give the single 4000 sample.
        manager.setSpeedAlgorithm(object : NetworkSpeedManager.SpeedAlgorithm {
            override fun getSpeed(queue: Queue<SpeedRecord>, sortBuffer: Array<SpeedRecord>) = NetworkSpeedManager.INVALID_SPEED

            override fun calculate(queue: Queue<SpeedRecord>, sortBuffer: Array<SpeedRecord>): Double = throw IllegalStateException()
        })
        assertEquals(4000.0, manager.calculateSpeed(), 0.0)
        assertEquals(4000.0, manager.speed, 0.0)
    }
}
