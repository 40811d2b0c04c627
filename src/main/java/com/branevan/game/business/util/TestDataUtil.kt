package com.branevan.game.business.util

import com.branevan.game.business.api.GameBusinessSdk

/** Test data kept on the device for debug builds: the eCPM to report in place of the real one. */
object TestDataUtil {
    /**
     * Read on each access, so GameBusinessSdk.init must have run before the first call.
     */
    private val prefs
        get() = GameBusinessSdk.context.getSharedPreferences("test_data", 0)

    /**
     * Gives 0 when no eCPM has been written.
     */
    fun getEcpm(): Int = prefs.getInt("ecpm", 0)

    fun writeEcpm(ecpm: Int) {
        prefs.edit().putInt("ecpm", ecpm).apply()
    }
}
