/*
 * Receives the response to the video-complete upload and ignores it.
 */
package com.branevan.game.commongamenew.drama.activity

import com.branevan.game.data.callback.DataCallback

import org.json.JSONObject

class UploadVideoCompleteCallback : DataCallback {
    override fun callback(jsonObject: JSONObject) {
    }
}
