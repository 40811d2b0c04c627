/*
 * Base adapter for culture list rows: each row inflates item_culture, and its holder looks up the
 * title, image and content views once, when it is created. The class is abstract, so a subclass
 * supplies the rest of the adapter.
 */
package com.branevan.page_xrdd.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.branevan.page_common.adapter.BaseViewAdapter
import com.branevan.page_xrdd.R

abstract class CultureViewAdapter<T>(private val dataList: List<T>) :
    BaseViewAdapter<CultureViewAdapter.CultureViewHolder, T>(dataList) {
    class CultureViewHolder(itemView: View) :
        BaseViewAdapter.BaseViewHolder(itemView) {
        /**
         * Creating the holder fails if item_culture's views with these ids are of other types.
         */
        val title: TextView = findViewById(R.id.title)
        val image: ImageView = findViewById(R.id.image)
        val content: TextView = findViewById(R.id.content)

    }

    /**
     * attachToRoot is false because RecyclerView attaches item views itself. The parent is still
     * passed so that the layout params from item_culture are kept.
     */
    override fun makeViewHolder(parent: ViewGroup, viewType: Int): CultureViewHolder {
        return CultureViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_culture, parent, false
            )
        )
    }
}
