/*
 * Exercises the app-log SDK's JSON helpers, settings, stored records and network tasks against a
 * LoopbackServer. The lazy `sdk` points SdkContext's static server URL at that server and sets
 * GlobalContext.application before it builds the SdkContext, so the statics are in place whenever
 * a test first touches it. Many keys are hidden, so values are written and read under `hidden`
 * instead of literal keys. Tasks that run on the SDK's own threads are awaited with waitFor, and
 * reset closes the server and restores both statics.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.ContentValues
import android.database.MatrixCursor
import com.bytedance.applog.InitConfig
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import testutil.LoopbackServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppLogInternalsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val hidden = StringDecoder.decode("")
    private val server = LoopbackServer()
    /**
     * The URL gets the "applog" path, which is why requests show up in server.paths as
     * "/applog/...".
     */
    private val sdk by lazy {
        SdkContext.serverUrl = server.url + "applog"
        GlobalContext.application = app
        SdkContext(app, InitConfig("1001", "test"))
    }

    @After
    fun reset() {
        server.close()
        // Puts back the loopback default URL and clears the application, so the next test's lazy
        // `sdk` sets both again.
        SdkContext.serverUrl = "http://127.0.0.1:8080/applog"
        GlobalContext.application = null
    }

    /** Lets the SDK's worker threads run, moving the clock on for their delayed messages. */
    private fun waitFor(done: () -> Boolean) {
        // Waits at most 5 seconds of real time. Each round moves the shadow clock on by 100 ms, so
        // delayed messages fall due, and sleeps 10 ms so other threads can run. The final assert
        // fails the test if the deadline passed first.
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    @Test
    fun commonUtilsComparesMergesAndChecksValues() {
        val left = JSONObject("""{"a":[1,2,2],"b":{"c":"x"}}""")
        // Arrays compare as multisets and key order does not matter. So [1,2,2] equals [2,1,2] but
        // not [1,1,2].
        assertTrue(CommonUtils.jsonDeepEquals(left, JSONObject("""{"b":{"c":"x"},"a":[2,1,2]}"""), null))
        assertFalse(CommonUtils.jsonDeepEquals(left, JSONObject("""{"b":{"c":"x"},"a":[1,1,2]}"""), null))
        // Values of different types differ even when they print alike, as with 1 and "1".
        assertFalse(CommonUtils.valuesDeepEqual(1, "1", null))
        // nested objects and arrays in an array compare by content; keys of another name differ
        assertTrue(CommonUtils.jsonDeepEquals(JSONObject("""{"a":[{"c":1},[2]]}"""), JSONObject("""{"a":[[2],{"c":1}]}"""), null))
        // The same values under a key named "d" instead of "b" make the objects differ.
        assertFalse(CommonUtils.jsonDeepEquals(left, JSONObject("""{"a":[1,2,2],"d":{"c":"x"}}"""), null))

        // The second object's values win: "a" becomes 2 and "b" is added.
        val merged = CommonUtils.mergeJson(JSONObject("""{"a":1}"""), JSONObject("""{"a":2,"b":3}"""))
        assertEquals("""{"a":2,"b":3}""", merged.toString())
        // Merging into null hands back the given object itself, not a copy.
        assertSame(merged, CommonUtils.mergeInto(null, merged))

        assertTrue(CommonUtils.isHexId("0123456789abcDEF-"))
        assertFalse(CommonUtils.isHexId("0123456789abz"))
        // "abc" is made only of hex characters and is still rejected, so more than the character
        // set is checked.
        assertFalse(CommonUtils.isHexId("abc"))
        // A string counts as non-zero if any digit is not 0: "000100" passes and "0000" does not.
        assertTrue(CommonUtils.isNotZeroValue("000100"))
        assertFalse(CommonUtils.isNotZeroValue("0000"))
    }

    @Test
    fun appConfigBlocksListedRecordsAndStoresRemoteConfig() {
        val config = sdk.appConfig
        // The block list is a JSON array of names stored under the hidden key in prefsSettings.
        config.prefsSettings.edit().putString(hidden, JSONArray(listOf("homeTab", "cheat")).toString()).commit()
        val kept = ScriptEntry("shown")
        val records = arrayListOf<BaseRecord>(PageEvent("home", "Tab"), kept, ScriptEntry("cheat"))
        // PageEvent("home", "Tab") matches the listed "homeTab" and ScriptEntry("cheat") matches
        // "cheat". Both are taken out of `records` and returned, and only `kept` stays behind.
        assertEquals(2, config.extractBlocked(records)!!.size)
        assertEquals(listOf(kept), records)

        config.blockedEvents.add("homeTab")
        val allowed = mutableListOf<BaseRecord>(PageEvent("home", "Tab"), kept)
        // filterAllowed removes the event named in blockedEvents from the list in place and
        // returns true.
        assertTrue(config.filterAllowed(allowed))
        assertEquals(listOf(kept), allowed)

        // Every setting is stored under the one hidden key, so the last one written is read back.
        val remote = JSONObject().put(hidden, 3600)
        config.updateRemoteConfig(remote)
        assertSame(remote, config.remoteConfig)
        // The stored value of 3600 is read as seconds: 3600 × 1000 = 3_600_000 ms.
        assertEquals(3_600_000L, config.getReportIntervalMillis())

        config.saveHeader(JSONObject().put("os", "android"))
        assertEquals("android", config.getHeader().getString("os"))
    }

    @Test
    fun collectorsFillTheHeader() {
        sdk.appConfig.config.appName = "Game"
        val header = JSONObject()
        assertTrue(AppInfoFiller(app, sdk.appConfig).fill(header))
        // The app name set in the config is written to the header under the hidden key.
        assertEquals("Game", header.get(hidden))

        sdk.installInfo.headerPrefs.edit().putString(hidden, "ext").commit()
        // The value saved in headerPrefs is copied into the header. It goes under the same hidden
        // key, so "Game" is overwritten with "ext".
        assertTrue(DeviceInfoCollector2(app, sdk.installInfo).fill(header))
        assertEquals("ext", header.get(hidden))

        // With reportSsids on, the collector asks the provider for SSIDs and stores each one as an
        // object inside an array.
        sdk.jsonFields.reportSsids = true
        sdk.jsonFields.provider = object : IdentityProvider {
            override fun getSerial() = "serial"
            override fun getUuids() = JSONArray()
            override fun getUdid() = "udid"
            override fun getSsids() = arrayOf("home-wifi")
        }
        assertTrue(DeviceInfoCollector3(app, sdk.installInfo, sdk.jsonFields, object : ConfigSource {}).fill(header))
        assertEquals("home-wifi", header.getJSONArray(hidden).getJSONObject(0).getString(hidden))
    }

    @Test
    fun recordsGoThroughValuesAndCursorsAndBuildTheirUploadJson() {
        val event = JsonDbRecord(sdk.appLog.appId, "level_up", JSONObject().put("level", 3))
        val values = ContentValues()
        event.writeToValues(values)
        // The event name goes into ContentValues under the hidden column key.
        assertEquals("level_up", values.getAsString(hidden))

        val cursor = MatrixCursor(Array(14) { "c$it" })
        // One row for each of the 14 columns. The params JSON sits in the thirteenth and the title
        // in the last.
        cursor.addRow(arrayOf<Any?>(5L, 100L, 2L, 9L, 0L, null, "1001", 0, "1001", null, null, null, """{"level":4}""", "win"))
        cursor.moveToFirst()
        val read = JsonDbRecord("", "", JSONObject())
        // readFromCursor returns the number of columns it consumed, here all 14.
        assertEquals(14, read.readFromCursor(cursor))
        cursor.close()
        assertEquals("win", read.title)
        assertEquals(4, read.buildJson().getInt("level"))

        val batch = DatabaseRecord()
        // The batch gets three event arrays, of which only the first is filled.
        batch.populate(sdk.appLog.tag, JSONObject(), null, null, null,
            arrayOf(JSONArray().put(event.buildJson()), null, null), LongArray(3), null, 0)
        val batchValues = ContentValues()
        batch.writeToValues(batchValues)
        assertEquals("1001", batchValues.getAsString(hidden))
        // The payload bytes are the batch JSON, with the first array's event under the hidden key.
        assertEquals(3, JSONObject(String(batch.payload)).getJSONArray(hidden).getJSONObject(0).getInt("level"))

        val upload = DatabaseRecord.buildPayload(sdk.appLog, arrayListOf(event, read), JSONObject())
        // Both records, the written one and the one read back, end up in the upload array.
        assertEquals(2, JSONObject(String(upload)).getJSONArray(hidden).length())
    }

    @Test
    fun syncTaskBaseCountsFailuresAndBacksOff() {
        val task = object : SyncTaskBase(sdk) {
            // The task still runs although isEnabled returns false, as the failure count below
            // shows.
            override fun isEnabled() = false
            override fun describe() = "failing"
            override fun getDelay() = 1000L
            override fun getDelays() = longArrayOf(10_000L, 20_000L)
            override fun runTask(): Boolean = throw IllegalStateException("down")
        }
        var next = task.execute()
        // After the first failure the next run is lastRunTime plus getDelays()[0] = 10_000. After
        // the second failure it uses getDelays()[1] = 20_000.
        assertEquals(task.lastRunTime + 10_000L, next)
        assertEquals(1, task.failureCount)
        task.immediate = true
        next = task.execute()
        assertEquals(task.lastRunTime + 20_000L, next)
        assertEquals(2, task.failureCount)
    }

    @Test
    fun syncTaskRegistersTheDeviceOnTheServer() {
        server.status = 500
        val task = SyncTask(sdk)
        var next = task.execute()
        // A 500 reply counts as a failure and schedules a retry after the first of SyncTask's
        // retry delays.
        assertEquals(task.lastRunTime + SyncTask.retryDelaysLong[0], next)
        assertEquals(1, task.failureCount)

        server.status = 200
        server.reply = { JSONObject().put(hidden, "7f3a").toString() }
        task.immediate = true
        next = task.execute()
        // Success resets failureCount to 0 and puts the next run one regular delay away. The id
        // from the reply ("7f3a") becomes the user unique id, and the SDK is refreshed once.
        assertEquals(task.lastRunTime + task.delay, next)
        assertEquals(0, task.failureCount)
        assertEquals(listOf("POST /applog/device_register", "POST /applog/device_register"), server.paths)
        assertEquals("7f3a", sdk.jsonFields.getUserUniqueId())
        assertEquals(hidden, sdk.jsonFields.trackedEvent)
        assertEquals(1, sdk.refreshes)
    }

    @Test
    fun remoteConfigRequestAsksTheServerWhenEventsWait() {
        val heard = mutableListOf<Pair<Boolean, JSONObject?>>()
        sdk.appLog.configObserver = ConfigObserver { changed, config -> heard.add(changed to config) }
        server.reply = { JSONObject().put(hidden, hidden).toString() }
        val request = RemoteConfigRequest(sdk)
        request.execute()
        // With no events waiting, execute sends no request.
        assertTrue(server.paths.isEmpty())

        // With one pending event the request goes out.
        sdk.jsonPutter.pending = 1
        request.immediate = true
        request.execute()
        assertEquals(listOf("POST /applog/config"), server.paths)
        // Under the hidden keys it asks for an encrypted reply, and the cipher's name is hidden: no config comes.
        assertEquals(listOf(false to null), heard)
        // Both executes count as failures: the first sent nothing, and the second got no usable
        // config.
        assertEquals(2, request.failureCount)
    }

    @Test
    fun messageReporterPersistsEventsAndRetriesFailedUploads() {
        val reporter = MessageReporter(sdk)
        val store = sdk.store
        server.status = 500
        reporter.reportEvent(JSONObject().put("level", 3))
        // On a 500 reply the event stays pending in the store after one upload attempt, and one
        // dispatch is recorded.
        waitFor { server.paths.size == 1 && store.queryPending(sdk.appLog.appId).size == 1 }
        assertEquals(1, sdk.dispatched.size)

        server.status = 200
        reporter.reportEvent(JSONObject().put("level", 4))
        waitFor { server.paths.size >= 2 && store.queryPending(sdk.appLog.appId).isEmpty() }
        assertEquals("POST /applog/report", server.paths.last())
        // Once the server answers 200, the next upload carries both the stored event and the new
        // one, and the store empties.
        assertEquals(2, JSONObject(server.requests.last()).getJSONArray(hidden).length())
    }

    @Test
    fun attributionHandlerActivatesOnlyOnTheFirstStart() {
        server.reply = { """{"first_activation":true,"device_id":"7f3a","data":{"campaign":"spring"}}""" }
        app.registerActivityLifecycleCallbacks(AttributionHandler(sdk))
        // Starting an activity sets off the activation request through the registered callbacks.
        Robolectric.buildActivity(Activity::class.java).setup()
        waitFor { sdk.appLog.trackedEvents.isNotEmpty() }
        assertEquals(listOf("POST /applog/activate"), server.paths)
        assertEquals(hidden, sdk.appLog.trackedEvents.single())
        val stored = KeyValueStore(app, SettingsHelper.resolveStoreName(sdk.appLog, hidden))
            .get(hidden, CachedAttribution::class.java)
        // The attribution from the reply is cached under the hidden store name, with the reply's
        // device id.
        assertEquals("7f3a", stored.deviceId)
        assertFalse(stored.G)

        val again = AttributionHandler(sdk)
        // The handler's looper is paused so that any activation message would stay queued and
        // could be checked. None is queued, because the first start was already recorded.
        shadowOf(again.handler!!.looper).pause()
        app.registerActivityLifecycleCallbacks(again)
        Robolectric.buildActivity(Activity::class.java).setup()
        assertFalse(again.handler!!.hasMessages(AttributionHandler.TYPE_ACTIVATION))
    }
}
