package com.branevan.game.data.net

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.branevan.game.data.callback.DataCallback
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

/** Posts a JSON request to the app's server and hands the JSON reply to the callback on the main thread. */
object RequestNetData {
    /** The server's address: a setting, this machine by default. */
    var serverUrl = "http://127.0.0.1:8080/api"

    /**
     * A single thread means requests run one at a time, in the order they were posted.
     */
    private val executor = Executors.newSingleThreadExecutor()

    fun postRequest(params: JSONObject, callback: DataCallback) {
        // The URL is read once, before queuing, so changing serverUrl later doesn't affect
        // requests already posted.
        val url = serverUrl
        executor.execute {
            try {
                val connection = URL(url).openConnection() as HttpURLConnection
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                // Kotlin's toByteArray() defaults to UTF-8, which matches the declared charset.
                connection.outputStream.use { it.write(params.toString().toByteArray()) }
                val reply = JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
                connection.disconnect()
                Handler(Looper.getMainLooper()).post { callback.callback(reply) }
            } catch (e: Exception) {
                // Any failure, including an HTTP error status or a reply that isn't a JSON object,
                // is only logged. The callback never runs.
                Log.e("RequestNetData", "request to $url failed", e)
            }
        }
    }
}
