package com.bytedance.sdk.dp

import androidx.fragment.app.Fragment

/** Stand-in for the drama content SDK's player widget. */
interface IDPWidget {
    fun getFragment(): Fragment

    fun setCurrentDramaIndex(index: Int)
}
