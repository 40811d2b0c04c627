/*
 * RequestNetData delivers each parsed JSON reply to callback on the main thread.
 */
package com.branevan.game.data.callback

import org.json.JSONObject

interface DataCallback {
    fun callback(jsonObject: JSONObject)
}
