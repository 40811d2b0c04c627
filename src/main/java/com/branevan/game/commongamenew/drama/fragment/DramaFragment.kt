/*
 * Loads DPSdk's catalogue into the shared DramaConfig.DRAMA_LIST_DATA map, grouped by drama type,
 * then shows one category tab and one DramaListFragment page per map key, in the map's key order.
 * initData downloads only while the map is empty; otherwise it shows the stored categories at
 * once. requestCatalog chains pages from its own callback, so pages 1, 2, 3 and so on are fetched
 * one after another. An error or an empty page ends the chain by showing whatever was collected.
 */
package com.branevan.game.commongamenew.drama.fragment

import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.drama.config.DramaConfig
import com.branevan.game.commongamenew.drama.data.DramaRecord
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** The drama tab: one DramaListFragment per category of the catalogue, under category tabs. */
class DramaFragment(delay: Boolean = false) : BaseFragment(R.layout.fragment_drama, delay) {
    private val pageSize = 20

    override fun initData() {
        if (DramaConfig.DRAMA_LIST_DATA.isEmpty()) requestCatalog(1) else showCategories()
    }

    /** Files each drama of the catalogue under its type, page by page until an empty page. */
    private fun requestCatalog(page: Int) {
        DPSdk.factory().requestAllDrama(page, pageSize, object : IDPWidgetFactory.DramaCallback {
            override fun onError(code: Int, msg: String?) = showCategories()

            override fun onSuccess(dramaList: List<DPDrama>?, info: Map<String, Any>?) {
                if (dramaList.isNullOrEmpty()) {
                    showCategories()
                    return
                }
                for (drama in dramaList) {
                    val record = DramaRecord(
                        drama.id, drama.title, drama.coverImage, drama.total, drama.index, drama.type, drama.desc,
                        DramaConfig.VIDEO_SOURCE_CSJ, drama.index
                    )
                    // A null type files the drama under the "" key; getOrPut makes each category
                    // list on first use.
                    DramaConfig.DRAMA_LIST_DATA.getOrPut(drama.type ?: "") { mutableListOf() }.add(record)
                }
                requestCatalog(page + 1)
            }
        })
    }

    private fun showCategories() {
        // The callback can arrive after the view is destroyed, and then nothing is shown.
        val view = view ?: return
        val categories = DramaConfig.DRAMA_LIST_DATA.keys.toList()
        val pager = view.findViewById<ViewPager2>(R.id.vp_category)
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = categories.size

            // Only page 0 loads its data at creation; the others pass delay true and load on their
            // first resume.
            override fun createFragment(position: Int) = DramaListFragment(categories[position], position != 0)
        }
        TabLayoutMediator(view.findViewById<TabLayout>(R.id.tl_category), pager) { tab, position ->
            tab.text = categories[position]
        }.attach()
    }
}
