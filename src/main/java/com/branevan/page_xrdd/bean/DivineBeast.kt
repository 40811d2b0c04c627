/*
 * Gson-mapped divine beast record with a name, analysis text and image string, each defaulting to
 * empty.
 */
package com.branevan.page_xrdd.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DivineBeast : Serializable{
    @SerializedName("name")
    var name: String = ""
    @SerializedName("analysis")
    var analysis: String = ""
    @SerializedName("image")
    var image: String = ""
}
