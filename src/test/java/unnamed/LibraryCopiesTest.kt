/*
 * Checks five of the app's classes on Robolectric. A request builder copies its settings onto
 * FileDownloader tasks and starts them one after another or together. A task manager runs a few
 * starters at once and queues the rest. The remaining tests cover an integer supplier that adds an
 * offset to Lottie's interpolated value, a named shape content and a submodule record.
 */
package unnamed

import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.animation.content.ShapeContent
import com.airbnb.lottie.model.animatable.AnimatableShapeValue
import com.airbnb.lottie.model.content.ShapeData
import com.airbnb.lottie.model.layer.CompositionLayer
import com.airbnb.lottie.parser.LayerParser
import com.airbnb.lottie.value.Keyframe
import com.airbnb.lottie.value.LottieFrameInfo
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.ITaskHunter
import com.liulishuo.filedownloader.model.FileDownloadStatus
import org.eclipse.jgit.api.SubmoduleDeinitCommand
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testutil.idleMainLooperUntil
import java.util.concurrent.CountDownLatch
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LibraryCopiesTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Every callback is empty because the tests only compare listener instances, and
     * Starter.equalListener compares them by identity, so two Listener objects never match.
     */
    private class Listener : FileDownloadListener() {
        override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}

        override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}

        override fun completed(task: BaseDownloadTask) {}

        override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}

        override fun error(task: BaseDownloadTask, e: Throwable) {}

        override fun warn(task: BaseDownloadTask) {}
    }

    /** Downloads from a closed loopback port: they only get as far as FileDownloader's launch pool here. */
    private fun tasks(name: String) = (1..2).map { FileDownloader.getImpl().create("http://127.0.0.1:9/$name$it") }

    @Test
    fun requestBuilderConfiguresEveryTaskAndStartsThemThroughOneListener() {
        FileDownloader.setup(app)
        val listener = Listener()
        val finish = BaseDownloadTask.FinishListener { }
        val serial = tasks("serial")
        // Each value set here is read back from every task in the loop below, and setDirectory is
        // expected to mark the path as a directory.
        RequestBuilder(listener).setAutoRetryTimes(3).setCallbackProgressTimes(5).setCallbackProgressMinInterval(100).setTag("payload")
            .setDirectory(app.filesDir.path).addTaskFinishListener(finish).setWifiRequired(true).setSyncCallback(true).setForceReDownload(true)
            .downloadSequentially(*serial.toTypedArray()).start()
        for (task in serial) {
            assertSame(listener, task.listener)
            assertEquals(listOf(3, 5, 100), listOf(task.autoRetryTimes, task.callbackProgressTimes, task.callbackProgressMinInterval))
            assertEquals("payload", task.tag)
            assertEquals(app.filesDir.path, task.path)
            assertTrue(task.isPathAsDirectory && task.isWifiRequired && task.isSyncCallback && task.isForceReDownload)
            // removeFinishListener returns true only if the listener was attached, which proves
            // that addTaskFinishListener reached this task.
            assertTrue(task.removeFinishListener(finish))
        }
        // serially: the first one starts, the second waits for it
        idleMainLooperUntil { serial[0].status == FileDownloadStatus.toLaunchPool }
        // When the first task is in the launch pool, the second still has INVALID_STATUS.
        assertEquals(listOf(FileDownloadStatus.toLaunchPool, FileDownloadStatus.INVALID_STATUS), serial.map { it.status })

        val parallel = tasks("parallel")
        RequestBuilder(Listener()).downloadTogether(parallel).start()
        // Nothing idles here: both parallel tasks are already in the launch pool when start
        // returns.
        assertEquals(listOf(FileDownloadStatus.toLaunchPool, FileDownloadStatus.toLaunchPool), parallel.map { it.status })
    }

    /**
     * Records itself in the shared list, then blocks its TaskManager thread on the gate for up to
     * five seconds, so a started starter holds its slot until the test opens the gate.
     */
    private class Starter(val listener: FileDownloadListener, val gate: CountDownLatch, val started: MutableList<Starter>) : ITaskHunter.IStarter {
        override fun start() {
            started.add(this)
            gate.await(5, TimeUnit.SECONDS)
        }

        override fun equalListener(listener: FileDownloadListener) = listener === this.listener
    }

    @Test
    fun taskManagerLaunchesStartersAndCancelsOrRemovesQueuedOnes() {
        val gate = CountDownLatch(1)
        val started = CopyOnWriteArrayList<Starter>()
        val busy = Listener()
        val cancelled = Listener()
        val running = (1..3).map { Starter(busy, gate, started) }
        running.forEach { TaskManager.getInstance().addTask(it) }
        // The three blocked starters are expected to fill the running slots, so starters added
        // after this stay queued.
        idleMainLooperUntil { started.size == 3 }
        val queued = Starter(cancelled, gate, started)
        val kept = Starter(busy, gate, started)
        TaskManager.getInstance().addTask(queued)
        TaskManager.getInstance().addTask(kept)
        // Drops the queued starter whose listener is cancelled; kept shares the busy listener, so
        // it stays queued.
        TaskManager.getInstance().cancelMatching(cancelled)
        val removed = Starter(busy, gate, started)
        TaskManager.getInstance().addTask(removed)
        // Added and removed while still queued, so it must never run.
        TaskManager.getInstance().removeTask(removed)
        gate.countDown()
        idleMainLooperUntil { started.size == 4 }
        // Gives a starter wrongly left in the queue time to start, so the assertions below would
        // catch it.
        Thread.sleep(100)
        // the three running ones start in any order
        assertEquals(running.toSet(), started.take(3).toSet())
        assertEquals(listOf(kept), started.drop(3))
    }

    @Test
    fun integerSupplierSumAddsItsOffsetToTheInterpolatedValueAndRefusesWithoutOne() {
        // Frames 0 to 10, values 10 to 20, interpolated progress 0.25: 10 + 0.25 × (20 − 10) =
        // 12.5 is kept as 12, and with offset 100 that gives 112; linear progress 0.5 would give
        // 115 instead.
        val frame = LottieFrameInfo<Int>().set(0f, 10f, 10, 20, 0.5f, 0.25f, 0.5f)
        val sum = IntegerSupplierSum()
        assertThrows(IllegalArgumentException::class.java) { sum.getValue(frame) }
        sum.setValue(100)
        assertEquals(112, sum.getValue(frame))
    }

    @Test
    fun namedContentCreatesItsShapeContentAndReportsItsNameAndHiddenFlag() {
        val composition = LottieCompositionFactory.fromJsonStringSync(
            """{"v":"5.5.2","fr":30,"ip":0,"op":60,"w":100,"h":100,"layers":[]}""", null
        ).value!!
        val drawable = LottieDrawable()
        // toContent needs a layer, so a root CompositionLayer is built from the composition's
        // parsed layer model and its empty layer list.
        val layer = CompositionLayer(drawable, LayerParser.parse(composition), composition.layers, composition)
        val shape = AnimatableShapeValue(listOf(Keyframe(ShapeData())))
        val content = NamedContent("wave", 2, shape, true)
        assertEquals("wave", content.name)
        assertTrue(content.isHidden)
        val created = content.toContent(drawable, layer)
        assertTrue(created is ShapeContent)
        assertEquals("wave", created!!.name)
    }

    @Test
    fun submoduleRecordHoldsANameAndItsDeinitStatus() {
        val record = SubmoduleRecord("lib", SubmoduleDeinitCommand.SubmoduleDeinitStatus.DIRTY)
        assertEquals("lib", record.name)
        assertEquals(SubmoduleDeinitCommand.SubmoduleDeinitStatus.DIRTY, record.status)
    }
}
