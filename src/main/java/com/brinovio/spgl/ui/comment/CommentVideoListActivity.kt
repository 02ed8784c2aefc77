/*
 * Shows a paged, pull-to-refresh list of videos and returns the one the user picks to the caller.
 * start() opens the screen for a result through either a fragment or the activity, and onCreate
 * builds the toolbar and the list. setupListeners then triggers an automatic refresh that calls
 * loadComments. The page counter and the items list are shared by the refresh and load-more
 * handlers and the network callback, which appends each received page and ends the matching
 * refresh or load-more state. Tapping an item with click index 0 puts it in the result intent
 * under RESULT_KEY and closes the screen.
 */
package com.brinovio.spgl.ui.comment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.bean.WorksItemBean
import app.click.ItemClickListener
import app.ui.binding.ToolbarRefreshListBinding
import com.brinovio.spgl.base.BaseActivity
import com.brinovio.spgl.component.ToolbarHost
import com.brinovio.spgl.net.NetCallback
import com.brinovio.spgl.net.VideoApiClient
import com.brinovio.spgl.ui.home.VideoListAdapter

class CommentVideoListActivity : BaseActivity(), ToolbarHost {
    private lateinit var binding: ToolbarRefreshListBinding
    private lateinit var adapter: VideoListAdapter
    /**
     * Page numbers start at 1. A refresh resets the page to 1, a load-more raises it before the
     * request, and a failed load-more lowers it again.
     */
    private var page = 1
    /**
     * The list is passed to VideoListAdapter when the adapter is built and is then changed in
     * place, and each change is followed by notifyDataSetChanged.
     */
    private val items = arrayListOf<WorksItemBean>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ToolbarRefreshListBinding.inflate(layoutInflater) 
        setContentView(binding.root)
        setToolbar(binding.toolbarLayout.toolbar, binding.toolbarLayout.toolbarTitle, this, "选择视频")
        initViews()
    }

    private fun initViews() {
        initRecyclerView()
        setupListeners()
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter =
            VideoListAdapter(this, items, true, object : ItemClickListener<WorksItemBean> {
                override fun onClick(v: View, value: WorksItemBean, i: Int) {
                    super.onClick(v, value, i)
                    // Only click index 0 is handled; any other index falls through the when and
                    // does nothing.
                    when (i) {
                        0 -> {
                            val it = Intent()
                            it.putExtra(RESULT_KEY, value)
                            // The result carries REQUEST_CODE as its result code and the chosen
                            // WorksItemBean as an extra under RESULT_KEY, so the caller's result
                            // handler must look for both.
                            setResult(REQUEST_CODE, it)
                            finish()
                        }
                    }
                }

            })
        binding.recyclerView.adapter = adapter
    }

    private fun setupListeners() {
        binding.refreshLayout.setOnRefreshListener {
            // Clearing the list before the request empties the screen at once, and page 1 is then
            // appended to an empty list instead of after the old rows.
            page = 1
            items.clear()
            adapter.notifyDataSetChanged()
            loadComments()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // The page is raised before the call so that loadComments reads the new value.
            page += 1
            loadComments()
        }
        // This must come after the refresh listener is set, because the first load runs through
        // that listener.
        binding.refreshLayout.autoRefresh()


    }

    private fun loadComments() {
        //加载数据
        VideoApiClient.getInstance().getVideoList(page, object : NetCallback<List<WorksItemBean>> {
            override fun onSuccess(t: List<WorksItemBean>) {
                super.onSuccess(t)
                // An empty page leaves items and the adapter untouched. Only the refresh layout is
                // updated, on the branch chosen by isRefreshing().
                if (t.isEmpty()) {
                    if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.finishRefreshWithNoMoreData()
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    return
                }
                items.addAll(t)
                adapter.notifyDataSetChanged()
                // isRefreshing tells whether this response answers a pull-to-refresh or a
                // load-more, so only the matching indicator is ended, after a delay of 300.
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh(300)
                } else {
                    binding.refreshLayout.finishLoadMore(300)
                }
            }

            override fun onFailure() {
                super.onFailure()
                // After a failed refresh the page stays at 1 and the list stays empty. After a
                // failed load-more the page is stepped back, so if page 3 fails the page returns
                // to 2 and the next pull requests 3 again.
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh(false)
                } else {
                    page -= 1
                    binding.refreshLayout.finishLoadMore(false)
                }
            }

        })
    }

    companion object {
        /**
         * When a fragment is given, the result goes to that fragment; otherwise it goes to the
         * activity.
         */
        fun start(activity: Activity, fragment: Fragment? = null) {
            val it = Intent(activity, CommentVideoListActivity::class.java)
            if (fragment != null) {
                fragment.startActivityForResult(it, REQUEST_CODE)
            } else {
                activity.startActivityForResult(it, REQUEST_CODE)
            }
        }

        const val REQUEST_CODE = 23432
        const val RESULT_KEY = "RESULT_VALUE"
    }

}
