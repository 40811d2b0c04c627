/*
 * Drives AdLoader's reward video, interstitial and feed paths under Robolectric. Each test sets
 * the outcome through AdWorker's fields, then idles the main looper so the queued load, show and
 * result callbacks run. A RecordingAdCallback captures the event order, and the tests also check
 * the loading lists that hold a position while its request is pending, the toasts and the
 * container views. AdWorker, AdLoader and the SDK debug flag are shared between tests, so the
 * After hook resets all of them before the next test runs.
 */
package com.branevan.game.commongamenew.drama.ad

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.branevan.game.business.api.GameBusinessSdk
import com.branevan.game.business.util.TestDataUtil
import com.yao.guang.adcore.global.AdSourceType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import unnamed.AdWorker
import unnamed.StringDecoder

@RunWith(RobolectricTestRunner::class)
class AdLoaderTest {
    /**
     * setup() takes the activity through create, start and resume, so every load starts with a
     * live activity that is not finishing.
     */
    private val controller = Robolectric.buildActivity(Activity::class.java).setup()
    private val activity = controller.get()
    /**
     * JUnit 4 builds a new instance of the class for each test method, so each test gets a fresh,
     * empty recorder.
     */
    private val callback = RecordingAdCallback()
    /**
     * Expected text of the toast raised for an invalid ad; it is only ever compared whole against
     * the latest toast.
     */
    private val invalidAdToast = StringDecoder.decode("rvLnpN/+nPvojcW619Tf3uDojuPglPP+neX22JD8trnRi8LXlPjLluvM")

    @After
    fun reset() {
        // Clears AdWorker's outcome settings, the three AdLoader loading lists, the last
        // interaction time and SplashPreloader.
        resetAds()
        // Restores a release build and re-runs SDK init, so a test that switched to debug cannot
        // affect the next one.
        setDebugBuild(false)
    }

    /**
     * Sets the flag with a bitwise or, or clears it with and-not, so the other application flags
     * stay as they are. It then calls GameBusinessSdk.init with the changed app.
     */
    private fun setDebugBuild(debug: Boolean) {
        val app = RuntimeEnvironment.getApplication()
        app.applicationInfo.flags = if (debug) {
            app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        } else {
            app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE.inv()
        }
        GameBusinessSdk.init(app)
    }

    @Test
    fun rewardVideoShowsOnceLoadedAndReportsTheEcpmReadAtShow() {
        setDebugBuild(false)
        // 150.7 comes back as 150 in the success event, so the reported ecpm is truncated to an
        // Int, not rounded (rounding would give 151).
        AdWorker.ecpm = 150.7
        AdWorker.dupStatus = true
        AdLoader.loadVideo(activity, "p1", "drama", AdLoader.Scene.DEFAULT, callback)
        // The position is listed as loading straight after the call, before any queued work runs,
        // and the list is empty again once the result is delivered.
        assertEquals(listOf("p1"), AdLoader.videoLoadingList)
        ShadowLooper.idleMainLooper()
        // show arrives before success, and success carries the ecpm, the dupStatus and the reward
        // video source's numeric type.
        assertEquals(listOf("show", "success 150 true ${AdSourceType.REWARD_VIDEO.type}"), callback.events)
        assertTrue(AdLoader.videoLoadingList.isEmpty())
    }

    @Test
    fun debugBuildsReplaceTheEcpmWithAStoredTestOneOrStoreTheRealOne() {
        setDebugBuild(true)
        AdWorker.ecpm = 80.0
        // In a debug build with no stored test ecpm, the worker's real 80 is reported and also
        // written to TestDataUtil.
        AdLoader.loadVideo(activity, "p1", "drama", AdLoader.Scene.DEFAULT, callback)
        ShadowLooper.idleMainLooper()
        assertEquals("success 80 null 1", callback.events.last())
        assertEquals(80, TestDataUtil.getEcpm())

        // Once 300 is stored, the next debug report uses it instead of the worker's 80.
        TestDataUtil.writeEcpm(300)
        AdLoader.loadVideo(activity, "p1", "drama", AdLoader.Scene.DEFAULT, callback)
        ShadowLooper.idleMainLooper()
        assertEquals("success 300 null 1", callback.events.last())
    }

    @Test
    fun rewardVideoInvalidOrFailedReportsFailureAndFreesThePosition() {
        // An ad that loads but is invalid still fires show, then fail, and raises the invalid-ad
        // toast.
        AdWorker.valid = false
        AdLoader.loadVideo(activity, "p1", "drama", AdLoader.Scene.DEFAULT, callback)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("show", "fail"), callback.events)
        assertEquals(invalidAdToast, ShadowToast.getTextOfLatestToast())

        // The events are cleared so the second half's assertions see only the new events.
        callback.events.clear()
        // A failed load reports fail alone, with no show, and still frees the position.
        AdWorker.failLoad = true
        AdLoader.loadVideo(activity, "p1", "drama", AdLoader.Scene.DEFAULT, callback)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("fail"), callback.events)
        assertTrue(AdLoader.videoLoadingList.isEmpty())
    }

    @Test
    fun interstitialRecordsTheShowTimeAndReportsSuccessOrFailure() {
        AdWorker.ecpm = 42.0
        // Switching the source type makes the success event carry INTERACTION's type instead of
        // the default reward video type.
        AdWorker.sourceType = AdSourceType.INTERACTION
        AdLoader.loadInteraction(activity, "i1", callback)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("show", "success 42 null ${AdSourceType.INTERACTION.type}"), callback.events)
        // The reset puts lastInteractionTime back to 0, so any positive value proves that a
        // successful show wrote it.
        assertTrue(AdLoader.lastInteractionTime > 0)
        assertTrue(AdLoader.interactionLoadingList.isEmpty())

        callback.events.clear()
        AdWorker.valid = false
        AdLoader.loadInteraction(activity, "i1", callback)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("show", "fail"), callback.events)
        assertEquals(invalidAdToast, ShadowToast.getTextOfLatestToast())

        callback.events.clear()
        // valid is still false here, yet only fail is recorded with no show, because the load
        // itself fails first.
        AdWorker.failLoad = true
        AdLoader.loadInteraction(activity, "i1", callback)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("fail"), callback.events)
        assertTrue(AdLoader.interactionLoadingList.isEmpty())
    }

    @Test
    fun feedAdShowsInItsContainerAndClosingEmptiesAndHidesIt() {
        val container = FrameLayout(activity)
        container.addView(View(activity))
        // The container starts hidden with a leftover child, so the test can show that the ad
        // replaces old children and makes the container visible.
        container.visibility = View.GONE
        AdLoader.loadFeed(activity, "f1", container, callback)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("show"), callback.events)
        assertEquals(View.VISIBLE, container.visibility)
        // A single child after the show means the leftover view was removed and only the ad view
        // remains.
        assertEquals(1, container.childCount)
        val adView = container.getChildAt(0) as LinearLayout
        // The ad view's second child acts as a close control: clicking it removes the ad from the
        // container and hides the container again.
        adView.getChildAt(1).performClick()
        assertEquals(0, container.childCount)
        assertEquals(View.GONE, container.visibility)
    }

    @Test
    fun feedAdForAFinishingActivityFails() {
        AdLoader.loadFeed(activity, "f1", FrameLayout(activity), callback)
        // The activity finishes before the looper runs, so the queued feed load finds it
        // finishing, reports fail and still releases the position.
        activity.finish()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("fail"), callback.events)
        assertTrue(AdLoader.feedLoadingList.isEmpty())
    }
}
