package com.bytedance.sdk.dp

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import org.json.JSONArray
import java.io.File

/**
 * Stand-in for the drama content SDK (a closed content service). Its catalogue is a JSON array of
 * dramas (id, title, coverImage, status, total, index, type, desc, scriptName, scriptAuthor,
 * freeSet) read from the file at [catalogPath], a setting (by default dp_catalog.json in the app's
 * files); no file gives an empty catalogue. Its player "plays" an episode by reporting its start
 * and then its end to the listener, on the main thread; an episode past the drama's free count
 * asks the listener to unlock it first.
 */
object DPSdk {
    var catalogPath: String? = null
    private lateinit var context: Context
    private val handler = Handler(Looper.getMainLooper())

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun factory(): IDPWidgetFactory = Factory

    private fun catalog(): List<DPDrama> {
        val file = File(catalogPath ?: File(context.filesDir, "dp_catalog.json").path)
        if (!file.exists()) return emptyList()
        val array = JSONArray(file.readText())
        return (0 until array.length()).map { i ->
            val json = array.getJSONObject(i)
            DPDrama(
                json.optLong("id"), json.optString("title"), json.optString("coverImage"),
                json.optInt("status"), json.optInt("total"), json.optInt("index", 1), json.optString("type"),
                json.optString("desc"), json.optString("scriptName"), json.optString("scriptAuthor"),
                json.optInt("freeSet", Int.MAX_VALUE)
            )
        }
    }

    private object Factory : IDPWidgetFactory {
        override fun requestAllDrama(page: Int, size: Int, callback: IDPWidgetFactory.DramaCallback) {
            handler.post {
                val dramas = catalog()
                val from = (page - 1) * size
                callback.onSuccess(if (page < 1 || from >= dramas.size) emptyList() else dramas.subList(from, minOf(dramas.size, from + size)), null)
            }
        }

        override fun createDramaDetail(params: DPWidgetDramaDetailParams): IDPWidget = Player(params)
    }

    private class Player(params: DPWidgetDramaDetailParams) : IDPWidget {
        private val drama = params.drama
        private val listener = params.listener
        private val freeSet = catalog().firstOrNull { it.id == drama.id }?.freeSet ?: drama.freeSet
        private val unlocked = mutableSetOf<Int>()
        private val fragment = PlayerFragment()

        override fun getFragment(): Fragment = fragment

        override fun setCurrentDramaIndex(index: Int) {
            handler.post { play(index) }
        }

        private fun play(index: Int) {
            if (index > freeSet && index !in unlocked) {
                listener.unlockFlowStart(drama, index, object : IDPDramaListener.Callback {
                    override fun onDramaRewardArrived() {
                        unlocked.add(index)
                        setCurrentDramaIndex(index)
                    }
                })
                return
            }
            fragment.show("${drama.title} ${index}/${drama.total}")
            val episode = mapOf<String, Any>("drama_id" to drama.id, "index" to index)
            listener.onDPVideoPlay(episode)
            handler.post { listener.onDPVideoCompletion(episode) }
        }
    }

    class PlayerFragment : Fragment() {
        private var text = ""

        fun show(episode: String) {
            text = episode
            (view as? TextView)?.text = episode
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: android.os.Bundle?): View =
            TextView(inflater.context).apply {
                gravity = Gravity.CENTER
                setTextColor(0xFFFFFFFF.toInt())
                setBackgroundColor(0xFF000000.toInt())
                text = this@PlayerFragment.text
            }
    }
}
