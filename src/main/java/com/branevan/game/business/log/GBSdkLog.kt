/*
 * Writes info-level messages to android.util.Log under the caller's tag.
 */
package com.branevan.game.business.log

import android.util.Log

object GBSdkLog {
    fun logI(tag: String, msg: String) {
        Log.i(tag, msg)
    }
}
