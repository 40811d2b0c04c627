/*
 * Handles one video ad position from load through close and reports to AdLoader.AdCallback, with
 * most callback calls posted through AdLoader.appScope. It also drives AdLoader's UI. The loading
 * indicator is hidden on load failures, show failures and once the ad appears, and for reward and
 * full video ads tips are shown on show and hidden on close. onAdShowed captures eCPM and
 * dupStatus, and onAdClosed passes them to onSuccess along with the source type. Load results take
 * the position out of AdLoader.videoLoadingList, and analytics go through SensorHelper.
 */
package com.branevan.game.commongamenew.drama.ad

import android.app.Activity
import android.widget.Toast
import com.branevan.game.business.api.GameBusinessSdk
import com.branevan.game.business.util.TestDataUtil
import com.branevan.game.commongamenew.drama.helper.SensorHelper
import com.yao.guang.adcore.global.AdSourceType
import com.yao.guang.ext.SimpleAdListenerExt
import kotlinx.coroutines.launch
import unnamed.AdErrorInfo
import unnamed.AdRewardInfo
import unnamed.AdWorker
import unnamed.StringDecoder

class VideoAdListener(val position: String,
                      val activity: Activity,
                      val adWorker: AdWorker,
                      val adCallback: AdLoader.AdCallback,
                      val source: String,
                      val scene: AdLoader.Scene) : SimpleAdListenerExt() {
    var dupStatus: Boolean? = null
    var ecpm: Int? = null
    var type: Int = 2

    override fun onAdClicked() {
        super.onAdClicked()
        // A click is recorded by changing type from its initial 2 to 1.
        type = 1



    }

    override fun onAdClosed() {
        super.onAdClosed()

        AdLoader.hideAdTips()
        AdLoader.hideAdBigTips()
        // This local value shadows the field and is null when the ad info is absent.
        val type = adWorker.getAdInfo()?.getSourceType()?.type
        // When no ad info exists, the result counts as valid.
        val result =  adWorker.getAdInfo()
            ?.isValid()?:true

        // Debug mode: a stored test eCPM replaces the real one, otherwise the real one is stored
        if (GameBusinessSdk.isDebugMode()) {
            val testEcpm = TestDataUtil.getEcpm()
            // For example, a stored value of 50 makes ecpm 50, while a stored value of 0 saves the
            // current ecpm, or 0 if none was captured.
            if (testEcpm > 0) {
                ecpm = testEcpm
            } else {
                TestDataUtil.writeEcpm(ecpm ?: 0)
            }
        }


        // The worker is destroyed before the outcome is reported, whichever branch runs.
        adWorker.destroy()
        if (result) {
            adCallback.onSuccess(ecpm, dupStatus, type)
        } else {
            AdLoader.appScope.launch {
                Toast.makeText(activity, StringDecoder.decode("rvLnpN/+nPvojcW619Tf3uDojuPglPP+neX22JD8trnRi8LXlPjLluvM"), Toast.LENGTH_LONG).show()
                adCallback.onFail()
            }
        }

    }

    override fun onAdExtraReward(info: AdRewardInfo?) {

    }

    override fun onAdFailed(msg: String?) {
        super.onAdFailed(msg)
        AdLoader.videoLoadingList.remove(position)
        // onFail is posted to appScope, and the loading indicator is hidden right away without
        // waiting for it.
        AdLoader.appScope.launch {
            adCallback.onFail()
        }
        AdLoader.hideLoading()
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        AdLoader.videoLoadingList.remove(position)
        // A finishing or destroyed activity gets a failure, and the ad is never shown on it; the
        // loaded ad is released and the loading indicator hidden.
        if (activity.isDestroyed || activity.isFinishing) {
            adWorker.destroy()
            AdLoader.hideLoading()
            AdLoader.appScope.launch {
                adCallback.onFail()
            }
            return
        }
        // A successful load does not hide the loading indicator; onAdShowed or the show failure
        // handlers hide it.
        adWorker.show(activity)
    }

    override fun onAdShowFailed(errorInfo: AdErrorInfo?) {
        super.onAdShowFailed(errorInfo)
        AdLoader.appScope.launch {
            adCallback.onFail()
        }
        AdLoader.hideLoading()
    }

    override fun onAdShowed() {
        super.onAdShowed()
        AdLoader.appScope.launch {
            adCallback.onShow()
        }
        val type = adWorker.getAdInfo()?.getSourceType()
        // Tips appear only for REWARD_VIDEO and FULL_VIDEO sources, and onAdClosed hides both of
        // them again.
        if (type == AdSourceType.REWARD_VIDEO || type == AdSourceType.FULL_VIDEO) {
            AdLoader.showAdTips(position, activity)
            AdLoader.showAdBigTips(position, activity)
        }
        adWorker.getAdInfo()
            ?.let { ecpm = it.getEcpm().toInt() }
        adWorker.getAdInfo()
            ?.getDupStatus()
            ?.let { dupStatus = it }
        AdLoader.hideLoading()
        // The events depend on the position key and the scene, and the three checks run
        // independently. A NEW_USER scene can therefore log an event alongside a lottery event.
        if (position == StringDecoder.decode("dV5XcEM=")) {
            SensorHelper.trackLottery(StringDecoder.decode("oeTapNTknMz4j9OA2t3V3+X/gvDkld7J"), source)
        }
        if (scene == AdLoader.Scene.NEW_USER) {
            SensorHelper.trackNewUserRed(StringDecoder.decode("ofjXpcvInMz4j9OA2t3V3+X/gvDkld7J"))
        }
        if (position == StringDecoder.decode("dV5Xc0I=")) {
            SensorHelper.trackLottery(StringDecoder.decode("ofLNp8rTksXLjNOM19/F0PjugsvAmt31kcjI1IPvtJL9"), source)
        }
    }

    override fun onRewardFinish() {
        super.onRewardFinish()
    }

    override fun onSkippedVideo() {
        super.onSkippedVideo()
    }

    /**
     * Unlike the other failure handlers, this one calls onFail directly instead of through
     * appScope and leaves the loading indicator as it is.
     */
    override fun onStimulateFail(errorInfo: AdErrorInfo?) {
        adCallback.onFail()
    }

    override fun onStimulateSuccess() {
        super.onStimulateSuccess()

    }

    override fun onVideoFinish() {
        super.onVideoFinish()

    }

    /**
     * This overload without error info acts like the one taking AdErrorInfo.
     */
    override fun onAdShowFailed() {
        super.onAdShowFailed()
        AdLoader.appScope.launch {
            adCallback.onFail()
        }
        AdLoader.hideLoading()
    }
}
