/*
 * Opens with a DramaListItem and a source from its intent, and shows the level and money held in
 * UserConfig. It hands the episodes to DPSdk's drama widget or to a KsTubePage, depending on the
 * item's videoSource. Each episode start moves the drama to the front of the watch history, saves
 * it as the last watched drama and reports it to the server. Locked episodes go through
 * UnlockDialog and an AdLoader reward video. getLotteryProgressData refreshes level and money and
 * animates a reward view when either rises.
 */
package com.branevan.game.commongamenew.drama.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.graphics.PointF
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.data.LocalDataManager
import com.branevan.game.commongamenew.drama.ad.AdLoader
import com.branevan.game.commongamenew.drama.config.DramaConfig
import com.branevan.game.commongamenew.drama.config.UserConfig
import com.branevan.game.commongamenew.drama.data.DramaBean
import com.branevan.game.commongamenew.drama.data.DramaListItem
import com.branevan.game.commongamenew.drama.data.WithdrawItem
import com.branevan.game.commongamenew.drama.dialog.NewUserWithdrawSuccessDialog
import com.branevan.game.commongamenew.drama.dialog.RetentionDialog
import com.branevan.game.commongamenew.drama.dialog.UnlockDialog
import com.branevan.game.commongamenew.drama.dialog.WithdrawDialog
import com.branevan.game.commongamenew.drama.model.DramaViewModel
import com.branevan.game.data.callback.DataCallback
import com.branevan.game.data.net.RequestNetData
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams
import com.bytedance.sdk.dp.IDPDramaListener
import com.bytedance.sdk.dp.IDPWidget
import com.kwad.sdk.api.KsTubePage
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.StringDecoder

/** Plays one drama, in the drama content SDK's player or the other one, from the episode it is opened at. */
class DramaDetailActivity : AppCompatActivity() {
    /**
     * Reports how an unlock ended. showUnlockDialog calls onFail with the episode when the unlock
     * ad fails.
     */
    interface DramaUnlockCallback {
        fun onFail(index: Int?)

        fun onSuccess()
    }

    companion object {
        /**
         * The single ad position used for every unlock video. AdLoader drops a new load here while
         * one is still listed as loading.
         */
        private const val UNLOCK_AD_POSITION = "unlock"
    }

    /**
     * While false, back opens RetentionDialog with a CsjLeaveListener instead of leaving.
     */
    var bCanFinish = false
    /**
     * Set only by playWithDp, and stays null when the drama plays in a KsTubePage.
     */
    var mDpwidget: IDPWidget? = null
    /**
     * The drama the DP widget is playing, with its index updated to the episode at each play.
     */
    var mCurrentDrama: DPDrama? = null
    /**
     * Set only by playWithKs. unlock() checks it to know that the KsTubePage must be moved by
     * hand.
     */
    var mKsTubePage: KsTubePage? = null

