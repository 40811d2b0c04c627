/*
 * Shrinks the layout while pressed and restores it on release; each pressed-state change goes
 * through setPressed into onPressedChanged, which scales both axes together.
 */
package com.branevan.game.commongamenew.drama.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class ScaleLinearLayout : LinearLayout {
    private var mPressedScale = 0.9f

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private fun onPressedChanged(pressed: Boolean) {
        if (isEnabled && isClickable) {
            // Pressed gives 0.9, so a layout 100 px wide draws 90 px wide; release restores 1.0.
            val scale = if (pressed) mPressedScale else 1.0f
            scaleX = scale
            scaleY = scale
        }
    }

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        onPressedChanged(pressed)
    }
}
