/*
 * Exercises three CommonAssistant helpers inside a plain Activity under Robolectric: the
 * ViewPager2 carousel setup, loading an image path into an ImageView, and starting an activity by
 * type. Tests idle the main looper for fixed times, or poll with idleMainLooperUntil, so layout
 * passes and background loads finish before the assertions run.
 */
package com.branevan.page_common.uitls

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.activity.MainActivity
import com.branevan.game.utils.util.DisplayUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testutil.idleMainLooperUntil
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CommonAssistantTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun carouselScalesNeighbourPagesAndCentresA300dpCard() {
        val pager = ViewPager2(activity)
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                View(parent.context).apply { layoutParams = ViewGroup.LayoutParams(-1, -1) }
            ) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

            override fun getItemCount() = 3
        }
        // The pager fills the activity, and the two 100 ms idles let it lay out before and after
        // the helper runs.
        activity.setContentView(pager, ViewGroup.LayoutParams(-1, -1))
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        CommonAssistant.setScrollAffectionToViewPager2(pager, activity)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        // ViewPager2's first child is its inner RecyclerView, which carries the padding and the
        // page views.
        val pages = pager.getChildAt(0) as RecyclerView
        // The side padding centres a 300 dp card. For example, if the pager were 1080 px wide and
        // 300 dp came to 900 px, each side would get (1080 - 900) / 2 = 90 px.
        val padding = (pager.width - DisplayUtil.dp2px(activity, 300)) / 2
        assertEquals(padding, pages.paddingLeft)
        assertEquals(padding, pages.paddingRight)
        assertEquals(1f, pages.findViewHolderForAdapterPosition(0)!!.itemView.scaleX)
        // The neighbour page is shrunk to 0.9 while the current page keeps 1; the 0.001 tolerance
        // absorbs float rounding.
        assertEquals(0.9f, pages.findViewHolderForAdapterPosition(1)!!.itemView.scaleX, 0.001f)
    }

    @Test
    fun showNetworkImageLoadsTheAddressIntoTheView() {
        val image = File(activity.filesDir, "image.png")
        // A real PNG gives the loader something to decode; the view sits attached in a 48 by 48
        // slot, and the loop waits up to five seconds for a drawable.
        activity.resources.openRawResource(R.mipmap.ic_launcher).use { input -> image.outputStream().use { input.copyTo(it) } }
        val view = ImageView(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(view, 48, 48) })
        CommonAssistant.showNetworkImage(view, image.path)
        idleMainLooperUntil { view.drawable != null }
        assertNotNull(view.drawable)
    }

    @Test
    fun toActivityStartsTheActivity() {
        // Robolectric records the started intent instead of launching the activity, so the target
        // is read from the shadow activity.
        CommonAssistant.toActivity<MainActivity>(activity)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
