/*
 * Checks that ScaleLinearLayout and ScaleTextView scale to 0.9 on both axes while pressed and back
 * to 1.0 when released, and that they stay at 1.0 when disabled or not clickable; views are built
 * in an AppCompat-themed context.
 */
package com.branevan.game.commongamenew.drama.widget

import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScaleWidgetsTest {
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat
    )

    /**
     * A disabled view that is then pressed keeps scale 1.0, so the shrink requires the view to be
     * both enabled and clickable.
     */
    private fun assertPressScales(view: View) {
        view.isClickable = true
        view.isPressed = true
        assertEquals(0.9f, view.scaleX)
        assertEquals(0.9f, view.scaleY)
        view.isPressed = false
        assertEquals(1.0f, view.scaleX)
        view.isEnabled = false
        view.isPressed = true
        assertEquals(1.0f, view.scaleX)
    }

    @Test
    fun scaleLinearLayoutShrinksWhilePressed() = assertPressScales(ScaleLinearLayout(context))

    @Test
    fun scaleTextViewShrinksWhilePressed() = assertPressScales(ScaleTextView(context))

    @Test
    fun aViewThatIsNotClickableDoesNotScale() {
        val view = ScaleTextView(context)
        view.isClickable = false
        view.isPressed = true
        assertEquals(1.0f, view.scaleX)
    }
}
