/*
 * Checks that DramaViewModel.requestDrama reads the whole file-backed catalogue and posts it to
 * the server in a single upload. A LoopbackServer receives the upload, with
 * RequestNetData.serverUrl pointed at it during the test and restored afterwards.
 */
package com.branevan.game.commongamenew.drama.model

import com.branevan.game.data.net.RequestNetData
import com.bytedance.sdk.dp.DPSdk
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import testutil.LoopbackServer
import testutil.idleMainLooperUntil
import unnamed.StringDecoder
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DramaViewModelTest {
    @After
    fun reset() {
        DPSdk.catalogPath = null
        RequestNetData.serverUrl = "http://127.0.0.1:8080/api"
    }

    @Test
    fun requestDramaPagesTheCatalogueUntilAnEmptyPageThenUploadsOnce() {
        val catalog = File(RuntimeEnvironment.getApplication().filesDir, "catalog.json")
        // All 25 entries must end up in the one upload's list.
        catalog.writeText(JSONArray((1..25).map { JSONObject().put("id", it).put("title", "d$it") }).toString())
        DPSdk.catalogPath = catalog.path
        LoopbackServer().use { server ->
            RequestNetData.serverUrl = server.url
            DramaViewModel().requestDrama()
            idleMainLooperUntil { server.requests.isNotEmpty() }
            // After the first request arrives, the pause and a further idle give any second upload
            // time to arrive, so the check for exactly one request means something.
            Thread.sleep(200)
            ShadowLooper.idleMainLooper()
            assertEquals(1, server.requests.size)
            // every key of the upload is hidden, so the payload keeps only the list under one key
            val key = StringDecoder.huren("")
            assertEquals(25, JSONObject(server.requests[0]).getJSONObject(key).getJSONArray(key).length())
        }
    }
}
