/*
 * Shows the layout's stay and leave buttons. Both dismiss the dialog, and only leave then calls
 * the LeaveListener, so staying needs no callback.
 */
package com.branevan.game.commongamenew.drama.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.branevan.game.commongamenew.R

/** Asks a user who is leaving the drama to keep watching. */
class RetentionDialog(context: Context, private val leaveListener: LeaveListener) : Dialog(context) {
    interface LeaveListener {
        fun leave()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_retention)
        findViewById<View>(R.id.tv_stay).setOnClickListener { dismiss() }
        findViewById<View>(R.id.tv_leave).setOnClickListener {
            // Dismissing first closes the dialog before the listener's code runs.
            dismiss()
            leaveListener.leave()
        }
    }
}
