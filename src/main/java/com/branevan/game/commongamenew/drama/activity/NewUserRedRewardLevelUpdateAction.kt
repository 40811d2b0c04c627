/*
 * A no-argument action that asks the detail activity to update its level for the new-user red
 * reward.
 */
package com.branevan.game.commongamenew.drama.activity

class NewUserRedRewardLevelUpdateAction(private val activity: DramaDetailActivity):(()->Unit) {
    override fun invoke() {
        activity.updateLevel()
    }

}
