/*
 * After suspending for 50 ms, plays the given index on the activity's Ks tube page, if that page
 * exists.
 */
package com.branevan.game.commongamenew.drama.activity

import kotlinx.coroutines.delay

suspend fun playKsSelectPageAfterDelay(activity: DramaDetailActivity, index: Int) {
    delay(50)
    activity.mKsTubePage?.playSelectPage(index)
}
