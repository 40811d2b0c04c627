/*
 * Process-wide user state held only in memory: the new-user flag, the level and money
 * DramaDetailActivity shows and updates, the cash-out steps and a map of home-page rules.
 */
package com.branevan.game.commongamenew.drama.config

import com.branevan.game.commongamenew.drama.data.HomeDataBean
import com.branevan.game.commongamenew.drama.data.WithdrawItem

object UserConfig {
    var isNewUser = false
    var bDramaHome = false
    var videoTab = false
    var level = 0
    var money = 0.0
    val withdrawList = mutableListOf<WithdrawItem>()
    private var paramConfigMap: Map<String, HomeDataBean.ParamConfigMap>? = null

    fun getParamConfigMap(): Map<String, HomeDataBean.ParamConfigMap>? = paramConfigMap

    fun setParamConfigMap(map: Map<String, HomeDataBean.ParamConfigMap>?) {
        paramConfigMap = map
    }
}
