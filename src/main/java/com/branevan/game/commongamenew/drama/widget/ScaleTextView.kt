/*
 * Gives a text view the same press feedback: setPressed forwards every pressed-state change to
 * onPressedChanged, which scales the view to mPressedScale while pressed and back to 1.0
 * afterwards.
 */
package com.branevan.game.commongamenew.drama.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class ScaleTextView : AppCompatTextView {
    private var mPressedScale = 0.9f

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private fun onPressedChanged(pressed: Boolean) {
        // Only enabled, clickable views react; others keep whatever scale they already have.
        if (isEnabled && isClickable) {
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
