/*
 * Shows the drama entries of one category in a two-column grid and opens a detail screen when a
 * card is tapped. initView builds the refresh layout, grid, spacing, adapter and listeners, and
 * initData then fills the list shared with the adapter. initData does nothing until initView has
 * created the adapter, and it runs at most once after that. Each entry's watched episode comes
 * from DramaConfig.DRAMA_HISTORY_RECORD, both when the list is filled and again on each click.
 */
package com.branevan.game.commongamenew.drama.fragment

import android.content.Intent
import android.graphics.Rect
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.data.LocalDataManager
import com.branevan.game.commongamenew.drama.activity.DramaDetailActivity
import com.branevan.game.commongamenew.drama.adapter.DramaListAdapter
import com.branevan.game.commongamenew.drama.config.DramaConfig
import com.branevan.game.commongamenew.drama.data.DramaListItem
import com.branevan.game.commongamenew.drama.helper.NotificationHelper
import com.branevan.game.commongamenew.drama.helper.SensorHelper
import com.branevan.game.utils.util.DisplayUtil
import com.bumptech.glide.Glide
import com.scwang.smart.refresh.footer.BallPulseFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import unnamed.StringDecoder

/**
 * category is the key looked up in DramaConfig.DRAMA_LIST_DATA, and delay is only passed on to
 * BaseFragment.
 */
class DramaListFragment(
    val category: String? = "",
    delay: Boolean? = false
) : BaseFragment(R.layout.fragment_drama_list, delay) {
    private val TAG = DramaListFragment::class.java.simpleName
    private var mCurrentPage = 1
    /**
     * The adapter holds this same list, so anything added here shows after a notify call.
     */
    private val mDramaList = mutableListOf<DramaListItem>()
    private var mDramaListAdapter: DramaListAdapter? = null
    private lateinit var mRcyDrama: RecyclerView
    private lateinit var mRefreshLayout: SmartRefreshLayout
    /**
     * Set on the first full run of initData so the list is never filled twice with duplicate
     * entries.
     */
    private var bIsLoad = false
    /**
     * Advances the page counter, ends the running load-more animation and turns load-more off so
     * no further page is requested.
     */
    private fun loadNextPage() {
        mCurrentPage++
        mRefreshLayout.finishLoadMore()
        mRefreshLayout.setEnableLoadMore(false)
    }
    override fun initData() {
        // If this is called before initView, it returns without setting bIsLoad, so a later call
        // can still fill the list.
        if (bIsLoad || mDramaListAdapter == null) {
            return
        }
        bIsLoad = true
        // A null or unknown category gives an empty list, and the adapter is notified with nothing
        // added.
        val records = DramaConfig.DRAMA_LIST_DATA[category] ?: arrayListOf()
        records.forEach {
            // The lookup depends on the record type's equals. For example, a matching history
            // entry with watchEpisode 5 sets index to 5 on the shared config record itself.
            val index: Int = DramaConfig.DRAMA_HISTORY_RECORD.indexOf(it)
            if (index >= 0) {
                val watchEpisode = (DramaConfig.DRAMA_HISTORY_RECORD.get(index)).watchEpisode
                it.index = watchEpisode
            }
            mDramaList.add(it.convertToDramaListItem())
        }
        mDramaListAdapter?.notifyDataSetChanged()
    }

    override fun initView() {
        val view = view ?: return
        mRefreshLayout = view.findViewById(R.id.refresh_layout)
        // Pull-to-refresh and load-more both start disabled.
        mRefreshLayout.setEnableRefresh(false)
        mRefreshLayout.setEnableLoadMore(false)
        mRefreshLayout.setRefreshFooter(BallPulseFooter(requireContext()))
        mRefreshLayout.setOnLoadMoreListener {
        }
        mRcyDrama = view.findViewById(R.id.rcy_drama)
        mRcyDrama.layoutManager = GridLayoutManager(context, 2)
        mRcyDrama.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                itemPosition: Int,
                parent: RecyclerView
            ) {
                // With 5dp on every side, neighbouring cards end up 10dp apart and cards sit 5dp
                // from the list edges.
                val space = DisplayUtil.dp2px(requireContext(), 5)
                outRect.set(space, space, space, space)
            }
        })
        mDramaListAdapter = DramaListAdapter(mDramaList, requireActivity())
        mRcyDrama.adapter = mDramaListAdapter
        mDramaListAdapter?.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as DramaListItem
            // Progress is looked up again at click time, because the history may have changed
            // since initData ran.
            val index: Int = DramaConfig.DRAMA_HISTORY_RECORD.indexOf(item.convertToDramaRecord())
            if (index >= 0) {
                val watchEpisode = (DramaConfig.DRAMA_HISTORY_RECORD.get(index)).watchEpisode
                item.index = watchEpisode
            }
            val intent = Intent(context, DramaDetailActivity::class.java)
            intent.putExtra(StringDecoder.huren("IxwGLBA="), item)
            intent.putExtra(StringDecoder.huren("NAESMxIX"), StringDecoder.huren("rsjxqNDHnezVj9CW1/LE3ubG"))
            startActivity(intent)
            // The click is tracked after the detail screen has been started.
            SensorHelper.trackPageClick(StringDecoder.huren("ot7opPjVn+/C"), StringDecoder.huren("oufApMHzk+7a"))
        }
        mRcyDrama.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Image loading pauses while the list is dragged or settling and resumes when it
                // is idle. It is keyed to the application context rather than to this fragment.
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> Glide.with(requireContext().applicationContext)
                        .resumeRequests()

                    RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING -> Glide.with(
                        requireContext().applicationContext
                    ).pauseRequests()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }


    private val PAGE_SIZE = 20 // 每页加载数量


    private val appScope = CoroutineScope(Dispatchers.Main)

    /**
     * Sends the ongoing notification only when LocalDataManager.isNewOngoingNotification returns
     * true.
     */
    private fun showNotification() {
        if (LocalDataManager.isNewOngoingNotification()) {
            NotificationHelper.sendOngoingNotification(requireContext())

        }
    }
}
