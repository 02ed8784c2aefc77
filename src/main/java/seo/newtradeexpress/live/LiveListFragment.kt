/*
 * A pull-to-refresh list of live entries fetched through LiveApi for the action stored in
 * LiveMainActivity.pendingAction. The same liveList instance is handed to LiveListAdapter and then
 * updated in place. Each onResume calls autoRefresh, which fires the refresh listener, which calls
 * loadLiveList. The fetch's Disposable is registered through addDisposable, and every outcome
 * stops the refresh spinner.
 */
package seo.newtradeexpress.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import app.ui.binding.RefreshListBinding

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import seo.newtradeexpress.adapter.LiveListAdapter
import seo.newtradeexpress.base.DisposableFragment
import seo.newtradeexpress.bean.LiveListBean
import seo.newtradeexpress.component.ToolbarHost
import seo.newtradeexpress.net.LiveApi

class LiveListFragment : DisposableFragment(),ToolbarHost {
    private lateinit var binding: RefreshListBinding
    /**
     * The adapter holds this very list, so changes here must be followed by a notify call on the
     * adapter.
     */
    val liveList: ArrayList<LiveListBean> = ArrayList<LiveListBean>()

    private fun loadLiveList() {
        // With no pending action there is nothing to query. The spinner is stopped so it does not
        // keep spinning.
        if (LiveMainActivity.pendingAction == null) {
            binding.refreshLayout.finishRefresh()
            return
        }
        LiveApi.instance.fetchLiveList(LiveMainActivity.pendingAction!!,object : Observer<List<LiveListBean>> {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onNext(t: List<LiveListBean>) {
                // The list is cleared before the new result is added, so repeated refreshes
                // replace the rows rather than appending them.
                liveList.clear()
                binding.refreshLayout.finishRefresh()
                liveList.addAll(t)
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }

            override fun onError(e: Throwable) {
                // The error path calls finishRefresh() too, so both outcomes end on the same
                // refresh-layout call.
                binding.refreshLayout.finishRefresh()
            }

            override fun onComplete() {
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RefreshListBinding.inflate(inflater, container, false)

        // The fragment overload defaults customTab to false, so this toolbar shows no back arrow.
        setToolbar(binding.includeFooter.toolbar,binding.includeFooter.titleText,this,"直播")
        setupRecyclerView(binding)
        setRefreshListener(binding)
        return binding.root
    }

    private fun setupRecyclerView(binding: RefreshListBinding) {
        binding.recyclerView.adapter = LiveListAdapter(requireActivity(), liveList)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
    }


    private fun setRefreshListener(binding: RefreshListBinding) {
        // This listener must be set before onResume, because autoRefresh there relies on it to
        // start loading.
        binding.refreshLayout.setOnRefreshListener { loadLiveList() }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including returns from other screens, so the list is reloaded
        // each time.
        binding.refreshLayout.autoRefresh()
    }
}
