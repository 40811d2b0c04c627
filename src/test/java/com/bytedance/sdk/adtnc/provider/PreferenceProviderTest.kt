/*
 * Tests PreferenceProvider's static helpers and its refusal to update. Its four static fields are
 * cleared before each test. The first test shows that when onCreate returns false, writes through
 * editor never reach reader, which returns the default, and the preferences file named by the
 * decoder stays empty.
 */
package com.bytedance.sdk.adtnc.provider

import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.StringDecoder

@RunWith(RobolectricTestRunner::class)
class PreferenceProviderTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The provider keeps its URIs in static fields, which the app's start has already tried to fill. */
    @Before
    fun resetStatics() {
        for (name in listOf("baseUri", "authority", "uriMatcher", "sharedReader")) {
            // Reflection clears each static field by name; a static field takes null as its
            // instance.
            PreferenceProvider::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }

    @Test
    fun itsHiddenProviderNameLeavesTheAuthorityUnresolvedSoOnCreateFails() {
        val provider = Robolectric.buildContentProvider(PreferenceProvider::class.java).get()
        provider.attachInfo(app, null)
        // ContentProvider.attachInfo itself calls onCreate, which may fill the statics, so they
        // are cleared again before onCreate is called directly.
        resetStatics()
        assertFalse(provider.onCreate())

        PreferenceProvider.editor(app).putString("key", "value").apply()
        assertEquals("default", PreferenceProvider.reader(app).read("key", "default"))
        assertTrue(app.getSharedPreferences(StringDecoder.decode(""), 0).all.isEmpty())
    }

    @Test
    fun readStringTakesTheFirstValueOrTheDefault() {
        // readString takes the first row's value and closes the cursor; an empty cursor or a null
        // one gives the default.
        val cursor = MatrixCursor(arrayOf("value")).apply { addRow(arrayOf("first")); addRow(arrayOf("second")) }
        assertEquals("first", PreferenceProvider.readString(cursor, "default"))
        assertTrue(cursor.isClosed)
        assertEquals("default", PreferenceProvider.readString(MatrixCursor(arrayOf("value")), "default"))
        assertEquals("default", PreferenceProvider.readString(null, "default"))
    }

    @Test
    fun updateIsRefused() {
        assertThrows(UnsupportedOperationException::class.java) {
            PreferenceProvider().update(Uri.EMPTY, ContentValues(), null, null)
        }
    }
}
