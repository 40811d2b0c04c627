/*
 * Connects ad SDK events for a feed ad shown inside a given ViewGroup to an optional
 * AdLoader.AdCallback and to the shared AdLoader.feedLoadingList. A load that fails or succeeds
 * first removes the position from that list. A successful load clears and reveals the container,
 * then the worker shows the ad. Show failures hide the container and report onFail, while closing
 * empties and hides the container and destroys the worker. With a null callback, every report is
 * skipped.
 */
package com.branevan.game.commongamenew.drama.ad

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.yao.guang.ext.SimpleAdListenerExt
import unnamed.AdErrorInfo
import unnamed.AdRewardInfo
import unnamed.AdWorker

class FeedAdListener(
    val position: String,
    val activity: Activity,
    val adCallback: AdLoader.AdCallback?,
    val viewGroup: ViewGroup,
    val adWorker: AdWorker?
) : SimpleAdListenerExt() {

    override fun onAdClicked() {
        super.onAdClicked()

    }

    override fun onAdClosed() {
        super.onAdClosed()
        viewGroup.removeAllViews()
        viewGroup.visibility = View.GONE
        adWorker?.destroy()

    }

    override fun onAdExtraReward(info: AdRewardInfo?) {

    }

    override fun onAdFailed(msg: String?) {
        super.onAdFailed(msg)
        // The position is removed from the shared loading list on the failure path as well as the
        // loaded path.
        AdLoader.feedLoadingList.remove(position)
        adCallback?.onFail()

    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        AdLoader.feedLoadingList.remove(position)
        // A destroyed or finishing activity gets onFail, and the container is left untouched,
        // without showing anything.
        if (activity.isDestroyed || activity.isFinishing) {
            adCallback?.onFail()
            return
        }
        viewGroup.visibility = View.VISIBLE
        // Emptying the container first means only the newly loaded ad's views end up in it.
        viewGroup.removeAllViews()
        adWorker?.show(activity)
    }

    override fun onAdShowFailed(errorInfo: AdErrorInfo?) {
        super.onAdShowFailed(errorInfo)
        viewGroup.visibility = View.GONE
        adCallback?.onFail()
    }

    override fun onAdShowed() {
        super.onAdShowed()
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


    /**
     * This overload without error info acts like the one taking AdErrorInfo.
     */
    override fun onAdShowFailed() {
        super.onAdShowFailed()
        viewGroup.visibility = View.GONE
        adCallback?.onFail()
    }
}
