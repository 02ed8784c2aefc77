/*
 * Shows a paged list of SNS search results (linkedin, facebook and instagram records) for a
 * keyword and a set of selected filter items, and runs per-row contact actions on them. A
 * pull-to-refresh first fetches filter definitions into FilterStore and then loads page 1;
 * load-more asks for the stored next page. Tapping the search bar opens AISearchHistoryActivity,
 * and its result (request 1022, result 1023) replaces the keyword and filters and starts a new
 * refresh. The activity owns the results list, which is the same instance the adapter renders, so
 * every load mutates it in place and then notifies the adapter. Row clicks arrive as numeric
 * choice codes and are routed to collect, thumbs-up, phone, email, link and intro handlers.
 */
package seo.newtradeexpress.view.aiExplore

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.click.ItemClickListener
import app.ui.binding.ActivitySnsSearchBinding
import res.AppResources
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.brinovio.spgl.utils.GsonUtils
import seo.newtradeexpress.adapter.SNSSearchAdapter
import seo.newtradeexpress.base.BaseActivity
import seo.newtradeexpress.bean.CustomPopBean
import seo.newtradeexpress.bean.EmailBean
import seo.newtradeexpress.bean.FilterBean
import seo.newtradeexpress.bean.FilterItem
import seo.newtradeexpress.bean.SNSResultBean
import seo.newtradeexpress.bean.SNSResultListBean
import seo.newtradeexpress.component.ToolbarHost
import seo.newtradeexpress.net.AIExploreApi
import seo.newtradeexpress.net.StandardSimpleObserver
import seo.newtradeexpress.util.NumberUtils
import seo.newtradeexpress.util.StringUtil
import seo.newtradeexpress.view.WebActivity

/**
 * Also acts as its own click listener, but only the search bar is routed to it.
 */
class SNSSearchActivity : BaseActivity(), ToolbarHost, View.OnClickListener {

    private lateinit var binding: ActivitySnsSearchBinding
    private lateinit var mAdapter: SNSSearchAdapter
    /**
     * Next page number for load-more; it advances only after a non-empty page arrives, so an empty
     * or failed load leaves it unchanged.
     */
    private var page = 1

    /**
     * Passed by reference to SNSSearchAdapter, so rows must change through this list followed by a
     * notify call.
     */
    private val results = arrayListOf<SNSResultBean>()

    private var keyword = ""
    /**
     * Only each item's type is sent to the server, joined with commas.
     */
    private var selectedFilters: ArrayList<FilterItem> = arrayListOf()

