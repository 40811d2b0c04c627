/*
 * Tests the three page_xrdd fragments against lists served by ShadowFantasticAssistant. The shadow
 * is registered on the util package, so the fragments get whatever each test stores in its fields.
 * Each test sets the lists and hosts a fragment with host, which idles until a readiness check
 * holds. It then clicks views and idles the looper before reading text, colours and backgrounds.
 * The tests cover three pages: Fragment1's poem list with a detail area, Fragment2's tabbed pager
 * of three adapters, and Fragment3's two-option name quiz whose answer shows in an AnswerResult
 * child dialog. reset empties all five lists after each test.
 */
package com.branevan.page_xrdd.fragment

import android.graphics.drawable.Drawable
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.branevan.page_xrdd.R
import com.branevan.page_xrdd.adapter.DivineBeastAdapter
import com.branevan.page_xrdd.adapter.FunnyViewAdapter
import com.branevan.page_xrdd.adapter.PatternViewAdapter
import com.branevan.page_xrdd.bean.DivineBeast
import com.branevan.page_xrdd.bean.Funny
import com.branevan.page_xrdd.bean.Mascot
import com.branevan.page_xrdd.bean.Pattern
import com.branevan.page_xrdd.bean.Poem
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import testutil.ShadowFantasticAssistant
import testutil.host
import testutil.idleMainLooperUntil
import unnamed.StringDecoder
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFantasticAssistant::class], instrumentedPackages = ["com.branevan.page_xrdd.util"])
class PagesTest {
    @After
    fun reset() {
        ShadowFantasticAssistant.poems = listOf()
        ShadowFantasticAssistant.mascots = listOf()
        ShadowFantasticAssistant.divineBeasts = listOf()
        ShadowFantasticAssistant.funnies = listOf()
        ShadowFantasticAssistant.patterns = listOf()
    }

    /**
     * Every field carries the name so an assertion can tell which poem a view shows; poem("A") has
     * author "author A" and content "content A".
     */
    private fun poem(name: String) = Poem().apply {
        this.name = name
        dynasty = "dynasty $name"
        author = "author $name"
        content = "content $name"
        authorIntroduction = "intro $name"
    }

    @Test
    fun fragment1SelectsTheFirstPoemAndAClickSelectsAnotherAlone() {
        ShadowFantasticAssistant.poems = listOf(poem("A"), poem("B"), poem("C"))
        // Ready once the name view has text, meaning the first poem has been shown.
        val page = host(Fragment1()) { it.requireView().findViewById<TextView>(R.id.name).text.isNotEmpty() }
        val view = page.requireView()
        fun text(id: Int) = view.findViewById<TextView>(id).text.toString()
        assertEquals("A", text(R.id.name))
        // Dynasty and author are joined after a leading bracket, with the decoded separator
        // between them.
        assertEquals("[dynasty A" + StringDecoder.decode("Gk4=") + "author A", text(R.id.dynasty_author))
        assertEquals("content A", text(R.id.content))
        assertEquals("intro A", text(R.id.author_introduction))

        val list = view.findViewById<RecyclerView>(R.id.poem_recyclerview)
        // Clicking row 2 selects poem C.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // the two changed rows are bound again on the next frame
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals("C", text(R.id.name))
        val selected = page.resources.getColor(R.color.poem_selected_color)
        // The text colour of rows 0 to 2 is compared with the selected colour. Only index 2
        // matches, so the earlier selection of row 0 has lost its colour.
        val colors = (0..2).map { (list.findViewHolderForAdapterPosition(it)!!.itemView as TextView).currentTextColor }
        assertEquals(listOf(false, false, true), colors.map { it == selected })
    }

