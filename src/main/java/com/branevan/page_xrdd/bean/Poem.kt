/*
 * Gson-mapped poem with a name, dynasty, author, content and author introduction, plus a selected
 * flag.
 */
package com.branevan.page_xrdd.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Poem : Serializable {
    /**
     * Unannotated, so Gson uses the field name; PoemViewAdapter toggles it to mark the highlighted
     * row.
     */
    var selected: Boolean = false
    @SerializedName("name")
    var name: String = ""
    @SerializedName("dynasty")
    var dynasty: String = ""
    @SerializedName("author")
    var author: String = ""
    @SerializedName("content")
    var content: String = ""
    @SerializedName("authorIntroduction")
    var authorIntroduction: String = ""
}
