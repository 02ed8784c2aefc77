/*
 * Shows a paged list of video categories and returns the one the user taps. setupRefresh registers
 * the refresh and load-more handlers and calls autoRefresh, which loads page 1. Refresh resets
 * page and cateList before loading, and load-more advances page first. loadCates appends each page
 * to cateList, the list the adapter shows, and ends the refresh or load-more state. mAdapter must
 * exist before setupRefresh runs, so onCreate calls initView before initItemClick.
 */
package com.brinovio.spgl.ui.home.videoCate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.bean.VideoCateBean
import app.click.ItemClickListener
import app.ui.binding.ToolbarRefreshListBinding
import com.brinovio.spgl.base.BaseActivity
import com.brinovio.spgl.component.ToolbarHost
import com.brinovio.spgl.net.NetCallback
import com.brinovio.spgl.net.VideoApiClient

class ChooseCateActivity : BaseActivity(), ToolbarHost {

    /**
     * One-based page index; onLoadMore raises it before requesting.
     */
    private var page = 1

    private lateinit var mAdapter: VideoCateAdapter

    /**
     * The adapter holds this same instance, so it changes only in place and needs
     * notifyDataSetChanged after each change.
     */
    private var cateList: ArrayList<VideoCateBean> = ArrayList()

    private fun loadCates() {

        VideoApiClient
            .getInstance()
            .getRecommendList(
                page, object : NetCallback<List<VideoCateBean>> {
                    override fun onSuccess(t: List<VideoCateBean>) {
                        super.onSuccess(t)
                        // An empty page means no more data; isRefreshing tells whether a refresh
                        // or a load-more has to be closed.
                        if (t.isEmpty()) {

                            if (binding.refreshLayout.isRefreshing()) binding.refreshLayout.finishRefreshWithNoMoreData()
                            else binding.refreshLayout.finishLoadMoreWithNoMoreData()

                            return

                        }

                        // Pages are appended, so a first page of 10 and a second of 5 show 15
                        // rows.
                        cateList.addAll(t)

                        mAdapter.notifyDataSetChanged()

                        // Ends the animation after 300 ms.
                        if (binding.refreshLayout.isRefreshing()) binding.refreshLayout.finishRefresh(300)
                        else binding.refreshLayout.finishLoadMore(300)

                    }
                    override fun onFailure() {
                        super.onFailure()
                        if (binding.refreshLayout.isRefreshing()) binding.refreshLayout.finishRefresh(false)
                        else {
                            // Undoes onLoadMore's increment: if page 3 fails, page goes back to 2
                            // and the next load-more asks for 3 again. A failed refresh keeps page
                            // at 1.
                            page--
                            binding.refreshLayout.finishLoadMore(false)
                        }
                    }

                }
            )

    }

    lateinit var binding: ToolbarRefreshListBinding

    private fun initItemClick() {

        mAdapter.setOnItemClickListener(object : ItemClickListener<VideoCateBean> {
            override fun onItemClick(v: View, value: VideoCateBean) {
                super.onItemClick(v, value)
                val intent = Intent()
                intent.putExtra("videoCateBean", value)
                // Result code 1000, with the chosen category under the "videoCateBean" extra.
                this@ChooseCateActivity.setResult(1000, intent)
                this@ChooseCateActivity.finish()
            }

        })

    }

    private fun setupRefresh() {

        binding.refreshLayout.setOnRefreshListener { r: RefreshLayout ->
            /*刷新数据*/
            onRefresh(r)
        }

        binding.refreshLayout.setOnLoadMoreListener { r: RefreshLayout ->
            onLoadMore(r)
        }

        // Fires the refresh listener, so the first page loads without any user action.
        binding.refreshLayout.autoRefresh()

    }

    private fun onRefresh(refreshLayout: RefreshLayout) {

        page = 1

        // Clearing before the request stops old rows from mixing with the new first page.
        cateList.clear()
        mAdapter.notifyDataSetChanged()

        this.loadCates()

    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {

        // The page stays advanced when the request returns empty; a failed request steps it back.
        page++

        this.loadCates()

    }

    private fun initView() {
        initRecyclerView()
        setupRefresh()
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        // Gets cateList itself, so loadCates and onRefresh update the display through it.
        mAdapter = VideoCateAdapter(this, cateList)

        binding.recyclerView.adapter = mAdapter

    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = ToolbarRefreshListBinding.inflate(layoutInflater)

        setContentView(binding.root)

        setToolbar(binding.toolbarLayout.toolbar, binding.toolbarLayout.toolbarTitle, this, "选择分类")

        initView()

        initItemClick()

    }

    companion object {
        /**
         * The context must be an Activity because of the cast; the result arrives under request
         * code 100.
         */
        fun start(context: Context, intent: Intent? = null) {

            val intent1 = Intent()
                .apply {
                    setClass(context, ChooseCateActivity::class.java)
                    intent?.let { putExtras(it) }
                }

            (context as Activity)
                .startActivityForResult(intent1, 100)

        }
    }

}
