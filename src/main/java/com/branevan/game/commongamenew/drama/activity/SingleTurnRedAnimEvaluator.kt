/*
 * Linearly interpolates both coordinates: at fraction 0.25 from (0,0) to (200,80) it gives
 * (50,20), and each call returns a new PointF.
 */
package com.branevan.game.commongamenew.drama.activity

import android.animation.TypeEvaluator
import android.graphics.PointF

class SingleTurnRedAnimEvaluator : TypeEvaluator<PointF>{
    override fun evaluate(fraction: Float, startValue: PointF, endValue: PointF): PointF {
        val x = startValue.x + fraction * (endValue.x - startValue.x)
        val y = startValue.y + fraction * (endValue.y - startValue.y)
        return PointF(x, y)
    }
}
