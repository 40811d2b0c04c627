/*
 * A drama as saved for last watched and for collections, carried by Gson and Serializable.
 */
package com.branevan.game.commongamenew.drama.data

import java.io.Serializable

/**
 * Every field has a default, so DramaBean() is what LocalDataManager.dramaRecently returns when
 * nothing is stored.
 */
class DramaBean(
    val id: Long = 0,
    val title: String? = null,
    val coverImage: String? = null,
    val desc: String? = null,
    val index: Int = 0,
    val total: Int = 0,
    val type: String? = null,
    val scriptName: String? = null,
    val scriptAuthor: String? = null,
    val videoSource: Int = 0
) : Serializable
