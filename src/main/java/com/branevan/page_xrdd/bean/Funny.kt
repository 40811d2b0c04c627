/*
 * Gson-mapped humorous entry with a title, content and image, all defaulting to empty strings.
 */
package com.branevan.page_xrdd.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Funny : Serializable{
    @SerializedName("title")
    var title: String = ""
    @SerializedName("content")
    var content: String = ""
    @SerializedName("image")
    var image: String = ""
}
