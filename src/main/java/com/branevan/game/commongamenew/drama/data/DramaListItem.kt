package com.branevan.game.commongamenew.drama.data

import java.io.Serializable

/** A drama as the list shows it; [index] is the episode to open it at. */
class DramaListItem(
    val id: Long,
    val title: String?,
    val coverImage: String?,
    val total: Int,
    var index: Int,
    val type: String?,
    val desc: String?,
    val videoSource: Int
) : Serializable {
    /**
     * The record's watchEpisode starts at the episode to open at, the same as index.
     */
    fun convertToDramaRecord() = DramaRecord(id, title, coverImage, total, index, type, desc, videoSource, index)
}