    companion object {
        // Starts with no extras, so keyword and filters begin empty and the first load is
        // unfiltered.
        fun start(context: Context) {
            val intent = Intent()
            intent.setClass(context, SNSSearchActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySnsSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.toolbarLayout.toolbar, binding.toolbarLayout.toolbarTitle, this, "SNS 综合搜索")

        // The click listener is set before initViews triggers the first automatic refresh.
        bindFilterButton()
        initViews()
    }

    /**
     * Reacts only to request 1022 with result 1023 and non-null data; any other result leaves the
     * current search untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null && requestCode == 1022 && resultCode == 1023) {
            keyword = data.getStringExtra("SEARCH_KEYWORD") ?: ""
            // An empty keyword shows the grey placeholder text; otherwise the keyword is shown in
            // dark text.
            binding.keywordText.text = keyword.ifEmpty { "请输入关键词" }
            binding.keywordText.setTextColor(Color.parseColor(if (keyword.isEmpty()) "#9F9F9F" else "#333333"))

            val items = data.getSerializableExtra("SEARCH_SELECTED_FILTER_ITEMS")
            // A missing extra or a value that is not an ArrayList falls back to an empty list,
            // meaning no type filter.
            selectedFilters = items as? ArrayList<FilterItem> ?: arrayListOf()
            // The label carries the selection count, e.g. three items give "国家(3)", and none gives
            // the bare label.
            binding.countryText.text = if (selectedFilters.isEmpty()) "国家" else "国家(${selectedFilters.size})"

            // The refresh listener runs loadFilters, which ends in loadResults(true), so a new
            // search always starts again from page 1.
            binding.refreshLayout.autoRefresh()
        }
    }

    private fun initViews() {
        initRecyclerView()
        initRefreshListeners()

    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Maps adapter choice codes to actions: 4 and 5 both open the email dialog, 6 and 8 both
        // open the profile link, and unknown codes do nothing.
        mAdapter = SNSSearchAdapter(this, results, object : ItemClickListener<SNSResultBean> {
            override fun onItemClick(
                v: View,
                value: SNSResultBean,
                choice: Int
            ) {
                super.onItemClick(v, value, choice)
                when (choice) {
                    1 -> {
                        collectResult(value)
                    }

                    2 -> {
                        showPhones(value)
                    }

                    3 -> {
                        openWebsite(value)
                    }

                    4 -> {
                        showEmailDialog(value)

                    }
                    5 -> {
                        showEmailDialog(value)
                    }
                    6 -> {
                        openLink(value)
                    }
                    7 -> {
                        toggleThumbs(value)
                    }
                    8 -> {
                        openLink(value)
                    }

                    9 -> {
                        showIntro(value)
                    }
                    10 -> {
                        value.apply {
                            detail?.products?.let {
                                // Choice 10 acts only on facebook rows whose products text is
                                // non-empty; other types are ignored.
                                if (type == "facebook"&& it.length>0) {
                                    IntroDetailActivity.start(this@SNSSearchActivity, "主营产品",it)
                                }
                            }

                        }

                    }

                    11 -> {
                        showHighlights(value)
                    }
                    else -> {}
                }
            }
        })
        binding.recyclerView.adapter = mAdapter
    }


    /**
     * Refresh reloads filter definitions before results, while load-more skips that and fetches
     * only the next page. The autoRefresh call performs the first load when the screen opens.
     */
    private fun initRefreshListeners() {
        binding.refreshLayout.setOnRefreshListener { loadFilters() }
        binding.refreshLayout.setOnLoadMoreListener { loadResults(false) }
        binding.refreshLayout.autoRefresh()
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.searchLayout -> {
                // Current keyword and filters are passed along so the search screen can start from
                // the active search.
                AISearchHistoryActivity.startFromActivity(
                    this@SNSSearchActivity,
                    AiExploreType.Sns,
                    keyword,
                    selectedFilters
                )
            }
            else -> {}
        }
    }

    private fun bindFilterButton() {
        binding.searchLayout.setOnClickListener(this)
    }

    /**
     * Shows the empty placeholder only when loaded is false, which callers derive from whether
     * results holds any rows.
     */
    private fun updateEmptyView(loaded: Boolean) {
        binding.emptyView.root.visibility = if (loaded) View.GONE else View.VISIBLE
    }



