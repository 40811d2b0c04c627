/*
 * Builds the red-packet notification's RemoteViews and starts ForegroundService. mCurrentNotified
 * is a public, settable Notification slot held by the object for all its callers.
 */
package com.branevan.game.commongamenew.drama.helper

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.drama.service.ForegroundService

/** The app's ongoing notification, kept by ForegroundService. */
object NotificationHelper {
    var mCurrentNotified: Notification? = null

    /** The red-packet group's view; [content] replaces its default text when given. */
    fun buildRedPacketNotifiedView(context: Context, content: CharSequence?): RemoteViews {
        val remoteViews = RemoteViews(context.packageName, R.layout.custom_notification_red_packet)
        // Without content the layout's own text stays in place.
        if (content != null) {
            remoteViews.setTextViewText(R.id.content, content)
        }
        return remoteViews
    }

    fun sendOngoingNotification(context: Context) {
        // On Android 8 and later a service started this way must call startForeground within a few
        // seconds, or the system raises an error.
        ContextCompat.startForegroundService(context, Intent(context, ForegroundService::class.java))
    }
}
