/*
 * Fills a culture list row from a DivineBeast: its name becomes the title, its analysis the body
 * text, and its image string goes to CommonAssistant.showNetworkImage with the row's image view.
 */
package com.branevan.page_xrdd.adapter

import com.branevan.page_common.uitls.CommonAssistant
import com.branevan.page_xrdd.bean.DivineBeast

class DivineBeastAdapter constructor(
        private val divineBeasts: @JvmSuppressWildcards List<DivineBeast>)
    : CultureViewAdapter<DivineBeast>(divineBeasts) {
    override fun bindViewWithData(holder: CultureViewHolder, position: Int, bean: DivineBeast) {
        holder.title.text = bean.name
        CommonAssistant.showNetworkImage(holder.image, bean.image)
        holder.content.text = bean.analysis
    }

    override fun assignListener(holder: CultureViewHolder, position: Int, bean: DivineBeast) {

    }
}
