package com.branevan.game.commongamenew.drama.data

import java.io.Serializable

class DramaBean(
    val id: Long,
    val title: String?,
    val coverImage: String?,
    val desc: String?,
    val index: Int,
    val total: Int,
    val type: String?,
    val scriptName: String?,
    val scriptAuthor: String?,
    val videoSource: Int
) : Serializable
