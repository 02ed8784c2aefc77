/*
 * Searches Instagram profiles by keyword and selected filter items, and shows the paged results in
 * a pull-to-refresh list whose rows can collect, like, show phone or email popups, or open web
 * pages. A refresh first fetches the filter types into FilterStore and then reloads page 1, while
 * load-more asks for the page held in page. The results list is shared with the adapter and is
 * changed in place, then the adapter is notified. The keyword and filters come back through
 * onActivityResult, which updates the search bar and starts a new refresh.
 */
package seo.newtradeexpress.view.aiExplore

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.click.ItemClickListener
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.brinovio.spgl.utils.GsonUtils
import app.ui.binding.ActivityInsHomePageSearchBinding
import resources.AppResources
import seo.newtradeexpress.adapter.InsHomePageSearchAdapter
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
import seo.newtradeexpress.view.WebActivity

class InsHomePageSearchActivity : AppCompatActivity(), ToolbarHost, View.OnClickListener {

    companion object {
        /**
         * Starts the screen with an explicit class and no extras, so the keyword, filters and
         * results all begin empty.
         */
        fun launch(context: Context) {
            val intent = Intent().apply {
                setClass(context, InsHomePageSearchActivity::class.java)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityInsHomePageSearchBinding
    private lateinit var mAdapter: InsHomePageSearchAdapter
    /**
     * Next page for load-more. It advances only after a non-empty response, so after the first
     * refresh it is 2.
     */
    private var page: Int = 1

    /**
     * The adapter is given this same instance, so it must be cleared and refilled in place rather
     * than reassigned.
     */
    private val results = ArrayList<SNSResultBean>()

    // 关键词
    private var keyword = ""

    // 已选的地区
    private var selectedFilters = arrayListOf<FilterItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInsHomePageSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 标题栏
        setToolbar(
            binding.includeToolbar.toolbar,
            binding.includeToolbar.toolbarTitle,
            this,
            "Instagram 主页搜索"
        )

        bindClickListeners()
        // setupViews ends with autoRefresh, so the binding must already be inflated and set when
        // it runs.
        setupViews()
    }

    private fun bindClickListeners() {
        binding.llSearch.setOnClickListener(this)
    }

    private fun setupViews() {

        initRecyclerView()

        setupRefresh()
    }



    private fun initRecyclerView() {

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter = InsHomePageSearchAdapter(this, results, object : ItemClickListener<SNSResultBean> {
            override fun onItemClick(view: View, value: SNSResultBean, position: Int) {
                super.onItemClick(view, value, position)
                // Here position is an action code sent by the adapter, not a row index. Codes 4
                // and 5 both open the email popup, codes 6 and 8 both open the profile URL, and
                // any other code is ignored.
                when (position) {

                    // 收藏
                    1 -> {
                        collect(value)
                    }

                    // 手机
                    2 -> {
                        showPhonePopup(value)
                    }

                    // 公司网站
                    3 -> {
                        openWebsite(value)
                    }

                    // 邮箱
                    4 -> {
                        showEmailPopup(value)
                    }

                    // 邮箱
                    5 -> {
                        showEmailPopup(value)
                    }

                    // 主页访问
                    6 -> {
                        openUrl(value)
                    }

                    // 点赞
                    7 -> {
                        toggleThumbs(value)
                    }

                    // 主页
                    8 -> {
                        openUrl(value)
                    }

                    // 简介
                    9 -> {
                        openIntro(value)
                    }
                }
            }

        })
        binding.recyclerView.adapter = mAdapter
    }

    private fun collect(value: SNSResultBean) {
        // Sends 2 when the row is already collected and 1 otherwise, so the same request both adds
        // and removes.
        val collectType = if (value.isCollect == true) {
            2
        } else {
            1
        }

        // The whole detail object is sent as a JSON string, or as an empty string when detail is
        // null.
        val data = value.detail?.let {
            GsonUtils.createGsonString(it)
        } ?: ""

        val searchId = value.detail?.entityId ?: ""

        AIExploreApi.instance.collect(collectType, 8, data, searchId, object : StandardSimpleObserver<Any?> {
            override fun onData(t: Any?) {
                super.onData(t)
                // The flag flips only in onData, so a request that delivers no data leaves the row
                // as it was.
                value.isCollect = value.isCollect != true
                // Finds the row by indexOf, which compares with equals against the current results
                // list.
                mAdapter.notifyItemChanged(results.indexOf(value))
            }
        })
    }

    private fun loadSearchResults(isRefresh: Boolean) {
        // For example, types "US" and "UK" give "US,UK", and no selection gives an empty string.
        val filters = selectedFilters.map {
            it.type
        }

        val filterStr = if (filters.isNotEmpty()) {
            filters.joinToString(",")
        } else {
            ""
        }

        // A refresh always requests page 1, and load-more requests the stored page.
        val targetPage = if (isRefresh) 1 else page

        AIExploreApi.instance.getInstagramList(
            keyword, filterStr, targetPage,
            object : StandardSimpleObserver<SNSResultListBean> {
                override fun onData(t: SNSResultListBean) {
                    super.onData(t)
                    // A null or non-positive totalNum shows the zero-results text. Otherwise the
                    // count is shown with a trailing plus sign.
                    binding.tvResultCount.text = if ((t.totalNum ?: 0) > 0) {
                        "已为您查询到${t.totalNum}+条结果"
                    } else {
                        "已为您查询到0条结果"
                    }

                    // Page 1 replaces the list and later pages append to it.
                    if (targetPage == 1) results.clear()
                    val list = t.list
                    if (!list.isNullOrEmpty()) {
                        results.addAll(list)
                        // True means results exist, which hides the empty layout in
                        // setEmptyVisible.
                        val noneResult = results.size > 0
                        setEmptyVisible(noneResult)
                        mAdapter.notifyDataSetChanged()

                        // Closes whichever indicator is active, refresh or load-more, after a 300
                        // ms delay.
                        if (binding.refreshLayout.isRefreshing()) binding.refreshLayout.finishRefresh(300)
                        else binding.refreshLayout.finishLoadMore(300)
                        // For example, a non-empty page 2 sets page to 3. An empty response leaves
                        // page unchanged.
                        page = targetPage + 1
                    } else {
                        // An empty or null list marks the end of data, so further load-more is
                        // stopped.
                        if (binding.refreshLayout.isRefreshing()) binding.refreshLayout.finishRefreshWithNoMoreData()
                        else binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        val noneResult = results.size > 0
                        setEmptyVisible(noneResult)
                        mAdapter.notifyDataSetChanged()
                    }
                }

                // Closes any still-active indicator with success false, then syncs the empty view
                // again from the current results.
                override fun onFinish() {
                    super.onFinish()
                    if (binding.refreshLayout.isRefreshing()) binding.refreshLayout.finishRefresh(false)
                    else binding.refreshLayout.finishLoadMore(false)

                    val noneResult = results.size > 0
                    setEmptyVisible(noneResult)
                }
            }
        )
    }

    private fun loadFilters() {
        AIExploreApi.instance.getSearchType(object : StandardSimpleObserver<FilterBean> {
            // The filter types are stored in the shared FilterStore before page 1 is reloaded. The
            // search runs only if this call delivers data.
            override fun onData(filterData: FilterBean) {
                super.onData(filterData)
                FilterStore.instance.setFilter(filterData)
                loadSearchResults(true)
            }

            override fun onFinish() {
                super.onFinish()
                if (binding.refreshLayout.isRefreshing()) binding.refreshLayout.finishRefresh(false)
                else binding.refreshLayout.finishLoadMore(false)

                val noneResult = results.size > 0
                setEmptyVisible(noneResult)
            }
        })
    }

    private fun setupRefresh() {

        // 设置刷新监听器
        binding.refreshLayout.setOnRefreshListener {
            loadFilters()
        }

        // 设置加载更多监听器
        binding.refreshLayout.setOnLoadMoreListener {
            loadSearchResults(false)
        }

        // 自动刷新
        binding.refreshLayout.autoRefresh()
    }

    /**
     * Passing true hides the empty layout, and passing false shows it.
     */
    private fun setEmptyVisible(boolean: Boolean) {
        binding.layoutEmpty.root.visibility = if (boolean) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * 邮箱
     */
    private fun showEmailPopup(value: SNSResultBean) {
        val customName = value.detail?.company_name ?: ""
        val emailStr = value.detail?.emails
        val emailList = ArrayList<String>()
        emailStr?.let {
            val any = Gson().fromJson(it, MutableList::class.java)
            any?.forEach { item ->
                if (item is String) {
                    emailList.add(item)
                }
            }
        }

        // All addresses are packed into one bean, so the popup lists one item and its title count
        // is 1.
        val emailBean = EmailBean(null, null, null, null, null).apply {
            email = emailList.joinToString(",")
        }
        val emailBeanList: ArrayList<EmailBean> = arrayListOf(emailBean)
        XPopup.Builder(this)
                .isLightNavigationBar(true)
            .asCustom(object : ItemPickerPopup<EmailBean>(this, "联系邮箱（${emailBeanList.size}）", emailBeanList,
                    object : ItemClickListener<EmailBean> {
                        override fun onClick(view: View, email: EmailBean) {
                            super.onClick(view, email)
                            // The company name is set only when an item is picked, just before the
                            // list is handed to SendEmailActivity.
                            emailBeanList.first().name = customName
                            sendEmail(value, emailBeanList, email)
                        }
                    }) {
            })
            .show()
    }

    private fun sendEmail(
        value: SNSResultBean,
        arrayList: ArrayList<EmailBean>,
        emailBean: EmailBean
    ) {
        // The list built in showEmailPopup always has one element, so this return does not trigger
        // from that path.
        if (arrayList.isEmpty()) return

        val searchId = value.detail?.entityId ?: ""

        // Passes the full list together with the picked bean in its own list.
        SendEmailActivity.start(
                this,
                searchId,
                arrayList,
                arrayListOf(emailBean)
        )
    }

    /**
     * 访问主页
     */
    private fun openUrl(value: SNSResultBean) {
        // A missing URL is passed to WebActivity as an empty string.
        val url = value.detail?.url ?: ""
        WebActivity.start(this, "", url)
    }

    /**
     * 简介
     */
    private fun openIntro(value: SNSResultBean) {
        val intro = value.detail?.self_introduction ?: ""
        IntroDetailActivity.start(this, "简介", intro)
    }

    private fun showPhonePopup(value: SNSResultBean) {
        val phonesJson = value.detail?.phones ?: ""
        // Reads phones as a JSON object. The "phone" list comes first, and "whatsapp" is read only
        // when "phone" is not a list.
        val phoneInfoMap: Map<*, *> = GsonUtils.fromJson(phonesJson, Map::class.java)!!
        val rawList = ArrayList<String?>()
        if (phoneInfoMap["phone"] is ArrayList<*>) {
            val list = phoneInfoMap["phone"] as ArrayList<*>
            if (list.isNotEmpty()) {
                // Nested lists are flattened, so {"phone":["1",["2","3"]]} gives 1, 2 and 3, and
                // items of other types are skipped.
                for (item in list) {
                    if (item is String) {
                        rawList.add(item)
                    } else if (item is ArrayList<*>) {
                        rawList.addAll(item as ArrayList<String?>)
                    }
                }
            }
        } else if (phoneInfoMap["whatsapp"] is ArrayList<*>) {
            val list = phoneInfoMap["whatsapp"] as ArrayList<String>
            if (list.isNotEmpty()) rawList.addAll(list)
        }

        val phoneList = ArrayList<CustomPopBean>()
        for (item in rawList) {
            val bean = CustomPopBean()
            // Each number becomes a popup item with the phone image, and tapping it copies the
            // number's text.
            bean.text = item!!
            bean.imageName = AppResources.Image.phone
            phoneList.add(bean)
        }

        XPopup.Builder(this).isLightNavigationBar(true)
            .asCustom(object : ItemPickerPopup<CustomPopBean>(
                this, "电话号码（${phoneList.size}）", phoneList,
                object : ItemClickListener<CustomPopBean> {
                    override fun onClick(view: View, customPopBean: CustomPopBean) {
                        super.onClick(view, customPopBean)
                        NumberUtils.copyText(this@InsHomePageSearchActivity, customPopBean.text)
                    }
                }
            ) {
            }).show()
    }

    /**
     * 公司网站
     */
    private fun openWebsite(value: SNSResultBean) {
        val website = value.detail?.website ?: ""
        WebActivity.start(this, "", website)
    }

    /**
     * 点赞
     */
    private fun toggleThumbs(value: SNSResultBean) {
        // Sends 1 when the row is not yet liked and 0 when it is, so the same request both likes
        // and unlikes.
        val markFlag = if (value.isThumbs != true) 1 else 0
        val markCode = value.detail?.entityId ?: ""
        AIExploreApi.instance.giveThumbsUp(markFlag, 8,
                markCode, object : StandardSimpleObserver<Any?> {
            override fun onData(t: Any?) {
                super.onData(t)
                // The flag flips only after success. Only a like, not an unlike, then opens the
                // profile URL.
                value.isThumbs = !(value.isThumbs ?: false)
                mAdapter.notifyItemChanged(results.indexOf(value))
                if (value.isThumbs == true) openUrl(value)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on request code 1022 with result code 1023 and non-null data. Any other result
        // leaves the keyword and filters unchanged.
        if (data != null && requestCode == 1022 && resultCode == 1023) {
            // 获取页面数据
            keyword = data.getStringExtra("SEARCH_KEYWORD") ?: ""
            // 更新搜索框
            binding.tvKeyword.text = if (keyword.isEmpty()) "请输入关键词" else keyword
            // An empty keyword shows the placeholder text in grey, and a keyword is shown in dark
            // text.
            val keywordColor = if (keyword.isEmpty()) "#9F9F9F" else "#333333"
            binding.tvKeyword.setTextColor(Color.parseColor(keywordColor))
            // 更新筛选数量
            selectedFilters =
                data.getSerializableExtra("SEARCH_SELECTED_FILTER_ITEMS") as? ArrayList<FilterItem>
                    ?: ArrayList()
            // Shows the filter count, for example 2 filters give 国家(2).
            binding.tvCountry.text =
                if (selectedFilters.isEmpty()) "国家" else "国家(${selectedFilters.size})"

            // 加载搜索列表
            binding.refreshLayout.autoRefresh()
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.llSearch -> {
                // Passes the current keyword and filters so the history screen starts from the
                // current search.
                AISearchHistoryActivity.startFromActivity(this, AiExploreType.InsHomePage, keyword, selectedFilters)
            }
        }
    }
}
