/*
 * Receives the response to saving a drama record and does nothing with it.
 */
package com.branevan.game.commongamenew.drama.activity

import com.branevan.game.data.callback.DataCallback

import org.json.JSONObject

class SaveDramaRecordCallback: DataCallback {
    override fun callback(jsonObject: JSONObject) {
    }

}
