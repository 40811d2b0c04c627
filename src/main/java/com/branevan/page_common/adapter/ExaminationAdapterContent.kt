/*
 * Shows each string in the list as one row of item_content; rows get no listeners.
 */
package com.branevan.page_common.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.branevan.page_common.R

class ExaminationAdapterContent(
    private val contents: MutableList<String>
) : BaseViewAdapter<ExaminationAdapterContent.ContentHolder, String>(contents) {
    override fun bindViewWithData(holder: ContentHolder, position: Int, bean: String) {
        holder.content.text = bean
    }

    override fun assignListener(holder: ContentHolder, position: Int, bean: String) {}

    override fun makeViewHolder(parent: ViewGroup, viewType: Int): ContentHolder {
        // inflater is ready here because the base onCreateViewHolder sets it before calling
        // makeViewHolder.
        val view = inflater.inflate(R.layout.item_content, parent, false)
        return ContentHolder(view)
    }

    class ContentHolder(itemView: View) : BaseViewHolder(itemView) {
        /**
         * Looked up once when the holder is built, so binding only sets text.
         */
        val content: TextView = findViewById(R.id.content)
    }
}
