package com.branevan.page_common.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.branevan.audit.api.PageHandler
import com.branevan.customization.PageFragment
import com.branevan.page_common.adapter.ViewPager2Adapter
import com.branevan.page_common.bean.TabBean

import unnamed.StringDecoder

/**
 * 主页面的基类，主要用来承载一些相同的数据，一些固定的方法
 */
abstract class MainPage : Fragment, TabLayout.OnTabSelectedListener {

    /**
     * tab的实体类表，首次使用时才加载，此时子类的字段已初始化
     */
    private val tabs: List<TabBean> by lazy { assignTabs() }

    /**
     * 当前的Fragment集合
     */
    private val fragments: MutableList<PageFragment> = mutableListOf()

    /**
     * 当前的上下文
     */
    private lateinit var currentContext: Context

    constructor() : super()

    /**
     * 向PageHandler设置页面动作监听器
     */
    constructor(listener: PageHandler.PageActionListener) : this() {
        PageHandler.setPageActionListener(listener)
    }

    /**
     * 抽象方法，加载tab数据
     */
    abstract fun onAssignTabs(): List<TabBean>

    /**
     * 抽象方法，加载Fragment数据
     */
    abstract fun onAddFragments(): List<PageFragment>

    /**
     * 指定tab的布局id
     */
    @LayoutRes
    fun assignItemTabLayoutId(): Int =
            currentContext.resources.getIdentifier(StringDecoder.huren(""), StringDecoder.huren(""), currentContext.packageName)

    /**
     * 指定视图的主页面布局id
     */
    @LayoutRes
    fun assignMainPageLayoutId(): Int =
            currentContext.resources.getIdentifier(StringDecoder.huren(""), StringDecoder.huren(""), currentContext.packageName)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        currentContext = inflater.context
        return inflater.inflate(assignMainPageLayoutId(), container, false)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val customView: View? = tab?.customView
        val tabImage: ImageView? = customView?.findViewById(currentContext.resources.getIdentifier(StringDecoder.huren(""),
                 StringDecoder.huren(""), currentContext.packageName))
        val tabText: TextView? = customView?.findViewById(currentContext.resources.getIdentifier(StringDecoder.huren(""),
                 StringDecoder.huren(""), currentContext.packageName))
        when (tabText?.text) {
            tabs[0].name -> tabImage?.setImageResource(tabs[0].iconSelected)
            tabs[1].name -> tabImage?.setImageResource(tabs[1].iconSelected)
            tabs[2].name -> tabImage?.setImageResource(tabs[2].iconSelected)
            tabs[3].name -> tabImage?.setImageResource(tabs[3].iconSelected)
        }
        if (null != tabText) tabText.setTextColor(resources.getColor(currentContext.resources.getIdentifier(
                StringDecoder.huren(""),
                StringDecoder.huren(""), currentContext.packageName)))
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val customView: View? = tab?.customView
        val tabImage: ImageView? = customView?.findViewById(currentContext.resources.getIdentifier(StringDecoder.huren(""),
                 StringDecoder.huren(""), currentContext.packageName))
        val tabText: TextView? = customView?.findViewById(currentContext.resources.getIdentifier(StringDecoder.huren(""),
                 StringDecoder.huren(""), currentContext.packageName))
        when (tabText?.text) {
            tabs[0].name -> tabImage?.setImageResource(tabs[0].iconUnselected)
            tabs[1].name -> tabImage?.setImageResource(tabs[1].iconUnselected)
            tabs[2].name -> tabImage?.setImageResource(tabs[2].iconUnselected)
            tabs[3].name -> tabImage?.setImageResource(tabs[3].iconUnselected)
        }
        if (null != tabText) tabText.setTextColor(resources.getColor(currentContext.resources.getIdentifier(
                StringDecoder.huren(""),
                StringDecoder.huren(""), currentContext.packageName)))
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        currentContext = view.context
        val pager: ViewPager2 = view.findViewById(currentContext.resources.getIdentifier(StringDecoder.huren(""),
                 StringDecoder.huren(""), currentContext.packageName))
        val layout: TabLayout = view.findViewById(currentContext.resources.getIdentifier(StringDecoder.huren(""),
                 StringDecoder.huren(""), currentContext.packageName))
        addFragments(onAddFragments())
        pager.isUserInputEnabled = false
        pager.adapter = ViewPager2Adapter(this, fragments)
        pager.offscreenPageLimit = if (fragments.size > 0) fragments.size else ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        layout.addOnTabSelectedListener(this)
        TabLayoutMediator(layout, pager,
                /*auto refresh*/false,
                /*enable smooth scroll*/false) { tab, position ->
            val tabView = layoutInflater.inflate(assignItemTabLayoutId(), null)
            val tabImage = tabView.findViewById<ImageView>(currentContext.resources.getIdentifier(StringDecoder.huren(""),
                     StringDecoder.huren(""), currentContext.packageName))
            val tabText = tabView.findViewById<TextView>(currentContext.resources.getIdentifier(StringDecoder.huren(""),
                     StringDecoder.huren(""), currentContext.packageName))
            tabImage.setImageResource(tabs[position].iconUnselected)
            tabText.text = tabs[position].name
            tab.customView = tabView
        }.attach()
    }

    /**
     * 添加Fragment到集合
     */
    private fun addFragments(fragmentList: List<PageFragment>) {
        this.fragments.clear()
        this.fragments.addAll(fragmentList)
    }

    /**
     * 指定Tab的数据列表
     */
    private fun assignTabs(): List<TabBean> = onAssignTabs()

}
