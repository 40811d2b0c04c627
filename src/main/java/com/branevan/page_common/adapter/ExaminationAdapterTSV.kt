/*
 * Supplies TabScrollViewAdapter with this module's tab layout, view ids, text sizes and colors.
 */
package com.branevan.page_common.adapter

import com.branevan.customization.browseContent.Tab
import com.branevan.customization.browseContent.TabScrollView
import com.branevan.customization.browseContent.TabScrollViewAdapter
import com.branevan.page_common.R

class ExaminationAdapterTSV(
    tabs: MutableList<Tab>,
    parentTabScrollView: TabScrollView
) : TabScrollViewAdapter(tabs, parentTabScrollView) {
    override fun onInitializeResources(): List<Int> {
        // Order: tab name view id, selection marker view id, then tab layout id.
        return listOf(R.id.tab_name, R.id.mark_selected, R.layout.item_tsv)
    }
    /**
     * Selected tabs use larger text, 16 against 14.
     */
    override var textSizeSelected = 16f
    override var textSizeUnselected = 14f
    /**
     * Color resource ids, not resolved color values.
     */
    override var colorOnTabTextSelected = R.color.tsv_selected
    override var colorOnTabTextUnselected = R.color.tsv_unselected
}
