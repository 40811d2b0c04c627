/*
 * A page with no views to bind and nothing to update.
 */
package com.branevan.page_xrdd.fragment

import android.content.Context
import com.branevan.customization.PageFragment
import com.branevan.page_xrdd.R

class Fragment4 : PageFragment(R.layout.fragment4) {


    override fun initializeView() {
    }

    override fun update(context: Context) {
    }
}
