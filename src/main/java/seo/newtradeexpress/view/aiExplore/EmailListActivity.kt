/*
 * Shows a paged list of sent emails fetched through AIExploreApi, in a RecyclerView inside a
 * layout that supports pull-to-refresh and load-more. Setup wires both gestures to loadEmails and
 * calls autoRefresh, which starts the first load. Each request carries a ListLoadCallback that
 * remembers its page number. The callback changes the activity's emails list, notifies the
 * adapter, ends the active gesture and advances the page counter. initRecyclerView runs before
 * setupRefresh so mAdapter exists before any callback touches it.
 */
package seo.newtradeexpress.view.aiExplore

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.click.ItemClickListener
import app.ui.binding.RefreshListBinding4
import com.scwang.smart.refresh.layout.api.RefreshLayout
import seo.newtradeexpress.adapter.EmailAdapter
import seo.newtradeexpress.base.BaseActivity
import seo.newtradeexpress.bean.EmailEntity
import seo.newtradeexpress.bean.EmailListEntity
import seo.newtradeexpress.component.ToolbarHost
import seo.newtradeexpress.net.AIExploreApi
import seo.newtradeexpress.net.StandardSimpleObserver

class EmailListActivity : BaseActivity(),ToolbarHost {

    private lateinit var binding: RefreshListBinding4

    /**
     * Next page to request on load-more. It advances only after a non-empty result, so an empty
     * page is asked for again on the next load-more.
     */
    private var page = 1

    /**
     * Passed to EmailAdapter in initRecyclerView and changed only by ListLoadCallback, which calls
     * notifyDataSetChanged after each change.
     */
    private val emails = ArrayList<EmailEntity>()

    private lateinit var mAdapter: EmailAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RefreshListBinding4.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(
            binding.footerInclude.toolbar,
            binding.footerInclude.toolbarTitle,
            this,
            "邮件列表"
        )
        setupViews()
    }


    companion object Starter {
        fun start(context: Context) {
            val intent = Intent()
            intent.setClass(context, EmailListActivity::class.java)
            context.startActivity(intent)
        }
    }


    /**
     * Pull-to-refresh requests page 1, and load-more requests the stored page. For example, after
     * pages 1 and 2 have loaded, page is 3.
     */
    private fun loadEmails(init: Boolean) {
        var tempPage = if (init) {
            1
        } else {
            page
        }
        AIExploreApi.instance.getSendEmailList(
            tempPage,
            ListLoadCallback(tempPage, this)
        )
    }

    /**
     * Keeps the requested page so that each response decides on clearing and advancing from its
     * own page, not from the activity's current counter.
     */
    internal class ListLoadCallback(
        private val page: Int,
        private val activity: EmailListActivity,
    ) : StandardSimpleObserver<EmailListEntity> {
        override fun onData(t: EmailListEntity) {
            super.onData(t)
            // A page-1 response replaces the list instead of appending to it, so a refresh does
            // not duplicate items.
            if (page == 1) {
                activity.emails.clear()
            }
            // An empty page ends the active gesture with no more data. The view is still
            // refreshed, because page 1 may just have cleared the list.
            if (t.list.isNullOrEmpty()) {
                if (activity.binding.refreshLayout.isRefreshing()) {  //下啦刷新方式
                    activity.binding.refreshLayout.finishRefreshWithNoMoreData()
                } else { //上啦加载方式
                    activity.binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                activity.setEmptyViewVisible(activity.emails.size > 0)
                activity.mAdapter.notifyDataSetChanged()
                return
            }
            activity.emails.addAll(t.list)
            activity.setEmptyViewVisible(activity.emails.size > 0)
            activity.mAdapter.notifyDataSetChanged()
            if (activity.binding.refreshLayout.isRefreshing()) {  //下啦刷新方式
                activity.binding.refreshLayout.finishRefresh(300)
            } else { //上啦加载方式
                activity.binding.refreshLayout.finishLoadMore(300)

            }
            // For example, a response for page 2 sets page to 3.
            activity.page = page + 1
        }

        /**
         * Closes any refresh or load-more that is still open as unsuccessful, and matches the
         * empty view to the current list size.
         */
        override fun onFinish() {
            super.onFinish()
            if (activity.binding.refreshLayout.isRefreshing()) {  //下啦刷新方式
                activity.binding.refreshLayout.finishRefresh(false)
            } else { //上啦加载方式
                activity.binding.refreshLayout.finishLoadMore(false)
            }
            activity.setEmptyViewVisible(activity.emails.size > 0)
        }
    }

    private fun setupRefresh() {
        binding.refreshLayout.setOnRefreshListener(this::reloadFromStart)
        binding.refreshLayout.setOnLoadMoreListener(this::loadMore)
        // Fires the refresh listener, so the first load goes through reloadFromStart and requests
        // page 1.
        binding.refreshLayout.autoRefresh() //开始加载
    }

    private fun reloadFromStart(layout: RefreshLayout) {
        loadEmails(true);
    }

    private fun loadMore(layout: RefreshLayout) {
        loadEmails(false);
    }

    private fun setupViews() {
        initRecyclerView()
        setupRefresh()
    }

    // true hides the empty view, false shows it
    private fun setEmptyViewVisible(isVisible: Boolean) {
        binding.headerInclude.root.visibility =
            if (isVisible) View.GONE else View.VISIBLE
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter = EmailAdapter(this, emails, EmailItemListener());
        binding.recyclerView.adapter = mAdapter
    }

    internal class EmailItemListener : ItemClickListener<EmailEntity>
}
