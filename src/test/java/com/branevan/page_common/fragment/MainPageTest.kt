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
}
