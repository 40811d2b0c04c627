package com.branevan.game.commongamenew.drama.config

import com.branevan.game.commongamenew.drama.data.DramaRecord

object DramaConfig {
    /** Which player a drama plays in: the drama content SDK's, or the other one. */
    const val VIDEO_SOURCE_CSJ = 1
    /**
     * A drama with any other source value plays in the drama content SDK's player.
     */
    const val VIDEO_SOURCE_KS = 2

    /** The catalogue by category. */
    val DRAMA_LIST_DATA = mutableMapOf<String, MutableList<DramaRecord>>()

    /** The watch history, the latest first. */
    val DRAMA_HISTORY_RECORD = mutableListOf<DramaRecord>()
}
