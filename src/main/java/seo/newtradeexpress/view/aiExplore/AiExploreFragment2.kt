/*
 * Shows a paged, pull-to-refresh list of contact search results and lets the user collect an entry
 * or open an email-sending screen for it. A refresh first fetches the filter types and stores them
 * in FilterStore, then reloads page 1 with the current keyword and selected filter types;
 * load-more requests the stored next page. The keyword and filter items come back from the search
 * screen through onActivityResult, which then starts a new refresh. The adapter, the paging
 * callbacks and the collect callback all share the results list, so it is changed in place and the
 * adapter is notified after each change.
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
import app.click.ItemClickListener
import app.ui.binding.DetailListBinding
import com.brinovio.spgl.utils.GsonUtils
import com.lxj.xpopup.XPopup
import seo.newtradeexpress.adapter.LinResultAdapter
import seo.newtradeexpress.base.DisposableFragment
import seo.newtradeexpress.bean.EmailBean
import seo.newtradeexpress.bean.FilterBean
import seo.newtradeexpress.bean.FilterItem
import seo.newtradeexpress.bean.LinResultBean
import seo.newtradeexpress.bean.LinResultListBean
import seo.newtradeexpress.net.AIExploreApi
import seo.newtradeexpress.net.StandardSimpleObserver

class AiExploreFragment2 : DisposableFragment(), View.OnClickListener {
    private lateinit var binding: DetailListBinding
    private lateinit var adapter: LinResultAdapter
    /**
     * Next page to request; it moves forward only after a non-empty page arrives, so an empty or
     * failed load leaves it unchanged.
     */
    private var page = 1
    /**
     * This same list instance is handed to the adapter in setupRecycler, so it is cleared and
     * appended but never reassigned.
     */
    private var results = arrayListOf<LinResultBean>()
    private var keyword: String = ""
    private var filterItems = arrayListOf<FilterItem>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DetailListBinding.inflate(inflater, container, false)
        setupClickListeners()
        setupViews()
        return binding.root
    }

    private fun setupViews() {
        setupRecycler()
        setupRefreshListeners()
    }


    private fun setupRefreshListeners() {

        // A refresh goes through loadFilters, which reloads results only after the filter request
        // returns data.
        binding.refreshLayout.setOnRefreshListener { loadFilters() }
        binding.refreshLayout.setOnLoadMoreListener { loadResults(false) }
        // The initial load happens here, because autoRefresh fires the refresh listener above.
        binding.refreshLayout.autoRefresh()

    }

    // Hides the header view once there are results
    private fun setEmptyVisible(visible: Boolean) {
        // Callers pass results.size > 0, so true hides the header include and false shows it.
        binding.headerInclude.root.visibility = if (visible) View.GONE else View.VISIBLE

    }

    private fun setupClickListeners() {
        binding.footerLayout.setOnClickListener(this)
    }

    /**
     *  邮箱选择和调用
     */
    private class EmailSelectDialog(
        list: ArrayList<EmailBean>,
        context: Context,
        s: String,
        f: EmailSelectListener,
    ) : ItemPickerPopup<EmailBean>(context, s, list, f)

    private class EmailSelectListener(
        private val list: ArrayList<EmailBean>,
        private val s: String?,
        private val fragment: AiExploreFragment2,
        private val selectedBean: LinResultBean,
    ) : ItemClickListener<EmailBean> {

        override fun onItemClick(view: View, dateBean: EmailBean, position: Int) {
            super.onItemClick(view, dateBean, position)
        }

        override fun onItemLongClick(builder: XPopup.Builder, view: View, dateBean: EmailBean) {
            super.onItemLongClick(builder, view, dateBean)
        }

        override fun onClick(v: View, dateBean: EmailBean) {
            super.onClick(v, dateBean)
            // Replaces the first entry's name with the detail name given as s; showEmailDialog
            // always builds a one-entry list, so first() has an element.
            list.first().name = s
            fragment.launchSendEmail(selectedBean, list, dateBean)
        }
    }


    private fun showEmailDialog(bean: LinResultBean) {
        val name = bean.detail?.name
        // The list holds at most the single detail email, so the joined string is either that
        // address or an empty string, and the dialog title count is always 1.
        val emails = bean.detail?.email.takeIf { !it.isNullOrEmpty() }?.let { arrayListOf(it) } ?: arrayListOf()
        val emailBeans = arrayListOf(EmailBean(null, null, null, null, null).apply {
            email = emails.joinToString(",")   //  设置完整的邮箱字符串
        })
        XPopup.Builder(requireContext()).isLightNavigationBar(true).asCustom(
            EmailSelectDialog(
                emailBeans, requireContext(), "联系邮箱（${emailBeans.size}）", EmailSelectListener(
                    emailBeans, name, this@AiExploreFragment2, bean)
            )
        ).show()
    }

    private class CollectCallback(
        private val bean: LinResultBean,
        private val fragment: AiExploreFragment2
    ) : StandardSimpleObserver<Any?> {
        override fun onData(t: Any?) {
            super.onData(t)
            // The flag is toggled only after the server answers with data; a null flag counts as
            // not collected and becomes true.
            bean.isCollect = bean.isCollect != true

            fragment.adapter.notifyItemChanged(fragment.results.indexOf(bean))
        }
    }

    /**
     * 请求收藏
     */
    private fun requestCollect(bean: LinResultBean) {
        // Type 2 is sent when the entry is currently collected and 1 otherwise, so a null
        // isCollect sends 1.
        val type = if (bean.isCollect == true) 2 else 1
        // The detail is serialized to JSON with GsonUtils; with no detail, both content and id are
        // empty strings.
        val content = bean.detail?.let { GsonUtils.createGsonString(it) }.orEmpty()
        val id = bean.detail?.entityId.orEmpty()
        AIExploreApi.instance
            .collect(type, 5, content, id, CollectCallback(bean, this))
    }

    private fun launchSendEmail(bean: LinResultBean, emails: ArrayList<EmailBean>,emailBeans: EmailBean) {
        // With no address in any entry the send screen is not opened.
        if (emails.all { it.email.isNullOrEmpty() }) return
        SendEmailActivity.start(
            requireContext(), bean.detail?.entityId.orEmpty(), emails,arrayListOf(emailBeans)
        )
    }

    private fun setupRecycler() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val listener = object : ItemClickListener<LinResultBean> {
            override fun onItemClick(view: View, dateBean: LinResultBean, position: Int) {
                super.onItemClick(view, dateBean, position)
                // The values 1, 4 and 5 select the action to run; any other value does nothing.
                when (position) {
                    1 -> requestCollect(dateBean)  // 收藏
                    5 -> showEmailDialog(dateBean)
                    4 -> {
                        // Builds a single EmailBean from the detail; launchSendEmail returns early
                        // when that email is null or empty.
                        val emails = arrayListOf(EmailBean(null, null, null, null, null).apply {
                            email = dateBean.detail?.email
                            name = dateBean.detail?.name
                        })
                        launchSendEmail(dateBean, emails,emails[0])
                    }
                }
            }
        }
        adapter = LinResultAdapter(requireContext(), results, listener)
        binding.recyclerView.adapter = adapter
    }

    /**
     * 加载列表
     */
    private fun loadResults(isRefresh: Boolean) {
        // Joins the types of the selected filter items, for example "A" and "B" give "A,B"; with
        // no items the result is an empty string.
        val ids = filterItems.map { it.type }
            .takeIf { it.isNotEmpty() }?.joinToString(",") ?: ""
        // A refresh always asks for page 1, whatever page holds.
        val p = if (isRefresh) {
            1
        } else {
            page
        }

        AIExploreApi.instance.getLinEmailList(keyword, ids, p, object :
            StandardSimpleObserver<LinResultListBean> {
            override fun onData(t: LinResultListBean) {
                super.onData(t)
                // A totalNum of 120 shows "已为您查询到120+条结果"; a null or zero total shows the zero
                // text.
                binding.subtitleText.text =
                    if ((t.totalNum ?: 0) > 0) "已为您查询到${(t.totalNum)}+条结果"
                    else "已为您查询到0条结果"

                // Only a page-1 response clears the list, so load-more responses are appended.
                if (p == 1) {
                    results.clear()
                }

                val items = t.list
                if (items.isNullOrEmpty()) {
                    // An empty page ends the running refresh or load-more with the no-more-data
                    // state, which stops further load-more.
                    if (binding.refreshLayout.isRefreshing()) binding.refreshLayout.finishRefreshWithNoMoreData()
                    else binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    setEmptyVisible(results.size > 0)
                    adapter.notifyDataSetChanged()
                } else {
                    results.addAll(items)
                    setEmptyVisible(results.size > 0)
                    adapter.notifyDataSetChanged()
                    // The refresh or load-more animation ends after a 300 ms delay.
                    if (binding.refreshLayout.isRefreshing()) binding.refreshLayout.finishRefresh(300)
                    else binding.refreshLayout.finishLoadMore(300)
                    // For example, a successful load of page 2 sets page to 3.
                    page = p + 1
                }

            }

            // Ends whichever of refresh or load-more is still running, marked as unsuccessful, and
            // re-checks the header visibility.
            override fun onFinish() {
                super.onFinish()
                if (binding.refreshLayout.isRefreshing()) binding.refreshLayout.finishRefresh(false)
                else binding.refreshLayout.finishLoadMore(false)
                setEmptyVisible(results.size > 0)
            }
        })
    }


    /**
     * 加载筛选列表
     */
    private fun loadFilters() {
        AIExploreApi.instance.getSearchType(object : StandardSimpleObserver<FilterBean> {
            override fun onData(t: FilterBean) {
                super.onData(t)
                // Stores the filter set before results are reloaded; the request itself builds its
                // ids from filterItems, not from the store.
                FilterStore.instance.setFilter(t)
                loadResults(true)
            }

            override fun onFinish() {
                super.onFinish()
                if (binding.refreshLayout.isRefreshing()) binding.refreshLayout.finishRefresh(false)
                else binding.refreshLayout.finishLoadMore(false)
                setEmptyVisible(results.size > 0)
            }

        }
        )
    }


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with other codes or no data are ignored.
        if (null == data || requestCode != 1022 || resultCode != 1023) return
        keyword = data.getStringExtra("SEARCH_KEYWORD") ?: ""
        // An empty keyword shows the grey placeholder; otherwise the keyword appears in dark text.
        binding.footerText.text = keyword.takeIf { it.isNotEmpty() } ?: "请输入关键词"
        binding.footerText.setTextColor(Color.parseColor(if (keyword.isEmpty()) "#9F9F9F" else "#333333"))

        // A missing or differently typed extra gives an empty list, which clears the filters.
        filterItems =
            data.getSerializableExtra("SEARCH_SELECTED_FILTER_ITEMS") as? ArrayList<FilterItem>
                ?: arrayListOf()
        // Three selected items, for example, show "国家(3)".
        binding.titleText.text =
            if (filterItems.isEmpty()) "国家" else "国家(${filterItems.size})"
        // The refresh listener runs loadFilters, which then reloads page 1 with the new keyword
        // and filters.
        binding.refreshLayout.autoRefresh()
    }

    override fun onClick(v: View?) {
        if (v == binding.footerLayout) {
            // The search screen is started from this fragment with the current keyword and filter
            // items, so its result returns to onActivityResult here.
            AISearchHistoryActivity.startFromFragment(this, AiExploreType.LinEmail, keyword, filterItems)
        }
    }

}
