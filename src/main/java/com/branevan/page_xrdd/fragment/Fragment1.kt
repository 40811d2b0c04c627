/*
 * Page showing a poem list with a detail area for the selected poem. `initializeView` binds the
 * views and builds an adapter over the shared `poems` list. The adapter reports selections to
 * `onPoemSelected`, which fills the detail texts, and clicks to `onItemClick`, which adjusts
 * scrolling. `update` may run before or after `initializeView`: it refills the same list on Main
 * and notifies the adapter only if it exists.
 */
package com.branevan.page_xrdd.fragment

import android.content.Context
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.branevan.customization.PageFragment
import com.branevan.page_common.adapter.BaseViewAdapter
import com.branevan.page_xrdd.R
import com.branevan.page_xrdd.adapter.PoemViewAdapter
import com.branevan.page_xrdd.bean.Poem
import com.branevan.page_xrdd.util.FantasticAssistant

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.StringDecoder

class Fragment1 : PageFragment(R.layout.fragment1), PoemViewAdapter.OnPoemSelectedListener,
    BaseViewAdapter.OnItemClickListener {
    private lateinit var poemViewAdapter: PoemViewAdapter
    /**
     * Handed to the adapter by reference, so every change here must be followed by a notify call.
     */
    private val poems = mutableListOf<Poem>()
    private lateinit var name: TextView
    private lateinit var dynastyAuthor: TextView
    private lateinit var content: TextView
    private lateinit var authorIntroduction: TextView
    private lateinit var poemRecyclerView: RecyclerView
    private lateinit var linearLayoutManager: LinearLayoutManager
    override fun initializeView() {
        name = findViewById(R.id.name)
        dynastyAuthor = findViewById(R.id.dynasty_author)
        content = findViewById(R.id.content)
        authorIntroduction = findViewById(R.id.author_introduction)
        poemRecyclerView = findViewById(R.id.poem_recyclerview)
        linearLayoutManager = LinearLayoutManager(pageContext)
        poemRecyclerView.layoutManager = linearLayoutManager
        poemViewAdapter = PoemViewAdapter(poems, poemRecyclerView).apply {
            this.setOnPoemSelectedListener(this@Fragment1)
            this.setOnItemClickListener(this@Fragment1)
        }
        poemRecyclerView.adapter = poemViewAdapter
    }

    override fun onItemClick(position: Int) {
        // Scroll an item clicked at the edge of the visible range further into view
        if (position == linearLayoutManager.findFirstVisibleItemPosition()) {
            // Offset 0 aligns the clicked item's top with the list's top edge.
            linearLayoutManager.scrollToPositionWithOffset(position, 0)
        } else if (position == linearLayoutManager.findLastVisibleItemPosition()) {
            // Example: with a list 1000 px tall, the item's top is placed 500 px below the list's
            // top.
            linearLayoutManager.scrollToPositionWithOffset(position, poemRecyclerView.height / 2)
        }
    }

    override fun onPoemSelected(poem: Poem) {
        name.text = poem.name
        // The text starts with "[" and the dynasty, then a decoded separator, then the author.
        dynastyAuthor.text = "[" + poem.dynasty + StringDecoder.decode("Gk4=") + poem.author
        content.text = poem.content
        authorIntroduction.text = poem.authorIntroduction
    }

    override fun update(context: Context) {
        // Loading runs on the IO dispatcher; the list the adapter reads is refilled and notified
        // on Main. This scope is not tied to the fragment lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            FantasticAssistant.getPoemsFromJson(context).apply {
                withContext(Dispatchers.Main) {
                    poems.clear()
                    poems.addAll(this@apply)
                    // Requires a non-empty result, since the first poem is always marked selected.
                    poems[0].selected = true
                    // If the view is not built yet, the adapter created later reads the
                    // already-filled list.
                    if (this@Fragment1::poemViewAdapter.isInitialized) {
                        poemViewAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
