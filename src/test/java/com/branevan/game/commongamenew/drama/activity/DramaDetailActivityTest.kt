/*
 * Runs DramaDetailActivity under Robolectric against a LoopbackServer that answers
 * RequestNetData's posts by request type, with DPSdk reading a one-drama catalogue file written in
 * setUp. open() starts the activity on an episode of that drama, requestsOfType() reads back what
 * the server received, and unlockThroughTheDialog() drives UnlockDialog. The tests cover play and
 * record, unlock with the reward flight, a failed ad, the KS page, the retention dialog and
 * withdrawals. tearDown restores the shared settings they change.
 */
package com.branevan.game.commongamenew.drama.activity

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.drama.ad.resetAds
import com.branevan.game.commongamenew.drama.config.DramaConfig
import com.branevan.game.commongamenew.drama.config.UserConfig
import com.branevan.game.commongamenew.drama.data.DramaListItem
import com.branevan.game.commongamenew.drama.data.WithdrawItem
import com.branevan.game.commongamenew.drama.dialog.NewUserWithdrawSuccessDialog
import com.branevan.game.commongamenew.drama.dialog.RetentionDialog
import com.branevan.game.commongamenew.drama.dialog.UnlockDialog
import com.branevan.game.commongamenew.drama.dialog.WithdrawDialog
import com.branevan.game.data.net.RequestNetData
import com.bytedance.sdk.dp.DPSdk
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import testutil.LoopbackServer
import testutil.idleMainLooperUntil
import unnamed.AdWorker
import unnamed.StringDecoder
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DramaDetailActivityTest {
    /**
     * Lottery progress answers level 3 and money 1.5, the withdraw list answers two cash-out steps
     * with code 200, and any other type gets an empty object.
     */
    private val server = LoopbackServer { request ->
        when (JSONObject(request).optString("type")) {
            "lottery_progress" -> """{"level": 3, "money": 1.5}"""
            "withdraw_list" -> withdrawReply(200, listOf(WithdrawItem("0.3", 1), WithdrawItem("5", 8)))
            else -> "{}"
        }
    }

    @Before
    fun setUp() {
        RequestNetData.serverUrl = server.url
        val catalog = File(RuntimeEnvironment.getApplication().filesDir, "catalog.json")
        // One drama, id 7 with 10 episodes and freeSet 4, the one every test opens.
        catalog.writeText(JSONArray().put(JSONObject().put("id", 7).put("title", "T").put("total", 10).put("freeSet", 4)).toString())
        DPSdk.catalogPath = catalog.path
    }

    @After
    fun tearDown() {
        server.close()
        // UserConfig, DramaConfig, RequestNetData and the ads keep their values between tests
        // unless put back here.
        resetAds()
        DPSdk.catalogPath = null
        RequestNetData.serverUrl = "http://127.0.0.1:8080/api"
        DramaConfig.DRAMA_HISTORY_RECORD.clear()
        UserConfig.isNewUser = false
        UserConfig.level = 0
        UserConfig.money = 0.0
        UserConfig.withdrawList.clear()
    }

    private fun withdrawReply(code: Int, items: List<WithdrawItem>): String {
        // Builds the reply WithdrawDataCallback reads: levelCashOutList inside a data object,
        // serialized to a string under one decoded key, beside the code under another.
        val list = JSONArray(items.map { JSONObject().put("money", it.money).put("level", it.level) })
        val data = JSONObject().put("data", JSONObject().put("levelCashOutList", list))
        return JSONObject().put(StringDecoder.huren("JAEDJA=="), code).put(StringDecoder.huren("JQEDOA=="), data.toString()).toString()
    }

    private fun open(episode: Int, source: Int = DramaConfig.VIDEO_SOURCE_CSJ): DramaDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), DramaDetailActivity::class.java)
            .putExtra(StringDecoder.huren("IxwGLBA="), DramaListItem(7, "T", null, 10, episode, "love", null, source))
            .putExtra(StringDecoder.huren("NAESMxIX"), "list")
        val activity = Robolectric.buildActivity(DramaDetailActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    /**
     * Parses each body the server received, in arrival order, and keeps those of the given type.
     */
    private fun requestsOfType(type: String) = server.requests.map { JSONObject(it) }.filter { it.optString("type") == type }

    private fun watchedEpisode() = DramaConfig.DRAMA_HISTORY_RECORD.first().watchEpisode

    /** Asks the player for a locked episode and taps "unlock" in the dialog it brings up. */
    private fun unlockThroughTheDialog(activity: DramaDetailActivity, episode: Int): UnlockDialog {
        activity.mDpwidget?.setCurrentDramaIndex(episode)
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog() as UnlockDialog
        dialog.findViewById<TextView>(R.id.tv_unlock).performClick()
        ShadowLooper.idleMainLooper()
        return dialog
    }

    /**
     * Opening at episode 3 must play and record 3 and post one save_record and one video_complete,
     * both for 3. Once video_complete has arrived, save_record must already be there.
     */
    @Test
    fun openingADramaPlaysItFromTheGivenEpisodeAndRecordsIt() {
        val activity = open(3)
        assertEquals(3, activity.mCurrentDrama?.index)
        assertEquals(3, watchedEpisode())
        idleMainLooperUntil { requestsOfType("video_complete").isNotEmpty() }
        assertEquals(3, requestsOfType("save_record").single().getInt("episode"))
        assertEquals(3, requestsOfType("video_complete").single().getInt("episode"))
    }

    /**
     * Unlocking 6 from episode 2 must close the dialog and move player and history to 6. The
     * progress reply then shows as "Lv 3" and "¥1.50", with 1.5 formatted to two decimals.
     */
    @Test
    fun unlockAfterARewardVideoContinuesAtTheUnlockedEpisode() {
        val activity = open(2)
        val dialog = unlockThroughTheDialog(activity, 6)
        assertFalse(dialog.isShowing)
        assertEquals(6, activity.mCurrentDrama?.index)
        assertEquals(6, watchedEpisode())

        idleMainLooperUntil { UserConfig.level == 3 }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals("Lv 3", activity.findViewById<TextView>(R.id.tv_level).text.toString())
        assertEquals("¥1.50", activity.findViewById<TextView>(R.id.tv_money).text.toString())

        // a second gain flies the reward again from its laid-out place, not from the first flight's end
        val reward = activity.findViewById<View>(R.id.iv_reward)
        val money = activity.findViewById<View>(R.id.tv_money)
        // With money back at 0, the reply's 1.5 counts as a gain again, which starts the second
        // flight.
        UserConfig.money = 0.0
        ShadowChoreographer.setPaused(true) // one frame each step
        activity.getLotteryProgressData()
        idleMainLooperUntil { reward.visibility == View.VISIBLE }
        // Six 16 ms frames leave the flight midway: past the reward's laid-out left edge but short
        // of the money view.
        repeat(6) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS) }
        assertTrue(reward.left > 0 && reward.x > reward.left && reward.x < money.x)
    }

    /**
     * With failLoad set the unlock ad fails; the dialog still closes, and player and history stay
     * on episode 2.
     */
    @Test
    fun aFailedUnlockAdReturnsToTheCurrentEpisode() {
        val activity = open(2)
        AdWorker.failLoad = true
        val dialog = unlockThroughTheDialog(activity, 7)
        assertFalse(dialog.isShowing)
        assertEquals(2, activity.mCurrentDrama?.index)
        assertEquals(2, watchedEpisode())
    }

    /**
     * With the KS source, swiping mKsTubePage to page 8 brings up UnlockDialog, and unlocking
     * records episode 8.
     */
    @Test
    fun theOtherPlayerMovesToTheUnlockedPage() {
        val activity = open(2, DramaConfig.VIDEO_SOURCE_KS)
        activity.mKsTubePage!!.swipeTo(8)
        val dialog = ShadowDialog.getLatestDialog() as UnlockDialog
        dialog.findViewById<TextView>(R.id.tv_unlock).performClick()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals(8, watchedEpisode())
    }

    /**
     * Back must show RetentionDialog instead of finishing; only its leave button finishes the
     * activity.
     */
    @Test
    fun backShowsTheRetentionDialogAndLeaveFinishes() {
        val activity = open(1)
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        val dialog = ShadowDialog.getLatestDialog() as RetentionDialog
        dialog.findViewById<TextView>(R.id.tv_leave).performClick()
        assertTrue(activity.isFinishing)
    }

    /**
     * The server's two-item code-200 list replaces the preset old item. After that, a 500 reply, a
     * 200 reply with an empty list and one with no data must each leave those two items in place.
     */
    @Test
    fun aSuccessfulWithdrawListReplacesTheListAndOtherRepliesKeepIt() {
        UserConfig.withdrawList.add(WithdrawItem("old"))
        open(1)
        idleMainLooperUntil { UserConfig.withdrawList.size == 2 }
        assertEquals(listOf(WithdrawItem("0.3", 1), WithdrawItem("5", 8)), UserConfig.withdrawList)

        val callback = WithdrawDataCallback()
        callback.callback(JSONObject(withdrawReply(500, listOf(WithdrawItem("9")))))
        callback.callback(JSONObject(withdrawReply(200, emptyList())))
        callback.callback(JSONObject().put(StringDecoder.huren("JAEDJA=="), 200))
        assertEquals(2, UserConfig.withdrawList.size)
    }

    /**
     * For a new user, the money view opens the withdraw list. Tapping its first row must close the
     * list and show the success dialog with that row's money as "¥0.3".
     */
    @Test
    fun newUserWithdrawClosesTheListAndShowsTheSuccessDialog() {
        UserConfig.isNewUser = true
        UserConfig.withdrawList.add(WithdrawItem("0.3", 1))
        val activity = open(1)
        activity.findViewById<TextView>(R.id.tv_money).performClick()
        val list = ShadowDialog.getLatestDialog() as WithdrawDialog
        (list.findViewById<LinearLayout>(R.id.ll_items).getChildAt(0)).performClick()
        assertFalse(list.isShowing)
        val success = ShadowDialog.getLatestDialog() as NewUserWithdrawSuccessDialog
        assertTrue(success.isShowing)
        assertEquals("¥0.3", success.findViewById<TextView>(R.id.tv_money).text.toString())
    }
}
