/*
 * Builds the home screen from what HomeViewModel puts into fragments and tabs: the pager shows the
 * fragments, the tab bar labels each position from tabs, and the view model picks the start tab.
 * It then asks for the product config, checks whether dramas may be requested and posts the
 * ongoing notification. On a fresh start launched with a recently watched drama, it also opens
 * DramaDetailActivity over the home.
 */
package com.branevan.game.commongamenew.activity

import android.content.Intent
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.drama.activity.DramaDetailActivity
import com.branevan.game.commongamenew.drama.data.DramaBean
import com.branevan.game.commongamenew.drama.data.DramaListItem
import com.branevan.game.commongamenew.drama.data.HomeTab
import com.branevan.game.commongamenew.drama.helper.NotificationHelper
import com.branevan.game.commongamenew.drama.model.DramaViewModel
import com.branevan.game.commongamenew.drama.model.HomeViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import unnamed.StringDecoder

/** The home: one page per HomeTab in a ViewPager2, with a bottom tab bar. */
class MainActivity : AppCompatActivity() {
    /**
     * Filled by HomeViewModel.getFragmentAndTab. The pager and the tab mediator read fragments and
     * tabs by the same position, so the two lists must be equally long and in the same order.
     */
    private val fragments = mutableListOf<Fragment>()
    private val tabs = mutableListOf<HomeTab>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        homeViewModel.getHomeTabModel(this)
        homeViewModel.getFragmentAndTab(fragments, tabs)

        val viewPager = findViewById<ViewPager2>(R.id.view_pager)
        // Swiping is off, so pages change only through the tab bar and setCurrentItem.
        viewPager.isUserInputEnabled = false
        // Keeps every page alive once created, so switching tabs doesn't rebuild them. ViewPager2
        // accepts no limit of 0 here, so at least one fragment must exist.
        viewPager.offscreenPageLimit = fragments.size
        viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = fragments.size

            override fun createFragment(position: Int) = fragments[position]
        }
        TabLayoutMediator(findViewById<TabLayout>(R.id.tab_layout), viewPager) { tab, position ->
            val homeTab = tabs[position]
            tab.text = homeTab.name
            // Shows the selected icon while the tab is selected and the unselected one otherwise.
            tab.icon = StateListDrawable().apply {
                addState(intArrayOf(android.R.attr.state_selected), ContextCompat.getDrawable(this@MainActivity, homeTab.selectedIcon))
                // A StateListDrawable uses the first state set that matches, and the empty set
                // matches every state, so this entry must stay after the selected one.
                addState(intArrayOf(), ContextCompat.getDrawable(this@MainActivity, homeTab.unselectedIcon))
            }
        }.attach()
        // Set after attach so the tab bar follows to the start tab. false jumps there without
        // scrolling through the pages in between.
        viewPager.setCurrentItem(homeViewModel.getTabIndex(), false)
        homeViewModel.getProductConfig()
        ViewModelProvider(this).get(DramaViewModel::class.java).checkCanRequestDrama()
        NotificationHelper.sendOngoingNotification(this)
        // started from the "recently watched" notification: open that drama, as the drama list does
        val recently = intent.getSerializableExtra(StringDecoder.decode("")) as? DramaBean
        // A null savedInstanceState means a fresh start, so a recreated activity, as after
        // rotation, doesn't open the drama a second time.
        if (savedInstanceState == null && recently != null) {
            val detail = Intent(this, DramaDetailActivity::class.java)
            // Stored under the key DramaDetailActivity reads its DramaListItem from. The bean's
            // fields are copied one by one, so the drama opens at the episode stored in index.
            detail.putExtra(StringDecoder.huren("IxwGLBA="), recently.run { DramaListItem(id, title, coverImage, total, index, type, desc, videoSource) })
            // Stored under the key DramaDetailActivity reads into mSource, which it passes to
            // AdLoader.loadVideo for unlock ads.
            detail.putExtra(StringDecoder.huren("NAESMxIX"), StringDecoder.huren("rsjxqNDHnezVj9CW1/LE3ubG"))
            startActivity(detail)
        }
    }
}
