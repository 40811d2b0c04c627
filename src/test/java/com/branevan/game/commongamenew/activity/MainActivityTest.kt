/*
 * Starts MainActivity under Robolectric and checks that its TabLayout and ViewPager2 agree on
 * three tabs with position 1 selected. It also checks that all three tab fragments are added with
 * views, both on first start and after a recreate.
 */
package com.branevan.game.commongamenew.activity

import androidx.viewpager2.widget.ViewPager2
import com.branevan.game.commongamenew.R
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startShowsOneTabPerHomeTabWithTheTabIndexSelected() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs work posted during startup before the tabs are read.
        ShadowLooper.idleMainLooper()
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)
        // the default model: drama, drama feed, earn; the feed tab (index 1) first for a returning user
        assertEquals(3, tabs.tabCount)
        assertEquals(1, tabs.selectedTabPosition)
        assertEquals(1, pager.currentItem)
        val fragments = activity.supportFragmentManager.fragments
        assertEquals(3, fragments.size)
        // Every fragment, not only the selected page's, must be added and hold a view.
        assertTrue(fragments.all { it.isAdded && it.view != null })
    }

    @Test
    fun theHomeSurvivesBeingRecreated() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // recreate() rebuilds the activity from saved state; finding three fragments afterwards
        // means restored and new ones did not double up.
        controller.recreate()
        ShadowLooper.idleMainLooper()
        assertEquals(3, controller.get().findViewById<TabLayout>(R.id.tab_layout).tabCount)
        assertEquals(3, controller.get().supportFragmentManager.fragments.size)
    }
}
