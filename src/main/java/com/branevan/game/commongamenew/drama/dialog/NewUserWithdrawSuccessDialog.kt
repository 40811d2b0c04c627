/*
 * Shows item.money in the withdraw_item text and closes on OK. DramaDetailActivity runs a level
 * refresh when this dialog is dismissed.
 */
package com.branevan.game.commongamenew.drama.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.drama.data.WithdrawItem

/** Tells a new user that the cash-out of [item] went through. */
class NewUserWithdrawSuccessDialog(context: Context, private val item: WithdrawItem) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_new_user_withdraw_success)
        findViewById<TextView>(R.id.tv_money).text = context.getString(R.string.withdraw_item, item.money)
        findViewById<View>(R.id.tv_ok).setOnClickListener { dismiss() }
    }
}
