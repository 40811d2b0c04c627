/*
 * Relays SDK events for a single position's ad to an optional AdLoader.AdCallback. onAdShowed
 * stores the show time in AdLoader.lastInteractionTime and copies eCPM and dupStatus from the ad
 * info. onAdClosed later passes those values to onSuccess, so they depend on onAdShowed having run
 * first and stay null otherwise. The worker is destroyed on close, before the outcome is reported.
 * Load results take the position out of AdLoader.interactionLoadingList.
 */
package com.branevan.game.commongamenew.drama.ad

import android.app.Activity
import android.widget.Toast
import com.yao.guang.ext.SimpleAdListenerExt
import kotlinx.coroutines.launch
import unnamed.AdErrorInfo
import unnamed.AdRewardInfo
import unnamed.AdWorker
import unnamed.StringDecoder

class InteractionAdListener(
    val position: String,
    val activity: Activity,
    val adCallback: AdLoader.AdCallback?,
    val adWorker: AdWorker
) : SimpleAdListenerExt() {
    /**
     * Stays null until onAdShowed finds a dup status in the ad info.
     */
    var dupStatus: Boolean? = null
    /**
     * Stays null until onAdShowed reads the eCPM and converts it with toInt.
     */
    var ecpm: Int? = null
    var type: Int = 2

    override fun onAdClicked() {
        super.onAdClicked()

    }

    override fun onAdClosed() {
        super.onAdClosed()
        // This local type shadows the field and is what onSuccess receives; it is null when the
        // ad info is absent.
        val type = adWorker.getAdInfo()?.getSourceType()?.type
        // When no ad info exists, the result defaults to true, so the close is still reported as a
        // success.
        val result = adWorker.getAdInfo()
            ?.isValid()
            ?: true
        // The worker is released before either onSuccess or onFail runs.
        adWorker.destroy()
        if (result) {
            adCallback?.onSuccess(ecpm, dupStatus, type)
        } else {
            // Not valid: tell the user and report a failure
            AdLoader.appScope.launch {
                Toast.makeText(activity, StringDecoder.decode("rvLnpN/+nPvojcW619Tf3uDojuPglPP+neX22JD8trnRi8LXlPjLluvM"), Toast.LENGTH_LONG).show()
                adCallback?.onFail()
            }
        }
    }

    override fun onAdExtraReward(info: AdRewardInfo?) {

    }

    override fun onAdFailed(msg: String?) {
        super.onAdFailed(msg)
        AdLoader.interactionLoadingList.remove(position)
        adCallback?.onFail()
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        AdLoader.interactionLoadingList.remove(position)
        // A finishing or destroyed activity gets onFail, and show is not called.
        if (activity.isDestroyed || activity.isFinishing) {
            adCallback?.onFail()
            return
        }
        adWorker.show(activity)
    }

    override fun onAdShowFailed(errorInfo: AdErrorInfo?) {
        super.onAdShowFailed(errorInfo)
        adCallback?.onFail()
    }

    override fun onAdShowed() {
        super.onAdShowed()
        // This is a wall-clock timestamp in milliseconds, taken when the ad actually appears.
        AdLoader.lastInteractionTime = System.currentTimeMillis()
        adWorker.getAdInfo()
            ?.let { ecpm = it.getEcpm().toInt() }
        adWorker.getAdInfo()
            ?.getDupStatus()
            ?.let { dupStatus = it }
        adCallback?.onShow()
    }

    override fun onRewardFinish() {
        super.onRewardFinish()
    }

    override fun onSkippedVideo() {
        super.onSkippedVideo()

    }

    override fun onStimulateFail(errorInfo: AdErrorInfo?) {
        adCallback?.onFail()
    }

    override fun onStimulateSuccess() {
        super.onStimulateSuccess()
    }

    override fun onVideoFinish() {
        super.onVideoFinish()

    }

    override fun onAdShowFailed() {
        super.onAdShowFailed()
        adCallback?.onFail()
    }
}
