package com.branevan.game.commongamenew.drama.ad

import android.app.Activity
import android.view.ViewGroup
import com.branevan.game.business.ad.AdEcpmCallback
import com.branevan.game.business.log.GBSdkLog
import com.yao.guang.ext.SimpleAdListenerExt
import unnamed.AdErrorInfo
import unnamed.AdRequest
import unnamed.AdRewardInfo
import unnamed.AdWorker
import unnamed.StringDecoder
import unnamed.ViewConfig

object SplashPreloader : BaseAdLoader() {

    private val TAG = StringDecoder.decode("")

    private var mAdWorkerExts: MutableMap<String, AdWorker?> = mutableMapOf()
    private var mAdLoading: MutableMap<String, Boolean> = mutableMapOf()
    private var mAdLoaded: MutableMap<String, Boolean> = mutableMapOf()
    private var mEcpmMap: MutableMap<String, Int?> = mutableMapOf()
    private var mAdListeners: MutableMap<String, SimpleAdListenerExt> =
        mutableMapOf()
    private val mAdEcpmCallbacks: MutableMap<String, AdEcpmCallback?> = mutableMapOf()

    fun addAdListener(position: String, listener: SimpleAdListenerExt) {
        mAdListeners[position] = listener
    }

    fun destroy() {
        for (key in mAdWorkerExts.keys) {
            val adWorker = mAdWorkerExts[key]
            adWorker?.destroy()
        }
        mAdWorkerExts.clear()
        mAdLoading.clear()
        mAdLoaded.clear()
        mAdListeners.clear()
    }

    fun getAdWorkerExt(position: String): AdWorker? {
        return mAdWorkerExts[position]
    }

    fun isLoaded(position: String): Boolean {
        val adWorker = mAdWorkerExts[position]
        if (adWorker == null || !adWorker.isReady()) {
            mAdLoaded.remove(position)
            mAdWorkerExts.remove(position)
            return false
        }
        return mAdLoaded.containsKey(position) && mAdLoaded[position] == true
    }

    fun isLoading(position: String): Boolean {
        return mAdLoading.containsKey(position) && mAdLoading[position] == true
    }

    fun load(
        position: String,
        activity: Activity,
        viewGroup: ViewGroup?,
        callback: AdEcpmCallback? = null
    ) {
        if (callback != null) {
            mAdEcpmCallbacks[position] = callback
        }
        if (isLoading(position)) {
            return
        }
        if (isLoaded(position)) {
            mAdListeners[position]?.onAdLoaded()
            val ecpm: Int? = mEcpmMap[position]
            mAdEcpmCallbacks[position]?.onAdEcpm(ecpm)
            mAdEcpmCallbacks.remove(position)
            return
        }
        mAdLoaded.remove(position)
        mEcpmMap.remove(position)
        val viewConfig = ViewConfig()
        viewConfig.setContainer(viewGroup)
        val adWorker = AdWorker(
            activity = activity,
            adRequest = AdRequest(position),
            viewConfig = viewConfig,
            adListener = object : SimpleAdListenerExt() {
                override fun onVideoFinish() {
                    GBSdkLog.logI(TAG,
                        position + StringDecoder.decode(""))
                    mAdListeners[position]?.onVideoFinish()
                }

                override fun onRewardFinish() {
                    GBSdkLog.logI(TAG,
                        position + StringDecoder.decode(""))
                    mAdListeners[position]?.onRewardFinish()
                }

                override fun onAdLoaded() {
                    GBSdkLog.logI(TAG,
                        position + StringDecoder.decode(""))
                    mAdLoading[position] = false
                    mAdLoaded[position] = true
                    mAdListeners[position]?.onAdLoaded()
                    // ecpm缓存
                    var ecpm = 0
                    getAdWorkerExt(position)?.ecpmInfo?.apply {
                        ecpm = getEcpm().toInt()
                    }
                    mEcpmMap[position] = ecpm
                    mAdEcpmCallbacks[position]?.onAdEcpm(ecpm)
                    mAdEcpmCallbacks.remove(position)
                }

                override fun onAdFailed(errorMsg: String?) {
                    GBSdkLog.logI(TAG,
                        position + StringDecoder.decode(""))
                    mAdLoading[position] = false
                    mAdLoaded[position] = false
                    mAdListeners[position]?.onAdFailed(errorMsg)
                    mAdEcpmCallbacks[position]?.onAdEcpm(null)
                    mAdEcpmCallbacks.remove(position)
                }

                override fun onAdShowed() {
                    GBSdkLog.logI(TAG,
                        position + StringDecoder.decode(""))
                    mAdLoaded[position] = false
                    mAdListeners[position]?.onAdShowed()
                }

                override fun onAdShowFailed() {
                    GBSdkLog.logI(TAG,
                        position + StringDecoder.decode(""))
                    mAdLoading[position] = false
                    mAdLoaded[position] = false
                    mAdListeners[position]?.onAdShowFailed()
                }

                override fun onAdClicked() {
                    GBSdkLog.logI(TAG,
                        position + StringDecoder.decode(""))
                    mAdListeners[position]?.onAdClicked()
                }

                override fun onAdClosed() {
                    GBSdkLog.logI(TAG,
                        position + StringDecoder.decode(""))
                    mAdListeners[position]?.onAdClosed()
                }

                override fun onSkippedVideo() {
                    GBSdkLog.logI(TAG,
                        position + StringDecoder.decode(""))
                    mAdListeners[position]?.onSkippedVideo()
                }

                override fun onStimulateSuccess() {
                    GBSdkLog.logI(TAG,
                        position + StringDecoder.decode(""))
                    mAdListeners[position]?.onStimulateSuccess()
                }

                override fun onStimulateFail(error: AdErrorInfo?) {
                    GBSdkLog.logI(TAG,
                        position + StringDecoder.decode(""))
                    mAdListeners[position]?.onStimulateFail(error)
                }

                override fun onAdExtraReward(info: AdRewardInfo?) {
                }
            }
        )
        mAdWorkerExts[position] = adWorker
        mAdLoading[position] = true
        adWorker.load()
    }

    fun removeAdListener(position: String) {
        mAdListeners.remove(position)
    }

    fun showSplash(
        activity: Activity,
        bannerContainer: ViewGroup,
        position: String,
        callback: AdLoader.AdCallback
    ) {
        val adWorker = getAdWorkerExt(position)
        adWorker?.viewConfig?.setContainer(bannerContainer)
        addAdListener(position, object : SimpleAdListenerExt() {
            override fun onVideoFinish() {
                callback.onSuccess()
            }

            override fun onAdFailed(errorMsg: String?) {
                callback.onFail()
            }

            override fun onAdShowed() {
                callback.onShow()
            }

            override fun onAdShowFailed() {
                callback.onFail()
            }

            override fun onAdShowFailed(error: AdErrorInfo?) {
                callback.onFail()
            }

            override fun onAdClosed() {
                callback.onSuccess()
            }

            override fun onSkippedVideo() {
                callback.onSuccess()
            }

            override fun onStimulateFail(error: AdErrorInfo?) {
                callback.onFail()
            }
        })

        adWorker?.ecpmInfo?.getEcpm()

        adWorker?.show(activity)
        if (adWorker == null) {
            callback.onFail()
        }
    }

    fun destroy(position: String) {
        mAdWorkerExts[position]?.destroy()
        mAdWorkerExts.remove(position)
        mAdLoading.remove(position)
        mAdLoaded.remove(position)
        mAdListeners.remove(position)
    }

}
