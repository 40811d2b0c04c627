package com.branevan.audit.api

/** Holds the host app's listener for the pages' actions. */
object PageHandler {
    interface PageActionListener

    /**
     * Null until the host app registers a listener; only setPageActionListener changes it.
     */
    var listener: PageActionListener? = null
        private set

    fun setPageActionListener(listener: PageActionListener) {
        this.listener = listener
    }
}
