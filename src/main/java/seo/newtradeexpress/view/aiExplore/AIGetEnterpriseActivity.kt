/*
 * Shows a paged, pull-to-refresh list of enterprises from AIExploreApi, filtered by a keyword and
 * by the first selected country filter. Every refresh first fetches the filter options into
 * FilterStore and only then reloads page 1; load-more asks for the stored next page instead. The
 * page counter, the enterprise list and the adapter share state: the list is cleared only when
 * page 1 returns, and the counter advances only after a non-empty page. Row actions from the
 * adapter are routed by code to detail screens, a phone popup, a web page or an email lookup that
 * leads on to the email composer. A result with request code 1022 and result code 1023 replaces
 * the keyword and filters and triggers a fresh refresh.
 */
package seo.newtradeexpress.view.aiExplore

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.click.ItemClickListener
import res.AppResources
import app.ui.binding.RefreshListBinding3
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.lxj.xpopup.XPopup
import seo.newtradeexpress.adapter.EnterpriseAdapter
import seo.newtradeexpress.base.BaseActivity
import seo.newtradeexpress.base.BaseFlutterBoostActivity
import seo.newtradeexpress.bean.AIGetEnterpriseBean
import seo.newtradeexpress.bean.AIGetEnterpriseListBean
import seo.newtradeexpress.bean.CustomPopBean
import seo.newtradeexpress.bean.EmailBean
import seo.newtradeexpress.bean.EmailListBean
import seo.newtradeexpress.bean.FilterBean
import seo.newtradeexpress.bean.FilterItem
import seo.newtradeexpress.component.ToolbarHost
import seo.newtradeexpress.net.AIExploreApi
import seo.newtradeexpress.net.StandardSimpleObserver
import seo.newtradeexpress.net.TradeApi
import seo.newtradeexpress.util.NumberUtils
import seo.newtradeexpress.view.WebActivity

class AIGetEnterpriseActivity : BaseActivity(), ToolbarHost, View.OnClickListener {

    private lateinit var binding: RefreshListBinding3

    private lateinit var adapter: EnterpriseAdapter

    /**
     * Cannot be dismissed by back or outside touch; it is shown only while the email list request
     * runs.
     */
    private lateinit var loadingPopup: com.lxj.xpopup.impl.LoadingPopupView

    /**
     * Next page for load-more; it is set to requestPage + 1 only when a page brings items.
     */
    private var page = 1

    /**
     * Backing list handed to the adapter by reference, so it is changed in place and followed by
     * notifyDataSetChanged.
     */
    private val enterprises = ArrayList<AIGetEnterpriseBean>()

    private var keyword = ""

    /**
     * Replaced whole from the activity result; only the first item's text is ever sent to the
     * server.
     */
    private var selectedFilters = ArrayList<FilterItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = RefreshListBinding3.inflate(layoutInflater)
        setContentView(binding.root)

