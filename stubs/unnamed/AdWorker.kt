package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.yao.guang.adcore.ad.loader.AdLoader
import com.yao.guang.adcore.global.AdSourceType
import com.yao.guang.ext.SimpleAdListenerExt

/**
 * Stand-in for the ad SDK's ad worker; ad services are not rebuilt. An ad "loads" and "plays" at
 * once, on the main thread, reporting to its listener in the order a real ad does: loaded (or
 * failed), then on show: showed, and in a later message video finish, reward finish, closed. An ad given a container is
 * shown in it instead and stays until its close control is tapped. What the next loads give is set
 * in the companion (a test sets it): failure, eCPM, source type, validity, duplicate status.
 *
 * For the SDK's load strategy (AdLoadTask) it also holds a position's chain of loaders and the
 * state of its load, and records what the strategy does with it (scores applied, finished, next
 * load, a child done).
 */
class AdWorker(
    val activity: Activity,
    val adRequest: AdRequest,
    val viewConfig: ViewConfig? = null,
    var adListener: SimpleAdListenerExt? = null
) {
    companion object {
        @JvmField var failLoad = false
        @JvmField var ecpm = 0.0
        @JvmField var sourceType = AdSourceType.REWARD_VIDEO
        @JvmField var valid = true
        @JvmField var dupStatus: Boolean? = null
    }

    /** Hears whether a position's load succeeded. */
    fun interface LoadListener {
        fun onLoadResult(positionId: String, success: Boolean)
    }

    @JvmField var logTag = "AdWorker"
    @JvmField var positionId: String = adRequest.position
    @JvmField var logPrefix = "[$positionId] "
    @JvmField var firstLoader: AdLoader? = null
    @JvmField var parent: AdWorker? = null
    @JvmField var loadStarted = false
    @JvmField var loadTriggered = false
    @JvmField var hasReadyLoader = false
    @JvmField var autoFinish = true
    @JvmField var pendingLoad = false
    @JvmField var pendingNotify = false
    @JvmField var successRule = 1
    @JvmField var loadResult = 0
    @JvmField var statInfo: Any? = null
    var loadListener: LoadListener? = null
    var noFill = false
    var platformScores: Map<*, *>? = null
        private set
    var finished = false
        private set
    var nextLoads = 0
        private set
    var childrenFinished = 0
        private set

    private val handler = Handler(Looper.getMainLooper())
    private var adInfo: AdInfo? = null
    private var shown = false
    private var destroyed = false

    val ecpmInfo: AdInfo?
        get() = adInfo

    fun getAdInfo(): AdInfo? = adInfo

    fun isReady(): Boolean = adInfo != null && !shown && !destroyed

    fun load() = post {
        if (failLoad) {
            adListener?.onAdFailed("no fill")
        } else {
            adInfo = AdInfo(sourceType, ecpm, valid, dupStatus)
            adListener?.onAdLoaded()
        }
    }

    fun show(activity: Activity) = post {
        if (!isReady()) {
            adListener?.onAdShowFailed()
            return@post
        }
        shown = true
        val container = viewConfig?.container
        if (container != null) {
            container.addView(adView(container))
            adListener?.onAdShowed()
        } else {
            adListener?.onAdShowed()
            post {
                adListener?.onVideoFinish()
                adListener?.onRewardFinish()
                adListener?.onAdClosed()
            }
        }
    }

    /** How many of the position's loaders have loaded. */
    fun getLoadState(): Int = loaders().count { it.isLoadSucceeded }

    fun applyPlatformScores(scores: Map<*, *>, parent: AdWorker?) {
        platformScores = scores
    }

    fun findReadyLoader(): AdLoader? = loaders().firstOrNull { it.isLoadSucceeded && it.isValid }

    fun shouldRequestLoad() = firstLoader != null

    fun finishLoad() {
        finished = true
    }

    fun loadNext() {
        nextLoads++
    }

    fun onChildFinished() {
        childrenFinished++
    }

    private fun loaders() = generateSequence(firstLoader) { it.nextLoader }

    fun destroy() {
        destroyed = true
        handler.removeCallbacksAndMessages(null)
    }

    private fun adView(container: ViewGroup) = LinearLayout(container.context).apply {
        addView(TextView(context).apply {
            text = "AD"
            setOnClickListener { adListener?.onAdClicked() }
        })
        addView(TextView(context).apply {
            text = " ✕ "
            setOnClickListener { adListener?.onAdClosed() }
        })
    }

    private fun post(action: () -> Unit) {
        handler.post {
            if (!destroyed) action()
        }
    }
}
