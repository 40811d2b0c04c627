/*
 * Each public method packs its arguments into a JSONObject under fixed property names and sends it
 * as one named event through the shared SensorsDataAPI instance.
 */
package com.branevan.game.commongamenew.drama.helper

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

/** The app's analytics events, tracked through Sensors Analytics. */
object SensorHelper {
    fun trackLottery(name: String, source: String) {
        track("Lottery", JSONObject().put("name", name).put("source", source))
    }

    fun trackNewUserRed(name: String) {
        track("NewUserRed", JSONObject().put("name", name))
    }

    fun trackPageClick(page: String, element: String) {
        track("PageClick", JSONObject().put("page", page).put("element", element))
    }

    fun trackPush(type: String, title: String, time: String) {
        track("Push", JSONObject().put("type", type).put("title", title).put("time", time))
    }

    /**
     * All four events pass through here, so a change to how events are sent touches only this
     * method.
     */
    private fun track(event: String, properties: JSONObject) {
        SensorsDataAPI.sharedInstance().track(event, properties)
    }
}
