/*
 * Checks which LogConfig calls reach Android's log, through Robolectric's ShadowLog, under the
 * default flags and after single levels are toggled.
 */
package unnamed

import android.util.Log
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class LogConfigTest {
    @After
    fun resetFlags() {
        // LogConfig.flags is static, so each test restores the default 112 to keep its changes
        // from reaching the next test.
        LogConfig.flags = 112
    }

    private fun levelsLogged(): List<Int> = ShadowLog.getLogsForTag(StringDecoder.decode("")).map { it.type }

    @Test
    fun defaultFlagsLetNoticeWarnAndErrorThroughButNotDebug() {
        LogConfig.debug("t", "m")
        LogConfig.info("t", "m")
        LogConfig.notice("t", "m")
        LogConfig.warn("t", "m")
        LogConfig.error("t", "m")
        assertEquals(listOf(Log.INFO, Log.WARN, Log.ERROR), levelsLogged())
    }

    @Test
    fun setFlagTurnsOneLevelOnAndOff() {
        // 1 turns a level on and 0 turns it off; only the enabled debug call then gets logged.
        LogConfig.setFlag(LogConfig.DEBUG_LEVEL, 1)
        LogConfig.setFlag(LogConfig.ERROR_LEVEL, 0)
        LogConfig.debug("t", "m")
        LogConfig.error("t", "m")
        assertEquals(listOf(Log.DEBUG), levelsLogged())
    }
}
