/*
 * Drives the shared VideoTextureRenderer on Robolectric through several cases: handing out and
 * reusing its one texture, and refusing a surface while the render thread is busy. It also renders
 * a frame, passes errors and the stop state to the listeners, and shuts down on an idle check.
 */
package unnamed

import com.ss.texturerender.VideoSurface
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.idleMainLooperUntil
import java.util.concurrent.CountDownLatch

/** Robolectric's EGL and GLES give handles but no pixels: the jobs are followed up to the GL calls. */
@RunWith(RobolectricTestRunner::class)
class VideoTextureRendererTest {
    private val renderer = VideoTextureRenderer.getInstance()!!
    private val states = mutableListOf<Int>()
    private val errors = mutableListOf<Pair<Int, String>>()

    /**
     * JUnit builds a new test object for each test, so each test registers fresh listeners whose
     * lists start empty.
     */
    init {
        renderer.setStateListener { states.add(it) }
        renderer.setErrorListener { code, message -> errors.add(code to message) }
    }

    @After
    fun stop() {
        // After a stop, getInstance returns a new renderer, as the last test shows, so every test
        // starts with a started thread.
        renderer.stopThread()
    }

    @Test
    fun aSurfaceComesFromTheStartedThreadAndAReleasedTextureIsReused() {
        assertEquals(TextureRenderThread.STATE_STARTED, renderer.state)
        val first = renderer.obtainSurface() as VideoSurface
        // one texture at a time: while it is held, no other is handed out
        assertNull(renderer.obtainSurface())
        first.release()
        val again = renderer.obtainSurface() as VideoSurface
        assertNotSame(first, again)
        // The released texture comes back wrapped in a new surface object.
        assertSame(first.videoSurfaceTexture, again.videoSurfaceTexture)
    }

    @Test
    fun withReuseOnAFailedSurfaceRequestHandsOutNoTextureInUse() {
        renderer.reuseTextures = true
        assertNotNull(renderer.obtainSurface())
        // the render thread stays busy past the request's one-second wait
        val busy = CountDownLatch(1)
        // The latch ensures the sleeping job already occupies the render thread before the request
        // is made.
        renderer.workHandler.post { busy.countDown(); Thread.sleep(1500) }
        busy.await()
        assertNull(renderer.obtainSurface())
    }

    @Test
    fun aFrameRendersThroughShouldRenderAndTheListenersHearTheThread() {
        val texture = (renderer.obtainSurface() as VideoSurface).videoSurfaceTexture
        texture.onFrameAvailable(null)
        idleMainLooperUntil { texture.renderedFrames == 1 }
        assertEquals(1, texture.renderedFrames)
        assertTrue(texture.isMakeCurrent)

        renderer.setError(3, "broken")
        idleMainLooperUntil { errors.isNotEmpty() }
        assertEquals(3, errors.single().first)
        // The message is checked with contains, so the listener may receive more text than was
        // passed in.
        assertTrue(errors.single().second.contains("broken"))
        renderer.stopThread()
        idleMainLooperUntil { states.isNotEmpty() }
        assertEquals(listOf(TextureRenderThread.STATE_STOPPED), states)
    }

    @Test
    fun theIdleCheckWithNoTexturesLeftShutsTheThreadDown() {
        // No surface was obtained in this test, so the idle check finds no textures and stops the
        // thread. The fresh instance created afterwards is stopped here, since @After only stops
        // the old one.
        renderer.workHandler.sendEmptyMessage(TextureRenderThread.MSG_IDLE_CHECK)
        idleMainLooperUntil { states.isNotEmpty() }
        assertEquals(listOf(TextureRenderThread.STATE_STOPPED), states)
        assertNotNull(VideoTextureRenderer.getInstance())
        assertNotSame(renderer, VideoTextureRenderer.getInstance())
        VideoTextureRenderer.getInstance()!!.stopThread()
    }
}
