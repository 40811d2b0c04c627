/*
 * Lets the retention dialog's leave choice close the detail activity by first setting its finish
 * flag, then finishing it.
 */
package com.branevan.game.commongamenew.drama.activity

import com.branevan.game.commongamenew.drama.dialog.RetentionDialog

class CsjLeaveListener(private val activity: DramaDetailActivity): RetentionDialog.LeaveListener {
    override fun leave() {
        activity.bCanFinish = true
        activity.finish()
    }

}
