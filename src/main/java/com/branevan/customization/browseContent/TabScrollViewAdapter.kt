/*
 * Binds Tab objects to item views in a TabScrollView and moves the selection when a tab is
 * clicked. The init block gives the view the same list, so its spacing rule sees the same count.
 * Binding a selected tab records its position in previousSelected. A click on another tab clears
 * the old flag, sets the new one, rebinds both rows, scrolls to the new tab and reports the click.
 * Subclasses supply the colors, text sizes, layout and view ids.
 */
package com.branevan.customization.browseContent

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.branevan.page_common.adapter.BaseViewAdapter
import com.branevan.page_common.uitls.CommonAssistant
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

abstract class TabScrollViewAdapter(private val tabs: List<Tab>, private val parentTabScrollView: TabScrollView) : BaseViewAdapter<TabScrollViewAdapter.TabScrollViewHolder, Tab>(tabs) {

    /**
     * Starts at 0. If no tab is flagged selected, a first click on tab 0 matches it and does
     * nothing.
     */
    var previousSelected: Int = 0
        private set

    abstract var colorOnTabTextSelected: Int
    abstract var colorOnTabTextUnselected: Int
    abstract var textSizeSelected: Float
    abstract var textSizeUnselected: Float

    /**
     * The ids are read by index: 0 is the label TextView, 1 is the indicator ImageView and 2 is
     * the item layout inflated for each row.
     */
    abstract fun onInitializeResources(): List<Int>

    init {
        parentTabScrollView.update(tabs)
        notifyDataSetChanged()
    }

    /**
     * Only flips the flags and requests rebinding. previousSelected changes later, when the newly
     * selected row binds.
     */
    fun changeTabSelected(previous: Int, newPosition: Int) {
        tabs[previous].isSelected = false
        tabs[newPosition].isSelected = true
        notifyItemChanged(previous)
        notifyItemChanged(newPosition)
    }

    override fun assignListener(holder: TabScrollViewHolder, position: Int, bean: Tab) {
        with(holder) {
            itemView.setOnClickListener {
                // position is captured when the listener is attached during binding, not read when
                // the click happens.
                if (position != previousSelected) {
                    CommonAssistant.requireModifyTabState = true
                    changeTabSelected(previousSelected, position)
                    parentTabScrollView.scrollToPosition(position)
                    if (isOnItemClickListenerInitialized()) {
                        mOnItemClickListener.onItemClick(position)
                    }
                }
                // Tracking runs on every click, including clicks on the tab that is already
                // selected.
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    override fun bindViewWithData(holder: TabScrollViewHolder, position: Int, bean: Tab) {
        with(holder) {
            name.text = bean.name
            if (bean.isSelected) {
                name.textSize = textSizeSelected
                name.setTextColor(itemView.context.resources.getColor(colorOnTabTextSelected))
                indicator.visibility = View.VISIBLE
                // Records adapterPosition, the holder's current slot, rather than the position
                // argument passed to this method.
                previousSelected = adapterPosition
            } else {
                name.textSize = textSizeUnselected
                name.setTextColor(itemView.context.resources.getColor(colorOnTabTextUnselected))
                indicator.visibility = View.GONE
            }
        }
    }

    override fun makeViewHolder(parent: ViewGroup, viewType: Int): TabScrollViewHolder {
        return TabScrollViewHolder(inflater.inflate(onInitializeResources()[2], parent, false))
    }

    inner class TabScrollViewHolder(itemView: View) : BaseViewHolder(itemView) {
        lateinit var name: TextView
        lateinit var indicator: ImageView

        init {
            initializeWidgets()
        }

        private fun initializeWidgets() {
            val resources = onInitializeResources()
            name = findViewById(resources[0])
            indicator = findViewById(resources[1])
        }
    }
}
