/*
 * Both evaluators must return start + fraction × (end − start) on each axis. At 0.25 from (0, 100)
 * to (100, 20), that gives x 25 and y 100 − 20 = 80.
 */
package com.branevan.game.commongamenew.drama.activity

import android.graphics.PointF
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnimEvaluatorsTest {
    @Test
    fun bothEvaluatorsInterpolateLinearly() {
        for (evaluator in listOf(SingleRewardAnimEvaluator(), SingleTurnRedAnimEvaluator())) {
            val point = evaluator.evaluate(0.25f, PointF(0f, 100f), PointF(100f, 20f))
            assertEquals(25f, point.x, 0f)
            assertEquals(80f, point.y, 0f)
        }
    }
}
