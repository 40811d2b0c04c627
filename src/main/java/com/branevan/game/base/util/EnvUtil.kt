package com.branevan.game.base.util

import android.app.Application
import android.content.pm.ApplicationInfo

/** The build the app runs as: a debug build is one whose manifest makes it debuggable. */
object EnvUtil {
    /**
     * False until init runs, so any check made before then reads as a release build.
     */
    private var debug = false

    fun init(application: Application) {
        debug = application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }

    fun isDebug(): Boolean = debug
}
