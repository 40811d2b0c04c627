/*
 * Provides shared helpers for the ad tests: a callback that logs each AdLoader callback as a
 * string, and a reset of all the shared ad state the Robolectric tests change.
 */
package com.branevan.game.commongamenew.drama.ad

import com.yao.guang.adcore.global.AdSourceType
import unnamed.AdWorker

/** Records what an AdCallback hears. */
class RecordingAdCallback : AdLoader.AdCallback {
    /**
     * Events in arrival order. The four-argument success is written as success, ecpm, dupStatus
     * and type, with null printed as null.
     */
    val events = mutableListOf<String>()

    override fun onFail() {
        events.add("fail")
    }

    override fun onShow() {
        events.add("show")
    }

    override fun onSuccess() {
        events.add("success")
    }

    override fun onSuccess(ecpm: Int?, dupStatus: Boolean?, type: Int?) {
        events.add("success $ecpm $dupStatus $type")
    }
}

/**
 * Restores a valid, succeeding reward-video load with a zero ecpm and no dupStatus, then empties
 * AdLoader's state and destroys every SplashPreloader position.
 */
fun resetAds() {
    AdWorker.failLoad = false
    AdWorker.ecpm = 0.0
    AdWorker.sourceType = AdSourceType.REWARD_VIDEO
    AdWorker.valid = true
    AdWorker.dupStatus = null
    AdLoader.videoLoadingList.clear()
    AdLoader.interactionLoadingList.clear()
    AdLoader.feedLoadingList.clear()
    AdLoader.lastInteractionTime = 0
    SplashPreloader.destroy()
}
