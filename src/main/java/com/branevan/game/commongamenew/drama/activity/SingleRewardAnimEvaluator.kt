/*
 * Moves a point in a straight line: at fraction 0.5 from (0,0) to (100,40) it gives (50,20), and
 * each call returns a new PointF.
 */
package com.branevan.game.commongamenew.drama.activity

import android.animation.TypeEvaluator
import android.graphics.PointF

class SingleRewardAnimEvaluator: TypeEvaluator<PointF> {
    override fun evaluate(fraction: Float, startValue: PointF, endValue: PointF): PointF {
        val x = startValue.x + fraction * (endValue.x - startValue.x)
        val y = startValue.y + fraction * (endValue.y - startValue.y)
        return PointF(x, y)
    }
}
