/*
 * A no-argument action that asks the detail activity to update its level after a reward.
 */
package com.branevan.game.commongamenew.drama.activity

class RewardLevelUpdateAction(private val activity: DramaDetailActivity): (() -> Unit)  {
    override fun invoke() {
        activity.updateLevel()
    }
}
