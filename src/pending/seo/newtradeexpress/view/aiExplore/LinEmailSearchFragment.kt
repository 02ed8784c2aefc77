/*
 * Shows a paged list of email search results, where tapping the search bar opens a history screen
 * to pick a keyword and filter items. The result comes back through onActivityResult, which stores
 * lastKeyword and lastFilter, updates the labels and starts a refresh. A refresh first fetches the
 * filter config and, only if that succeeds, loads page 1. Load-more requests the stored page.
 * Every response is written in place into resultList, which the adapter shares, so each change is
 * followed by a notify call. Item child clicks either toggle collect state on the server or open a
 * send-email flow, directly or through a popup.
 */
package seo.newtradeexpress.view.aiExplore

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import app.core.adapter.LinEmailResultAdapter
import app.core.databinding.FragmentLinEmailSearchBinding
import app.core.network.HttpCallback
import app.core.network.HttpManager

import com.lxj.xpopup.XPopup

import shared.common.base.listener.OnItemActionListener
import shared.common.base.util.GsonUtil

import seo.newtradeexpress.base.BaseFragment
import seo.newtradeexpress.bean.EmailBean
import seo.newtradeexpress.bean.FilterBean
import seo.newtradeexpress.bean.FilterItem
import seo.newtradeexpress.bean.LinResultBean
import seo.newtradeexpress.bean.LinResultListBean

class LinEmailSearchFragment : BaseFragment(), View.OnClickListener {

    private lateinit var binding: FragmentLinEmailSearchBinding

    /**
     * Next page for load-more. It advances only after a non-empty page arrives, so an empty or
     * failed page is requested again.
     */
    private var page = 1
    /**
     * The adapter holds this same list, so it is only mutated in place, never reassigned.
     */
    private val resultList = arrayListOf<LinResultBean>()
    private lateinit var mAdapter: LinEmailResultAdapter

