package com.kwad.sdk.api

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * Stand-in for the other short-video player's tube page. Its pages are a drama's episodes; a
 * swipe to a page past [freeCount] (a setting) asks the listener to unlock it, and the app then
 * plays it with playSelectPage.
 */
class KsTubePage(private val total: Int, private val listener: PageListener) {
    companion object {
        @JvmField var freeCount = 5
    }

    interface PageListener {
        fun onPagePlay(index: Int)

        fun onPageLocked(index: Int)
    }

    private val fragment = PageFragment()

    fun getFragment(): Fragment = fragment

    /** The user swipes to page [index]. */
    fun swipeTo(index: Int) {
        if (index > freeCount) listener.onPageLocked(index) else playSelectPage(index)
    }

    fun playSelectPage(index: Int) {
        fragment.show("$index/$total")
        listener.onPagePlay(index)
    }

    class PageFragment : Fragment() {
        private var text = ""

        fun show(page: String) {
            text = page
            (view as? TextView)?.text = page
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: android.os.Bundle?): View =
            TextView(inflater.context).apply {
                gravity = Gravity.CENTER
                text = this@PageFragment.text
            }
    }
}
