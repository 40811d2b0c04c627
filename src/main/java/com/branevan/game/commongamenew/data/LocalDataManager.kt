package com.branevan.game.commongamenew.data

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's locally persisted state, kept in SharedPreferences; GameApplication gives it its storage.
 */
object LocalDataManager {
    private lateinit var prefs: SharedPreferences

    fun init(context: Context) {
        prefs = context.getSharedPreferences("local_data", Context.MODE_PRIVATE)
    }

    /** 1: only the red-packet group, 2: the red-packet group first, otherwise the default tabs. */
    fun getHomeTabType(): Int = prefs.getInt("home_tab_type", 0)

    fun setNotifiedCanShowTime(time: Long) {
        prefs.edit().putLong("notified_can_show_time", time).apply()
    }
}
