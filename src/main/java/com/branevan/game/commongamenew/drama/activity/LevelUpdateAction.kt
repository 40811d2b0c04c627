/*
 * A no-argument action that asks the detail activity to update its level.
 */
package com.branevan.game.commongamenew.drama.activity

class LevelUpdateAction(private val activity: DramaDetailActivity): (() -> Unit) {
    override fun invoke() {
        activity.updateLevel()
    }
}
