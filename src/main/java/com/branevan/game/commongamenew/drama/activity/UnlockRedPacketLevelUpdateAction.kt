/*
 * A no-argument action that asks the detail activity to update its level after a red packet is
 * unlocked.
 */
package com.branevan.game.commongamenew.drama.activity

class UnlockRedPacketLevelUpdateAction(private val activity: DramaDetailActivity): (() -> Unit) {
    override fun invoke() {
        activity.updateLevel()
    }

}
