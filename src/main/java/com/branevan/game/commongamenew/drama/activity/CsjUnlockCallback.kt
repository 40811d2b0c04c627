/*
 * Passes an unlock result to the SDK callback: success reports the reward as arrived, and failure
 * moves playback back to the current drama.
 */
package com.branevan.game.commongamenew.drama.activity

import com.bytedance.sdk.dp.IDPDramaListener

class CsjUnlockCallback(
    private val callback: IDPDramaListener.Callback?,
    private val activity: DramaDetailActivity
): DramaDetailActivity.DramaUnlockCallback {
    override fun onFail(index: Int?) {
        // Falls back to index 1 when no current drama is set.
        activity.mDpwidget?.setCurrentDramaIndex(activity.mCurrentDrama?.index ?: 1)
    }

    override fun onSuccess() {
        callback?.onDramaRewardArrived()
    }
}
