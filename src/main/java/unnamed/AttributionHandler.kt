package unnamed

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.text.TextUtils
import com.bytedance.bdtracker.l
import org.json.JSONObject
import unnamed.StringDecoder.decode

class AttributionHandler(var sdkContext: SdkContext) : Handler.Callback, Application.ActivityLifecycleCallbacks {

    val userKeys = listOf(decode(""), decode(""),
        decode(""), decode(""), decode(""))

    val attributionKeys = listOf(decode(""),
        decode(""), decode(""),
        decode(""), decode(""),
        decode(""), decode(""),
        decode(""), decode(""))

    var handler: Handler?
    var store: KeyValueStore
    var api: AttributionApi
    var enabled = false
    var retryCount = 0
    var pollCount = 0
    var deepLinkUrl:String? = null
    var maxRetryCount = 10
    var maxPollCount = 10

    init {
        val storeName = SettingsHelper.resolveStoreName(sdkContext.appConfig, decode(""))
        val handlerThread = HandlerThread(decode(""))
        handlerThread.start()
        handler = Handler(handlerThread.looper, this)
        store = KeyValueStore(sdkContext.context as Application, storeName)
        api = AttributionApi(sdkContext.appConfig)
    }

    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            TYPE_ACTIVATION -> {
                if (sdkContext.jsonFields?.status() != 0) {
                    val activationPayload = if (enabled && retryCount < maxRetryCount) {
                        ParamsFactory.create(sdkContext.context)
                    } else {
                        JSONObject()
                    }
                    if (activationPayload != null) {
                        val payload = l.a_4.huren(activationPayload, AttributionPayload::class.java)
                        if (payload != null) {
                            payload.appId = sdkContext.appConfig.appId
                            payload.did = sdkContext.appConfig.did
                            payload.iid = sdkContext.appConfig.iid()
                            payload.uuid = sdkContext.appConfig.uuid()

                            val attributionMap = payload.attributionJson
                            if (!attributionMap.isNullOrEmpty()) {
                                sdkContext.appConfig.setAttributionJson(payload.attributionJson)
                            }
                            val adId = payload.adId
                            if (!adId.isNullOrEmpty()) {
                                store.put(decode(""), adId, 31536000000L)
                            }

                            val activationUrl = sdkContext.identityInfo().activationUrl()
                            var resp2 = if (activationUrl != null) {
                                val params = AttributionParams()
                                sdkContext.jsonFields?.let { jsonFields ->
                                    params.apply {
                                        appVersion = jsonFields.header.appVersion()
                                        sourceType = decode("")
                                        osVersion = jsonFields.osVersion()
                                        packageName = jsonFields.packageName()
                                        deviceModel = jsonFields.deviceModel()
                                        val uaData: JSONObject? = jsonFields[decode(""), null, JSONObject::class.java]
                                        ipAddress = jsonFields.ipAddress()
                                        userAgent = uaData?.optString(decode(""))
                                        appId = jsonFields[decode(""), null, String::class.java]
                                        deviceId = jsonFields[decode(""), null, String::class.java]
                                        iid = jsonFields[decode(""), null, String::class.java]
                                        uuid = jsonFields[decode(""), null, String::class.java]
                                        abTestVersion = jsonFields.abTestVersion()
                                        val savedDid = store.getString(decode(""))
                                        hasDid = !savedDid.isNullOrEmpty()
                                        language = jsonFields.language()
                                        region = jsonFields[decode(""), null, String::class.java]
                                    }
                                }
                                api.fetchAttribution(activationUrl, params, payload)
                            } else {
                                null
                            }

                            val savedDid = store.getString(decode(""))
                            if (savedDid.isNullOrEmpty()) {
                                store.put(decode(""), decode(""), -1)
                            }
                            if (resp2 != null) {
                                resp2.a()?.apply {
                                    if (G) {
                                        G = false
                                        store.putObject(decode(""), this, -1)
                                        sdkContext.appConfig.trackEvent(decode(""), JSONObject().apply {
                                            put(decode(""), decode(""))
                                        }, 0)
                                        sdkContext.appConfig.aLinkListener?.onAttributionData(b(), null)
                                    }
                                }
                            }
                        }
                        return true
                    }
                }
                if (retryCount < maxRetryCount) {
                    retryCount++
                    SdkLog.logWithArgs(decode(""), pollCount)
                    handler?.sendEmptyMessageDelayed(msg.what, 500)
                }
            }
            TYPE_DEEP_LINK -> {
                if (sdkContext.jsonFields?.status() != 0) {
                    val payload = msg.obj as AttributionPayload
                    val did = payload.deviceId()
                    if (!did.isNullOrEmpty()) {
                        payload.sourceType = decode("")
                        payload.appId = sdkContext.appConfig.appId
                        payload.did = sdkContext.appConfig.did
                        payload.iid = sdkContext.appConfig.iid()
                        payload.uuid = sdkContext.appConfig.uuid()
                        payload.packageName = sdkContext.jsonFields?.packageName()
                        payload.sdkVersion = sdkContext.jsonFields?.deviceModel()
                        payload.iidRaw = sdkContext.jsonFields?.get(decode(""), null, String::class.java)
                        payload.uuidRaw = sdkContext.jsonFields?.get(decode(""), null, String::class.java)
                        payload.userAgent = sdkContext.jsonFields?.get(decode(""), null, JSONObject::class.java)?.optString(decode(""))
                        payload.region = sdkContext.jsonFields?.get(decode(""), null, String::class.java)

                        val resp2 = sdkContext.identityInfo().aLinkUrl()?.let {
                            api.fetchALink(it, payload)
                        }
                        if (resp2 != null) {
                            resp2.a()?.apply {
                                deviceId = did
                                store.putObject(decode(""), this, 2592000000L)
                                sdkContext.appConfig.trackEvent(decode(""), JSONObject().apply {
                                    put(decode(""), decode(""))
                                    put(decode(""), deepLinkUrl)
                                }, 0)
                                applyAttribution()
                                sdkContext.appConfig.aLinkListener?.onALinkData(toMap(), null)
                            }
                        }
                    }
                    return true
                } else if (pollCount < maxPollCount) {
                    pollCount++
                    SdkLog.logWithArgs(decode(""), pollCount)
                    handler?.let {
                        it.sendMessageDelayed(it.obtainMessage(msg.what, msg.obj), 500)
                    }
                }
            }
        }
        return true
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        var queryJson: JSONObject? = null
        val intent: Intent? = activity.intent
        val data = intent?.data
        try {
            queryJson = JSONObject().apply {
                if (data != null) {
                    if (data.scheme == decode("") || data.scheme == decode("")) {
                        put(decode(""), data.lastPathSegment)
                    }
                    for (name in data.queryParameterNames) {
                        put(name, data.getQueryParameter(name))
                    }
                }
            }
        } catch (ignored: Throwable) {
        }
        applyAttribution()
        val appLinkData = queryJson?.optString(decode(""))
        val did = store.getString(decode(""))

        // Activation is skipped only when a link or did is present and both version pairs match
        var shouldActivate = true
        if (!appLinkData.isNullOrEmpty() || !did.isNullOrEmpty()) {
            if (sdkContext.jsonFields?.currentVersion() == sdkContext.jsonFields?.previousVersion()
                && TextUtils.equals(sdkContext.installInfo?.currentVersionName(), sdkContext.installInfo?.previousVersionName())) {
                shouldActivate = false
            }
        }

        if (shouldActivate) {
            retryCount = 0
            handler?.sendEmptyMessage(TYPE_ACTIVATION)
        }
        (sdkContext.context as Application).unregisterActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    fun applyAttribution() {
        val storedUserJson = JSONObject()
        val appLinkJson = JSONObject()
        val cached = store.get(decode(""), CachedAttribution::class.java)
        val data = cached?.toJson()
        SdkLog.log(decode("")+data)

        data?.let { attribution ->
            for (key in userKeys) {
                appLinkJson.put(key, attribution.optString(key, null))
            }
            for (key in attributionKeys) {
                // This key is stored as 1/0 instead of a string
                if (key == decode("")) {
                    storedUserJson.put(key, if (attribution.optBoolean(key)) 1 else 0)
                    continue
                }
                storedUserJson.put(key, attribution.optString(key, null))
            }

            sdkContext.jsonFields?.put(decode(""), storedUserJson)
            sdkContext.jsonFields?.let { json ->
                val iterator = appLinkJson.keys()
                while (iterator.hasNext()) {
                    val key = iterator.next()
                    json.put(key, appLinkJson.optString(key))
                }
            }
        }
        val adId = store.getString(decode(""))
        if (!adId.isNullOrEmpty()) {
            sdkContext.appConfig.setStoredValue(decode(""), adId)
        }
    }

    companion object {

        const val TYPE_ACTIVATION = 0
        const val TYPE_DEEP_LINK = 1
    }
}
