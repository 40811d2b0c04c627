package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.yao.guang.adcore.global.AdSourceType
import com.yao.guang.ext.SimpleAdListenerExt

/**
 * Stand-in for the ad SDK's ad worker; ad services are not rebuilt. An ad "loads" and "plays" at
 * once, on the main thread, reporting to its listener in the order a real ad does: loaded (or
 * failed), then on show: showed, and in a later message video finish, reward finish, closed. An ad given a container is
 * shown in it instead and stays until its close control is tapped. What the next loads give is set
 * in the companion (a test sets it): failure, eCPM, source type, validity, duplicate status.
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