    /**
     * On success the filter definitions are stored in the shared FilterStore, then a page-1 result
     * load is chained. onFinish stops whichever indicator is still active and resyncs the empty
     * view with the current list.
     */
    private fun loadFilters() {
        AIExploreApi.instance
            .getSearchType(object : StandardSimpleObserver<FilterBean> {
                override fun onData(t: FilterBean) {
                    super.onData(t)
                    FilterStore.instance.setFilter(t)
                    loadResults(true)
                }

                override fun onFinish() {
                    super.onFinish()
                    if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.finishRefresh(false)
                    } else {
                        binding.refreshLayout.finishLoadMore(false)
                    }
                    updateEmptyView(results.size > 0)

                }
            })


    }

    /**
     * Builds the request from the current state: filter types joined as "a,b" (or "" when none are
     * selected) and page 1 on reset, otherwise the stored next page.
     */
    private fun loadResults(resetPage: Boolean) {
        val types = arrayListOf<String?>()
        selectedFilters.forEach {
            types.add(it.type)
        }
        val typesText = if (types.isNotEmpty()) types.joinToString(separator = ",") else ""
        val requestPage: Int = if (resetPage) {
            1
        } else {
            page
        }
        AIExploreApi.instance
            .getSnsList(keyword, typesText, requestPage, object :
                StandardSimpleObserver<SNSResultListBean> {
                override fun onData(t: SNSResultListBean) {
                    super.onData(t)
                    // A positive total is shown with a "+" suffix, e.g. 120 becomes "120+"; a null
                    // or non-positive total shows 0.
                    binding.resultCountText.text = if (t.totalNum != null && t.totalNum!!.toInt() > 0) {
                        "已为您查询到${t.totalNum}+条结果"
                    } else {
                        "已为您查询到0条结果"
                    }

                    // The list is cleared only when page-1 data arrives, so old rows stay visible
                    // while a refresh is in flight.
                    if (requestPage == 1) {
                        results.clear()
                    }
                    // An empty page marks the end of data and returns early, leaving page
                    // unchanged. If it was page 1, the list is now empty and the empty view shows.
                    if (t.list == null || t.list!!.isEmpty()) {
                        if (binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.finishRefreshWithNoMoreData()
                        } else {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                        updateEmptyView(results.size > 0)
                        mAdapter.notifyDataSetChanged()
                        return
                    }
                    results.addAll(t.list!!)

                    updateEmptyView(results.size > 0)
                    mAdapter.notifyDataSetChanged()

                    // Successful loads close the active indicator after a 300 ms delay.
                    if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.finishRefresh(300)
                    } else {
                        binding.refreshLayout.finishLoadMore(300)
                    }
                    // Derived from the page just requested, e.g. after page 1 arrives the next
                    // load-more asks for page 2.
                    page = requestPage + 1
                }

                override fun onFinish() {
                    super.onFinish()
                    if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.finishRefresh(false)
                    } else {
                        binding.refreshLayout.finishLoadMore(false)
                    }
                    updateEmptyView(results.size > 0)

                }
            })
    }

    /**
     * Collects phone numbers per platform. linkedin and facebook contribute their single phone
     * field when non-empty. instagram parses its phones JSON into a map and reads the "phone"
     * array, flattening nested lists; e.g. {"phone":["1",["2","3"]]} yields three numbers. Only
     * when "phone" is absent or not a list does it use the "whatsapp" array.
     */
    private fun showPhones(data: SNSResultBean) {
        val phones = arrayListOf<String>()
        when (data.type) {
            "linkedin" -> {
                if (!data.detail?.phone.isNullOrEmpty()) {
                    phones.add(data.detail?.phone!!)
                }
            }
            "facebook" -> {
                if (!data.detail?.phone.isNullOrEmpty()) {
                    phones.add(data.detail?.phone!!)
                }
            }
            "instagram" -> {
                val phoneMap = GsonUtils.fromJson(data.detail?.phones ?: "", Map::class.java)!!
                if (phoneMap["phone"] != null && phoneMap["phone"] is ArrayList<*>) {
                    (phoneMap["phone"] as ArrayList<*>).let {
                        if (it.isNotEmpty()) {
                            it.forEach { any ->
                                if (any is String) {
                                    phones.add(any)
                                } else if (any is ArrayList<*>) {
                                    phones.addAll(any as ArrayList<String>)
                                }
                            }
                        }
                    }
                } else {
                    if (phoneMap["whatsapp"] != null && phoneMap["whatsapp"] is ArrayList<*>) {
                        (phoneMap["whatsapp"] as ArrayList<*>).let {
                            if (it.isNotEmpty()) {
                                phones.addAll(it as List<String>)
                            }
                        }
                    }
                }
            }
        }
        // Each number becomes a popup row with the phone icon, and the title shows the row count.
        val dataList = arrayListOf<CustomPopBean>()
        phones.forEach {
            val bean = CustomPopBean()
            bean.text = it
            bean.imageName = AppResources.Images.phone
            dataList.add(bean)
        }

        // The popup opens even with no numbers, showing a count of 0; tapping a row copies its
        // number through NumberUtils.copyText.
        val pop = XPopup.Builder(this@SNSSearchActivity).isLightNavigationBar(true)
        pop.asCustom(object : ItemPickerPopup<CustomPopBean>(
            this,
            "电话号码（${dataList.size}）",
            dataList,
            object : ItemClickListener<CustomPopBean> {
                override fun onClick(
                    v: View,
                    value: CustomPopBean
                ) {
                    super.onClick(v, value)
                    NumberUtils.copyText(
                        this@SNSSearchActivity,
                        value.text
                    )
                }
            }
        ) {

        }).show()
    }


    private fun openWebsite(data: SNSResultBean) {
        val url = when (data.type) {
            "linkedin" -> {
                var url = data.detail?.website ?: ""
                if (url.length > 0 && !url.startsWith("http://") && !url.startsWith("https://")) {
                    url = "http://$url"
                }
                url
            }
            "facebook" -> {
                data.detail?.website ?: ""
            }
            "instagram" -> {
                data.detail?.website ?: ""
            }
            else -> ""
        }
        WebActivity.start(this@SNSSearchActivity, "", url)
    }

    /**
     * Picks the profile URL per platform: facebook_link for facebook and url for instagram.
     * linkedin and any other type open WebActivity with an empty URL.
     */
    private fun openLink(bean: SNSResultBean) {
        val url = when (bean.type) {
            "facebook" -> {
                bean.detail?.facebook_link?:""
            }
            "instagram" -> {
                bean.detail?.url?:""
            }
            else -> ""
        }
        WebActivity.start(this@SNSSearchActivity, "", url)
    }




    /**
     * Acts only for linkedin rows with a non-empty highlight list. Each entry appends its "key"
     * and "value" text, and any non-string value is treated as empty. The joined text is wrapped
     * in a styled span and opened as the recommendation-reason page.
     */
    private fun showHighlights(data: SNSResultBean) {
        when (data.type) {
            "linkedin" -> {
                data.detail?.highlight?.let {
                    if (it.isNotEmpty()) {
                        var html = ""
                        it.forEach { item ->
                            html += "关键词：${item["key"] as? String ?: ""}" + "  ${item["value"] as? String ?: ""}" + "  "

                        }
                        html = "<span " +
                                "style=\"font-family: '-apple-system', 'PingFangSC-Regular'; font-size: 14\">" + StringUtil.orPlaceholder(html) + "</span>"

                        IntroDetailActivity.start(this@SNSSearchActivity, "推荐理由",html,true)
                    }
                }
            }

            else -> {

            }

        }

    }


    /**
     * Uses a different intro field per platform (description, about, self_introduction) and opens
     * the intro page even when the text is empty or the type is unknown.
     */
    private fun showIntro(data: SNSResultBean) {
        //"linkedin","facebook","instagram"
        val intr = when (data.type) {
            "linkedin" -> {
                data.detail?.description ?: ""
            }
            "facebook" -> {
                data.detail?.about ?: ""
            }
            "instagram" -> {
                data.detail?.self_introduction ?: ""
            }
            else -> {
                ""
            }
        }
        IntroDetailActivity.start(this@SNSSearchActivity, "简介", intr)
    }

    /**
     * Sends status 1 to add a thumbs-up when the row is not yet thumbed (null counts as not) and 0
     * to remove it. The type codes 3/7/8 for linkedin/facebook/instagram and -1 otherwise match
     * those in collectResult.
     */
    private fun toggleThumbs(data: SNSResultBean) {
        val status = if (data.isThumbs != true) {
            1
        } else {
            0
        }
        val type = when (data.type) {
            "linkedin" -> {
                3
            }
            "facebook" -> {
                7
            }
            "instagram" -> {
                8
            }
            else -> {
                -1
            }
        }
        AIExploreApi.instance
            .giveThumbsUp(
                status,
                type,
                data.detail?.entityId ?: "",
                object : StandardSimpleObserver<Any?> {
                    override fun onData(t: Any?) {
                        super.onData(t)
                        // The local flag is flipped only after the server call succeeds, and only
                        // this row is redrawn, located by its position in results.
                        data.isThumbs = data.isThumbs != true
                        mAdapter.notifyItemChanged(results.indexOf(data))
                        // A new thumbs-up also opens the profile link; removing one does not.
                        if (data.isThumbs == true) {
                            openLink(data)
                        }

                    }

                })
    }

    /**
     * Gathers addresses per platform: linkedin's email as a single string, facebook's email as a
     * list, and instagram's emails as a JSON array of which only string elements are kept. The
     * contact name comes from name, or company_name for instagram.
     */
    private fun showEmailDialog(data: SNSResultBean) {
        var name = ""
        var email = ""
        val emailList = arrayListOf<String>()
        when (data.type) {
            "linkedin" -> {
                name = data.detail?.name ?: ""
                email = data.detail?.email as? String ?: ""
                if (email.isNotEmpty()) {
                    emailList.add(email)
                }
            }
            "facebook" -> {
                name = data.detail?.name ?: ""
                emailList.addAll(data.detail?.email as? ArrayList<String> ?: arrayListOf())
            }
            "instagram" -> {
                name = data.detail?.company_name ?: ""
                data.detail?.emails?.let { json ->
                    Gson().fromJson(json, List::class.java)?.forEach {
                        if (it is String) {
                            emailList.add(it)
                        }
                    }
                }
            }
        }

        // All addresses are merged into one bean, e.g. two addresses become "a@x,b@y", so the
        // popup always lists exactly one entry and its title count is 1.
        val emailBean = EmailBean(null, null, null, null, null)
        emailBean.email = emailList.joinToString(separator = ",")
        val emailBeanList = arrayListOf(emailBean)

        val pop = XPopup.Builder(this@SNSSearchActivity).isLightNavigationBar(true)
        pop.asCustom(object:ItemPickerPopup<EmailBean>(
            this,
            "联系邮箱（${emailBeanList.size}）",
            emailBeanList,
            object : ItemClickListener<EmailBean> {
                override fun onClick(
                    v: View,
                    value: EmailBean
                ) {
                    super.onClick(v, value)
                    // The contact name is attached at click time, just before the list is handed
                    // to the email screen.
                    emailBeanList.first().name=name
                    sendEmail(data, emailBeanList, value)

                }
            }
        ) {

        }
        ).show()
    }

    /**
     * Opens SendEmailActivity with the result's entityId, the full address list and a one-element
     * selection holding the tapped bean; an empty list opens nothing.
     */
    private fun sendEmail(
        bean: SNSResultBean,
        list: ArrayList<EmailBean>,
        clickedBean: EmailBean
    ) {

        if (list.isEmpty()) {
            return
        }
        val id = bean.detail?.entityId ?: ""
        val selectedList = arrayListOf<EmailBean>().apply {
            add(clickedBean)
        }

        SendEmailActivity.start(
            this@SNSSearchActivity, id,
            list, selectedList
        )


    }


    /**
     * Sends status 2 to remove a collected row and 1 to collect it, along with a platform code
     * (3/7/8, or -1 for unknown types). The request carries the detail serialized to JSON (or ""
     * when detail is null) and its entityId.
     */
    private fun collectResult(data: SNSResultBean) {
        val status = if (data.isCollect == true) {
            2
        } else {
            1
        }
        val model = when (data.type) {
            "linkedin" -> {
                3
            }
            "facebook" -> {
                7
            }
            "instagram" -> {
                8
            }
            else -> {
                -1
            }
        }
        AIExploreApi.instance
            .collect(
                status,
                model,
                if (data.detail != null) GsonUtils.createGsonString(data.detail) else "",
                data.detail?.entityId ?: "",
                object : StandardSimpleObserver<Any?> {
                    override fun onData(t: Any?) {
                        super.onData(t)
                        // The collect flag flips only on success, then just that row is redrawn.
                        data.isCollect = data.isCollect != true
                        mAdapter.notifyItemChanged(results.indexOf(data))
                    }
                })

    }

}
