/*
 * Runs when an unlock succeeds. If the activity is still running, it dismisses the dialog,
 * notifies the callback, unlocks the stored index with the returned drama value and then refreshes
 * lottery progress.
 */
package com.branevan.game.commongamenew.drama.activity

import com.branevan.game.commongamenew.drama.dialog.UnlockDialog

class UnlockSuccessAction(
    private val activity: DramaDetailActivity,
    private val unlockDialog: UnlockDialog,
    private val callback: DramaDetailActivity.DramaUnlockCallback?,
    private val index: Int
) : (Int?) -> Unit {

    override fun invoke(drama: Int?) {
        if (!activity.isRunning()) return
        unlockDialog.dismiss()
        callback?.onSuccess()
        activity.unlock(index, drama)
        activity.getLotteryProgressData()
    }
}
