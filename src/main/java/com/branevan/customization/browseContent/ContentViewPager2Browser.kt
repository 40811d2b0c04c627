package com.branevan.customization.browseContent

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.branevan.game.utils.util.DisplayUtil
import com.branevan.page_common.R
import com.branevan.page_common.bean.TabBean
import com.branevan.page_common.exception.AssignerException
import unnamed.StringDecoder

class ContentViewPager2Browser<T, RC : DataRecorder<T>> : ConstraintLayout, TabLayout.OnTabSelectedListener {
    
    private var tabLayoutItemResourceId: Int = 0
    private var mAssigner: Assigner<T, RC>? = null
    private var mColorIds: List<Int> = emptyList()
    private val tabs: MutableList<TabBean> = mutableListOf()
    
    private lateinit var mView: View
    private lateinit var mTabLayout: TabLayout
    private lateinit var mViewPager2: ViewPager2
    private lateinit var attributeSet: AttributeSet
    private lateinit var mContext: Context
    private lateinit var layoutInflater: LayoutInflater
    
    constructor(context: Context) : this(context, null)
    
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int)
        : super(context, attributeSet, defStyleAttr) {
        initialize(context, attributeSet, defStyleAttr)
    }
    
    private fun initialize(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) {
        if (attributeSet != null) this.attributeSet = attributeSet
        layoutInflater = LayoutInflater.from(context)
        mView = layoutInflater.inflate(R.layout.content_viewpager2_browser, this, true)
        mTabLayout = mView.findViewById(R.id.tab_layout)
        mViewPager2 = mView.findViewById(R.id.viewpager2)
        mViewPager2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        
        mContext = mView.context
        val typedArray = mContext.obtainStyledAttributes(attributeSet, R.styleable.ContentViewPager2Browser)
        tabLayoutItemResourceId =
            typedArray.getResourceId(R.styleable.ContentViewPager2Browser_tabLayout_item, tabLayoutItemResourceId)
        typedArray.recycle()
        Log.d(StringDecoder.huren(""), StringDecoder.huren(""))
    }
    
    /**
     * Binding a ViewPager2 with a TabLayout.
     * Without the viewPager2's[ViewPager2.setAdapter] to be invoked,no UI will be displayed.
     */
    fun bindTabLayoutWithViewPager2() {
        mViewPager2.isUserInputEnabled = false
        tabs.clear()
        checkAssigner()
        
        mViewPager2.adapter = mAssigner?.onAssignAdapter()
        tabs.addAll(mAssigner!!.onAddTabs())
        mViewPager2.offscreenPageLimit = if (tabs.size > 0) tabs.size else ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        mTabLayout.addOnTabSelectedListener(this)
        
        TabLayoutMediator(mTabLayout, mViewPager2, false, false) { tab: TabLayout.Tab, position: Int ->
            val customTab = layoutInflater.inflate(tabLayoutItemResourceId, null)
            // the item layout's views are looked up by resource name
            val iconView = customTab.findViewById<ImageView>(
                customTab.context.resources.getIdentifier(
                    StringDecoder.huren(""),
                    StringDecoder.huren(""),
                    customTab.context.packageName
                )
            )
            val titleView = customTab.findViewById<TextView>(
                customTab.context.resources.getIdentifier(
                    StringDecoder.huren(""),
                    StringDecoder.huren(""),
                    customTab.context.packageName
                )
            )
            
            iconView.setImageResource(tabs[position].iconUnselected)
            titleView.text = tabs[position].name
            
            tab.customView = customTab
            
        }.apply {
            if (mViewPager2.adapter != null) attach()
        }
    }
    
    fun getColorIds(): List<Int> = mColorIds
    
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val customTab: View? = tab?.customView
        val iconView: ImageView? = customTab?.findViewById(
            customTab.context.resources.getIdentifier(
                StringDecoder.huren(""),
                StringDecoder.huren(""),
                customTab.context.packageName
            )
        )
        val titleView: TextView? = customTab?.findViewById(
            customTab.context.resources.getIdentifier(
                StringDecoder.huren(""),
                StringDecoder.huren(""),
                customTab.context.packageName
            )
        )
        
        val title: CharSequence? = titleView?.text
        when (title) {
            tabs[0].name -> {
                iconView?.setImageResource(tabs[0].iconSelected)
            }
            
            tabs[1].name -> {
                iconView?.setImageResource(tabs[1].iconSelected)
            }
            
            tabs[2].name -> {
                iconView?.setImageResource(tabs[2].iconSelected)
            }
            
            tabs[3].name -> {
                iconView?.setImageResource(tabs[3].iconSelected)
            }

            else -> tabs.firstOrNull { it.name == title }?.let { iconView?.setImageResource(it.iconSelected) }
        }
        
        titleView?.setTextColor(resources.getColor(mColorIds[0]))
    }
    
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val customTab: View? = tab?.customView
        val iconView: ImageView? = customTab?.findViewById(
            customTab.context.resources.getIdentifier(
                StringDecoder.huren(""),
                StringDecoder.huren(""),
                customTab.context.packageName
            )
        )
        val titleView: TextView? = customTab?.findViewById(
            customTab.context.resources.getIdentifier(
                StringDecoder.huren(""),
                StringDecoder.huren(""),
                customTab.context.packageName
            )
        )
        
        val title: CharSequence? = titleView?.text
        when (title) {
            tabs[0].name -> {
                iconView?.setImageResource(tabs[0].iconUnselected)
            }
            
            tabs[1].name -> {
                iconView?.setImageResource(tabs[1].iconUnselected)
            }
            
            
            tabs[2].name -> {
                iconView?.setImageResource(tabs[2].iconUnselected)
            }
            
            tabs[3].name -> {
                iconView?.setImageResource(tabs[3].iconUnselected)
            }

            else -> tabs.firstOrNull { it.name == title }?.let { iconView?.setImageResource(it.iconUnselected) }
        }
        
        titleView?.setTextColor(resources.getColor(mColorIds[1]))
    }
    
    override fun onTabReselected(tab: TabLayout.Tab?) {}
    
    /**
     * @param ids You are supposed to prepare two colors.They will be applied to the title's color of each tab item in TabLayout.
     *
     * The first id represents the color of the last selected tab item title.
     * The second id represents another unselected tab items' title.
     */
    fun setColorIds(ids: List<Int>) {
        mColorIds = ids
    }
    
    /**
     * The assigner supplies the tabs and the adapter of the outer ViewPager2.
     *
     * The adapter must be a subtype instance of [OuterViewPager2Adapter].
     */
    fun setAssigner(assigner: Assigner<T, RC>) {
        mAssigner = assigner
    }
    
    /**
     * Leave some room for customization of developers for TabLayout.
     *
     * Margins are given in dp and converted to px with [DisplayUtil.dp2px].
     */
    fun setTabLayoutMargin(start: Int, end: Int, top: Int, bottom: Int) {
        mTabLayout.layoutParams.apply {
            val lp = LayoutParams(this)
            lp.setMargins(
                DisplayUtil.dp2px(mTabLayout.context, start),
                DisplayUtil.dp2px(mTabLayout.context, top),
                DisplayUtil.dp2px(mTabLayout.context, end),
                DisplayUtil.dp2px(mTabLayout.context, bottom)
            )
            mTabLayout.layoutParams = lp
        }
    }
    
    /**
     * @param drawableId drawableId of [Drawable].
     */
    fun setTabLayoutBackground(drawableId: Int) {
        mTabLayout.background = mContext.resources.getDrawable(drawableId)
    }
    
    private fun checkAssigner() {
        if (mAssigner == null) throw AssignerException(StringDecoder.huren(""))
    }
    
    interface Assigner<T, RC : DataRecorder<T>> {
        fun onAssignAdapter(): OuterViewPager2Adapter<T, RC>
        fun onAddTabs(): MutableList<TabBean>
    }
}
