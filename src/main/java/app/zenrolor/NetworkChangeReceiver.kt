package app.zenrolor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.text.TextUtils

import com.blankj.utilcode.util.NetworkUtils
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

import unnamed.AdLogger
import unnamed.NetworkRequester
import unnamed.PrefsStore
import unnamed.StringDecoder

class NetworkChangeReceiver(@JvmField val context: Context) : BroadcastReceiver() {

    @JvmField
    var connectivityManager: ConnectivityManager = context.applicationContext
        .getSystemService(StringDecoder.deal("")) as ConnectivityManager

    @JvmField
    val requester: Lazy<NetworkRequester> = lazy { NetworkRequester(context) }
    @JvmField
    var lastCheckTime: Long = 0
    @JvmField
    val minInterval: Int = 30 * 1000

    init {
        lastCheckTime = System.currentTimeMillis()
    }

    override fun onReceive(context: Context?, intent: Intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)

        if (intent.action != null && intent.action == StringDecoder.deal("")){
            val activeNetwork = connectivityManager.activeNetworkInfo
            if (activeNetwork != null && activeNetwork.isAvailable){
                val now = System.currentTimeMillis()
                // Throttle repeated connectivity broadcasts
                if (now - lastCheckTime < minInterval) {
                    return
                }
                NetworkUtils.getIPAddressAsync(true){ onIpAddress(context, this, it) }
                lastCheckTime = now
            } else {
                AdLogger.log(StringDecoder.deal(""), StringDecoder.deal(""))
            }
        }
    }

    companion object {
        private fun onIpAddress(context: Context?, receiver: NetworkChangeReceiver, ip: String?) {
            AdLogger.log(StringDecoder.deal(""), StringDecoder.deal("") + ip)

            val cacheStore = PrefsStore(context, StringDecoder.deal(""))
            val cacheIp = cacheStore.getString(StringDecoder.deal(""))

            // Only refresh when no address is cached yet or a different one is reported
            if (!TextUtils.isEmpty(cacheIp) && (TextUtils.isEmpty(ip) || cacheIp == ip))
                return

            AdLogger.log(StringDecoder.deal(""),StringDecoder.deal("") + ip)

            cacheStore.putString(StringDecoder.deal(""), ip)
            receiver.requester.value.request(false, null,  true, null, false, false, null, null)
        }
    }
}
