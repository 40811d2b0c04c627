/*
 * Withdraw callback for the new-user flow: when an item is chosen, it dismisses the withdraw
 * dialog and then has the activity show the success dialog for that item.
 */
package com.branevan.game.commongamenew.drama.activity

import com.branevan.game.commongamenew.drama.data.WithdrawItem
import com.branevan.game.commongamenew.drama.dialog.WithdrawDialog

class NewUserWithdrawCallback(private val withdrawDialog: WithdrawDialog,private val activity: DramaDetailActivity): WithdrawDialog.WithdrawCallback {
    override fun withdraw(withdrawItem: WithdrawItem) {
        // The dismissal comes first, so the two dialogs are never shown together.
        withdrawDialog.dismiss()
        activity.showNewUserWithdrawSuccessDialog(withdrawItem)
    }
}
