/*
 * Gson-mapped pattern with a name, content and an images list that starts empty;
 * PatternViewAdapter needs at least one image.
 */
package com.branevan.page_xrdd.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Pattern : Serializable{
    @SerializedName("name")
    var name: String = ""
    @SerializedName("content")
    var content: String = ""
    @SerializedName("images")
    var images: MutableList<String> = mutableListOf()
}
