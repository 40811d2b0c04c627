package com.branevan.game.business.util

import android.content.Context
import android.provider.Settings

/** The user's experiment groups, stable per device: derived from its ANDROID_ID. */
object CommonUtil {
    /**
     * The hash is never negative, so the result is A or B evenly by hash parity.
     */
    fun getABUserType(context: Context): String = if (deviceHash(context) % 2 == 0) "A" else "B"

    fun getEightUserType(context: Context): Int = deviceHash(context) % 8 + 1

    private fun deviceHash(context: Context): Int {
        val id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        // Masking the sign bit keeps the value non-negative, so % 8 + 1 stays within 1 to 8. For
        // example, a masked hash of 2147483643 gives 3 + 1 = 4.
        return id.hashCode() and Int.MAX_VALUE
    }
}