        loadingPopup = XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).hasShadowBg(false).asLoading()

        setToolbar(
            binding.toolbarBinding.toolbar,
            binding.toolbarBinding.toolbarTitle,
            this,
            "AI 获取企业"
        )

        bindClickListeners()

        initViews()
    }

    private fun initViews() {
        initRecyclerView()

        bindEvents()
    }

    private fun bindEvents() {
        binding.refreshLayout.setOnRefreshListener { onRefreshRequested(it) }

        binding.refreshLayout.setOnLoadMoreListener { onLoadMoreRequested(it) }

        // autoRefresh fires the refresh listener, so the very first load also goes through
        // loadFilters.
        binding.refreshLayout.autoRefresh()
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        adapter = EnterpriseAdapter(this, enterprises,
            object : ItemClickListener<AIGetEnterpriseBean> {
                override fun onAction(
                    view: View, value: AIGetEnterpriseBean, position: Int
                ) {
                    super.onAction(view, value, position)
                    // The third argument is matched here as an action code; any value other than
                    // 0, 2, 3, 4 or 9 does nothing.
                    when (position) {
                        0 -> openEnterpriseDetail(value)
                        2 -> showPhoneList(value)
                        3 -> openWebPage(value)
                        4 -> showEmailList(value)
                        9 -> openDesDetail(value)
                    }
                }

            })

        binding.recyclerView.adapter = adapter
    }

    private fun loadFilters() {
        // Filter options are stored in the FilterStore singleton before the list is loaded, so
        // other screens can read them.
        AIExploreApi.instance.getSearchType(object : StandardSimpleObserver<FilterBean> {
            override fun onData(t: FilterBean) {
                super.onData(t)

                val store = FilterStore.instance

                store.setFilter(t)

                //加载国家筛选数据成功后，加载企业列表
                loadEnterprises(true)
            }

            override fun onFinish() {
                super.onFinish()

                // The same callbacks serve both refresh and load-more, so the current refresh
                // state decides which one to close.
                val isLoading = binding.refreshLayout.isRefreshing()

                if (isLoading) {
                    binding.refreshLayout.finishRefresh(false)
                } else {
                    binding.refreshLayout.finishLoadMore(false)
                }

                // The argument means "has data": with 0 enterprises it is false and the header
                // stays visible.
                showEmptyView(enterprises.size > 0)
            }
        })
    }

    private fun loadEnterprises(refresh: Boolean) {
        // A refresh ignores page and always asks for page 1, so a new keyword or filter starts
        // from the top.
        val requestPage = if (refresh) 1 else page

        // With no filter selected an empty string is sent.
        val filter = if (selectedFilters.isNotEmpty()) selectedFilters.first().text else ""

        AIExploreApi.instance
            .getCompanyList(keyword, filter, requestPage, object :
                StandardSimpleObserver<AIGetEnterpriseListBean> {

                override fun onData(responseBean: AIGetEnterpriseListBean) {
                    super.onData(responseBean)

                    // A missing total is treated as 0 and gets the zero-result label.
                    val totalNum = responseBean.totalNum ?: 0

                    if (totalNum > 0) {
                        // For example, totalNum 57 shows the count as "57+".
                        binding.subtitleText.text = "已为您查询到${totalNum}+条结果"
                    } else {
                        binding.subtitleText.text = "已为您查询到0条结果"
                    }

                    // Clearing depends on requestPage rather than the refresh flag, so load-more
                    // responses are appended to the existing rows.
                    if (requestPage == 1) {
                        enterprises.clear()
                    }

                    // A null or empty list marks the end of the data; page is not advanced, so the
                    // next load-more asks for the same page again.
                    if (responseBean.list.isNullOrEmpty()) {
                        val isLoading = binding.refreshLayout.isRefreshing()

                        if (isLoading) {
                            binding.refreshLayout.finishRefreshWithNoMoreData()
                        } else {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }

                        showEmptyView(enterprises.size > 0)

                        adapter.notifyDataSetChanged()
                    } else {
                        enterprises.addAll(responseBean.list)

                        showEmptyView(enterprises.size > 0)

                        adapter.notifyDataSetChanged()

                        val isLoading = binding.refreshLayout.isRefreshing()

                        if (isLoading) {
                            // Items exist, so the refresh or load-more is closed as a success
                            // after a 300 ms delay.
                            binding.refreshLayout.finishRefresh(300)
                        } else {
                            binding.refreshLayout.finishLoadMore(300)
                        }

                        // Example: page 1 returns items, so page becomes 2 for the next load-more.
                        page = requestPage + 1
                    }
                }

                override fun onFinish() {
                    super.onFinish()

                    val isLoading = binding.refreshLayout.isRefreshing()

                    if (isLoading) {
                        binding.refreshLayout.finishRefresh(false)
                    } else {
                        binding.refreshLayout.finishLoadMore(false)
                    }

                    showEmptyView(enterprises.size > 0)
                }

            })
    }

    private fun onRefreshRequested(layout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        // A pull-down refetches the filter options before the list; loadEnterprises(true) is
        // called only from loadFilters' onData.
        loadFilters()
    }

    private fun onLoadMoreRequested(layout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        // Load-more skips the filter fetch and reuses the current keyword and filter.
        loadEnterprises(false)
    }

    // 有数据时隐藏，无数据时显示
    private fun showEmptyView(show: Boolean) {
        binding.includedHeader.root.visibility = if (show) View.GONE else View.VISIBLE
    }

    private fun bindClickListeners() {
        binding.emptyLayout.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v) {
            // Opens the search history screen seeded with the current keyword and filters.
            binding.emptyLayout -> {
                AISearchHistoryActivity.startFromActivity(
                    this,
                    AiExploreType.AiGetEnterprise,
                    keyword,
                    selectedFilters
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Returning without result data leaves the keyword, filters and list unchanged.
        if (data == null) return

        // Both codes must match before anything is read.
        if (requestCode != 1022
            || resultCode != 1023
        ) return

        keyword = data.getStringExtra("SEARCH_KEYWORD") ?: ""

        // An empty keyword shows the prompt text in grey instead.
        binding.footerText.text = keyword.ifEmpty { "请输入关键词" }

        binding.footerText.setTextColor(Color.parseColor(if (keyword.isEmpty()) "#9F9F9F" else "#333333"))

        val itemsIntent = data.getSerializableExtra("SEARCH_SELECTED_FILTER_ITEMS")

        // Any ArrayList extra is taken as FilterItem list without checking its elements; a missing
        // extra or any other type resets to an empty list.
        selectedFilters = if (itemsIntent is ArrayList<*>) itemsIntent as ArrayList<FilterItem> else ArrayList()

        // The selected count is added in parentheses, for example two filters give "国家(2)".
        binding.titleText.text = if (selectedFilters.isEmpty()) "国家" else "国家(${selectedFilters.size})"

        // Reloads from page 1 through loadFilters with the new search terms.
        binding.refreshLayout.autoRefresh()
    }

    private fun openWebPage(bean: AIGetEnterpriseBean) {
        // A missing page or URL is passed on as an empty string.
        val url = bean.page?.url ?: ""

        WebActivity.start(this, "", url)
    }

    private fun showPhoneList(bean: AIGetEnterpriseBean) {
        val phone = bean.companyInfo?.telephone

        // A missing or empty telephone number shows no popup at all.
        if (phone.isNullOrEmpty()) return

        // Only one number is available, so the popup title always shows a count of 1.
        val phones = arrayListOf(phone)

        val list = ArrayList<CustomPopBean>()

        for (p in phones) {
            val popBean = CustomPopBean()

            popBean.text = p

            popBean.imageName = AppResources.DrawableRes.phone

            list.add(popBean)
        }

        XPopup.Builder(this).isLightNavigationBar(true)
            .asCustom(
                object : ItemPickerPopup<CustomPopBean>(this, "电话号码（${list.size}）", list,
                    object : ItemClickListener<CustomPopBean> {
                        override fun onClick(view: View, value: CustomPopBean) {
                            super.onClick(view, value)
                            // Tapping a number copies it rather than dialing it.
                            NumberUtils.copyText(this@AIGetEnterpriseActivity, value.text)
                        }
                    }) {})
            .show()
    }

    private fun openDesDetail(bean: AIGetEnterpriseBean) {
        DesDetailActivity.start(this, bean)
    }

    private fun openEnterpriseDetail(bean: AIGetEnterpriseBean) {
        // Session headers from TradeApi are forwarded to the Flutter page; absent values become
        // empty strings.
        val name = TradeApi.getHeaders()["name"] as String? ?: ""
        val atoken = TradeApi.getHeaders()["atoken"] as String? ?: ""
        val itoken = TradeApi.getHeaders()["itoken"] as String? ?: ""
        val uid = TradeApi.getHeaders()["uid"] as String? ?: ""

        val companyName = bean.companyInfo?.name ?: ""
        val companyCountry = bean.companyInfo?.country_cn ?: ""

        // The Flutter route reads these keys; fromPage is a fixed 2 for this screen.
        val params: Map<String, Any> = mapOf(
            "headers" to mapOf(
                "name" to name,
                "atoken" to atoken,
                "itoken" to itoken,
                "uid" to uid
            ),
            "companyName" to companyName,
            "country" to companyCountry,//国家
            "fromPage" to 2
        )

        // destroyEngineWithActivity(false) keeps the cached Flutter engine alive after this page
        // closes.
        val intent = FlutterBoostActivity.CachedEngineIntentBuilder(BaseFlutterBoostActivity::class.java)
            .backgroundMode(io.flutter.embedding.android.FlutterActivityLaunchConfigs.BackgroundMode.opaque)
            .destroyEngineWithActivity(false)
            .url("enterpriseDetailPage")
            .urlParams(params)
            .build(this)

        startActivity(intent)
    }

    private fun showEmailList(bean: AIGetEnterpriseBean) {
        val emails = bean.emails

        // The first known email, or an empty string, is sent with the lookup request.
        val defaultPoint = if (!emails.isNullOrEmpty()) emails.first() else ""

        // Dismissed in both onData and onFinish, so the spinner is hidden whatever callback ends
        // the request.
        loadingPopup.show()

        val webAddress = bean.companyInfo?.web_address ?: ""

        val companyName = bean.companyInfo?.name ?: ""

        AIExploreApi.instance
            .getCompanyEmailList(webAddress, defaultPoint, companyName, object :
                StandardSimpleObserver<EmailListBean> {
                override fun onData(t: EmailListBean) {
                    super.onData(t)

                    loadingPopup.dismiss()

                    // A null list becomes empty and is copied into an ArrayList, the type the
                    // popup and SendEmailActivity take.
                    val list = ArrayList(t.list ?: emptyList())

                    XPopup.Builder(this@AIGetEnterpriseActivity).isLightNavigationBar(true)
                        .asCustom(
                            object : ItemPickerPopup<EmailBean>(this@AIGetEnterpriseActivity, "联系邮箱（${list.size}）",
                                list,
                                object : ItemClickListener<EmailBean> {
                                    override fun onClick(
                                        view: View, value: EmailBean
                                    ) {
                                        super.onClick(view, value)
                                        // The composer gets the full list plus the tapped address
                                        // as the preselected one.
                                        openEmailComposer(bean, list, value)
                                    }
                                }) {})
                        .show()
                }

                override fun onFinish() {
                    super.onFinish()

                    loadingPopup.dismiss()
                }
            })
    }

    private fun openEmailComposer(
        bean: AIGetEnterpriseBean,
        emails: ArrayList<EmailBean>,
        selected: EmailBean
    ) {
        // With no addresses the composer is not opened.
        if (emails.isEmpty()) return

        val companyName = bean.companyInfo?.name ?: ""

        SendEmailActivity.start(
            this,
            companyName,
            emails,
            arrayListOf(selected)
        )
    }

    companion object {
        fun start(context: Context) {
            // Explicit intent with no extras; the screen loads everything itself on creation.
            context.startActivity(Intent().apply {
                setClass(context, AIGetEnterpriseActivity::class.java)
            })
        }
    }

}
