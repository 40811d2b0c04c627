/*
 * Lists solar terms as card_solar_term cards, binding each term's name and introduction into the
 * holder's two text views; cards get no listeners.
 */
package com.branevan.page_common.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.branevan.page_common.R
import com.branevan.page_common.bean.SolarTerm

class SolarTermInnerAdapter(
    private val solarTerms: MutableList<SolarTerm>
) : BaseViewAdapter<SolarTermInnerAdapter.SolarTermInnerHolder, SolarTerm>(solarTerms) {
    class SolarTermInnerHolder(itemView: View) : BaseViewHolder(itemView) {
        /**
         * Both views are looked up once when the holder is built, so each bind only assigns text.
         */
        val name: TextView = itemView.findViewById(R.id.name)
        val introduction: TextView = itemView.findViewById(R.id.introduction)
    }

    override fun makeViewHolder(parent: ViewGroup, viewType: Int): SolarTermInnerHolder {
        // Uses the inflater the base onCreateViewHolder set just before calling this.
        val view = inflater.inflate(R.layout.card_solar_term, parent, false)
        return SolarTermInnerHolder(view)
    }

    override fun bindViewWithData(
        holder: SolarTermInnerHolder,
        position: Int,
        bean: SolarTerm
    ) {
        holder.let {
            it.name.text = bean.name
            it.introduction.text = bean.introduction
        }
    }

    override fun assignListener(holder: SolarTermInnerHolder, position: Int, bean: SolarTerm) {}
}
