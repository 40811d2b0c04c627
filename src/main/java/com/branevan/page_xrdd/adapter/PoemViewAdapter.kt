/*
 * Lists poem names and moves a highlight between them through each Poem's selected flag. A click
 * clears the flag at previousSelected, sets it on the tapped bean and asks RecyclerView to rebind
 * both rows. bindViewWithData then styles each row, records the selected position and reports that
 * poem through OnPoemSelectedListener. The click is also passed on to the base adapter's
 * item-click listener once that listener is initialized.
 */
package com.branevan.page_xrdd.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.branevan.page_common.adapter.BaseViewAdapter
import com.branevan.page_xrdd.R
import com.branevan.page_xrdd.bean.Poem

class PoemViewAdapter constructor(
        private val poems: @JvmSuppressWildcards List<Poem>,
        private val recyclerView: RecyclerView
) : BaseViewAdapter<PoemViewAdapter.PoemViewHolder, Poem>(poems) {
    /**
     * Holds the position last bound as selected; until a selected row has been bound, a click
     * clears poems[0].
     */
    private var previousSelected: Int = 0
    private var mOnPoemSelectedListener: OnPoemSelectedListener? = null
    fun setOnPoemSelectedListener(listener: OnPoemSelectedListener) {
        mOnPoemSelectedListener = listener
    }

    override fun assignListener(holder: PoemViewHolder, position: Int, bean: Poem) {
        holder.itemView.setOnClickListener {
            // Example: with previousSelected 0, tapping row 3 clears poems[0], flags poems[3] and
            // rebinds both rows so their styling updates.
            poems[previousSelected].selected = false
            bean.selected = true
            notifyItemChanged(previousSelected)
            notifyItemChanged(position)
            mPoemViewHolder = holder
            if (isOnItemClickListenerInitialized()) {
                mOnItemClickListener.onItemClick(position)
            }
        }
    }

    private var mPoemViewHolder: PoemViewHolder? = null

    override fun bindViewWithData(holder: PoemViewHolder, position: Int, bean: Poem) {
        holder.name.text = bean.name

        if (bean.selected) {
            // Set here rather than in the click handler, so the listener fires on every bind of
            // the selected row, including rebinds while scrolling.
            previousSelected = position
            holder.name.setTextColor(holder.itemView.context.resources.getColor(R.color.poem_selected_color))
            holder.itemView.background = holder.itemView.context.resources.getDrawable(R.drawable.poem_selected)
            mOnPoemSelectedListener?.onPoemSelected(bean)
        } else {
            holder.name.setTextColor(holder.itemView.context.resources.getColor(R.color.poem_unselected_color))
            holder.itemView.background = null
        }
    }

    interface OnPoemSelectedListener {
        fun onPoemSelected(poem: Poem)
    }

    override fun makeViewHolder(parent: ViewGroup, viewType: Int): PoemViewHolder {
        return PoemViewHolder(inflater.inflate(R.layout.item_poem, parent, false))
    }

    class PoemViewHolder(itemView: View) : BaseViewAdapter.BaseViewHolder(itemView) {
        val name: TextView = findViewById(R.id.name)
    }
}
