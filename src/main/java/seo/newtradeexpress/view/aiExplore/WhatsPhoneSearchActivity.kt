/*
 * Shows a paged, pull-to-refresh list of WhatsApp phone search results for a keyword and a set of
 * selected filter items. A pull-down refresh first fetches the filter options into FilterStore and
 * only then reloads page 1, while a pull-up loads the page stored in page. The keyword and filters
 * come back through onActivityResult, and each time they do, another auto refresh runs. Item taps
 * are sent on by type code to open a URL, open an introduction page, toggle the server-side
 * collect state, or show a picker of phone numbers that copies the chosen one.
 */
package seo.newtradeexpress.view.aiExplore

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.brinovio.spgl.utils.GsonUtils
import app.ui.binding.RefreshListBinding2
import app.click.ItemClickListener
import resources.AppResources
import seo.newtradeexpress.adapter.WhatsPhoneAdapter
import seo.newtradeexpress.base.BaseActivity
import seo.newtradeexpress.bean.CustomPopBean
import seo.newtradeexpress.bean.FilterBean
import seo.newtradeexpress.bean.FilterItem
import seo.newtradeexpress.bean.WhatsPhoneBean
import seo.newtradeexpress.bean.WhatsPhoneListBean
import seo.newtradeexpress.component.ToolbarHost
import seo.newtradeexpress.net.AIExploreApi
import seo.newtradeexpress.net.StandardSimpleObserver
import seo.newtradeexpress.util.NumberUtils
import seo.newtradeexpress.view.WebActivity

class WhatsPhoneSearchActivity : BaseActivity(), ToolbarHost, View.OnClickListener {

    private lateinit var binding: RefreshListBinding2
    /**
     * Lazy, so the adapter is built on first access in initRecyclerView, after beans (declared
     * below) exists. Type codes 8, 9, 1 and 2 are handled; any other code only reaches the super
     * call.
     */
    private  val mAdapter by lazy { WhatsPhoneAdapter(this, beans, object : ItemClickListener<WhatsPhoneBean> {
        override fun onItemClick(v: View, value: WhatsPhoneBean, type: Int) {
            super.onItemClick(v, value, type)
            when (type) {
                8 -> { // 点击网址
                    // A missing detail or url becomes an empty string, which is still passed to
                    // WebActivity.
                    val url = value.detail?.url ?: ""
                    WebActivity.start(this@WhatsPhoneSearchActivity, "", url)
                }
                9 -> { // 点击简介
                    val self_introduction = value.detail?.self_introduction ?: ""
                    IntroDetailActivity.start(this@WhatsPhoneSearchActivity, "简介", self_introduction)
                }
                1 -> { // 点击收藏/取消收藏
                    toggleCollect(value)
                }
                2 -> { // 点击电话号码
                    showPhoneDialog(value)
                }
            }
        }
    }) }
    /**
     * Next page to request; it only advances after a non-empty page arrives, e.g. loading page 1
     * with items sets it to 2.
     */
    private var page = 1
    private val beans = ArrayList<WhatsPhoneBean>()
    private var keyword = ""
    private var selectedFilters: ArrayList<FilterItem> = ArrayList()


    private fun toggleCollect(bean: WhatsPhoneBean) {
        val isCollect = bean.isCollect == true
        val type = if (isCollect) 2 else 1 // 1=收藏，2=取消收藏
        // A null detail sends an empty JSON string and an empty entityId.
        val detailJson = if (bean.detail != null) GsonUtils.createGsonString(bean.detail) else ""
        val entityId = bean.detail?.entityId ?: ""
        AIExploreApi.instance.collect(type, 10, detailJson, entityId, object : StandardSimpleObserver<Any?> {
            override fun onData(t: Any?) {
                super.onData(t)
                // 切换收藏状态并刷新
                bean.isCollect = bean.isCollect != true
                mAdapter.notifyItemChanged(beans.indexOf(bean))
            }
        })
    }

