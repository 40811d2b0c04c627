/*
 * Binds each DramaListItem into an item_drama_list cell that QuickViewHolder inflates. The title
 * is set directly, and Glide loads the cover through a request tied to the activity's lifecycle.
 */
package com.branevan.game.commongamenew.drama.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.drama.data.DramaListItem
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

/** The drama grid's cells: cover and title. */
class DramaListAdapter(items: MutableList<DramaListItem>, private val activity: FragmentActivity) :
    BaseQuickAdapter<DramaListItem, QuickViewHolder>(items) {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        QuickViewHolder(R.layout.item_drama_list, parent)

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: DramaListItem?) {
        // A null item leaves the cell unbound.
        if (item == null) return
        holder.setText(R.id.tv_title, item.title)
        Glide.with(activity).load(item.coverImage).into(holder.getView<ImageView>(R.id.iv_cover))
    }
}
