/*
 * Tests GifSourceBuilder through a minimal Builder subclass. It follows each source setter to the
 * InputSource subclass the builder stores, and checks that the other setters keep their values.
 * build is called only to see it refuse when no source was set.
 */
package pl.droidsonroids.gif

import android.content.res.AssetFileDescriptor
import android.net.Uri
import android.os.ParcelFileDescriptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileDescriptor
import java.nio.ByteBuffer

/**
 * Building the drawable itself needs the library's native code, which the Android ABIs ship and this
 * JVM can't load, so the builder is followed up to that call.
 */
@RunWith(RobolectricTestRunner::class)
class GifSourceBuilderTest {
    /**
     * GifSourceBuilder is generic over its own subtype so setters can return that subtype;
     * returning this from self closes the loop.
     */
    private class Builder : GifSourceBuilder<Builder>() {
        override fun self() = this
    }

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun eachSourceKindGivesItsInputSource() {
        // One byte is enough because no source is decoded; the same file backs the path, File, Uri
        // and descriptor cases.
        val file = File(app.filesDir, "a.gif").apply { writeBytes(byteArrayOf(1)) }
        val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        val sources = mapOf(
            Builder().setByteArray(byteArrayOf(1)) to InputSource.ByteArraySource::class.java,
            Builder().setFilePath(file.path) to InputSource.FileSource::class.java,
            Builder().setFile(file) to InputSource.FileSource::class.java,
            Builder().setAssetPath(app.assets, "a.gif") to InputSource.AssetSource::class.java,
            Builder().setResourceId(app.resources, 1) to InputSource.ResourcesSource::class.java,
            Builder().setContentUri(app.contentResolver, Uri.fromFile(file)) to InputSource.UriSource::class.java,
            Builder().setInputStream(ByteArrayInputStream(byteArrayOf(1))) to InputSource.InputStreamSource::class.java,
            Builder().setByteBuffer(ByteBuffer.allocateDirect(1)) to InputSource.DirectByteBufferSource::class.java,
            Builder().setFileDescriptor(FileDescriptor()) to InputSource.FileDescriptorSource::class.java,
            Builder().setAssetFileDescriptor(AssetFileDescriptor(descriptor, 0, 1)) to InputSource.AssetFileDescriptorSource::class.java,
        )
        // The map pairs each builder, after its single setter, with the InputSource class it is
        // expected to hold.
        for ((builder, kind) in sources) {
            assertEquals(kind, builder.source.javaClass)
        }
    }

    @Test
    fun theBuilderKeepsItsSettingsAndRefusesToBuildWithoutASource() {
        val options = GifOptions().apply { setInIsOpaque(true) }
        // The options object is passed in whole, and its inIsOpaque flag is read back through the
        // builder.
        val builder = Builder().setAutoPlay(false).setThreadCount(2).setOptions(options).setInputBufferSize(4)
        assertFalse(builder.isAutoPlay)
        assertEquals(2, builder.taskExecutor.corePoolSize)
        assertTrue(builder.options.inIsOpaque)
        assertEquals(4, builder.options.inSampleSize.code)
        // No source setter was called, and build throws NullPointerException.
        assertThrows(NullPointerException::class.java) { builder.build() }
    }
}