    /**
     * Set only from the search screen's result. Sent back to that screen to prefill it, and read
     * by every loadList call.
     */
    private var lastFilter: ArrayList<FilterItem> = arrayListOf()
    private var lastKeyword = ""


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLinEmailSearchBinding.inflate(inflater, container, false)
        bindClicks()
        initViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * The chosen keyword and filters come back in onActivityResult.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.searchBar -> {
                AISearchHistoryActivity.startForResult(
                    this,
                    SearchScene.LinEmail,
                    lastKeyword,
                    lastFilter
                )
            }
        }
    }

    private fun bindClicks() {
        binding.searchBar.setOnClickListener(this)
    }

    private fun initViews() {
        setupRecycler()
        setupRefresh()
    }

    private fun setupRecycler() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Child clicks are passed on with their type code, which handleItemClick dispatches on.
        mAdapter = LinEmailResultAdapter(requireContext(), resultList, object : OnItemActionListener<LinResultBean> {
            override fun onItemChildClick(v: View, t: LinResultBean, type: Int) {
                super.onItemChildClick(v, t, type)
                handleItemClick(v, t, type)
            }
        })
        binding.recyclerView.adapter = mAdapter
    }

    private fun setupRefresh() {
        // The list loads only after the filter config succeeds. If that fetch fails, the refresh
        // ends with failure and the list is left unchanged.
        binding.refreshLayout.setOnRefreshListener { _ ->
            // 先拉筛选，再拉列表
            loadFilters()
        }
        binding.refreshLayout.setOnLoadMoreListener { _ -> loadList(false) }
        // Fires the refresh listener, so the first load uses the same path as pull-to-refresh.
        binding.refreshLayout.autoRefresh()
    }

    private fun handleItemClick(v: View, t: LinResultBean, type: Int) {
        // Type 1 toggles collect, 4 sends straight to the item's address, and 5 shows the address
        // popup. Any other type is ignored.
        when (type) {
            1 -> collectToggle(t)
            4 -> {
                // Fields start null and are filled from detail, so they stay null when detail is
                // missing.
                val bean = EmailBean(null, null, null, null, null)
                bean.email = t.detail?.email
                bean.name = t.detail?.name
                val sendEmails = arrayListOf(bean)
                sendEmail(t, sendEmails, bean)
            }

            5 -> {
                showEmailPopup(t)
            }
        }
    }

    // -------------------- 业务逻辑 --------------------

    private fun collectToggle(t: LinResultBean) {
        // Sends 2 when the item is currently collected and 1 otherwise. The local flag flips only
        // in CollectCallback on success.
        val isCollect = if (t.isCollect == true) 2 else 1
        // The whole detail is sent as JSON text, or an empty string when there is no detail.
        val link = if (t.detail != null) GsonUtil.createGsonString(t.detail!!) else ""
        HttpManager.instance.collect(
            isCollect,
            5,
            link,
            t.detail?.entityId ?: ""
        ,CollectCallback(t,this))
    }

    private fun loadFilters() {
        HttpManager.instance.getFilterConfig(object : HttpCallback<FilterBean> {
            override fun onSuccess(data: FilterBean) {
                super.onSuccess(data)
                FilterRepository.instance.saveFilter(data)
                loadList(true)
            }

            override fun onFailure() {
                super.onFailure()
                // Ends whichever of refresh or load-more is running, marking it failed. The empty
                // view shows only if nothing is listed.
                if (binding.refreshLayout.isRefreshing()) binding.refreshLayout.finishRefresh(false) else binding.refreshLayout.finishLoadMore(false)
                setEmptyVisible(resultList.isNotEmpty())
            }
        })
    }

    private fun loadList(refresh: Boolean) {
        // A refresh always restarts at page 1, whatever page holds.
        val currentPage = if (refresh) 1 else page
        // Filter types are joined with commas, so types a and b give "a,b". With no filters an
        // empty string is sent.
        val tags = lastFilter.map { it.type }
        HttpManager.instance.searchLinEmail(
            lastKeyword, if (tags.isEmpty()) "" else tags.joinToString(","),
            currentPage,
            object : HttpCallback<LinResultListBean> {
                override fun onSuccess(data: LinResultListBean) {
                    super.onSuccess(data)
                    // A null or zero total shows the zero text. A total of 40 shows the count 40
                    // followed by "+".
                    binding.tvTotal.text =
                        if (data.totalNum != null && data.totalNum!! > 0) "已为您查询到" + data.totalNum + "+条结果" else "已为您查询到0条结果"
                    // Clearing only for page 1 makes refresh replace the list and load-more append
                    // to it.
                    if (currentPage == 1) {
                        resultList.clear()
                    }
                    // An empty page marks no more data, which stops load-more. The adapter is
                    // still notified because page 1 may have just cleared the list.
                    if (data.list.isNullOrEmpty()) {
                        if (binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.finishRefreshWithNoMoreData() // 没有更多数据
                        } else {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                        setEmptyVisible(resultList.isNotEmpty())
                        mAdapter.notifyDataSetChanged()
                        return
                    }

                    resultList.addAll(data.list!!)
                    setEmptyVisible(resultList.isNotEmpty())
                    mAdapter.notifyDataSetChanged()

                    // Both finish calls wait 300 ms.
                    if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.finishRefresh(300)
                    } else {
                        binding.refreshLayout.finishLoadMore(300)
                    }
                    // For example, a successful refresh sets page to 2, and the next successful
                    // load-more sets it to 3.
                    page = currentPage + 1

                }

                override fun onFailure() {
                    super.onFailure()
                    if (binding.refreshLayout.isRefreshing()) binding.refreshLayout.finishRefresh(false) else binding.refreshLayout.finishLoadMore(false)
                    setEmptyVisible(resultList.isNotEmpty())
                }
            })

    }

    private fun showEmailPopup(t: LinResultBean) {
        val emailName = t.detail?.name
        val emailStr = t.detail?.email
        // The popup gets one bean holding at most one address, so the title count is always 1.
        val list = arrayListOf<String>()
        if (!emailStr.isNullOrEmpty()) list.add(emailStr)
        val emailBean = EmailBean(null, null, null, null, null)
        emailBean.email = list.joinToString(",")
        val sendEmails = arrayListOf(emailBean)
        val builder = XPopup.Builder(requireContext())
        builder.isLightNavigationBar(true)
        val popup = EmailPopup(
            sendEmails, requireContext(), "联系邮箱（${sendEmails.size}）",
            EmailSelectCallback(sendEmails, emailName, this, t)
        )
        builder.asCustom(popup)
        popup.show()
    }

    private fun sendEmail(
        t: LinResultBean,
        sendEmails: ArrayList<EmailBean>,
        bean: EmailBean
    ) {
        // The item's entityId goes to SendEmailActivity as the request key, or an empty string
        // when it is absent.
        if (sendEmails.isEmpty()) return
        val requestKey = t.detail?.entityId ?: ""
        SendEmailActivity
            .start(requireContext(), requestKey, sendEmails, arrayListOf(bean))
    }

    /**
     * The flag means the list has content: true hides the empty view and false shows it.
     */
    private fun setEmptyVisible(visible: Boolean) {
        val empty = binding.emptyView.root
        empty.visibility = if (visible) View.GONE else View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only requestCode 1022 with resultCode 1023 and non-null data is handled. This replaces
        // the keyword and filters, then refreshes from page 1.
        if (data != null && requestCode == 1022 && resultCode == 1023) {
            lastKeyword = data.getStringExtra("SEARCH_KEYWORD") ?: ""
            binding.tvKeyword.text = if (lastKeyword.isEmpty()) "请输入关键词" else lastKeyword
            binding.tvKeyword.setTextColor(Color.parseColor(if (lastKeyword.isEmpty()) "#9F9F9F" else "#333333"))
            // Anything that is not an ArrayList, or is missing, becomes an empty filter list.
            lastFilter =
                data.getSerializableExtra("SEARCH_SELECTED_FILTER_ITEMS") as? ArrayList<FilterItem>
                    ?: arrayListOf()

            // Shows how many filter items are selected, so 3 items give the label with (3).
            binding.tvCountry.text = if (lastFilter.isEmpty()) "国家" else "国家(${lastFilter.size})"
            binding.refreshLayout.autoRefresh()

        }
    }

    /**
     * Passes the beans and callback straight to AICustomPopView and adds no behaviour of its own.
     */
    private class EmailPopup(
        sendEmails: ArrayList<EmailBean>,
        context: Context,
        title: String,
        callback: EmailSelectCallback
    ) :
        AICustomPopView<EmailBean>(context, title, sendEmails, callback) {}

    /**
     * When an address is tapped, the item's name is copied onto the first bean. The tapped bean is
     * passed as the selected one, and the outer item is reached through this.t because the
     * parameter t shadows it.
     */
    private class EmailSelectCallback(
        private val sendEmails: ArrayList<EmailBean>,
        private val emailName: String?,
        private val fragment: LinEmailSearchFragment,
        private val t: LinResultBean
    ) :
        OnItemActionListener<EmailBean> {
        override fun onItemClick(v: View, t: EmailBean) {
            super.onItemClick(v, t)
            sendEmails.first().name = emailName
            fragment.sendEmail(this.t, sendEmails, t)
        }
    }

    /**
     * Flips isCollect only after the server call succeeds, then redraws the row at that item's
     * current position in resultList.
     */
    private class CollectCallback(
        private val t: LinResultBean,
        private val fragment: LinEmailSearchFragment
    ) : HttpCallback<Any> {
        override fun onSuccess(data: Any) {
            super.onSuccess(data)
            t.isCollect = !(t.isCollect == true)
            fragment.mAdapter.notifyItemChanged(fragment.resultList.indexOf(t))

        }
    }

}
