/*
 * Hosts a tab strip above a list and keeps the two in step. The layout is inflated once at
 * construction, and reassign then builds the tab adapter and attaches the list adapter. Both
 * listeners share one layout manager and the enableScrollTSV flag. Tapping a tab jumps the list to
 * the same index. Scrolling the list selects and centres the tab for its last fully visible item.
 * reassign must run before any scroll, since mTabScrollViewAdapter is lateinit.
 */
package com.branevan.customization.browseContent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branevan.page_common.R
import com.branevan.page_common.adapter.BaseViewAdapter

class ContentListBrowser @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {
    
    /**
     * Initializers of properties declared below run after this block, so initialize must not set
     * enableScrollTSV.
     */
    init {
        initialize(context, attributeSet, defStyleAttr)
    }
    
    private lateinit var mView: View
    private lateinit var mTabScrollView: TabScrollView
    private lateinit var mRecyclerView: RecyclerView
    /**
     * Cleared by a tab click and set again on any list scroll-state change. This stops a
     * tab-driven jump from moving the tabs back.
     */
    private var enableScrollTSV: Boolean = false
    private lateinit var mTabScrollViewAdapter: TabScrollViewAdapter
    
    private fun initialize(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) {
        // With attachToRoot true, inflate returns this layout, so mView is this view.
        mView = LayoutInflater.from(context)
                .inflate(R.layout.content_list_browser, this, true)
        
        mTabScrollView = mView.findViewById(R.id.tab_scroll_view)
        mRecyclerView = mView.findViewById(R.id.recyclerview)
    }

    private fun scrollTSVToPosition(position: Int) {
        // -1 arrives when no item is completely visible, and nothing is changed then.
        if(position != -1) {
            mTabScrollViewAdapter.run {
                changeTabSelected(previousSelected, position)
            }
            
            mTabScrollView.run {
                // Passing width / 2 as the offset puts the tab's start at the middle of the strip.
                linearLayoutManager.scrollToPositionWithOffset(position, width / 2)
            }
        }
    }
    
    /**
     * Re-assign the following resources to this view
     * IMPORTANT NOTE: YOU PROVIDE THE DATA INITIALIZATION FOR TAB DATA
     * */
    fun reassign(
            tabList: List<Tab>,
            colorOnTabTextSelected: Int,
            colorOnTabTextUnselected: Int,
            textSizeSelected: Float,
            textSizeUnselected: Float,
            resourcesToInitialize: List<Int>,
            paramAdapter: BaseViewAdapter<*, *>) {
        
        // The anonymous subclass captures the parameters of this call as its style values and
        // resources.
        mTabScrollViewAdapter = object: TabScrollViewAdapter(tabList, mTabScrollView) {
    
            override var colorOnTabTextSelected: Int = colorOnTabTextSelected
    
            override var colorOnTabTextUnselected: Int = colorOnTabTextUnselected
    
            override var textSizeSelected: Float = textSizeSelected
    
            override var textSizeUnselected: Float = textSizeUnselected
    
            override fun onInitializeResources() = resourcesToInitialize
        }
        
        // Each reassign creates a new manager. The click and scroll listeners built below both use
        // it.
        val linearLayoutManager = LinearLayoutManager(mView.context)
        
        mTabScrollViewAdapter.run {
            setOnItemClickListener(object: BaseViewAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    enableScrollTSV = false
                    linearLayoutManager.scrollToPositionWithOffset(position, 0)
                }
            })
        }
        
        mTabScrollView.run {
            adapter = mTabScrollViewAdapter
        }
        
        mRecyclerView.run {
            layoutManager = linearLayoutManager
            adapter = paramAdapter
            
            // A repeated reassign replaces the listener set up by the last one
            clearOnScrollListeners()
            addOnScrollListener(object: RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    enableScrollTSV = true
                }
    
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if(enableScrollTSV) {
                        // For example, if items 3 to 5 are fully shown, tab 5 becomes selected.
                        scrollTSVToPosition(linearLayoutManager.findLastCompletelyVisibleItemPosition())
                    }
                }
            })
        }
    }
}
