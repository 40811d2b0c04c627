/*
 * Shows three tabbed pages in a ViewPager2, filled from three JSON-backed lists that
 * FantasticAssistant loads. initializeView must run first: it binds the views, hands the shared
 * dataRecorders list to the adapter and registers this fragment as the tab listener. update then
 * loads the lists on an IO coroutine. Back on the main thread it refills dataRecorders in a fixed
 * order, notifies the adapter and attaches a TabLayoutMediator that builds the custom tab views.
 * The selection callbacks restyle those custom views.
 */
package com.branevan.page_xrdd.fragment

import android.content.Context
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.branevan.customization.PageFragment
import com.branevan.customization.browseContent.DataRecorder
import com.branevan.page_xrdd.R
import com.branevan.page_xrdd.adapter.CultureViewPager2Adapter
import com.branevan.page_xrdd.util.FantasticAssistant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.StringDecoder

class Fragment2 : PageFragment(R.layout.fragment2), TabLayout.OnTabSelectedListener {
    /**
     * These hold color resource ids, not resolved colors; the tab callbacks resolve them.
     */
    private var tabSelected = R.color.fragment2_tab_selected
    private var tabUnselected = R.color.fragment2_tab_unselected

    // tab名称
    val tabNames = listOf(StringDecoder.huren("oMvCpuDsndbmj9yM"), StringDecoder.huren("oMvCpuDsksXbjuO6"), StringDecoder.huren("oMvCpuDsncnBjPmG"))

    /**
     * The adapter shares this list by reference, so it is cleared and refilled in place rather
     * than reassigned.
     */
    val dataRecorders = mutableListOf<DataRecorder<*>>()

    lateinit var viewpager2 : ViewPager2
    lateinit var tabLayout: TabLayout
    lateinit var mediator: TabLayoutMediator
    lateinit var cultureViewPager2Adapter : CultureViewPager2Adapter

    override fun initializeView() {
        tabLayout = findViewById(R.id.tab_layout)

        viewpager2 = findViewById<ViewPager2>(R.id.viewpager2).apply {
            // Swiping is off, so pages change only through tab selection, which the mediator
            // passes to the pager.
            this.isUserInputEnabled = false
            // Keeps every tab's page alive, so switching tabs does not rebuild them.
            this.offscreenPageLimit = if (tabNames.isNotEmpty()) tabNames.size else ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        }
        cultureViewPager2Adapter = CultureViewPager2Adapter(dataRecorders)
        viewpager2.adapter = cultureViewPager2Adapter

        // Tabs get custom views only once update attaches the mediator; before that, the callbacks
        // find no customView and do nothing.
        tabLayout.addOnTabSelectedListener(this)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Tabs without a custom view are skipped; the background and text color mark the tab as
        // selected.
        tab?.customView?.let { customView ->
            val tabName = customView.findViewById<TextView>(R.id.tab_name)
            customView.background = resources.getDrawable(R.mipmap.fragment2_tab_selected)
            tabName?.setTextColor(resources.getColor(tabSelected))
        }
    }

    /**
     * A reselected tab already has the selected look, so nothing changes.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    /**
     * Mirrors onTabSelected, using the unselected background and color.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.customView?.let { customView ->
            val tabName = customView.findViewById<TextView>(R.id.tab_name)
            customView.background = resources.getDrawable(R.mipmap.fragment2_tab_unselected)
            tabName?.setTextColor(resources.getColor(tabUnselected))
        }
    }

    override fun update(context: Context) {
        CoroutineScope(Dispatchers.IO).launch {
            // All three reads finish on the IO dispatcher before any UI work starts.
            val funnies = FantasticAssistant.getFunniesFromJson(context)
            val divineBeasts = FantasticAssistant.getDivineBeastsFromJson(context)
            val patterns = FantasticAssistant.getPatternsFromJson(context)

            // The adapter holds the same list, so it is rebuilt on the main thread the pager reads
            // it on, and notified below.
            withContext(Dispatchers.Main) {
                dataRecorders.clear()
                // The order is divine beasts, funnies, patterns, and each recorder gets the same
                // encoded string as the tab name at its index in tabNames.
                DataRecorder<Any>().apply {
                    signature = StringDecoder.huren("oMvCpuDsndbmj9yM")
                    this.objectList.clear()
                    this.objectList.addAll(divineBeasts)
                    dataRecorders += this
                }
                DataRecorder<Any>().apply {
                    signature = StringDecoder.huren("oMvCpuDsksXbjuO6")
                    this.objectList.clear()
                    this.objectList.addAll(funnies)
                    dataRecorders += this
                }
                DataRecorder<Any>().apply {
                    signature = StringDecoder.huren("oMvCpuDsncnBjPmG")
                    this.objectList.clear()
                    this.objectList.addAll(patterns)
                    dataRecorders += this
                }
                // Skips the notify when update runs before initializeView has created the adapter.
                if (::cultureViewPager2Adapter.isInitialized) {
                    cultureViewPager2Adapter.notifyDataSetChanged()
                }

                // Each tab gets an inflated item_tab_culture view named from tabNames[position],
                // so a position at or beyond tabNames.size would throw.
                val tabConfigurationStrategy = TabLayoutMediator.TabConfigurationStrategy {
                        tab, position ->
                    val customView = layoutInflater.inflate(R.layout.item_tab_culture, null)
                    val tabNameTextView = customView.findViewById<TextView>(R.id.tab_name)
                    tabNameTextView.text = tabNames[position]
                    tab.customView = customView
                }
                // With autoRefresh false, later adapter changes do not rebuild the tabs; with
                // smoothScroll false, a tab click jumps straight to its page.
                mediator = TabLayoutMediator(
                    tabLayout,
                    viewpager2,
                    false,
                    false, tabConfigurationStrategy
                )
                mediator.attach()
            }
        }
    }



}
