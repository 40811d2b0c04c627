/*
 * Drives the ad SDK's loading, bidding and showing code under Robolectric, with the Baidu and
 * Pangle SDK classes reading static fields that the tests set to choose each outcome. Loaders are
 * chained into an AdWorker. An AdLoadTask starts the worker's load and finishes it. The shared
 * listener adds one word per callback to `heard`, so a test can check both which callbacks came
 * and their order. Static state that outlives a test instance is put back after every test: the
 * init flag, the price markups, the reported bid results and the SDK outcomes.
 */
package unnamed

import android.app.Activity
import android.widget.FrameLayout
import com.baidu.mobads.sdk.api.RewardVideoAd
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.yao.guang.adcore.ad.data.PositionConfigBean
import com.yao.guang.adcore.ad.loader.AdLoader
import com.yao.guang.adcore.global.AdSourceType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import testutil.idleMainLooperUntil
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AdSdkInternalsTest {
    /**
     * A fully set-up Activity, because the loaders and ad views below are built on a live
     * Activity.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val heard = mutableListOf<String>()
    /**
     * Each callback appends a fixed word, and "failed" also appends the message, so a failure with
     * message "no fill" reads "failed no fill".
     */
    private val listener = object : AdListener {
        override fun onAdLoaded() { heard.add("loaded") }
        override fun onAdFailed(errorMsg: String?) { heard.add("failed $errorMsg") }
        override fun onAdShowed() { heard.add("showed") }
        override fun onAdClicked() { heard.add("clicked") }
        override fun onVideoFinish() { heard.add("finish") }
        override fun onRewardFinish() { heard.add("reward") }
        override fun onSkippedVideo() { heard.add("skipped") }
        override fun onAdClosed() { heard.add("closed") }
    }

    @After
    fun reset() {
        // Clearing the init flag matters because a load started while it is false waits for init
        // or for the timeout (see aLoadWaitsForTheSdkInitOrItsTimeout).
        SdkInitState.setInitialized(false)
        AdConfigProvider.getInstance().winPriceMarkup = BigDecimal.ZERO
        AdConfigProvider.getInstance().lossPriceMarkup = BigDecimal.ZERO
        AdReporter.bidResults.clear()
        RewardVideoAd.failure = null
        RewardVideoAd.ecpmLevel = "0"
        TTAdSdk.errorCode = 0
        TTAdSdk.mediaExtraInfo = HashMap()
    }

    /**
     * Every id is built from the platform name, so each platform's code differs. For example "CSJ"
     * gives the code "code-CSJ", which shows up again in the Pangle bidding token
     * "token-code-CSJ-8".
     */
    private fun config(platform: String, bidding: Boolean, ecpm: Double = 0.0) =
        PositionConfigBean.PositionConfigItem("id-$platform", platform, "code-$platform", bidding, ecpm)

    /**
     * An anonymous AdLoader with no listener. updateLoadState marks it loaded without any SDK
     * call, and a loader built with loaded = false is left not loaded.
     */
    private fun loader(platform: String, bidding: Boolean, ecpm: Double, loaded: Boolean): AdLoader =
        object : AdLoader(activity, AdRequestParams(), config(platform, bidding, ecpm), null, ViewConfig(), "p") {}.apply {
            if (loaded) updateLoadState()
        }

    private fun worker(vararg loaders: AdLoader) = AdWorker(activity, AdRequest("p")).apply {
        // zipWithNext links each loader to the one after it, so [a, b, c] sets a→b and b→c.
        // firstLoader is the head of the chain, or null when no loader is given.
        loaders.toList().zipWithNext { a, b -> a.setNextLoader(b) }
        firstLoader = loaders.firstOrNull()
    }

    @Test
    fun aLoadStartsOnceAppliesEachPlatformsBestEcpmAndSucceedsWithEnoughSourcesLoaded() {
        // Marked initialized so that the load runs at once instead of waiting for SDK init.
        SdkInitState.setInitialized(true)
        RewardVideoAd.ecpmLevel = "12.5"
        val baidu = BaiduRewardVideoLoader(activity, AdRequestParams(), config("Baidu", true), listener, ViewConfig(), "p")
        // loadAd answers through the main looper, so the looper must be idled before the ad counts
        // as loaded.
        baidu.loadAd()
        ShadowLooper.idleMainLooper()
        assertEquals(AdSourceType.REWARD_VIDEO, baidu.sourceType)
        val worker = worker(
            loader("A", true, 5.0, true), loader("A", true, 9.0, true),
            loader("B", false, 3.0, true), loader("C", true, 7.0, false), baidu
        )
        val results = mutableListOf<Boolean>()
        worker.loadListener = AdWorker.LoadListener { _, success -> results.add(success) }
        // Four of the five loaders are loaded (both A, B and Baidu), which meets a rule of 4, so
        // the worker reports success.
        worker.successRule = 4
        val task = AdLoadTask(worker)
        task.start()
        // The second start must change nothing: `results` stays a single true, which shows the
        // load began only once.
        task.start()
        idleMainLooperUntil { worker.finished }
        assertTrue(worker.loadStarted)
        // Each loaded platform keeps its best ecpm. A takes max(5.0, 9.0) = 9.0. B is not bidding
        // and scores -1.0. Baidu gives 12.5 from its ecpm level. C is missing because it never
        // loaded.
        assertEquals(mapOf("A" to 9.0, "B" to -1.0, "Baidu" to 12.5), worker.platformScores)
        assertEquals(listOf(true), results)

        // Only one of the two loaders is loaded against a rule of 2, so this second worker reports
        // false after the first one's true.
        val short = worker(loader("A", true, 5.0, true), loader("C", true, 7.0, false)).apply { successRule = 2 }
        short.loadListener = AdWorker.LoadListener { _, success -> results.add(success) }
        AdLoadTask(short).start()
        idleMainLooperUntil { short.finished }
        assertEquals(listOf(true, false), results)
    }

    @Test
    fun aLoadWaitsForTheSdkInitOrItsTimeout() {
        val waiting = worker(loader("A", true, 5.0, true))
        AdLoadTask(waiting).start()
        // After 59 seconds without init the load is still waiting. Setting init then lets it
        // finish.
        ShadowLooper.idleMainLooper(59, TimeUnit.SECONDS)
        assertFalse(waiting.finished)
        SdkInitState.setInitialized(true)
        idleMainLooperUntil { waiting.finished }
        assertTrue(waiting.finished)

        SdkInitState.setInitialized(false)
        val timedOut = worker(loader("A", true, 5.0, true))
        AdLoadTask(timedOut).start()
        // With init never set, reaching 60 seconds is enough for the wait to give up and the load
        // to finish.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS)
        idleMainLooperUntil { timedOut.finished }
        assertTrue(timedOut.finished)
    }

    @Test
    fun aFinishedLoadFinishesLoadsTheNextOrHandsOverToItsParent() {
        val finishing = worker()
        // With autoFinish at its default, onFinished finishes the worker itself.
        AdLoadTask(finishing).onFinished()
        assertTrue(finishing.finished)

        // With autoFinish off, onFinished counts a next load and does not finish the worker.
        val chained = worker().apply { autoFinish = false }
        AdLoadTask(chained).onFinished()
        assertEquals(1, chained.nextLoads)
        assertFalse(chained.finished)

        val parent = worker()
        // A worker with a parent passes its finish up: the parent's childrenFinished goes up by
        // one and the child stays unfinished.
        val child = worker().apply { this.parent = parent }
        AdLoadTask(child).onFinished()
        assertEquals(1, parent.childrenFinished)
        assertFalse(child.finished)

        // The only loader never loaded, so updateLoadedState marks no fill and finishes the
        // worker.
        val empty = worker(loader("A", true, 5.0, false))
        AdLoadTask(empty).updateLoadedState()
        assertTrue(empty.noFill)
        assertTrue(empty.finished)
    }

    /**
     * A BidAdLoader for platform A whose hooks only record their names, so a test can check which
     * hooks a bid triggered and in what order.
     */
    private inner class Bidder(ecpm: Double) :
        BidAdLoader(activity, AdRequestParams(), config("A", true, ecpm), listener, ViewConfig(), "p") {
        val calls = mutableListOf<String>()
        override fun onLoadStart() { calls.add("start") }
        override fun notifyWin() { calls.add("win") }
        override fun notifyLose() { calls.add("lose") }
    }

    @Test
    fun bidPricesAreTheComparedEcpmPlusMarkupInCentsAndALossIsBelowItsOwnPrice() {
        AdConfigProvider.getInstance().winPriceMarkup = BigDecimal("0.5")
        // 12.345 + 0.5 = 12.845, which is 1284.5 cents, and 1284 is what is expected.
        assertEquals(1284, Bidder(10.0).computeWinPrice(12.345))
        val loser = Bidder(10.0).apply { runnerUpLoader = Bidder(20.0) }
        // The loser's own ecpm of 10.0 is 1000 cents, and its loss price must fall just below
        // that, in 995..999. Only a range is asserted, so the check is repeated 20 times.
        repeat(20) { assertTrue(loser.computeLossPrice() in 995..999) }
        // An ecpm of 0.0 gives a loss price of 0.
        assertEquals(0, Bidder(0.0).computeLossPrice())
    }

    @Test
    fun aServerBidLoadsTheLoaderAndWinOrLoseSetsItsStatusAndReports() {
        val bidder = Bidder(0.0)
        // startLoad comes first so the onLoadStart hook is recorded before the bid. prepareBid
        // then carries the server's price of 8.5 into the loader's ecpm and marks it loaded.
        bidder.startLoad()
        bidder.prepareBid("token", 8.5, "loss", "win")
        assertTrue(bidder.isLoadSucceeded)
        assertEquals(8.5, bidder.ecpm, 0.0)
        assertTrue(bidder.statistics.loadedTime > 0)
        assertEquals(listOf("loaded"), heard)

        // Winning against a runner-up at 6.0 gives status 8 and bidStatus 4. With the markup reset
        // to zero, the win price is 6.0 × 100 = 600 cents.
        bidder.onBidWin(Bidder(6.0))
        assertEquals(listOf(8, 4), listOf(bidder.status, bidder.bidStatus))
        assertEquals(600, bidder.winPriceCents)
        assertEquals(listOf(StringDecoder.decode("")), bidder.events)
        // Losing swaps the two values (status 4, bidStatus 8). AdReporter then holds the win at
        // 600 followed by the loss at the loader's own loss price.
        bidder.onBidLose(Bidder(20.0))
        assertEquals(listOf(4, 8), listOf(bidder.status, bidder.bidStatus))
        assertEquals(listOf("start", "win", "lose"), bidder.calls)
        assertEquals(listOf(false to 600, true to bidder.lossPriceCents), AdReporter.bidResults.map { it.isLoss to it.priceCents })
    }

    @Test
    fun theBaiduLoaderLoadsWithItsBiddingEcpmShowsTheAdAndReportsAFailure() {
        // The Baidu loader's ecpm is read from this level string, here parsed as 12.5.
        RewardVideoAd.ecpmLevel = "12.5"
        val baidu = BaiduRewardVideoLoader(activity, AdRequestParams(), config("Baidu", true), listener, ViewConfig(), "p")
        baidu.loadAd()
        ShadowLooper.idleMainLooper()
        assertEquals(AdSourceType.REWARD_VIDEO, baidu.sourceType)
        assertEquals(listOf("loaded"), heard)
        assertEquals(12.5, baidu.ecpm, 0.0)
        baidu.showAd(activity)
        ShadowLooper.idleMainLooper()
        // A Baidu show reports showed, finish and closed, with no reward callback.
        assertEquals(listOf("loaded", "showed", "finish", "closed"), heard)

        heard.clear()
        // A set failure makes the load call onAdFailed with that text instead of loading.
        RewardVideoAd.failure = "no fill"
        BaiduRewardVideoLoader(activity, AdRequestParams(), config("Baidu", true), listener, ViewConfig(), "p").loadAd()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("failed no fill"), heard)
    }

    @Test
    fun thePangleAdapterLoadsWithItsBiddingPriceShowsTheAdAndReportsAFailure() {
        // The Pangle adapter takes its ecpm from the "price" entry of this map.
        TTAdSdk.mediaExtraInfo = hashMapOf("price" to 15.0)
        val viewConfig = ViewConfig().apply { positionId = "p1" }
        val pangle = TTFullScreenVideoAdapter(activity, AdRequestParams(), config("CSJ", true), listener, viewConfig, "p")
        pangle.loadAd()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("loaded"), heard)
        assertEquals(15.0, pangle.ecpm, 0.0)
        val rewards = RewardManager.getInstance(activity.application)
        // The number of shows is taken before showing, so only the entry this show adds is checked
        // against the positionId "p1".
        val shows = rewards.shows.size
        pangle.showAd(activity)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("loaded", "showed", "finish", "reward", "closed"), heard)
        assertEquals("p1", rewards.shows.drop(shows).single())
        assertEquals("token-code-CSJ-8", pangle.biddingToken)

        heard.clear()
        TTAdSdk.errorCode = 40001
        TTAdSdk.errorMessage = "no ad"
        TTFullScreenVideoAdapter(activity, AdRequestParams(), config("CSJ", true), listener, viewConfig, "p").loadAd()
        ShadowLooper.idleMainLooper()
        // The failure message joins the error code, a hidden separator and the SDK's message.
        assertEquals(listOf("failed 40001" + StringDecoder.decode("") + "no ad"), heard)
    }

    @Test
    fun theInteractionViewBindsItsViewsAndCountsDown() {
        val parent = FrameLayout(activity)
        val view = InteractionAdView(activity, parent)
        // Building the view inflates exactly one child into the given parent.
        assertEquals(1, parent.childCount)
        listOf(view.closeButton, view.bannerContainer, view.bottomButton, view.adTag, view.iconView, view.subTitleView, view.countdownView, view.openButton)
            .forEach { assertNotNull(it) }
        assertNull(view.titleView)
        // The trailing newline is dropped from the button text, so "Open now\n" shows as "Open
        // now".
        view.setNativeDate(NativeAdData(null, "Open now\n"))
        assertEquals("Open now", view.bottomButton.text.toString())

        view.countdownView.text = "waiting"
        view.bindCountdown()
        // The clock is moved on by the full COUNTDOWN_SECONDS so that the countdown reaches its
        // last text.
        ShadowLooper.idleMainLooper(AdViewBase.COUNTDOWN_SECONDS.toLong(), TimeUnit.SECONDS)
        // the countdown's texts are hidden (StringDecoder.decode("")): what shows is the last of them
        assertEquals(StringDecoder.decode(""), view.countdownView.text.toString())
    }
}
