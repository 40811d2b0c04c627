/*
 * Checks MainPage through anonymous subclasses. Passing a listener to the constructor stores it as
 * PageHandler.listener. Tab callbacks can run with a null tab after construction.
 */
package com.branevan.page_common.fragment

import com.branevan.audit.api.PageHandler
import com.branevan.customization.PageFragment
import com.branevan.page_common.bean.TabBean
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainPageTest {
    @Test
    fun constructingAPageWithAListenerHandsItToPageHandler() {
        val listener = object : PageHandler.PageActionListener {}
        object : MainPage(listener) {
            override fun onAssignTabs() = listOf<TabBean>()

            override fun onAddFragments() = listOf<PageFragment>()
        }
        assertSame(listener, PageHandler.listener)
    }

    @Test
    fun tabsComeFromTheSubclassOnceItsFieldsAreSet() {
        // names is a subclass field, and Kotlin initialises it only after MainPage's constructor
        // returns. The tab callbacks are called afterwards, so onAssignTabs sees all four names
        // instead of null.
        val page = object : MainPage() {
            private val names = listOf("a", "b", "c", "d")

            override fun onAssignTabs() = names.map { TabBean(it, 1, 2, 3, 4) }

            override fun onAddFragments() = listOf<PageFragment>()
        }
        // with no tab nothing is restyled, but the tabs are read
        page.onTabSelected(null)
        page.onTabUnselected(null)
    }
}
