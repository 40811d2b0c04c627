/*
 * Thin wrappers that pass a tag and message to android.util.Log at debug, error or verbose level.
 */
package com.branevan.game.base.util

import android.util.Log

object LogUtil {
    fun logD(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun logE(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    fun logV(tag: String, msg: String) {
        Log.v(tag, msg)
    }
}
