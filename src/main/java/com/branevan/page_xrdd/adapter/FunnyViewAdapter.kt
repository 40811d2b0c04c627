/*
 * Binds a Funny into a culture list row by copying its title and content into the text views and
 * passing its image string to CommonAssistant.showNetworkImage.
 */
package com.branevan.page_xrdd.adapter

import com.branevan.page_common.uitls.CommonAssistant
import com.branevan.page_xrdd.bean.Funny

class FunnyViewAdapter constructor(
        private val funnies: @JvmSuppressWildcards List<Funny>)
    : CultureViewAdapter<Funny>(funnies) {
    override fun bindViewWithData(holder: CultureViewHolder, position: Int, bean: Funny) {
        holder.title.text = bean.title
        CommonAssistant.showNetworkImage(holder.image, bean.image)
        holder.content.text = bean.content
    }

    override fun assignListener(holder: CultureViewHolder, position: Int, bean: Funny) {

    }
}
