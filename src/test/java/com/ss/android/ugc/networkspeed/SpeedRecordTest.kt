/*
 * Tests SpeedRecord's ordering and input check. Records sort by speed alone, whatever their
 * weights. A negative speed or weight throws IllegalArgumentException only while the static
 * CHECK_DATA is true, which restoreCheck sets back after each test.
 */
package com.ss.android.ugc.networkspeed

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class SpeedRecordTest {
    @After
    fun restoreCheck() {
        SpeedRecord.CHECK_DATA = true
    }

    @Test
    fun ordersBySpeed() {
        val records = listOf(SpeedRecord(30.0, 1.0, 0, 0), SpeedRecord(10.0, 5.0, 0, 0), SpeedRecord(20.0, 2.0, 0, 0))
        assertEquals(listOf(10.0, 20.0, 30.0), records.sorted().map { it.speed })
    }

    @Test
    fun negativeSpeedOrWeightIsRefusedOnlyWhileChecking() {
        assertRefused { SpeedRecord(-1.0, 1.0, 0, 0) }
        assertRefused { SpeedRecord(1.0, -1.0, 0, 0) }
        SpeedRecord.CHECK_DATA = false
        assertEquals(-1.0, SpeedRecord(-1.0, 1.0, 0, 0).speed, 0.0)
    }

    /**
     * Passes only if create throws IllegalArgumentException; any other exception escapes and fails
     * the test.
     */
    private fun assertRefused(create: () -> Unit) {
        try {
            create()
        } catch (expected: IllegalArgumentException) {
            return
        }
        throw AssertionError("accepted")
    }
}
