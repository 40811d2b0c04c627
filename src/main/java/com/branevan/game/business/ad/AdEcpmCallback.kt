package com.branevan.game.business.ad

/** Hears a loaded ad's eCPM, or null when the load failed. */
interface AdEcpmCallback {
    /**
     * Implementations must handle null, because a failed load reports no value at all.
     */
    fun onAdEcpm(ecpm: Int?)
}
