/*
 * Checks that NetworkChangeReceiver requests again only when a broadcast passes its throttle and
 * the IP address differs from the last one it looked up. The shadow gives getIPAddress a settable
 * address and a lookup count. broadcast() sends one intent, waits for a due lookup, and asserts
 * that a lookup happened exactly when the throttle was passed.
 */
package app.zenrolor

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import com.blankj.utilcode.util.NetworkUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLooper
import testutil.idleMainLooperUntil
import unnamed.NetworkRequester
import unnamed.StringDecoder

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [NetworkChangeReceiverTest.ShadowNetworkUtils::class], instrumentedPackages = ["com.blankj.utilcode.util"])
class NetworkChangeReceiverTest {
    /** The device's IP address, as the test sets it. */
    @Implements(value = NetworkUtils::class, isInAndroidSdk = false)
    class ShadowNetworkUtils {
        companion object {
            var ip = ""
            @Volatile
            var lookups = 0

            @JvmStatic
            @Implementation
            fun getIPAddress(useIPv4: Boolean): String {
                lookups++
                return ip
            }
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    /** The receiver's context answers the hidden service name with the connectivity service. */
    private val context = object : ContextWrapper(app) {
        // Returning itself keeps the overridden getSystemService in force for code that switches
        // to the application context.
        override fun getApplicationContext(): Context = this

        override fun getSystemService(name: String): Any? =
            if (name == StringDecoder.deal("")) app.getSystemService(Context.CONNECTIVITY_SERVICE) else super.getSystemService(name)
    }

    @After
    fun reset() {
        NetworkRequester.requestCount = 0
    }

    private fun broadcast(receiver: NetworkChangeReceiver, ip: String, pastThrottle: Boolean) {
        ShadowNetworkUtils.ip = ip
        // A lastCheckTime of 0 puts the broadcast far past any earlier check.
        if (pastThrottle) receiver.lastCheckTime = 0
        val lookups = ShadowNetworkUtils.lookups
        receiver.onReceive(app, Intent(StringDecoder.deal("")))
        // the address is looked up in the background and handed back on the main thread
        if (pastThrottle) idleMainLooperUntil { ShadowNetworkUtils.lookups > lookups }
        // The fixed wait gives a throttled broadcast time to show a lookup it must not make.
        Thread.sleep(100)
        ShadowLooper.idleMainLooper()
        assertEquals(pastThrottle, ShadowNetworkUtils.lookups > lookups)
    }

    @Test
    fun aNewIpAddressPastTheThrottleRefreshesTheRequestOnce() {
        val receiver = NetworkChangeReceiver(context)
        broadcast(receiver, "10.1.1.1", pastThrottle = false)
        assertEquals(0, NetworkRequester.requestCount)
        broadcast(receiver, "10.1.1.1", pastThrottle = true)
        assertEquals(1, NetworkRequester.requestCount)
        broadcast(receiver, "10.1.1.2", pastThrottle = false)
        assertEquals(1, NetworkRequester.requestCount)
        broadcast(receiver, "10.1.1.1", pastThrottle = true)
        assertEquals(1, NetworkRequester.requestCount)
        broadcast(receiver, "10.1.1.2", pastThrottle = true)
        assertEquals(2, NetworkRequester.requestCount)
    }
}
