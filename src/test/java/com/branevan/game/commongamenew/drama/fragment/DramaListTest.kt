/*
 * Checks the home screen's drama tab against a catalogue written as a JSON file whose path is put
 * in DPSdk.catalogPath. The tab shows one page per category, and each page lists its dramas with
 * the episode last watched according to DramaConfig's history. Other tests check that a click
 * opens DramaDetailActivity with the right item and records a PageClick event through the shadowed
 * analytics SDK, that scrolling pauses Glide requests, and that a category with no entries gives
 * an empty grid. The After hook clears the shared config lists and the recorded events.
 */
package com.branevan.game.commongamenew.drama.fragment

import androidx.recyclerview.widget.RecyclerView
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.activity.MainActivity
import com.branevan.game.commongamenew.drama.activity.DramaDetailActivity
import com.branevan.game.commongamenew.drama.config.DramaConfig
import com.branevan.game.commongamenew.drama.data.DramaListItem
import com.branevan.game.commongamenew.drama.data.DramaRecord
import com.bumptech.glide.Glide
import com.bytedance.sdk.dp.DPSdk
import com.google.android.material.tabs.TabLayout
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import testutil.ShadowSensorsDataAPI
import unnamed.StringDecoder
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSensorsDataAPI::class], instrumentedPackages = ["com.sensorsdata.analytics.android.sdk"])
class DramaListTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun reset() {
        DPSdk.catalogPath = null
        DramaConfig.DRAMA_LIST_DATA.clear()
        DramaConfig.DRAMA_HISTORY_RECORD.clear()
        ShadowSensorsDataAPI.events.clear()
    }

    /**
     * Each pair is a drama id and its category, and each title is d followed by the id.
     */
    private fun catalog(vararg dramas: Pair<Long, String>) {
        val file = File(app.filesDir, "catalog.json")
        file.writeText(JSONArray(dramas.map { (id, type) -> JSONObject().put("id", id).put("title", "d$id").put("type", type) }).toString())
        DPSdk.catalogPath = file.path
    }

    /** Starts the home and returns its drama tab once the catalogue is in. */
    private fun dramaTab(): DramaFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        // single() fails the test unless exactly one DramaFragment is attached to the home
        // activity.
        return activity.supportFragmentManager.fragments.filterIsInstance<DramaFragment>().single()
    }

    private fun shownList(tab: DramaFragment): RecyclerView {
        // Takes the first list page in the tab's child fragment manager, which the tests read as
        // the first category's page.
        val list = tab.childFragmentManager.fragments.filterIsInstance<DramaListFragment>().first()
        return list.requireView().findViewById(R.id.rcy_drama)
    }

    private fun items(recycler: RecyclerView) =
        (0 until recycler.adapter!!.itemCount).map { (recycler.adapter as com.branevan.game.commongamenew.drama.adapter.DramaListAdapter).getItem(it)!! }

    @Test
    fun theDramaTabShowsAPagePerCategoryListingItsDramasWithTheWatchedEpisode() {
        // Categories appear in order of first appearance: love (from id 1) comes before city (from
        // id 2), and the love page lists ids 1 and 3 in catalogue order.
        catalog(1L to "love", 2L to "city", 3L to "love")
        // The history record for drama 3 carries episode 5, and that value shows up as the index
        // of its list item.
        DramaConfig.DRAMA_HISTORY_RECORD.add(DramaRecord(3, "d3", null, 0, 0, "love", null, DramaConfig.VIDEO_SOURCE_CSJ, 5))
        val tab = dramaTab()
        val tabs = tab.requireView().findViewById<TabLayout>(R.id.tl_category)
        assertEquals(listOf("love", "city"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val shown = items(shownList(tab))
        assertEquals(listOf(1L, 3L), shown.map { it.id })
        assertEquals(5, shown[1].index)
    }

    @Test
    fun clickingADramaOpensItAtTheLastWatchedEpisodeAndTracksTheClick() {
        catalog(1L to "love", 3L to "love")
        val tab = dramaTab()
        // The record is added only after the list is built, yet the click still opens episode 7,
        // so the episode is looked up when the click happens.
        DramaConfig.DRAMA_HISTORY_RECORD.add(DramaRecord(3, "d3", null, 0, 0, "love", null, DramaConfig.VIDEO_SOURCE_CSJ, 7))
        val recycler = shownList(tab)
        recycler.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(DramaDetailActivity::class.java.name, started.component?.className)
        val item = started.getSerializableExtra(StringDecoder.huren("IxwGLBA=")) as DramaListItem
        assertEquals(3L, item.id)
        assertEquals(7, item.index)
        // Exactly one analytics event is recorded, and it is PageClick.
        assertEquals(listOf("PageClick"), ShadowSensorsDataAPI.events.map { it.first })
    }

    @Test
    fun scrollingPausesImageRequestsAndIdleResumesThem() {
        // Forty entries in one category make the list long enough to fling.
        catalog(*(1L..40L).map { it to "love" }.toTypedArray())
        val recycler = shownList(dramaTab())
        val requests = Glide.with(app)
        // Scrolling must pause Glide's requests for the application. Idling for five seconds lets
        // the fling settle to idle, which resumes them.
        recycler.fling(0, 8000)
        assertTrue(requests.isPaused)
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        assertFalse(requests.isPaused)
    }

    @Test
    fun aCategoryWithNoEntryShowsAnEmptyGrid() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The page is added straight into the content view for a category the catalogue lacks,
        // without going through the drama tab.
        val list = DramaListFragment("none")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        assertEquals(0, list.requireView().findViewById<RecyclerView>(R.id.rcy_drama).adapter!!.itemCount)
    }
}
