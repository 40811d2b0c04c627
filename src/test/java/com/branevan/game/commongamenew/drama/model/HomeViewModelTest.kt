/*
 * Tests how HomeViewModel chooses the shared homeTabModel from the user-targeting param configs
 * and the home_tab_type stored in local_data preferences. It also covers building the fragment and
 * tab lists for each model, finding the red packet tab, and applying the notification change time
 * from the product config fetched over HTTP. homeTabModel, UserConfig and NotificationConfig are
 * shared state, so the After hook resets them. The targeting cases set a fresh model, preference
 * and config map before every call.
 */
package com.branevan.game.commongamenew.drama.model

import androidx.fragment.app.Fragment
import com.branevan.game.business.util.CommonUtil
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.drama.config.NotificationConfig
import com.branevan.game.commongamenew.drama.config.UserConfig
import com.branevan.game.commongamenew.drama.data.HomeDataBean
import com.branevan.game.commongamenew.drama.data.HomeTab
import com.branevan.game.commongamenew.drama.data.HomeTabModel
import com.branevan.game.data.net.RequestNetData
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import testutil.LoopbackServer
import testutil.idleMainLooperUntil
import unnamed.StringDecoder

@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Private preferences: the view model reads home_tab_type from here, and the product config
     * writes notified_can_show_time here.
     */
    private val prefs = context.getSharedPreferences("local_data", 0)
    private val viewModel = HomeViewModel()

    @After
    fun resetState() {
        HomeViewModel.homeTabModel = HomeTabModel.DEFAULT
        UserConfig.setParamConfigMap(null)
        UserConfig.videoTab = false
        // The product config test waits for this value to leave 0, so it has to start at 0.
        NotificationConfig.NOTIFIED_CHANGE_TIME = 0
        RequestNetData.serverUrl = "http://127.0.0.1:8080/api"
    }

    /**
     * Both configs are read under hidden keys that come out alike, so the map answers the first
     * read with [first] and later ones with [second].
     */
    private fun configs(first: HomeDataBean.ParamConfigMap, second: HomeDataBean.ParamConfigMap) =
        object : AbstractMap<String, HomeDataBean.ParamConfigMap>() {
            // Counts get calls, starting from zero for each map built.
            var reads = 0
            // entries holds a single entry with first, so the map reads as non-empty.
            override val entries get() = mapOf(StringDecoder.huren("") to first).entries
            // Post-increment: the first get sees 0 and returns first, and every later get returns
            // second, whatever key is asked for.
            override fun get(key: String) = if (reads++ == 0) first else second
        }

    /**
     * Puts the model back to DEFAULT before each call so that no earlier case's result can carry
     * over; second defaults to the same user type so that both configs match alike.
     */
    private fun modelFor(openUserType: Int, userType: String, homeTabType: Int = 0, second: String = userType): HomeTabModel {
        HomeViewModel.homeTabModel = HomeTabModel.DEFAULT
        // commit() writes synchronously, so the view model reads the new value straight away.
        prefs.edit().putInt("home_tab_type", homeTabType).commit()
        UserConfig.setParamConfigMap(configs(HomeDataBean.ParamConfigMap(openUserType, listOf(userType)),
            HomeDataBean.ParamConfigMap(openUserType, listOf(second))))
        viewModel.getHomeTabModel(context)
        return HomeViewModel.homeTabModel
    }

    @Test
    fun tabModelFollowsTheTargetingRuleThenTheStoredHomeTabType() {
        // Reads this device's real AB and eight user types, so the configs can be made to match
        // them or, with an x appended, to miss them.
        val abType = CommonUtil.getABUserType(context)
        val eightType = CommonUtil.getEightUserType(context).toString()
        // openUserType 2 with a matching AB type gives HAS_RED_PACKET_GROUP, and openUserType 1
        // with a matching eight type gives the same.
        assertEquals(HomeTabModel.HAS_RED_PACKET_GROUP, modelFor(2, abType))
        assertEquals(HomeTabModel.HAS_RED_PACKET_GROUP, modelFor(1, eightType))
        // With openUserType 1, the first config misses and the second matches the eight type, so
        // the stored type 1 applies and gives ONLY_RED_PACKET_GROUP.
        assertEquals(HomeTabModel.ONLY_RED_PACKET_GROUP, modelFor(1, abType + "x", homeTabType = 1, second = eightType))
        // With openUserType 2, the first config misses and the second matches the AB type, so the
        // stored type 2 gives FIRST_RED_PACKET_GROUP.
        assertEquals(HomeTabModel.FIRST_RED_PACKET_GROUP, modelFor(2, eightType + "x", homeTabType = 2, second = abType))
        // openUserType 3 with a stored type of 5 leaves the model at DEFAULT.
        assertEquals(HomeTabModel.DEFAULT, modelFor(3, abType, homeTabType = 5))
        // a user whom neither config targets keeps the default, whatever home tab type is stored
        assertEquals(HomeTabModel.DEFAULT, modelFor(2, abType + "x", homeTabType = 1))
    }

    @Test
    fun withoutParamConfigTheModelStays() {
        prefs.edit().putInt("home_tab_type", 1).commit()
        // No config map is set, because the reset left it null, so the stored 1 has no effect.
        viewModel.getHomeTabModel(context)
        assertEquals(HomeTabModel.DEFAULT, HomeViewModel.homeTabModel)
    }

    private fun selectedIcons(model: HomeTabModel): List<Int> {
        HomeViewModel.homeTabModel = model
        val fragments = mutableListOf<Fragment>()
        val tabs = mutableListOf<HomeTab>()
        // Fills both passed lists, one fragment per tab, so their sizes must match.
        viewModel.getFragmentAndTab(fragments, tabs)
        assertEquals(tabs.size, fragments.size)
        return tabs.map { it.selectedIcon }
    }

    @Test
    fun eachModelBuildsItsTabOrder() {
        val drama = R.mipmap.ic_drama_selected
        val feed = R.mipmap.ic_drama_feed_selected
        val video = R.mipmap.ic_video_selected
        val earn = R.mipmap.ic_earn_selected
        val red = R.mipmap.img_tab_red_packet_select
        // DEFAULT is checked while videoTab is still false from the reset, so it has no video tab.
        assertEquals(listOf(drama, feed, earn), selectedIcons(HomeTabModel.DEFAULT))
        assertEquals(listOf(red), selectedIcons(HomeTabModel.ONLY_RED_PACKET_GROUP))
        // With videoTab on, a video tab follows feed in both red packet models. FIRST puts the red
        // packet tab ahead of all others, while HAS places it just before earn.
        UserConfig.videoTab = true
        assertEquals(listOf(red, drama, feed, video, earn), selectedIcons(HomeTabModel.FIRST_RED_PACKET_GROUP))
        assertEquals(listOf(drama, feed, video, red, earn), selectedIcons(HomeTabModel.HAS_RED_PACKET_GROUP))
    }

    @Test
    fun redPacketPositionAndTabIndex() {
        // Called for its side effect of setting ONLY_RED_PACKET_GROUP, whose single tab at index 0
        // is the red packet.
        selectedIcons(HomeTabModel.ONLY_RED_PACKET_GROUP)
        assertTrue(viewModel.isRedPacketPos(0))
        assertFalse(viewModel.isRedPacketPos(1))
        assertEquals(0, viewModel.getTabIndex())
        HomeViewModel.homeTabModel = HomeTabModel.DEFAULT
        // Under DEFAULT the tab index is 1, against 0 when only the red packet tab exists.
        assertEquals(1, viewModel.getTabIndex())
    }

    private fun replyWithChangeTime(minutes: Int): String {
        val key = StringDecoder.huren("")
        // Nests minutes three objects deep, then embeds that config as JSON text in the outer
        // reply.
        val config = JSONObject().put(key, JSONObject().put(key, JSONObject().put(key, minutes)))
        return JSONObject().put(key, config.toString()).toString()
    }

    @Test
    fun productConfigSetsTheNotificationChangeTime() {
        LoopbackServer { replyWithChangeTime(40000) }.use { server ->
            RequestNetData.serverUrl = server.url
            viewModel.getProductConfig()
            idleMainLooperUntil { NotificationConfig.NOTIFIED_CHANGE_TIME != 0L }
            // 40000 minutes times 60000 ms is 2,400,000,000 ms. The Long literal keeps this above
            // Int's limit without overflow, and the same value is saved to preferences.
            assertEquals(40000 * 60_000L, NotificationConfig.NOTIFIED_CHANGE_TIME)
            assertEquals(40000 * 60_000L, prefs.getLong("notified_can_show_time", 0))
            assertEquals(1, server.requests.size)

            // A reply of -1 minutes must leave the change time as it was.
            server.reply = { replyWithChangeTime(-1) }
            viewModel.getProductConfig()
            idleMainLooperUntil { server.requests.size == 2 }
            // The pause and idle after the second request give its reply time to be applied, so
            // the unchanged value shows that -1 was ignored.
            Thread.sleep(200)
            ShadowLooper.idleMainLooper()
            assertEquals(40000 * 60_000L, NotificationConfig.NOTIFIED_CHANGE_TIME)
        }
    }
}
