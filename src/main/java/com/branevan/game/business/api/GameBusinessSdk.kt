package com.branevan.game.business.api

import android.app.Application
import android.content.Context
import com.branevan.game.base.util.EnvUtil

/** The business module's setup: its context, and whether the app is a debug build. */
object GameBusinessSdk {
    lateinit var context: Context
        private set

    /**
     * Must run before context or isDebugMode is read, and GameApplication calls it at startup.
     */
    fun init(application: Application) {
        context = application
        EnvUtil.init(application)
    }

    /**
     * Lets Java callers use this as a static method.
     */
    @JvmStatic
    fun isDebugMode(): Boolean = EnvUtil.isDebug()
}
