/*
 * Fills the outer pager adapter's two hooks for SolarTermRecorder pages: a SolarTermInnerAdapter
 * for each solar term list passed in, and no listeners.
 */
package com.branevan.page_common.adapter

import com.branevan.customization.browseContent.OuterViewPager2Adapter
import com.branevan.page_common.bean.SolarTerm
import com.branevan.page_common.bean.SolarTermRecorder

class SolarTermViewPage2Adapter(
    private val solarTermRecorders: MutableList<SolarTermRecorder>
) : OuterViewPager2Adapter<SolarTerm, SolarTermRecorder>(solarTermRecorders) {
    override fun onSetInnerViewPager2Adapter(objectList: MutableList<SolarTerm>): BaseViewAdapter<*, SolarTerm> {
        // A new inner adapter is built on every call, wrapping the given list.
        return SolarTermInnerAdapter(objectList)
    }

    override fun assignListener(holder: OuterViewPager2Holder<SolarTerm>, position: Int, bean: SolarTermRecorder) {}

}