    private fun loadList(reset: Boolean) {
        // Filter types are joined by commas, e.g. types a and b give "a,b"; no filters give an
        // empty string.
        val familiarityList = selectedFilters.map { it.type }
        val familiarityStr = if (familiarityList.isNotEmpty()) familiarityList.joinToString(",") else ""
        // A reset asks for page 1 without touching page, which changes only on success below.
        val currentPage = if (reset) 1 else page
        AIExploreApi.instance.getWhatsappList(keyword, familiarityStr, currentPage, object : StandardSimpleObserver<WhatsPhoneListBean> {
            override fun onData(t: WhatsPhoneListBean) {
                super.onData(t)
                val totalNum = t.totalNum ?: 0
                // A null totalNum counts as 0; any positive total is shown with a "+" suffix.
                binding.subtitleView.text = if (totalNum > 0) "已为您查询到${t.totalNum}+条结果" else "已为您查询到0条结果"
                // Old items are cleared only when the page-1 response arrives, so they stay
                // visible during the request.
                if (currentPage == 1){
                    beans.clear()
                }
                // An empty page ends the current gesture with no-more-data. If it was page 1, the
                // list has just been cleared.
                if (t.list.isNullOrEmpty()) {
                    // 没有更多数据
                    if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.finishRefreshWithNoMoreData()
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    // The argument is true when items exist, which hides the search bar. An empty
                    // list shows it.
                    setEmptyVisible(beans.size > 0)
                    mAdapter.notifyDataSetChanged()
                    return
                }

                t.list?.let {
                    beans.addAll(it)
                }
                setEmptyVisible(beans.size > 0)
                mAdapter.notifyDataSetChanged()
                // 刷新成功
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh(300)
                } else {
                    binding.refreshLayout.finishLoadMore(300)
                }
                // Derived from the page actually requested, so a reset followed by success sets
                // page to 2.
                page = currentPage + 1
            }

            // Ends whichever gesture is still marked refreshing, with a failed flag, and re-syncs
            // the search bar. This stops the spinner when onData is not reached.
            override fun onFinish() {
                super.onFinish()
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh(false)
                } else {
                    binding.refreshLayout.finishLoadMore(false)
                }
                setEmptyVisible(beans.size > 0)
            }
        })

    }

    private fun loadFilters() {
        AIExploreApi.instance.getSearchType(object : StandardSimpleObserver<FilterBean> {
            override fun onData(t: FilterBean) {
                super.onData(t)
                // 设置单例筛选选项
                FilterStore.instance.setFilter(t)
                loadList(reset = true)
            }

            override fun onFinish() {
                super.onFinish()
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh(false)
                } else {
                    binding.refreshLayout.finishLoadMore(false)
                }
                setEmptyVisible(beans.size > 0)
            }
        })
    }

    private fun bindEvents() {
        // 下拉刷新
        binding.refreshLayout.setOnRefreshListener { _ ->
            loadFilters()
        }
        // 上拉加载
        binding.refreshLayout.setOnLoadMoreListener { _ ->
            loadList(false)
        }
        // 执行一次刷新
        binding.refreshLayout.autoRefresh()
    }

    /**
     * 调用配置方法
     */
    private fun setupViews() {
        initRecyclerView()
        bindEvents()
    }

    // 根据列表是否有数据来隐藏或者显示布局
    private fun setEmptyVisible(isEmpty: Boolean) {
        // Only the search bar visibility changes here; the list view itself is left alone.
        binding.searchBar.root.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }


    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter
    }

    /**
     * 绑定点击事件
     */
    private fun bindClickListeners() {
        binding.emptyLayout.setOnClickListener(this)
    }

    /**
     * 显示电话号码弹窗
     */
    private fun showPhoneDialog(bean: WhatsPhoneBean) {
        val phoneList = arrayListOf<String>()
        val json = bean.detail?.phones
        // The phones string is parsed as a JSON object. A parse error, or a null result, falls
        // back to an empty map.
        if (json != null) {
            val gson = com.google.gson.Gson()
            val jsonObj: Map<*, *> = try {
                gson.fromJson(json, HashMap::class.java)
            } catch (e: com.google.gson.JsonParseException) {
                null
            } ?: emptyMap<Any?, Any?>()
            val phones = jsonObj["phone"] as? List<*>
            val whatsappList = jsonObj["whatsapp"] as? List<*>

            // "phone" entries may be plain strings or nested lists. Nested non-strings become
            // empty strings, e.g. ["1",["2",3]] gives "1","2","".
            if (!phones.isNullOrEmpty()) {
                phones.forEach {
                    when (it) {
                        is String -> {
                            phoneList.add(it)
                        }

                        is List<*> -> {
                            phoneList.addAll(it.map { s ->
                                s as? String ?: ""
                            })
                        }
                    }
                }
            } else if (!whatsappList.isNullOrEmpty()) {
                whatsappList.forEach {
                    when (it) {
                        is String -> {
                            phoneList.add(it)
                        }
                    }
                }
            }
        }
        // Each number becomes a picker row with a phone icon; the dialog title shows the row
        // count.
        val popList = phoneList.map {
            CustomPopBean().apply {
                text = it
                imageName = AppResources.DrawableRes.ic_phone
            }
        }
        XPopup.Builder(this)
            .isLightNavigationBar(true)
            .asCustom(
                object : ItemPickerPopup<CustomPopBean>(
                    this@WhatsPhoneSearchActivity,
                    "电话号码（${popList.size}）", ArrayList(popList),
                    object : ItemClickListener<CustomPopBean> {
                        override fun onClick(v: View, value: CustomPopBean) {
                            super.onClick(v, value)
                            // Tapping a row copies that number's text.
                            NumberUtils.copyText(this@WhatsPhoneSearchActivity, value.text)
                        }
                    }) {
                })
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result with request code 1022, result code 1023 and non-null data updates the
        // search.
        if (data != null && requestCode == 1022 && resultCode == 1023) {
            // 关键词
            keyword = data.getStringExtra("SEARCH_KEYWORD") ?: ""
            binding.footerText.text = if (keyword.isEmpty()) "请输入关键词" else keyword
            // Grey for the placeholder text, darker once a keyword is set.
            binding.footerText.setTextColor(Color.parseColor(if (keyword.isEmpty()) "#9F9F9F" else "#333333"))
            // 筛选国家
            selectedFilters = data.getSerializableExtra("SEARCH_SELECTED_FILTER_ITEMS") as? ArrayList<FilterItem> ?: arrayListOf()
            binding.titleView.text = if (selectedFilters.isEmpty()) "国家" else "国家(${selectedFilters.size})"

            // 重新加载数据
            binding.refreshLayout.autoRefresh()
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            // Passes the current keyword and filters on to the history screen.
            binding.emptyLayout -> {
                // 跳转到AI搜索历史
                AISearchHistoryActivity.startFromActivity(this@WhatsPhoneSearchActivity, AiExploreType.WhatsPhone, keyword, selectedFilters)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be set before bindClickListeners and setupViews, because both use it and
        // reading a lateinit early throws.
        binding = RefreshListBinding2.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.footer.toolbar, binding.footer.toolbarTitle, this, "Whatsapp 号码搜索")
        // 绑定点击事件
        bindClickListeners()
        setupViews()
    }

    companion object {
        fun start(context: Context) {
            // Only the target class is set; no extras are passed, so the screen starts with an
            // empty keyword and no filters.
            val intent = Intent().apply {
                setClass(context, WhatsPhoneSearchActivity::class.java)
            }
            context.startActivity(intent)
        }
    }

}
