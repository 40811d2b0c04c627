/*
 * Checks that EventData's equality and hash code go by value on both fields: a string built from
 * chars matches the literal, and changing either field breaks equality.
 */
package com.branevan.game.commongamenew.event

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class EventDataTest {
    @Test
    fun equalWhenWhatAndDataAreEqual() {
        val event = EventData(2, "a")
        assertEquals(EventData(2, String(charArrayOf('a'))), event)
        assertEquals(EventData(2, "a").hashCode(), event.hashCode())
        assertNotEquals(EventData(3, "a"), event)
        assertNotEquals(EventData(2, "b"), event)
    }
}
