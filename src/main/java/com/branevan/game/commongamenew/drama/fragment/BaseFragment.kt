package com.branevan.game.commongamenew.drama.fragment

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * Inflates [layoutId], calls initView() once the view exists, and initData() right after it, or on
 * the first resume when [delay] is true (tabs that are not shown first).
 */
abstract class BaseFragment(@LayoutRes layoutId: Int, private val delay: Boolean?) : Fragment(layoutId) {
    /**
     * This flag is never reset, so onResume calls initData() at most once per instance.
     */
    private var dataInitialized = false

    open fun initView() {
    }

    open fun initData() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // A null delay counts as false, so data loads together with the view.
        if (delay != true) {
            dataInitialized = true
            initData()
        }
    }

    override fun onResume() {
        super.onResume()
        // This only fires for delayed fragments, and only on their first resume.
        if (!dataInitialized) {
            dataInitialized = true
            initData()
        }
    }
}
