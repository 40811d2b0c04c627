/*
 * A no-argument action that asks the detail activity to update its money after a reward.
 */
package com.branevan.game.commongamenew.drama.activity

class RewardMoneyUpdateAction(private val activity: DramaDetailActivity): (() -> Unit) {
    override fun invoke() {
        activity.updateMoney()
    }

}
