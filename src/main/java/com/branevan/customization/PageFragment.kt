package com.branevan.customization

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * A page of the library: inflates [layoutId]; once its view exists, sets [pageContext], builds the
 * page (initializeView) and loads its data (update).
 */
abstract class PageFragment(@LayoutRes layoutId: Int) : Fragment(layoutId) {
    lateinit var pageContext: Context

    abstract fun initializeView()

    abstract fun update(context: Context)

    /**
     * Throws if called before the view exists or after it is destroyed, because requireView does.
     */
    fun <T : View> findViewById(@IdRes id: Int): T = requireView().findViewById(id)

    /**
     * The page context is set before initializeView and update run, so both may use it; it is
     * unset until the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pageContext = view.context
        initializeView()
        update(pageContext)
    }
}
