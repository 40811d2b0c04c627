package com.branevan.game.commongamenew.drama.ad

/** How a bid splash ended: shown through to its close, or failed. */
interface LoadAdCallback {
    /**
     * Called once the splash has been shown through to its close.
     */
    fun onSuccess()

    fun onFail()
}
