/*
 * Binds a Pattern into a culture list row, showing its name and content text alongside one of its
 * images.
 */
package com.branevan.page_xrdd.adapter

import com.branevan.page_common.uitls.CommonAssistant
import com.branevan.page_xrdd.bean.Pattern

class PatternViewAdapter constructor(
        private val patterns: @JvmSuppressWildcards List<Pattern>)
    : CultureViewAdapter<Pattern> (patterns) {
    override fun bindViewWithData(holder: CultureViewHolder, position: Int, bean: Pattern) {
        holder.title.text = bean.name
        // random() picks a new image each time the row is rebound, and it throws on an empty
        // images list.
        CommonAssistant.showNetworkImage(holder.image, bean.images.random())
        holder.content.text = bean.content
    }

    override fun assignListener(holder: CultureViewHolder, position: Int, bean: Pattern) {

    }
}
