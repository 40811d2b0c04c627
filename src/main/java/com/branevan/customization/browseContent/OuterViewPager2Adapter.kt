package com.branevan.customization.browseContent

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.branevan.page_common.adapter.BaseViewAdapter
import com.branevan.page_common.uitls.CommonAssistant

abstract class OuterViewPager2Adapter<T, DR : DataRecorder<T>>(private val dataRecorders: MutableList<DR>) :
        BaseViewAdapter<OuterViewPager2Adapter.OuterViewPager2Holder<T>, DR>(dataRecorders) {
    
    abstract fun onSetInnerViewPager2Adapter(objectList: MutableList<T>): BaseViewAdapter<*, T>
    
    override fun bindViewWithData(holder: OuterViewPager2Holder<T>, position: Int, bean: DR) {
        val list = bean.objectList
        val viewPager2 = holder.mViewPager2LayoutWrapper.getViewPager2()
        val adapter = onSetInnerViewPager2Adapter(list)
        viewPager2.adapter = adapter
        CommonAssistant.setScrollAffectionToViewPager2(viewPager2, viewPager2.context)
    }
    
    override fun makeViewHolder(parent: ViewGroup, viewType: Int): OuterViewPager2Holder<T> {
        val viewPager2Wrapper = ViewPager2LayoutWrapper<T>(parent.context)
        viewPager2Wrapper.layoutParams =
                ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return OuterViewPager2Holder(viewPager2Wrapper)
    }
    
    class OuterViewPager2Holder<T>(val mViewPager2LayoutWrapper: ViewPager2LayoutWrapper<T>) :
            BaseViewAdapter.BaseViewHolder(mViewPager2LayoutWrapper)
}
