package com.branevan.game.commongamenew.drama.model

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSON
import com.branevan.game.business.util.CommonUtil
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.data.LocalDataManager
import com.branevan.game.commongamenew.drama.config.NotificationConfig
import com.branevan.game.commongamenew.drama.config.UserConfig
import com.branevan.game.commongamenew.drama.data.HomeDataBean
import com.branevan.game.commongamenew.drama.data.HomeTab
import com.branevan.game.commongamenew.drama.data.HomeTabModel
import com.branevan.game.commongamenew.drama.fragment.DramaFeedFragment
import com.branevan.game.commongamenew.drama.fragment.DramaFragment
import com.branevan.game.commongamenew.drama.fragment.EarnFragment
import com.branevan.game.commongamenew.drama.fragment.RedPacketGroupWebFragment
import com.branevan.game.commongamenew.drama.fragment.VideoFragment
import com.branevan.game.data.callback.DataCallback
import com.branevan.game.data.net.RequestNetData
import org.json.JSONObject
import unnamed.StringDecoder

class HomeViewModel : ViewModel() {

    companion object {
        /**
         * 首页使用模式
         */
        var homeTabModel: HomeTabModel = HomeTabModel.DEFAULT
    }

    private var mRedPacketPosition: Int = -1

    fun getFragmentAndTab(fragmentList: MutableList<Fragment>, tabList: MutableList<HomeTab>) {
        when (homeTabModel) {
            //只展示红包组
            HomeTabModel.ONLY_RED_PACKET_GROUP -> onlyRedPacketModel(fragmentList, tabList)
            //红包组排在第一位
            HomeTabModel.FIRST_RED_PACKET_GROUP -> firstRedPacketModel(fragmentList, tabList)
            //包含红包组
            HomeTabModel.HAS_RED_PACKET_GROUP -> hasRedPacketModel(fragmentList, tabList)
            else -> defaultModel(fragmentList, tabList)
        }
        for ((index, homeTab) in tabList.withIndex()) {
            if (homeTab.name == StringDecoder.huren("")) {
                mRedPacketPosition = index
            }
        }
    }

    fun isRedPacketPos(position: Int): Boolean {
        return mRedPacketPosition == position
    }

    private fun defaultModel(fragments: MutableList<Fragment>, tabList: MutableList<HomeTab>) {
        tabList.add(
            HomeTab(
                StringDecoder.huren(""),
                R.mipmap.ic_drama_selected,
                R.mipmap.ic_drama_unselect
            )
        )
        fragments.add(DramaFragment(false))

        tabList.add(
            HomeTab(
                StringDecoder.huren(""),
                R.mipmap.ic_drama_feed_selected,
                R.mipmap.ic_drama_feed_unselect
            )
        )
        fragments.add(DramaFeedFragment(UserConfig.isNewUser || UserConfig.bDramaHome))
        if (UserConfig.videoTab) {
            tabList.add(
                HomeTab(
                    StringDecoder.huren(""),
                    R.mipmap.ic_video_selected,
                    R.mipmap.ic_video_unselect
                )
            )
            fragments.add(VideoFragment(true))
        }

        tabList.add(
            HomeTab(
                StringDecoder.huren(""),
                R.mipmap.ic_earn_selected,
                R.mipmap.ic_earn_unselect
            )
        )
        fragments.add(EarnFragment(true))
    }

    /**
     * 只展示红包组
     */
    private fun onlyRedPacketModel(fragments: MutableList<Fragment>, tabList: MutableList<HomeTab>) {
        //添加红包组 web
        tabList.add(
            HomeTab(
                StringDecoder.huren(""),
                R.mipmap.img_tab_red_packet_select,
                R.mipmap.img_tab_red_packet_unselect
            )
        )
        fragments.add(RedPacketGroupWebFragment(false))
    }

    /**
     * 红包组排在第一位
     */
    private fun firstRedPacketModel(
        fragments: MutableList<Fragment>,
        tabList: MutableList<HomeTab>
    ) {
        //添加红包组 web
        tabList.add(
            HomeTab(
                StringDecoder.huren(""),
                R.mipmap.img_tab_red_packet_select,
                R.mipmap.img_tab_red_packet_unselect
            )
        )
        fragments.add(RedPacketGroupWebFragment(false))

        tabList.add(
            HomeTab(
                StringDecoder.huren(""),
                R.mipmap.ic_drama_selected,
                R.mipmap.ic_drama_unselect
            )
        )
        fragments.add(DramaFragment(false))

        tabList.add(
            HomeTab(
                StringDecoder.huren(""),
                R.mipmap.ic_drama_feed_selected,
                R.mipmap.ic_drama_feed_unselect
            )
        )
        fragments.add(DramaFeedFragment(UserConfig.isNewUser || UserConfig.bDramaHome))
        if (UserConfig.videoTab) {
            tabList.add(
                HomeTab(
                    StringDecoder.huren(""),
                    R.mipmap.ic_video_selected,
                    R.mipmap.ic_video_unselect
                )
            )
            fragments.add(VideoFragment(true))
        }

        tabList.add(
            HomeTab(
                StringDecoder.huren(""),
                R.mipmap.ic_earn_selected,
                R.mipmap.ic_earn_unselect
            )
        )
        fragments.add(EarnFragment(true))
    }

