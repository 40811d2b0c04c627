/*
 * Checks, under Robolectric, the ongoing notification that ForegroundService posts: that the home
 * activity asks for the service, which layout the service picks, and what text and tap intent each
 * layout carries. Each test first writes the inputs the service reads. These are the AppConfig
 * switch, HomeViewModel.homeTabModel and keys in the "local_data" preferences. The test then
 * builds and starts a fresh service and reads the posted notification back through Robolectric's
 * shadows. The statics are set back after each test so one test's switches don't reach the next.
 */
package com.branevan.game.commongamenew.drama.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.activity.MainActivity
import com.branevan.game.commongamenew.data.LocalDataManager
import com.branevan.game.commongamenew.drama.activity.DramaDetailActivity
import com.branevan.game.commongamenew.drama.config.AppConfig
import com.branevan.game.commongamenew.drama.data.DramaBean
import com.branevan.game.commongamenew.drama.data.DramaListItem
import com.branevan.game.commongamenew.drama.data.HomeTabModel
import com.branevan.game.commongamenew.drama.helper.NotificationHelper
import com.branevan.game.commongamenew.drama.model.HomeViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testutil.idleMainLooperUntil
import unnamed.StringDecoder
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ForegroundServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The tests steer the service by writing keys into this preferences file just before each
     * start, and committing them so they are on disk before the service runs.
     */
    private val prefs = app.getSharedPreferences("local_data", 0)

    /**
     * Statics outlive a single test in the same JVM, so the switch, the home model and the
     * helper's last notification go back to their defaults here.
     */
    @After
    fun reset() {
        AppConfig.CHANGE_NOTIFIED_AND_SET_WIDGET = false
        HomeViewModel.homeTabModel = HomeTabModel.DEFAULT
        NotificationHelper.mCurrentNotified = null
    }

    /**
     * Each call builds, creates and starts a new service, so the notification it posts reflects
     * whatever inputs were written just before; startCommand(0, 1) passes no flags and start id 1.
     */
    private fun start(): ForegroundService =
        Robolectric.buildService(ForegroundService::class.java).create().startCommand(0, 1).get()

    /**
     * Writes the three inputs, starts a service and returns the layout resource of the foreground
     * notification's content view. For example, (true, false, 2, ONLY_RED_PACKET_GROUP) yields the
     * red packet layout.
     */
    private fun layoutOf(switch: Boolean, newStyle: Boolean, style: Int, model: HomeTabModel): Int {
        AppConfig.CHANGE_NOTIFIED_AND_SET_WIDGET = switch
        HomeViewModel.homeTabModel = model
        prefs.edit().putBoolean("new_ongoing_notification", newStyle).putInt("notified_style", style).commit()
        return shadowOf(start()).lastForegroundNotification.contentView.layoutId
    }

    private fun text(notification: Notification, id: Int): String {
        // The RemoteViews are inflated into a throwaway FrameLayout parent so a view can be looked
        // up by id and its text read as the user would see it.
        val view = notification.contentView.apply(app, FrameLayout(app))
        return view.findViewById<TextView>(id).text.toString()
    }

    @Test
    fun theHomeStartsTheServiceWhichPostsNotification1111OpeningMainActivity() {
        // Setup of MainActivity only records a start request for the service, which the shadow app
        // exposes. The test then starts a service itself to read the notification id and the
        // activity its content intent targets.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(ForegroundService::class.java.name, shadowOf(app).nextStartedService.component?.className)
        val service = shadowOf(start())
        assertEquals(1111, service.lastForegroundNotificationId)
        val opened = shadowOf(service.lastForegroundNotification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opened.component?.className)
    }

    @Test
    fun theStyleFollowsTheSwitchTheStyleAndTheHomeModel() {
        val redPacket = R.layout.custom_notification_red_packet
        val recently = R.layout.custom_notification_recently_small
        val adCount = R.layout.custom_notification_small
        // Seven cases, each on a fresh service. With the switch on and style 2, ONLY and FIRST
        // give the red packet layout and HAS gives recently watched, while the new style with
        // style 1 gives the ad count. With the switch off, FIRST with style 0 gives red packet,
        // DEFAULT with the new style gives recently watched, and ONLY with the old style gives the
        // ad count.
        assertEquals(redPacket, layoutOf(true, false, 2, HomeTabModel.ONLY_RED_PACKET_GROUP))
        assertEquals(redPacket, layoutOf(true, false, 2, HomeTabModel.FIRST_RED_PACKET_GROUP))
        assertEquals(recently, layoutOf(true, false, 2, HomeTabModel.HAS_RED_PACKET_GROUP))
        assertEquals(adCount, layoutOf(true, true, 1, HomeTabModel.ONLY_RED_PACKET_GROUP))
        assertEquals(redPacket, layoutOf(false, true, 0, HomeTabModel.FIRST_RED_PACKET_GROUP))
        assertEquals(recently, layoutOf(false, true, 2, HomeTabModel.DEFAULT))
        assertEquals(adCount, layoutOf(false, false, 2, HomeTabModel.ONLY_RED_PACKET_GROUP))
    }

    @Test
    fun theAdCountViewShowsTheAdsStillNeededUntilEnoughAreWatched() {
        // With 5 needed and 2 watched the content shows 5 - 2 = 3.
        prefs.edit().putInt("need_ad_count", 5).putInt("current_ad_count", 2).commit()
        val needed = shadowOf(start()).lastForegroundNotification
        assertEquals("3", text(needed, R.id.notification_content))
        // a tap hands the home the same count
        assertEquals("3", shadowOf(needed.contentIntent).savedIntent.getStringExtra(StringDecoder.decode("")))

        // Once the watched count reaches the needed 5, the content text is empty.
        prefs.edit().putInt("current_ad_count", 5).commit()
        val play = shadowOf(start()).lastForegroundNotification
        assertEquals("", text(play, R.id.notification_content))
    }

    private fun recentlyWatched(total: Int): Notification {
        // The launcher icon is copied into a real file so the cover path can be decoded.
        val cover = File(app.filesDir, "cover.png")
        app.resources.openRawResource(R.mipmap.ic_launcher).use { input -> cover.outputStream().use { input.copyTo(it) } }
        LocalDataManager.dramaRecently = DramaBean(id = 5, title = "T", coverImage = cover.path, total = total)
        prefs.edit().putBoolean("new_ongoing_notification", true).commit()
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // The result is the notification after its second posting, read from the notification
        // manager rather than the service shadow.
        start()
        // the cover loads in the background; the view is filled and the notification posted again then
        idleMainLooperUntil { manager.getNotification(1111)?.let { text(it, R.id.content).isNotEmpty() } == true }
        return manager.getNotification(1111)
    }

    @Test
    fun theRecentlyWatchedViewIsFilledOnceTheCoverLoadsAndPostedAgain() {
        // A drama with 8 episodes in total shows "4元" as content.
        val notification = recentlyWatched(8)
        assertEquals("T", text(notification, R.id.title))
        assertEquals("4元", text(notification, R.id.content))
        // a tap starts the home on the drama last watched, and the home opens that drama
        val home = Robolectric.buildActivity(MainActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup().get()
        val detail = shadowOf(home).nextStartedActivity
        assertEquals(DramaDetailActivity::class.java.name, detail.component?.className)
        assertEquals(5L, (detail.getSerializableExtra(StringDecoder.huren("IxwGLBA=")) as DramaListItem).id)
        // Calling the helper again rewrites the cover and the drama with 0 episodes in total, and
        // the content becomes "10元".
        assertEquals("10元", text(recentlyWatched(0), R.id.content))
    }
}
