package com.branevan.game.business.api

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo

/** The business module's setup: its context and whether the app is a debug build. */
object GameBusinessSdk {
    lateinit var context: Context
        private set
    private var debugMode = false

    fun init(application: Application) {
        context = application
        debugMode = application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }

    @JvmStatic
    fun isDebugMode(): Boolean = debugMode
}
