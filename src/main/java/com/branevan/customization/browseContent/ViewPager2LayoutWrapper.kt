/*
 * Puts a ViewPager2 inside a ConstraintLayout by inflating the viewpager2_wrapper layout into
 * itself. All three constructors end in initialize, which attaches that layout and looks up the
 * pager by id. Callers reach the pager only through getViewPager2, after construction has
 * finished.
 */
package com.branevan.customization.browseContent

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.branevan.page_common.R

class ViewPager2LayoutWrapper<T> : ConstraintLayout {
    private val mWrapperResource: Int = R.layout.viewpager2_wrapper
    private lateinit var mViewPager2: ViewPager2
    private lateinit var mTypedArray: TypedArray

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialize(context, attrs, defStyleAttr)
    }

    private fun initialize(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val inflater = LayoutInflater.from(context)
        // Obtained and handed back at once; no attribute is read from it here.
        mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.ViewPager2LayoutWrapper)
        mTypedArray.recycle()
        // With attachToRoot set to true, inflate returns this view itself, so findViewById
        // searches the newly added children.
        mViewPager2 = inflater.inflate(mWrapperResource, this, true).findViewById(R.id.viewpager2)
        // Keeps swiping between pages turned on.
        mViewPager2.isUserInputEnabled = true
    }

    fun getViewPager2(): ViewPager2 = mViewPager2
}
