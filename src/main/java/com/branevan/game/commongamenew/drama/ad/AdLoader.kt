/*
 * Each load call keys on its position. If the position is already in that kind's loading list, the
 * call returns. Otherwise it lists the position, builds an AdWorker from AdRequest(position) and a
 * ViewConfig, gives it a listener for that ad kind with the callback, and starts the load. The
 * loading spinner and two tip banners are added to the activity's decor view, one of each at a
 * time, and held in fields until hidden.
 */
package com.branevan.game.commongamenew.drama.ad

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.branevan.game.commongamenew.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import unnamed.AdRequest
import unnamed.AdWorker
import unnamed.ViewConfig

/** The app's ads: loads reward videos, interstitials and feed ads through the ad SDK's AdWorker. */
object AdLoader : BaseAdLoader() {

    interface AdCallback {
        fun onFail()

        fun onShow() {
        }

        fun onSuccess()

        /**
         * Defaults forward to onSuccess(), so a caller that needs only the outcome implements
         * onSuccess() alone.
         */
        fun onSuccess(ecpm: Int?, dupStatus: Boolean?, type: Int?) = onSuccess()
    }

    /**
     * Passed to VideoAdListener with each reward video.
     */
    enum class Scene {
        DEFAULT,
        NEW_USER
    }

    /**
     * Positions whose load has started. While a position is listed, a new request for it is
     * dropped.
     */
    val feedLoadingList = mutableListOf<String>()
    val interactionLoadingList = mutableListOf<String>()
    val videoLoadingList = mutableListOf<String>()

    val appScope = CoroutineScope(Dispatchers.Main)

    var lastInteractionTime = 0L

    /**
     * The overlays now on screen, each null when none is shown.
     */
    private var loadingView: View? = null
    private var adTipsView: View? = null
    private var adBigTipsView: View? = null

    /** Plays a reward video at [position], with a loading indicator until it shows. */
    fun loadVideo(activity: Activity, position: String, source: String, scene: Scene, callback: AdCallback) {
        // Dropped without calling this callback.
        if (videoLoadingList.contains(position)) {
            return
        }
        videoLoadingList.add(position)
        // Clears any earlier spinner so only one shows.
        hideLoading()
        // Centered over the whole window.
        loadingView = addOverlay(activity, ProgressBar(activity), Gravity.CENTER)
        val adWorker = AdWorker(activity, AdRequest(position), ViewConfig())
        adWorker.adListener = VideoAdListener(position, activity, adWorker, callback, source, scene)
        adWorker.load()
    }

    /** Shows an interstitial at [position] once it loads. */
    fun loadInteraction(activity: Activity, position: String, callback: AdCallback?) {
        if (interactionLoadingList.contains(position)) {
            return
        }
        interactionLoadingList.add(position)
        val adWorker = AdWorker(activity, AdRequest(position), ViewConfig())
        adWorker.adListener = InteractionAdListener(position, activity, callback, adWorker)
        adWorker.load()
    }

    /** Shows a feed ad at [position] in [viewGroup] once it loads. */
    fun loadFeed(activity: Activity, position: String, viewGroup: ViewGroup, callback: AdCallback?) {
        if (feedLoadingList.contains(position)) {
            return
        }
        feedLoadingList.add(position)
        val viewConfig = ViewConfig()
        // The feed ad is shown in viewGroup.
        viewConfig.setContainer(viewGroup)
        val adWorker = AdWorker(activity, AdRequest(position), viewConfig)
        adWorker.adListener = FeedAdListener(position, activity, callback, viewGroup, adWorker)
        adWorker.load()
    }

    fun showAdTips(position: String, activity: Activity) {
        // Replaces any tip already shown. Tips sit at the top, centered across.
        hideAdTips()
        adTipsView = addOverlay(activity, tipsView(activity, R.string.ad_tips, 14f), Gravity.TOP)
    }

    fun showAdBigTips(position: String, activity: Activity) {
        hideAdBigTips()
        adBigTipsView = addOverlay(activity, tipsView(activity, R.string.ad_big_tips, 20f), Gravity.CENTER)
    }

    /**
     * removeOverlay always returns null, so each hide also clears its field, and calling it again
     * does nothing.
     */
    fun hideAdTips() {
        adTipsView = removeOverlay(adTipsView)
    }

    fun hideAdBigTips() {
        adBigTipsView = removeOverlay(adBigTipsView)
    }

    fun hideLoading() {
        loadingView = removeOverlay(loadingView)
    }

    /**
     * White text on black at 0xCC alpha, with text size in sp and padding in pixels.
     */
    private fun tipsView(activity: Activity, text: Int, size: Float) = TextView(activity).apply {
        setText(text)
        textSize = size
        setTextColor(0xFFFFFFFF.toInt())
        setBackgroundColor(0xCC000000.toInt())
        setPadding(24, 12, 24, 12)
    }

    private fun addOverlay(activity: Activity, view: View, gravity: Int): View {
        // ORing in CENTER_HORIZONTAL makes TOP top-centered, while CENTER already centers both
        // ways.
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            gravity or Gravity.CENTER_HORIZONTAL
        )
        (activity.window.decorView as ViewGroup).addView(view, params)
        return view
    }

    /**
     * Removes the view from whatever parent holds it, and skips a null or detached view.
     */
    private fun removeOverlay(view: View?): View? {
        (view?.parent as? ViewGroup)?.removeView(view)
        return null
    }
}
