package testutil

import com.sensorsdata.analytics.android.sdk.SensorsDataAPIEmptyImplementation
import org.json.JSONObject
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Records the events tracked while the analytics SDK is not started (as in the tests). */
@Implements(value = SensorsDataAPIEmptyImplementation::class, isInAndroidSdk = false)
class ShadowSensorsDataAPI {
    companion object {
        /**
         * The list is static and nothing here clears it. A test should clear it before tracking,
         * so that it reads only its own events.
         */
        val events = mutableListOf<Pair<String, JSONObject?>>()
    }

    @Implementation
    fun track(eventName: String, properties: JSONObject?) {
        events.add(eventName to properties)
    }
}
