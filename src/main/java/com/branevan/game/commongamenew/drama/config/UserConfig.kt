package com.branevan.game.commongamenew.drama.config

import com.branevan.game.commongamenew.drama.data.HomeDataBean

object UserConfig {
    var isNewUser = false
    var bDramaHome = false
    var videoTab = false
    private var paramConfigMap: Map<String, HomeDataBean.ParamConfigMap>? = null

    fun getParamConfigMap(): Map<String, HomeDataBean.ParamConfigMap>? = paramConfigMap

    fun setParamConfigMap(map: Map<String, HomeDataBean.ParamConfigMap>?) {
        paramConfigMap = map
    }
}
