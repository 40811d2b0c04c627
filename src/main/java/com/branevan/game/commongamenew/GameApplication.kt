/*
 * Sets up the app when its process starts. It stores itself in application first, then gives
 * LocalDataManager its storage, then starts GameBusinessSdk and DPSdk.
 */
package com.branevan.game.commongamenew

import android.app.Application
import com.branevan.game.business.api.GameBusinessSdk
import com.branevan.game.commongamenew.data.LocalDataManager
import com.bytedance.sdk.dp.DPSdk

class GameApplication : Application() {
    companion object {
        lateinit var application: Application
    }

    override fun onCreate() {
        super.onCreate()
        // Set before the other inits, so code they run can already read
        // GameApplication.application.
        application = this
        // LocalDataManager's prefs are lateinit, so reading any of its values before this line
        // throws.
        LocalDataManager.init(this)
        GameBusinessSdk.init(this)
        DPSdk.init(this)
    }
}