    /**
     * 包含红包组
     */
    private fun hasRedPacketModel(fragments: MutableList<Fragment>, tabList: MutableList<HomeTab>) {
        tabList.add(
            HomeTab(
                StringDecoder.huren(""),
                R.mipmap.ic_drama_selected,
                R.mipmap.ic_drama_unselect
            )
        )
        fragments.add(DramaFragment(false))

        tabList.add(
            HomeTab(
                StringDecoder.huren(""),
                R.mipmap.ic_drama_feed_selected,
                R.mipmap.ic_drama_feed_unselect
            )
        )
        fragments.add(DramaFeedFragment(UserConfig.isNewUser || UserConfig.bDramaHome))
        if (UserConfig.videoTab) {
            tabList.add(
                HomeTab(
                    StringDecoder.huren(""),
                    R.mipmap.ic_video_selected,
                    R.mipmap.ic_video_unselect
                )
            )
            fragments.add(VideoFragment(true))
        }

        //添加红包组 web
        tabList.add(
            HomeTab(
                StringDecoder.huren(""),
                R.mipmap.img_tab_red_packet_select,
                R.mipmap.img_tab_red_packet_unselect
            )
        )
        fragments.add(RedPacketGroupWebFragment(false))

        tabList.add(
            HomeTab(
                StringDecoder.huren(""),
                R.mipmap.ic_earn_selected,
                R.mipmap.ic_earn_unselect
            )
        )
        fragments.add(EarnFragment(true))
    }

    fun getTabIndex(): Int {
        return when (homeTabModel) {
            HomeTabModel.ONLY_RED_PACKET_GROUP -> 0
            HomeTabModel.FIRST_RED_PACKET_GROUP -> 0
            else -> if (UserConfig.isNewUser || UserConfig.bDramaHome) 0 else 1
        }
    }

    /**
     * 获取首页使用模式
     */
    fun getHomeTabModel(context: Context) {
        val userType = CommonUtil.getABUserType(context)
        val eightUserType = CommonUtil.getEightUserType(context).toString()
        UserConfig.getParamConfigMap()?.let { paramConfigMap ->
            var isHit = false
            hitTarget(
                paramConfigMap[StringDecoder.huren("")],
                userType,
                eightUserType,
                callback = { t ->
                    isHit = t
                    //命中则包含红包组
                    if (isHit) {
                        homeTabModel = HomeTabModel.HAS_RED_PACKET_GROUP
                    }
                })
            if (!isHit) {
                hitTarget(
                    paramConfigMap[StringDecoder.huren("")],
                    userType,
                    eightUserType,
                    callback = { hit ->
                        //未命中则为默认模式
                        if (!hit) homeTabModel = HomeTabModel.DEFAULT
                        else when (LocalDataManager.getHomeTabType()) {
                            1 -> {
                                //只展示红包组
                                homeTabModel = HomeTabModel.ONLY_RED_PACKET_GROUP
                            }

                            2 -> {
                                //红包组排在第一位
                                homeTabModel = HomeTabModel.FIRST_RED_PACKET_GROUP
                            }

                            else -> homeTabModel = HomeTabModel.DEFAULT
                        }
                    })
            }
        }
    }

    private fun hitTarget(
        configMap: HomeDataBean.ParamConfigMap?,
        userType: String,
        eightUserType: String,
        callback: (Boolean) -> Unit
    ) {
        var isHit = false
        configMap?.let {
            if ((it.openUserType == 2 && it.userType.contains(userType))
                || (it.openUserType == 1 && it.userType.contains(eightUserType))
            ) {
                isHit = true
                callback(true)
            }
        }
        if (!isHit) {
            callback(false)
        }
    }

    fun getProductConfig() {
        val params = JSONObject()
        params.put(
            StringDecoder.huren(""),
            StringDecoder.huren("")
        )
        RequestNetData.postRequest(params, object : DataCallback {
            override fun callback(jsonObject: JSONObject) {
                val configJson =
                    JSON.parseObject(jsonObject.optString(StringDecoder.huren(""), ""))
                var localConfig : com.alibaba.fastjson.JSONObject? = null
                if (configJson != null) {
                    val productConfig = configJson.getJSONObject(StringDecoder.huren(""))
                    if (productConfig != null) {
                        localConfig = productConfig.getJSONObject(StringDecoder.huren(""))
                    }
                }
                if (localConfig != null) {
                    val changeTime =
                        localConfig.getIntValue(StringDecoder.huren(""))
                    if (changeTime >= 0) {
                        val changeTimeMillis = changeTime * 60 * 1000L
                        NotificationConfig.NOTIFIED_CHANGE_TIME = changeTimeMillis
                        LocalDataManager.setNotifiedCanShowTime(changeTimeMillis)
                    }
                }
            }
        })
    }
}
