package com.branevan.game.commongamenew.drama.config

/**
 * Process-wide mutable flags, shared by every screen.
 */
object AppConfig {
    /** Whether the ongoing notification's style follows LocalDataManager.notifiedStyle (else isNewOngoingNotification). */
    var CHANGE_NOTIFIED_AND_SET_WIDGET = false
}
