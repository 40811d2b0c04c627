package com.branevan.game.commongamenew.data

import android.content.Context
import android.content.SharedPreferences
import com.branevan.game.commongamenew.drama.data.DramaBean
import com.google.gson.Gson

/**
 * The app's locally persisted state, kept in SharedPreferences; GameApplication gives it its storage.
 */
object LocalDataManager {
    /**
     * Set by init; any read before GameApplication calls init throws.
     */
    private lateinit var prefs: SharedPreferences

    fun init(context: Context) {
        prefs = context.getSharedPreferences("local_data", Context.MODE_PRIVATE)
    }

    /** 1: only the red-packet group, 2: the red-packet group first, otherwise the default tabs. */
    fun getHomeTabType(): Int = prefs.getInt("home_tab_type", 0)

    /**
     * The value is stored as given; no unit or range is checked here.
     */
    fun setNotifiedCanShowTime(time: Long) {
        prefs.edit().putLong("notified_can_show_time", time).apply()
    }

    /** Whether the ongoing notification takes its new style (recently watched, or red packet). */
    fun isNewOngoingNotification(): Boolean = prefs.getBoolean("new_ongoing_notification", false)

    /** The ongoing notification's style: 2 is the new one. */
    val notifiedStyle: Int
        get() = prefs.getInt("notified_style", 0)

    /** Ads to watch before the notification offers to play; and ads watched so far. */
    val needAdCount: Int
        get() = prefs.getInt("need_ad_count", 0)
    /**
     * Both counts read 0 until a value is stored.
     */
    val currentAdCount: Int
        get() = prefs.getInt("current_ad_count", 0)

    /** The drama watched last. */
    var dramaRecently: DramaBean
        get() = prefs.getString("drama_recently", null)?.let { Gson().fromJson(it, DramaBean::class.java) } ?: DramaBean()
        set(value) {
            // The drama is saved as JSON in the background. Each read parses a new bean, or gives
            // an empty DramaBean when nothing is stored, never null.
            prefs.edit().putString("drama_recently", Gson().toJson(value)).apply()
        }
}
