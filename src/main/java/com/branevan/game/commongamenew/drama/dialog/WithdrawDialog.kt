/*
 * Adds one clickable 18 sp text row per WithdrawItem, in list order, when the dialog is created,
 * each showing the item's money through the withdraw_item string. A tap hands that item to
 * withdrawCallback and leaves the dialog open.
 */
package com.branevan.game.commongamenew.drama.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.drama.data.WithdrawItem

/** Lists the cash-out steps; picking one goes to [withdrawCallback]. */
class WithdrawDialog(context: Context, private val items: List<WithdrawItem>) : Dialog(context) {
    interface WithdrawCallback {
        fun withdraw(withdrawItem: WithdrawItem)
    }

    /**
     * Read at tap time, so it may be set after show(); while it is null, taps do nothing.
     */
    var withdrawCallback: WithdrawCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_withdraw)
        val list = findViewById<LinearLayout>(R.id.ll_items)
        for (item in items) {
            list.addView(TextView(context).apply {
                text = context.getString(R.string.withdraw_item, item.money)
                textSize = 18f
                setPadding(0, 16, 0, 16)
                setOnClickListener { withdrawCallback?.withdraw(item) }
            })
        }
    }
}
