/*
 * Shows a paged list of WorksItemBean rows requested for the last 30 days, and tapping a row opens
 * WorkDetailActivity. setupRecycler gives the fragment-owned items list to PostListAdapter.
 * setupRefresh makes pull-to-refresh reload page 1 and makes load-more ask for the next page.
 * loadPage sends the current page with the date range and merges the reply into items. The page
 * counter and items outlive the view, while the binding is cleared in onDestroyView.
 */
package com.brinovio.spgl.ui.statistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.bean.WorksItemBean
import app.ui.binding.RecyclerRefreshBinding2
import com.brinovio.spgl.adapter.PostListAdapter
import com.brinovio.spgl.net.NetCallback
import com.brinovio.spgl.net.VideoApiClient
import com.brinovio.spgl.ui.statistics.workDetail.WorkDetailActivity
import com.tamsiree.rxkit.RxTimeTool
import com.brinovio.spgl.utils.TimeUtils
import app.click.ItemClickListener

class WorkListFragment : Fragment() {
    private var _binding: RecyclerRefreshBinding2? = null
    private val binding get() = _binding!!

    /**
     * Created in setupRecycler, which runs before the first loadPage, because onSuccess calls
     * notifyDataSetChanged on it.
     */
    private lateinit var adapter: PostListAdapter
    /**
     * A page number starting at 1, sent as "current". Load-more raises it before the request, and
     * onFailure lowers it again after a failed load-more.
     */
    private var page = 1
    private val items = arrayListOf<WorksItemBean>()

    private fun loadPage() {
        // Captured before the request, so onSuccess tests the page this call asked for even if
        // page changes while the call is in flight.
        val requested = page
        // The range runs from 30 days before today up to today, both as yyyy-MM-dd strings, and is
        // worked out again on every load.
        val time1 = RxTimeTool.simpleDateFormat(
            "yyyy-MM-dd",
            TimeUtils.getDateDaysAgo(30)
        )
        val time2 = RxTimeTool.getCurrentDateTime("yyyy-MM-dd")
        val params = hashMapOf(
            "current" to "$page",
            "time1" to time1,
            "time2" to time2
        )
        VideoApiClient.getInstance().getVideoListByParams(params, object : NetCallback<List<WorksItemBean>> {
            override fun onSuccess(result: List<WorksItemBean>) {
                super.onSuccess(result)
                // Replies that arrive after onDestroyView are dropped, because binding would throw
                // once _binding is null.
                if (_binding == null) return
                // page is not rolled back here; onFailure rolls it back after a failed load-more,
                // so a later load-more asks for the same page again.
                if (result.isEmpty()) {
                    // An empty page ends whichever action is running and marks the list as having
                    // no more data.
                    if (binding.refreshLayout.isRefreshing())
                        binding.refreshLayout.finishRefreshWithNoMoreData()
                    else
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    return
                }
                // Results are appended to the same list passed to PostListAdapter in setupRecycler,
                // then the whole adapter is refreshed. Page 1 replaces the list, as the first load
                // and the auto refresh both ask for it.
                if (requested == 1) items.clear()
                items.addAll(result)
                adapter.notifyDataSetChanged()
                if (binding.refreshLayout.isRefreshing())
                    binding.refreshLayout.finishRefresh(300)
                else
                    binding.refreshLayout.finishLoadMore(300)
            }

            override fun onFailure() {
                super.onFailure()
                if (_binding == null) return
                if (binding.refreshLayout.isRefreshing())
                    binding.refreshLayout.finishRefresh(false)
                else {
                    // For example, a load-more moves page from 2 to 3; if it fails, page goes back
                    // to 2, so the next load-more asks for 3 again.
                    page--
                    binding.refreshLayout.finishLoadMore(false)
                }
            }
        })
    }

    private fun setupRecycler() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter holds the same items list that loadPage fills, so changes to items show once
        // notifyDataSetChanged is called.
        adapter = PostListAdapter(
            requireContext(),
            items,
            object : ItemClickListener<WorksItemBean> {
                override fun onItemClick(v: View, value: WorksItemBean) {
                    // Opens the detail screen for the tapped item.
                    WorkDetailActivity.start(requireContext(), value)
                }
            }
        )
        binding.recyclerView.adapter = adapter
    }

    private fun setupRefresh() {
        // reload from the first page
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            // Clearing the list before the request empties it while the reload runs, and a failed
            // refresh leaves it empty.
            items.clear()
            adapter.notifyDataSetChanged()
            loadPage()
        }
        // load the next page
        binding.refreshLayout.setOnLoadMoreListener {
            page++
            loadPage()
        }
        binding.refreshLayout.autoRefresh()
    }

    private fun setupViews() {
        setupRecycler()
        setupRefresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = RecyclerRefreshBinding2.inflate(inflater, container, false)

        setupViews()
        loadPage()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
