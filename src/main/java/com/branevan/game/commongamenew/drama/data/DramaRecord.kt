package com.branevan.game.commongamenew.drama.data

import java.io.Serializable

/** A drama of the catalogue or of the watch history; two records of one drama are equal. */
class DramaRecord(
    val id: Long,
    val title: String?,
    val coverImage: String?,
    val total: Int,
    var index: Int,
    val type: String?,
    val desc: String?,
    val videoSource: Int,
    var watchEpisode: Int
) : Serializable {
    fun convertToDramaListItem() = DramaListItem(id, title, coverImage, total, index, type, desc, videoSource)

    /**
     * Equality and hash use only id, so list removal and lookups match any record of the drama,
     * whatever its episode.
     */
    override fun equals(other: Any?) = other is DramaRecord && other.id == id

    override fun hashCode() = id.hashCode()
}
