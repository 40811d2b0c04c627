/*
 * Binds each pager page to a full-size RecyclerViewWrapper that shows one DataRecorder's objects.
 * bindViewWithData checks the record's signature against three decoded strings, keeps only the
 * objects of the matching bean type in a new list, and attaches a typed inner adapter. The list is
 * filled in a main-thread coroutine before that adapter is notified. The holder remembers its last
 * bound record so a repeat bind of the same record keeps the existing inner adapter.
 */
package com.branevan.page_xrdd.adapter

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.branevan.customization.browseContent.DataRecorder
import com.branevan.page_common.adapter.BaseViewAdapter
import com.branevan.page_xrdd.bean.DivineBeast
import com.branevan.page_xrdd.bean.Funny
import com.branevan.page_xrdd.bean.Pattern
import com.branevan.page_xrdd.customization.RecyclerViewWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.StringDecoder

/**
 * recordList is given to BaseViewAdapter as the backing data for the pages.
 */
class CultureViewPager2Adapter(private val recordList: MutableList<DataRecorder<*>>) :
    BaseViewAdapter<CultureViewPager2Adapter.CultureViewPager2Holder, DataRecorder<*>>(recordList) {
    /**
     * Every holder gets its own new RecyclerViewWrapper sized MATCH_PARENT in both directions, so
     * a page fills the pager; viewType is ignored, so all pages share one holder type.
     */
    override fun makeViewHolder(parent: ViewGroup, viewType: Int): CultureViewPager2Holder {
        val context = parent.context
        val recyclerViewWrapper = RecyclerViewWrapper(context)
        recyclerViewWrapper.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        return CultureViewPager2Holder(recyclerViewWrapper)
    }

    override fun bindViewWithData(
        holder: CultureViewPager2Holder,
        position: Int,
        bean: DataRecorder<*>
    ) {
        val objectList = bean.objectList
        // A holder that is recycled or rebound to another record gets a new inner adapter
        val rebound = holder.record !== bean
        // The record is stored before the signature check, so the next bind of the same record
        // compares equal even when no branch below matched.
        holder.record = bean
        // The record's signature decides which bean type its objects are shown as
        when (bean.signature) {
            StringDecoder.huren("oMvCpuDsncnBjPmG") -> {
                // Binding sets up the inner adapter once per holder and record; binding the same
                // record again keeps the adapter it has.
                if (!holder.mRecyclerViewWrapper.isAdapterInitialized || rebound) {
                    // The inner adapter is attached while this list is still empty and sees its
                    // items only after the coroutine fills it.
                    val patternList = mutableListOf<Pattern>()
                    val adapter = PatternViewAdapter(patternList)
                    holder.mRecyclerViewWrapper.dataAdapter = adapter
                    // The list is filled on the main thread, which the inner adapter reads it on,
                    // and notifyDataSetChanged follows once filling completes.
                    CoroutineScope(Dispatchers.Main).launch {
                        patternList.clear()
                        // Objects of any other type are dropped, so a record holding three Pattern
                        // objects and one Funny shows three rows.
                        objectList.forEach {
                            if (it is Pattern)
                                patternList.add(it)
                        }
                        adapter.notifyDataSetChanged()
                    }
                }
            }

            StringDecoder.huren("oMvCpuDsndbmj9yM") -> {
                if (!holder.mRecyclerViewWrapper.isAdapterInitialized || rebound) {
                    // Only this branch writes a decoded message to standard output when it sets up
                    // a new adapter.
                    System.out.println(StringDecoder.huren("BBsLNQQAHyURDy5hUx02RHUvAyABBh8BWA8hVFEPJ18pCUcpFAAfXQ=="))
                    val divineBeastList = mutableListOf<DivineBeast>()
                    val adapter = DivineBeastAdapter(divineBeastList)
                    holder.mRecyclerViewWrapper.dataAdapter = adapter
                    CoroutineScope(Dispatchers.Main).launch {
                        divineBeastList.clear()
                        objectList.forEach {
                            // Same filtering as the Pattern branch, keeping only DivineBeast
                            // objects for DivineBeastAdapter.
                            if (it is DivineBeast) {
                                divineBeastList.add(it)
                            }
                        }
                        adapter.notifyDataSetChanged()
                    }
                }
            }

            StringDecoder.huren("oMvCpuDsksXbjuO6") -> {
                if (!holder.mRecyclerViewWrapper.isAdapterInitialized || rebound) {
                    // Same setup for Funny objects; a signature that matches none of the three
                    // branches leaves the wrapper's current adapter in place.
                    val funnyList = mutableListOf<Funny>()
                    val adapter = FunnyViewAdapter(funnyList)
                    holder.mRecyclerViewWrapper.dataAdapter = adapter
                    CoroutineScope(Dispatchers.Main).launch {
                        funnyList.clear()
                        objectList.forEach {
                            if (it is Funny)
                                funnyList.add(it)
                        }
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }

    }

    /**
     * Attaches no listeners, so pages respond only through their inner adapters.
     */
    override fun assignListener(
        holder: CultureViewPager2Holder,
        position: Int,
        bean: DataRecorder<*>
    ) {
    }

    class CultureViewPager2Holder(recyclerViewWrapper: RecyclerViewWrapper) :
        BaseViewAdapter.BaseViewHolder(recyclerViewWrapper) {
        val mRecyclerViewWrapper: RecyclerViewWrapper = recyclerViewWrapper
        /**
         * This is compared by reference, not equality, and is null until the first bind, so a
         * holder's first bind always counts as a rebind.
         */
        var record: DataRecorder<*>? = null
    }
}
