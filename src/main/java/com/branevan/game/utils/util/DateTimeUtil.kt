/*
 * Formats epoch milliseconds with a new SimpleDateFormat on each call, in the default time zone.
 */
package com.branevan.game.utils.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateTimeUtil {
    enum class FormatTimeType(val pattern: String) {
        HHmmss_en("HH:mm:ss")
    }

    fun format(time: Long, type: FormatTimeType): String = SimpleDateFormat(type.pattern, Locale.ENGLISH).format(Date(time))
}
