/*
 * A no-argument action that asks the detail activity to update its money.
 */
package com.branevan.game.commongamenew.drama.activity

class MoneyUpdateAction(private val activity: DramaDetailActivity): (() -> Unit) {
    override fun invoke() {
        activity.updateMoney()
    }
}
