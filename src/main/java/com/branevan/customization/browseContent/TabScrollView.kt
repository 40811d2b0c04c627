/*
 * Shows tabs as a single horizontal RecyclerView row and adds a gap after each tab. The adapter
 * passes its tab list in through update. The spacing decoration reads that copy to find the last
 * tab, so update must run before layout for the last tab to be left without a gap.
 */
package com.branevan.customization.browseContent

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branevan.game.utils.util.DisplayUtil
import java.util.ArrayList

class TabScrollView : RecyclerView {

    /**
     * Used only to find the last index for spacing; it does not feed the adapter.
     */
    private val tabs: MutableList<Tab> = ArrayList()
    val linearLayoutManager = LinearLayoutManager(context, HORIZONTAL, false)

    /**
     * Passed to DisplayUtil.dp2px to set the right-hand gap of each tab that is not last.
     */
    private var margin = 31

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialize()
    }

    private fun initialize() {
        layoutManager = linearLayoutManager
        addItemDecoration(object : ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
                // Spacing after every tab except the last one
                if (itemPosition != tabs.size - 1) {
                    outRect.right = DisplayUtil.dp2px(getContext(), margin)
                }
            }
        })
    }

    fun update(tabList: List<Tab>) {
        // Replaces the list rather than appending to it, so a shorter list moves the last tab that
        // the decoration skips.
        tabs.clear()
        tabs.addAll(tabList)
    }
}