    private lateinit var mDramaItem: DramaListItem
    /**
     * Stays empty when the intent carries no source.
     */
    private var mSource = ""
    private lateinit var mTvLevel: TextView
    private lateinit var mTvMoney: TextView
    /**
     * Main-thread scope for the page switches that unlock() starts. Canceling it in onDestroy
     * stops any still running.
     */
    private val mScope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_drama_detail)
        // The intent must carry this extra: a missing or different value makes the cast throw, and
        // the activity fails to start.
        mDramaItem = intent.getSerializableExtra(StringDecoder.huren("IxwGLBA=")) as DramaListItem
        mSource = intent.getStringExtra(StringDecoder.huren("NAESMxIX")) ?: ""
        mTvLevel = ActivityCompat.requireViewById(this, R.id.tv_level)
        mTvMoney = ActivityCompat.requireViewById(this, R.id.tv_money)
        updateLevel()
        updateMoney()
        mTvMoney.setOnClickListener { showWithdrawDialog() }
        ActivityCompat.requireViewById<View>(this, R.id.iv_collect).setOnClickListener { toggleCollect(it) }
        // Only VIDEO_SOURCE_KS picks KsTubePage. VIDEO_SOURCE_CSJ and any other value, such as a
        // DramaBean's default 0, go to the DP widget.
        if (mDramaItem.videoSource == DramaConfig.VIDEO_SOURCE_KS) playWithKs() else playWithDp()
        // The cash-out steps come back to WithdrawDataCallback.
        RequestNetData.postRequest(JSONObject().put("type", "withdraw_list"), WithdrawDataCallback())
    }

    override fun onDestroy() {
        super.onDestroy()
        mScope.cancel()
    }

    override fun onBackPressed() {
        if (bCanFinish) {
            super.onBackPressed()
        } else {
            RetentionDialog(this, CsjLeaveListener(this)).show()
        }
    }

    /**
     * Network replies can land after the activity has closed, so callbacks check this before
     * touching views.
     */
    fun isRunning(): Boolean = !isFinishing && !isDestroyed

    fun updateLevel() {
        mTvLevel.text = getString(R.string.level, UserConfig.level)
    }

    fun updateMoney() {
        mTvMoney.text = getString(R.string.money, UserConfig.money)
    }

    /** Episode [index] has been unlocked: the other player is moved to it; the level shown is refreshed. */
    fun unlock(index: Int, drama: Int?) {
        if (mKsTubePage != null) {
            // Runs in mScope, so the switch is dropped if the activity is destroyed first.
            mScope.launch { playKsSelectPageAfterDelay(this@DramaDetailActivity, index) }
        }
        UnlockRedPacketLevelUpdateAction(this).invoke()
    }

    /** Fetches the user's level and money; a gain flies its reward view to the figure it changes. */
    fun getLotteryProgressData() {
        RequestNetData.postRequest(JSONObject().put("type", "lottery_progress"), object : DataCallback {
            override fun callback(jsonObject: JSONObject) {
                // Drops a reply that arrives after the activity has closed.
                if (!isRunning()) return
                // A missing field falls back to the current value and so counts as no change. For
                // example, with level 3 stored and no level in the reply, level stays 3 and
                // levelUp is false.
                val level = jsonObject.optInt("level", UserConfig.level)
                val money = jsonObject.optDouble("money", UserConfig.money)
                // Compared before the writes below, since comparing after them would always give
                // false.
                val levelUp = level > UserConfig.level
                val moneyUp = money > UserConfig.money
                UserConfig.level = level
                UserConfig.money = money
                // A rise flies iv_reward to the money text and updates the figure when it lands,
                // while an equal or lower amount updates at once. For example, with 1.5 stored and
                // 2.0 returned, the reward flies.
                if (moneyUp) {
                    fly(R.id.iv_reward, mTvMoney, SingleRewardAnimEvaluator(), RewardMoneyUpdateAction(this@DramaDetailActivity))
                } else {
                    MoneyUpdateAction(this@DramaDetailActivity).invoke()
                }
                // Checked separately from money, so both views can fly at the same time.
                if (levelUp) {
                    fly(R.id.iv_red_packet, mTvLevel, SingleTurnRedAnimEvaluator(), RewardLevelUpdateAction(this@DramaDetailActivity))
                } else {
                    LevelUpdateAction(this@DramaDetailActivity).invoke()
                }
            }
        })
    }

    fun showNewUserWithdrawSuccessDialog(item: WithdrawItem) {
        val dialog = NewUserWithdrawSuccessDialog(this, item)
        // The level refresh runs whenever the dialog closes, not only through its OK button.
        dialog.setOnDismissListener { NewUserRedRewardLevelUpdateAction(this).invoke() }
        dialog.show()
    }

    private fun playWithDp() {
        val drama = DPDrama(
            mDramaItem.id, mDramaItem.title, mDramaItem.coverImage, 0, mDramaItem.total, mDramaItem.index,
            mDramaItem.type, mDramaItem.desc
        )
        val widget = DPSdk.factory().createDramaDetail(DPWidgetDramaDetailParams(drama, object : IDPDramaListener() {
            override fun onDPVideoPlay(map: Map<String, Any>) {
                // The map must hold an Int under "index", or the cast throws. The same drama
                // object is reused, with its index set to the episode now playing.
                mCurrentDrama = drama.also { it.index = map["index"] as Int }
                onEpisodeStart(drama.index)
            }

            override fun onDPVideoCompletion(map: Map<String, Any>) {
                onEpisodeEnd(map["index"] as Int)
            }

            // Wraps the SDK's callback so the unlock dialog can report back to it.
            override fun unlockFlowStart(drama: DPDrama, index: Int, callback: IDPDramaListener.Callback) {
                showUnlockDialog(index, CsjUnlockCallback(callback, this@DramaDetailActivity))
            }
        }))
        mDpwidget = widget
        // commitNow adds the fragment before returning, so the start episode is set on a widget
        // whose fragment is already attached.
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, widget.getFragment()).commitNow()
        widget.setCurrentDramaIndex(mDramaItem.index)
    }

    private fun playWithKs() {
        val page = KsTubePage(mDramaItem.total, object : KsTubePage.PageListener {
            override fun onPagePlay(index: Int) = onEpisodeStart(index)

            // Passes no callback, so a failed unlock ad only closes the dialog.
            override fun onPageLocked(index: Int) = showUnlockDialog(index, null)
        })
        mKsTubePage = page
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, page.getFragment()).commitNow()
        // Starts at the episode the item was opened at.
        page.playSelectPage(mDramaItem.index)
    }

    /**
     * DramaRecord equality goes by id, so remove drops this drama's earlier entry wherever it
     * sits, and add(0) puts it first. For example, history [B, A] with A starting episode 5
     * becomes [A at 5, B]. The list keeps one entry per drama, latest first.
     */
    private fun onEpisodeStart(index: Int) {
        val record = mDramaItem.convertToDramaRecord()
        record.index = index
        record.watchEpisode = index
        DramaConfig.DRAMA_HISTORY_RECORD.remove(record)
        DramaConfig.DRAMA_HISTORY_RECORD.add(0, record)
        // LocalDataManager stores it as JSON in its prefs.
        LocalDataManager.dramaRecently = dramaBean(index)
        // The reply goes to SaveDramaRecordCallback.
        RequestNetData.postRequest(episodeParams("save_record", index), SaveDramaRecordCallback())
    }

    private fun onEpisodeEnd(index: Int) {
        RequestNetData.postRequest(episodeParams("video_complete", index), UploadVideoCompleteCallback())
    }

    /**
     * For example, type "save_record", drama 42 and episode 3 give a body with type save_record,
     * drama_id 42 and episode 3.
     */
    private fun episodeParams(type: String, index: Int) =
        JSONObject().put("type", type).put("drama_id", mDramaItem.id).put("episode", index)

    private fun showUnlockDialog(index: Int, callback: DramaUnlockCallback?) {
        // Declared lateinit so the click lambda can refer to the dialog it is built for. The
        // lambda runs only after the assignment.
        lateinit var dialog: UnlockDialog
        dialog = UnlockDialog(this, index) {
            // If a load at the unlock position is still listed, AdLoader returns at once, neither
            // callback below runs, and the dialog stays open.
            AdLoader.loadVideo(this, UNLOCK_AD_POSITION, mSource, AdLoader.Scene.DEFAULT, object : AdLoader.AdCallback {
                override fun onSuccess() {
                    // UnlockSuccessAction gets the dialog, the callback and the episode, and is
                    // invoked with the drama id as an Int.
                    UnlockSuccessAction(this@DramaDetailActivity, dialog, callback, index).invoke(mDramaItem.id.toInt())
                }

                override fun onFail() {
                    // The dialog closes before the callback hears of the failure.
                    dialog.dismiss()
                    callback?.onFail(index)
                }
            })
        }
        dialog.show()
    }

    private fun showWithdrawDialog() {
        // Only new users can open cash-out.
        if (!UserConfig.isNewUser) return
        // toList hands the dialog a copy, so later changes to UserConfig.withdrawList don't reach
        // it.
        val dialog = WithdrawDialog(this, UserConfig.withdrawList.toList())
        dialog.withdrawCallback = NewUserWithdrawCallback(dialog, this)
        dialog.show()
    }

    /**
     * The view's selected state is the collected flag: it flips first, then collect or uncollect
     * is chosen to match.
     */
    private fun toggleCollect(view: View) {
        view.isSelected = !view.isSelected
        // The bean carries mDramaItem.index, the episode the activity was opened at.
        val bean = dramaBean(mDramaItem.index)
        val viewModel = ViewModelProvider(this).get(DramaViewModel::class.java)
        if (view.isSelected) viewModel.collectDrama(bean) else viewModel.unCollectDrama(bean)
    }

    /**
     * scriptName and scriptAuthor stay null, which is why videoSource is passed by name.
     */
    private fun dramaBean(index: Int) = mDramaItem.let {
        DramaBean(it.id, it.title, it.coverImage, it.desc, index, it.total, it.type, videoSource = it.videoSource)
    }

    /**
     * Moves the view with viewId from its own x and y to the target's over 600 ms, along the path
     * the evaluator gives. It then hides the view, puts it back at its start and runs onEnd. Both
     * positions are relative to each view's parent.
     */
    private fun fly(viewId: Int, target: View, evaluator: TypeEvaluator<PointF>, onEnd: () -> Unit) {
        val view = ActivityCompat.requireViewById<View>(this, viewId)
        val start = PointF(view.x, view.y)
        // The view is visible only for the flight.
        view.visibility = View.VISIBLE
        ValueAnimator.ofObject(evaluator, start, PointF(target.x, target.y)).apply {
            duration = 600
            addUpdateListener {
                val point = it.animatedValue as PointF
                view.x = point.x
                view.y = point.y
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    view.visibility = View.INVISIBLE
                    view.x = start.x
                    view.y = start.y
                    onEnd()
                }
            })
            start()
        }
    }
}
