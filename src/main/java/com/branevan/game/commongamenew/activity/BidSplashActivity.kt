/*
 * Passes a splash from one activity to another. show() parks the caller's LoadAdCallback in a
 * static map under the position id and starts this activity with that id as an extra. onCreate
 * takes the callback back out and lets SplashPreloader fill splash_container. Whichever way the
 * splash ends, the preloaded ad is destroyed, the caller is told, and the activity finishes.
 */
package com.branevan.game.commongamenew.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.drama.ad.AdLoader
import com.branevan.game.commongamenew.drama.ad.LoadAdCallback
import com.branevan.game.commongamenew.drama.ad.SplashPreloader

/** Shows the splash that SplashPreloader has loaded for a position, then reports how it ended. */
class BidSplashActivity : AppCompatActivity() {
    companion object {
        private const val EXTRA_POSITION = "position"
        /**
         * Holds one pending callback per position, so a second show() for the same position before
         * onCreate runs replaces the first.
         */
        private val pendingCallbacks = mutableMapOf<String, LoadAdCallback>()

        fun show(activity: Activity, positionId: String, callback: LoadAdCallback) {
            pendingCallbacks[positionId] = callback
            activity.startActivity(Intent(activity, BidSplashActivity::class.java).putExtra(EXTRA_POSITION, positionId))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bid_splash)
        val position = intent.getStringExtra(EXTRA_POSITION) ?: ""
        // Uses remove, not get, so each callback is used once. With none registered, the outcome
        // is still handled, but no caller is told.
        val callback = pendingCallbacks.remove(position)
        SplashPreloader.showSplash(this, findViewById<ViewGroup>(R.id.splash_container)!!, position, object : AdLoader.AdCallback {
            override fun onSuccess() {
                SplashPreloader.destroy(position)
                callback?.onSuccess()
                finish()
            }

            override fun onFail() {
                SplashPreloader.destroy(position)
                callback?.onFail()
                finish()
            }
        })
    }
}
