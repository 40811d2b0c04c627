package com.branevan.game.commongamenew.drama.config

/**
 * Held in memory only; it resets to 0 when the process restarts.
 */
object NotificationConfig {
    /** How long, in ms, before the ongoing notification may change; set from the product config. */
    var NOTIFIED_CHANGE_TIME = 0L
}
