/*
 * Exercises three browse-content widgets in one themed AppCompatActivity: ContentListBrowser's tab
 * strip linked to its list, SolarTermViewPage2Adapter's card carousels, and
 * ContentViewPager2Browser's assigner binding. show() makes a widget the whole content view and
 * idles the main looper for 100 ms so layout and posted work settle. listBrowser() builds a
 * browser with one tab per content item, the first selected, and returns the browser, its tabs,
 * and its strip and list views.
 */
package com.branevan.customization.browseContent

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.branevan.game.commongamenew.R
import com.branevan.game.utils.util.DisplayUtil
import com.branevan.page_common.adapter.ExaminationAdapterContent
import com.branevan.page_common.adapter.SolarTermViewPage2Adapter
import com.branevan.page_common.bean.SolarTerm
import com.branevan.page_common.bean.SolarTermRecorder
import com.branevan.page_common.bean.TabBean
import com.branevan.page_common.exception.AssignerException
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class BrowseContentTest {
    /**
     * The theme is set before setup runs onCreate, so everything inflated later uses the app
     * theme.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.AppTheme) }.setup().get()

    private fun show(view: View): View {
        activity.setContentView(view, ViewGroup.LayoutParams(-1, -1))
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        return view
    }

    private fun listBrowser(count: Int): Triple<ContentListBrowser, List<Tab>, Pair<TabScrollView, RecyclerView>> {
        val browser = ContentListBrowser(activity)
        val tabs = (0 until count).map { Tab("tab $it", it == 0) }
        // Colours and text sizes go selected first, then unselected, so a selected tab's name is
        // 16. The id list gives the tab's name view, its selection mark and the tab item layout.
        browser.reassign(
            tabs, R.color.tsv_selected, R.color.tsv_unselected, 16f, 14f,
            listOf(R.id.tab_name, R.id.mark_selected, R.layout.item_tsv),
            ExaminationAdapterContent((0 until count).map { "content $it" }.toMutableList())
        )
        show(browser)
        return Triple(browser, tabs, browser.findViewById<TabScrollView>(R.id.tab_scroll_view) to browser.findViewById(R.id.recyclerview))
    }

    /**
     * Tapping tab 2 must make it the only selected tab, at size 16 with its mark shown while tab
     * 0's mark is gone. It must also bring content 2 to the top of the list.
     */
    @Test
    fun tappingATabSelectsItAloneAndScrollingTheListSelectsTheLastFullyVisibleItemsTab() {
        val (_, tabs, views) = listBrowser(30)
        val (strip, list) = views
        strip.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals(listOf(2), tabs.indices.filter { tabs[it].isSelected })
        val tab = strip.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals(16f, tab.findViewById<TextView>(R.id.tab_name).textSize)
        assertEquals(View.VISIBLE, tab.findViewById<ImageView>(R.id.mark_selected).visibility)
        assertEquals(View.GONE, strip.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ImageView>(R.id.mark_selected).visibility)
        assertEquals(2, (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())

        list.smoothScrollToPosition(20)
        // Three seconds lets the smooth scroll finish; the expected tab is read from where the
        // list stopped, since that depends on item heights.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        val last = (list.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
        assertEquals(listOf(last), tabs.indices.filter { tabs[it].isSelected })
    }

    /**
     * The gap is each tab's right decoration from the strip's layout manager. It is expected to be
     * DisplayUtil.dp2px of 31 dp, and 0 for the last of three tabs.
     */
    @Test
    fun theTabStripSpacesEveryTabButTheLast() {
        val (strip, _) = listBrowser(3).third
        val gaps = (0 until strip.childCount).map { strip.linearLayoutManager.getRightDecorationWidth(strip.getChildAt(it)) }
        val gap = DisplayUtil.dp2px(activity, 31)
        assertEquals(listOf(gap, gap, 0), gaps)
    }

    /**
     * Gives each named SolarTerm the introduction "about <name>", which the page test reads back.
     */
    private fun recorder(vararg names: String) = SolarTermRecorder().apply {
        names.forEach { name -> objectList.add(SolarTerm().apply { this.name = name; introduction = "about $name" }) }
    }

    /**
     * Two recorders must give two outer pages. Each page is a ViewPager2LayoutWrapper around an
     * inner pager of cards: the first card shows its term's name and introduction, and the second
     * is drawn at 0.9 horizontal scale.
     */
    @Test
    fun solarTermPagesShowOneCarouselOfCardsPerRecorder() {
        val pager = ViewPager2(activity)
        pager.adapter = SolarTermViewPage2Adapter(mutableListOf(recorder("spring", "summer", "autumn"), recorder("winter")))
        show(pager)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        // ViewPager2 keeps its pages in a RecyclerView child, read here by adapter position.
        val outer = pager.getChildAt(0) as RecyclerView
        assertEquals(2, outer.adapter!!.itemCount)
        val inner = (outer.findViewHolderForAdapterPosition(0)!!.itemView as ViewPager2LayoutWrapper<*>).getViewPager2()
        val cards = inner.getChildAt(0) as RecyclerView
        val first = cards.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("spring", first.findViewById<TextView>(R.id.name).text.toString())
        assertEquals("about spring", first.findViewById<TextView>(R.id.introduction).text.toString())
        assertEquals(0.9f, cards.findViewHolderForAdapterPosition(1)!!.itemView.scaleX, 0.001f)
    }

    /**
     * Binding without an assigner must throw AssignerException. With one, the pager takes the
     * assigner's adapter, and the tab layout stays empty while there are no recorders, even though
     * onAddTabs offers a tab. After a margin change, the pager still starts at the tab layout's
     * bottom.
     */
    @Test
    fun theViewPager2BrowserNeedsAnAssignerAndTakesItsAdapter() {
        assertThrows(AssignerException::class.java) {
            ContentViewPager2Browser<SolarTerm, SolarTermRecorder>(activity).bindTabLayoutWithViewPager2()
        }
        val attributes = Robolectric.buildAttributeSet().addAttribute(R.attr.tabLayout_item, "@layout/item_tsv").build()
        val browser = ContentViewPager2Browser<SolarTerm, SolarTermRecorder>(activity, attributes)
        show(browser)

        val recorders = mutableListOf<SolarTermRecorder>()
        val adapter = SolarTermViewPage2Adapter(recorders)
        browser.setAssigner(object : ContentViewPager2Browser.Assigner<SolarTerm, SolarTermRecorder> {
            override fun onAssignAdapter() = adapter

            override fun onAddTabs() = mutableListOf(TabBean("a", 0, 0, 0, 0))
        })
        browser.bindTabLayoutWithViewPager2()
        assertSame(adapter, browser.findViewById<ViewPager2>(R.id.viewpager2).adapter)
        val tabLayout = browser.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(0, tabLayout.tabCount)
        browser.setTabLayoutMargin(0, 0, 8, 0)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals(tabLayout.bottom, browser.findViewById<ViewPager2>(R.id.viewpager2).top)
        // a tab's icon and title views are found by hidden names, so building a tab stops there
        recorders.add(recorder("spring"))
        // Adding to the list the adapter holds gives the next bind one page to build a tab for.
        assertThrows(NullPointerException::class.java) { browser.bindTabLayoutWithViewPager2() }
    }
}