    @Test
    fun fragment2ShowsThreeLabelledTabsEachPageThroughItsAdapter() {
        ShadowFantasticAssistant.divineBeasts = listOf(DivineBeast().apply { name = "beast" })
        ShadowFantasticAssistant.funnies = listOf(Funny().apply { title = "f1" }, Funny().apply { title = "f2" })
        ShadowFantasticAssistant.patterns = listOf(Pattern().apply { name = "p"; images = mutableListOf("/none.png") })
        // Ready when the tab layout has its three tabs.
        val page = host(Fragment2()) { it.tabLayout.tabCount == 3 }
        val tabs = page.requireView().findViewById<TabLayout>(R.id.tab_layout)
        val labels = (0..2).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tab_name).text.toString() }
        assertEquals(page.tabNames, labels)
        // Tabs 1 and 2 are unselected, so their background was created from the unselected image;
        // tab 0 is not checked here.
        val unselected = (1..2).map { shadowOf(tabs.getTabAt(it)!!.customView!!.background).createdFromResId }
        assertEquals(listOf(R.mipmap.fragment2_tab_unselected, R.mipmap.fragment2_tab_unselected), unselected)

        val pager = (page.requireView().findViewById<ViewPager2>(R.id.viewpager2).getChildAt(0) as RecyclerView)
        // Waits until the pager's inner RecyclerView has bound all three pages.
        idleMainLooperUntil { pager.childCount == 3 }
        val pages = (0..2).map { pager.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<RecyclerView>(R.id.recyclerview).adapter!! }
        assertTrue(pages[0] is DivineBeastAdapter)
        assertTrue(pages[1] is FunnyViewAdapter)
        assertTrue(pages[2] is PatternViewAdapter)
        // Item counts follow the lists: one beast, two funnies, one pattern.
        assertEquals(listOf(1, 2, 1), pages.map { it.itemCount })

        // a second update binds the same holders to new records, which then show the new items
        ShadowFantasticAssistant.funnies = listOf(Funny().apply { title = "f3" })
        // The reload is asynchronous: first wait for the funny recorder to hold the single new
        // item, then idle 100 ms so the pager rebinds the page.
        page.update(page.requireContext())
        idleMainLooperUntil { page.dataRecorders[1].objectList.size == 1 }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        val funnyPage = pager.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RecyclerView>(R.id.recyclerview)
        assertEquals(1, funnyPage.adapter!!.itemCount)
    }

    private fun mascot(name: String) = Mascot().apply {
        this.name = name
        content = "about $name"
        image = "/$name.png"
    }

    /** The art the button shows: its background's resource, with no tint drawn over it. */
    private fun backgroundOf(button: Button): Int {
        assertNull(button.background.colorFilter)
        return shadowOf(button.background as Drawable).createdFromResId
    }

    @Test
    fun fragment3MarksTheChosenNameAndNextStartsANewRound() {
        ShadowFantasticAssistant.mascots = listOf(mascot("A"), mascot("B"))
        // Ready when options holds exactly one entry, the same state the loop waits for after each
        // round.
        val page = host(Fragment3()) { it.options.size == 1 }
        val option1 = page.requireView().findViewById<Button>(R.id.option1)
        val option2 = page.requireView().findViewById<Button>(R.id.option2)
        val outcomes = mutableSetOf<Boolean>()
        // With two mascots both names appear each round, and clicking option1 is right or wrong
        // depending on which name the fragment marks correct. The loop stops early once both
        // outcomes have been seen. It runs at most 30 rounds, and the final check needs at least
        // one right and one wrong click.
        repeat(30) {
            if (outcomes.size == 2) return@repeat
            assertEquals(setOf("A", "B"), setOf(option1.text.toString(), option2.text.toString()))
            option1.performClick()
            ShadowLooper.idleMainLooper()
            // The click opens exactly one AnswerResult as a child fragment; its name view holds
            // the correct answer, which decides whether option1 was right.
            val dialog = page.childFragmentManager.fragments.filterIsInstance<AnswerResult>().single()
            val shown = dialog.requireView()
            val correct = shown.findViewById<TextView>(R.id.name).text.toString()
            val right = option1.text.toString() == correct
            outcomes.add(right)
            // The clicked button takes the correct or incorrect image, and the explanation is one
            // of two decoded messages chosen the same way.
            assertEquals(if (right) R.mipmap.correct_bg else R.mipmap.incorrect_bg, backgroundOf(option1))
            val explain = if (right) StringDecoder.decode("ovX5ptzmnN7bjfif3cbS") else StringDecoder.decode("ovX5ptzmk+fhgvae3cbS")
            assertEquals(explain, shown.findViewById<TextView>(R.id.explain).text.toString())
            assertEquals("about $correct", shown.findViewById<TextView>(R.id.content).text.toString())

            shown.findViewById<Button>(R.id.next).performClick()
            // Next must both close the dialog and start a new round before option1 is checked for
            // its plain choice image again.
            idleMainLooperUntil { page.options.size == 1 && page.childFragmentManager.fragments.none { it is AnswerResult } }
            assertEquals(R.mipmap.choice_item_bg, backgroundOf(option1))
        }
        assertEquals(setOf(true, false), outcomes)
    }

    @Test
    fun fragment3sResultDialogOutlivesTheActivityBeingRecreated() {
        ShadowFantasticAssistant.mascots = listOf(mascot("A"), mascot("B"))
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        val page = host(Fragment3(), controller) { it.options.size == 1 }
        page.requireView().findViewById<Button>(R.id.option1).performClick()
        ShadowLooper.idleMainLooper()
        val name = page.childFragmentManager.fragments.filterIsInstance<AnswerResult>().single()
            .requireView().findViewById<TextView>(R.id.name).text.toString()

        controller.recreate()
        ShadowLooper.idleMainLooper()
        val restored = controller.get().supportFragmentManager.fragments.filterIsInstance<Fragment3>().single()
        val dialog = restored.childFragmentManager.fragments.filterIsInstance<AnswerResult>().single()
        assertEquals(name, dialog.requireView().findViewById<TextView>(R.id.name).text.toString())
    }
}
