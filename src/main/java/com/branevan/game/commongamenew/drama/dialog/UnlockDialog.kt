/*
 * Shows the unlock title with the episode index formatted into its string, and calls onUnlock when
 * the unlock button is tapped. The tap does not dismiss the dialog, so closing it is up to the
 * caller.
 */
package com.branevan.game.commongamenew.drama.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.branevan.game.commongamenew.R

/** Offers to unlock episode [index] by watching a reward video. */
class UnlockDialog(context: Context, private val index: Int, private val onUnlock: () -> Unit) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_unlock)
        findViewById<TextView>(R.id.tv_unlock_title).text = context.getString(R.string.unlock_title, index)
        findViewById<View>(R.id.tv_unlock).setOnClickListener { onUnlock() }
    }
}
