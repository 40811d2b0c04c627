package com.branevan.page_common.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 节气的实体类
 */
class SolarTerm : Serializable {
    /**
     * 名称
     */
    @SerializedName("name")
    var name: String = ""

    /**
     * 简介
     */
    @SerializedName("introduction")
    var introduction: String = ""

    @SerializedName("season")
    var season: String = ""
}
