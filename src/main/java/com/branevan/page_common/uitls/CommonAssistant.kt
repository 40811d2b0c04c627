/*
 * Holds shared UI helpers: day counts and today's date as text, a card-style paging effect for
 * ViewPager2, remote image loading, snackbars and activity launch. Both date methods go through
 * getSDF, so the text they parse and the text they produce share one pattern.
 */
package com.branevan.page_common.uitls

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.snackbar.Snackbar
import com.branevan.game.utils.util.DisplayUtil

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.math.abs

import unnamed.ImageLoader
import unnamed.ImageOptions
import unnamed.StringDecoder

object CommonAssistant {

    /**
     * Building a new formatter on each call means no SimpleDateFormat instance, which is not
     * thread-safe, is shared between callers.
     */
    private fun getSDF(): SimpleDateFormat {
        return SimpleDateFormat(StringDecoder.decode("PhceOFw/N14cDg=="),Locale.getDefault())
    }

    private const val ONEDAY_MILLISECONDS = 86400000
    fun calculateNumberOfDaysBetweenDates(first: String, second: String): Long {
        val sdf = getSDF()
        val d1 = sdf.parse(first)?.time
        val d2 = sdf.parse(second)?.time
        // A null parse result gives 0. The difference is cut to whole days before abs, so 1.5 days
        // (129600000 ms) in either order yields 1.
        return if (d1 == null || d2 == null) 0 else abs((d2 - d1) / ONEDAY_MILLISECONDS)
    }

    fun getDateToday(): String {
        return getSDF().format(Date())
    }

    var requireModifyTabState = false

    fun setScrollAffectionToViewPager2(viewPager2: ViewPager2, context: Context) {
        val compositePageTransformer = CompositePageTransformer()
        // Scale shrinks by 10% per page of distance: the centred page (position 0) stays at 1.0,
        // and a neighbour at position 1 becomes 0.9.
        compositePageTransformer.addTransformer { page, position ->
            page.scaleX = 1 - 0.1f * abs(position)
            page.scaleY = 1 - 0.1f * abs(position)
        }
        viewPager2.setPageTransformer(compositePageTransformer)
        //修改显示，使下一个卡片预先显示一部分
        val childView = viewPager2.getChildAt(0) as RecyclerView
        // Posted so that the width read below is taken later, once the view has had a chance to be
        // laid out.
        childView.post {
            //设置允许超出padding的内容显示
            childView.clipToPadding = false
            //设置滚动到第一个
            childView.scrollToPosition(0)
            // Centres a 300dp card. With a 1080px pager and 300dp converting to 900px, each side
            // gets 90px, which leaves the neighbouring cards partly visible.
            val padding =
                (viewPager2.width - DisplayUtil.dp2px(
                    context,
                    300
                )) / 2
            childView.setPadding(padding, 0, padding, 0)
        }
    }

    fun showNetworkImage(imageView: ImageView, address: String) {
        ImageLoader.with(imageView)
            .load(address)
            .applyOptions(
                ImageOptions.PRESET
            )
            .setFlag(true)
            .into(imageView)
    }

    /**
     * Anchoring to the same view places the snackbar above that view.
     */
    fun showSnackBar(it: View, content: String) {
        Snackbar.make(it, content, Snackbar.LENGTH_LONG)
            .setAnchorView(it)
            .setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE)
            .show()
    }

    //利用Kotlin inline reified 特性封装跳转
    inline fun <reified A : Activity> toActivity(context: Context) {
        context.startActivity(
            Intent(
                context,
                A::class.java
            )
        )
    }
}
