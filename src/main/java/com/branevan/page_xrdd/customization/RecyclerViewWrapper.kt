/*
 * Hosts a RecyclerView inflated from a layout inside a ConstraintLayout. The inner list exists as
 * soon as construction finishes. Assigning `dataAdapter` also installs a vertical linear layout
 * manager. Reading `dataAdapter` before any assignment throws, so callers can check
 * `isAdapterInitialized` first.
 */
package com.branevan.page_xrdd.customization

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.branevan.page_common.adapter.BaseViewAdapter
import com.branevan.page_xrdd.R

class RecyclerViewWrapper @JvmOverloads constructor(
    private val mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(
    mContext, attrs, defStyleAttr
) {

    private lateinit var mView: View
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mAdapter: BaseViewAdapter<*, *>

    init {
        initialize()
    }

    private fun initialize() {
        // With attachToRoot set to true, the inflated layout is added under this wrapper and the
        // returned view is the wrapper itself.
        mView = LayoutInflater.from(mContext).inflate(R.layout.recyclerview_wrapper, this, true)
        mRecyclerView = mView.findViewById(R.id.recyclerview)
    }

    var dataAdapter: BaseViewAdapter<*, *>
        get() = mAdapter
        set(adapter) {
            mAdapter = adapter
            // A fresh layout manager is created on every assignment, so the scroll position resets
            // when the adapter is replaced.
            mRecyclerView.layoutManager = LinearLayoutManager(mContext)
            mRecyclerView.adapter = mAdapter
        }

    val isAdapterInitialized: Boolean
        get() = this::mAdapter.isInitialized
}
