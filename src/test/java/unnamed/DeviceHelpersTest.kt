/*
 * Checks device and runtime helpers under Robolectric: digests, reflection lookups, screen and bar
 * sizes, and AppRuntime's shared objects and report file names. Where a helper looks something up
 * by a hidden name, the test either answers that name itself or checks the fallback the helper
 * takes.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import com.apm.insight.CrashType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class DeviceHelpersTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun digestUtilHashesWithTheAlgorithmItIsGivenAndNullForAnUnknownOne() {
        // the hex format is hidden (StringDecoder.decode("")), so the digest is compared through toHex
        val expected = DigestUtil.toHex(MessageDigest.getInstance("SHA-256").digest("abc".toByteArray()))
        assertEquals(expected, DigestUtil.digest("abc", "SHA-256"))
        // An unknown algorithm gives null instead of an exception.
        assertNull(DigestUtil.digest("abc", "NO-SUCH-DIGEST"))
    }

    @Suppress("unused")
    private class Target(val label: String, val count: Int) {
        private fun secret() = "declared"

        fun greet() = "hello $label"

        companion object {
            @JvmStatic
            fun shared() = "static"
        }
    }

    @Test
    fun reflectUtilFindsMethodsReadsAFieldByTypeAndInvokes() {
        assertEquals("greet", ReflectUtil.findMethod(Target::class.java, "greet", arrayOf())!!.name)
        // Private declared methods are found too, and an absent name gives null.
        assertEquals("secret", ReflectUtil.findMethod(Target::class.java, "secret", arrayOf())!!.name)
        assertNull(ReflectUtil.findMethod(Target::class.java, "absent", arrayOf()))
        val target = Target("you", 3)
        assertEquals(3, ReflectUtil.findFieldValue(target, Int::class.javaPrimitiveType))
        assertEquals("you", ReflectUtil.findFieldValue(target, String::class.java))
        // invokeStatic calls instance methods on the given target, and calls the static method
        // when no target is given.
        assertEquals("hello you", ReflectUtil.invokeStatic(Target::class.java, "greet", target))
        assertEquals("declared", ReflectUtil.invokeStatic(Target::class.java, "secret", target))
        assertEquals("static", ReflectUtil.invokeStatic(Target::class.java, "shared"))
    }

    @Test
    fun deviceUtilsAnswersFromTheDisplay() {
        // the window service is asked for by a hidden name: this context answers that name with it
        val context = object : ContextWrapper(app) {
            override fun getSystemService(name: String): Any? =
                if (name == StringDecoder.decode("")) app.getSystemService(Context.WINDOW_SERVICE) else super.getSystemService(name)
        }
        val metrics = app.resources.displayMetrics
        assertEquals(metrics.widthPixels, DeviceUtils.getScreenWidth(context))
        assertEquals(metrics.heightPixels, DeviceUtils.getScreenHeight(context))
        assertEquals(metrics.widthPixels, DeviceUtils.getDisplayWidth(context))
        assertEquals(metrics.heightPixels, DeviceUtils.getDisplayHeight(context))
        // the status bar's dimension has a hidden name, so the 25dp fallback answers
        assertEquals((25 * metrics.density).toInt(), DeviceUtils.getStatusBarHeight(app))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The Robolectric activity has no navigation bar, so its height is 0.
        assertEquals(0, DeviceUtils.getNavigationBarHeight(activity))
        assertFalse(DeviceUtils.isLargePadDisplay(activity.windowManager.defaultDisplay, app))
        // 600 dp in pixels at this density. A large pad needs both sides at least this long, so
        // one pixel short on one side fails.
        val pad = (600 * metrics.density).toInt()
        assertTrue(DeviceUtils.isLargePad(app, pad, pad))
        assertFalse(DeviceUtils.isLargePad(app, pad, pad - 1))
    }

    @Test
    fun appRuntimeKeepsOneStorageHelperAndConfigStoreAndNamesReportFiles() {
        AppRuntime.initContext(app, app)
        // The same instance comes back on every call.
        assertSame(AppRuntime.getStorageHelper(), AppRuntime.getStorageHelper())
        val store = AppRuntime.getConfigStore()
        assertSame(store, AppRuntime.getConfigStore())
        store.customData["key"] = "value"
        // customData set before init is still there afterwards, so init keeps the existing config
        // store.
        AppRuntime.init(app, app, null)
        assertEquals("value", AppRuntime.getConfigStore().customData["key"])

        // The name is built as the time, a hidden part, "java_", the session id, another hidden
        // part, then the start time, and more follows after that.
        val name = AppRuntime.buildReportFileName(1234L, CrashType.JAVA, true, false)
        val hidden = StringDecoder.decode("")
        assertTrue(name.startsWith("1234" + hidden + "java_" + AppRuntime.getSessionId() + "_" + hidden + AppRuntime.getStartTime() + "_"))
    }
}
