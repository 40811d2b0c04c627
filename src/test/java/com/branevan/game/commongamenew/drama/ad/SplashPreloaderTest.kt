/*
 * Exercises SplashPreloader's per-position cache of loaded splash workers and their ecpm. The
 * tests cover loading a position, answering a repeat load from the cache, showing a cached splash
 * in a container, and releasing positions with destroy. Another test covers LoadAdEcpmCallback,
 * which on a known ecpm starts a BidSplashActivity for its bean's position and reports to that
 * position's own LoadAdCallback when the splash closes. AdWorker's fields steer each load, and
 * resetAds clears the preloader after every test.
 */
package com.branevan.game.commongamenew.drama.ad

import android.app.Activity
import android.content.Intent
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.branevan.game.business.ad.AdEcpmCallback
import com.branevan.game.commongamenew.activity.BidSplashActivity
import com.branevan.game.commongamenew.drama.data.AdBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.AdWorker

@RunWith(RobolectricTestRunner::class)
class SplashPreloaderTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Collects every ecpm reported, so the tests can count how often the callback fired and with
     * what value.
     */
    private val ecpms = mutableListOf<Int?>()
    private val ecpmCallback = object : AdEcpmCallback {
        override fun onAdEcpm(ecpm: Int?) {
            ecpms.add(ecpm)
        }
    }

    @After
    fun reset() = resetAds()

    @Test
    fun loadCachesTheWorkerAndEcpmAndASecondLoadAnswersFromTheCache() {
        AdWorker.ecpm = 88.0
        SplashPreloader.load("s1", activity, null, ecpmCallback)
        // The position counts as loading right after the call, before the looper runs the queued
        // work.
        assertTrue(SplashPreloader.isLoading("s1"))
        ShadowLooper.idleMainLooper()
        assertEquals(listOf<Int?>(88), ecpms)
        assertTrue(SplashPreloader.isLoaded("s1"))
        assertNotNull(SplashPreloader.getAdWorkerExt("s1"))

        // The worker now holds 5, but the second load answers 88 at once, without idling the
        // looper, so the answer came from the cache and not from a new request.
        AdWorker.ecpm = 5.0
        SplashPreloader.load("s1", activity, null, ecpmCallback)
        assertEquals(listOf<Int?>(88, 88), ecpms)
    }

    @Test
    fun showSplashRelaysShowCloseAndFailure() {
        SplashPreloader.load("s1", activity, null)
        ShadowLooper.idleMainLooper()
        val container = FrameLayout(activity)
        val callback = RecordingAdCallback()
        // Shows the splash cached for s1 in the container. The close control is the second child
        // of the view added there, and clicking it reports success after show.
        SplashPreloader.showSplash(activity, container, "s1", callback)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("show"), callback.events)
        (container.getChildAt(0) as LinearLayout).getChildAt(1).performClick()
        assertEquals(listOf("show", "success"), callback.events)

        val missing = RecordingAdCallback()
        // A position that was never loaded fails at once, without the looper running.
        SplashPreloader.showSplash(activity, container, "none", missing)
        assertEquals(listOf("fail"), missing.events)
    }

    @Test
    fun aFailedLoadAnswersNullOnceAndDestroyReleasesALoadingPosition() {
        AdWorker.failLoad = true
        SplashPreloader.load("s1", activity, null, ecpmCallback)
        ShadowLooper.idleMainLooper()
        // A failed load answers the ecpm callback once, with null.
        assertEquals(listOf<Int?>(null), ecpms)
        AdWorker.failLoad = false
        // This retry passes no ecpm callback, so the list must keep its single null.
        SplashPreloader.load("s1", activity, null)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf<Int?>(null), ecpms)

        SplashPreloader.load("s2", activity, null)
        // destroy() with no argument runs while s2 is still pending. Afterwards s2 is no longer
        // loading, and a fresh load of it completes.
        SplashPreloader.destroy()
        ShadowLooper.idleMainLooper()
        assertFalse(SplashPreloader.isLoading("s2"))
        SplashPreloader.load("s2", activity, null, ecpmCallback)
        ShadowLooper.idleMainLooper()
        assertTrue(SplashPreloader.isLoaded("s2"))
        // so does destroying the one position
        SplashPreloader.load("s3", activity, null)
        SplashPreloader.destroy("s3")
        SplashPreloader.load("s3", activity, null)
        ShadowLooper.idleMainLooper()
        assertTrue(SplashPreloader.isLoaded("s3"))
    }

    @Test
    fun aKnownEcpmOpensTheBidSplashForTheBeansPositionEachWithItsOwnCallback() {
        val results = mutableListOf<String>()
        // Each position gets its own callback that tags results with its name, so the order of the
        // results shows which splash reported.
        fun callback(position: String) = object : LoadAdCallback {
            override fun onSuccess() {
                results.add("$position success")
            }

            override fun onFail() {
                results.add("$position fail")
            }
        }
        // two positions preloaded in one pass; the second splash is closed first
        SplashPreloader.load("s1", activity, null, LoadAdEcpmCallback(activity, AdBean("s1"), callback("s1")))
        SplashPreloader.load("s2", activity, null, LoadAdEcpmCallback(activity, AdBean("s2"), callback("s2")))
        ShadowLooper.idleMainLooper()
        // Both started intents are sorted by their position extra, so the test does not depend on
        // the order in which they were started.
        val started = listOf<Intent>(shadowOf(activity).nextStartedActivity, shadowOf(activity).nextStartedActivity)
            .sortedBy { it.getStringExtra("position") }
        assertEquals(listOf(BidSplashActivity::class.java.name, BidSplashActivity::class.java.name), started.map { it.component?.className })

        // Each intent becomes a running BidSplashActivity, and idling lets each one put its splash
        // into its container.
        val splashes = started.map { Robolectric.buildActivity(BidSplashActivity::class.java, it).setup().get() }
        ShadowLooper.idleMainLooper()
        for (splash in splashes.reversed()) {
            val container = splash.findViewById<FrameLayout>(com.branevan.game.commongamenew.R.id.splash_container)!!
            (container.getChildAt(0) as LinearLayout).getChildAt(1).performClick()
            assertTrue(splash.isFinishing)
        }
        // The results follow the close order, not the load order, which shows that each splash
        // reaches the callback of its own bean's position.
        assertEquals(listOf("s2 success", "s1 success"), results)

        // With a null ecpm, LoadAdEcpmCallback reports onFail directly to its callback.
        LoadAdEcpmCallback(activity, AdBean("s1"), callback("s1")).onAdEcpm(null)
        assertEquals("s1 fail", results.last())
    }
}
