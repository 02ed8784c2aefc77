/*
 * Shows a paged list of Facebook page search results, filtered by a keyword and a list of country
 * filter items. Pull-to-refresh first fetches the filter options and saves them in FilterStore,
 * then reloads page 1. Load-more requests the page held in the shared `page` counter. Keyword and
 * filters come back from AISearchHistoryActivity through onActivityResult, which starts a new auto
 * refresh. The adapter passes a numeric action code to the row listener, which runs the matching
 * action: collect, like, phone, email, website or detail screens; the network actions update the
 * row only after the call succeeds.
 */
package seo.newtradeexpress.view.aiExplore

import resources.AppResources
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import app.click.ItemClickListener
import app.ui.binding.RefreshListBinding5
import com.lxj.xpopup.XPopup
import com.brinovio.spgl.utils.GsonUtils
import seo.newtradeexpress.adapter.SnsResultAdapter2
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
import seo.newtradeexpress.view.WebActivity

/**
 * Facebook 主页搜索列表页。
 * 支持关键词、国家筛选、收藏、点赞、发邮件、电话号码、查看主页等能力。
 */
class FBHomePageSearchActivity : BaseActivity(), ToolbarHost, View.OnClickListener {

    companion object {
        /**
         * 打开 Facebook 主页搜索页。
         */
        fun start(context: Context) {
            // The intent is explicit and carries no extras, so a new screen starts with an empty
            // keyword and no country filters.
            val intent = Intent()
            intent.setClass(context, FBHomePageSearchActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: RefreshListBinding5
    private lateinit var mAdapter: SnsResultAdapter2
    /**
     * Holds the next page for load-more. It moves to currentPage + 1 only after a non-empty page
     * arrives, so an empty or failed request leaves it unchanged.
     */
    private var page = 1
    /**
     * The adapter is given this same list object, so every change here must be followed by a
     * notify call on mAdapter.
     */
    private val results = ArrayList<SNSResultBean>()
    private var keyword = ""
    /**
     * Each item's type is sent to the list API as a country code.
     */
    private var selectedFilters = ArrayList<FilterItem>()

    override fun onClick(v: View?) {
        // Tapping this layout opens the search history screen with the current keyword and
        // filters, so the user can edit them there.
        if (v == binding.emptyLayout) {
            AISearchHistoryActivity.startFromActivity(this, AiExploreType.FbHomePage, keyword, selectedFilters)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RefreshListBinding5.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar: Toolbar = binding.footer.toolbar
        val title: TextView = binding.footer.toolbarTitle
        setToolbar(toolbar, title, this, "Facebook 主页搜索")
        bindClickListeners()
        setupViews()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null result intent is ignored, so keyword and filters stay as they were.
        if (data == null) return
        if (requestCode == 1022 && resultCode == 1023) {
            val extra = data.getStringExtra("SEARCH_KEYWORD")
            keyword = extra ?: ""
            // An empty keyword shows the grey placeholder; otherwise the keyword is shown in dark
            // text.
            binding.footerText.text = if (keyword.isEmpty()) "请输入关键词" else keyword
            binding.footerText.setTextColor(Color.parseColor(if (keyword.isEmpty()) "#9F9F9F" else "#333333"))
            val result: Any? = data.getSerializableExtra("SEARCH_SELECTED_FILTER_ITEMS")
            // Any extra that is not an ArrayList resets the filters to an empty list.
            selectedFilters = if (result is ArrayList<*>) {
                result as ArrayList<FilterItem>
            } else {
                ArrayList<FilterItem>()
            }

            // For example, three selected items give "国家(3)"; no items give plain "国家".
            binding.emptyText.text = if (selectedFilters.size > 0) "国家(" + selectedFilters.size + ")" else "国家"
            // autoRefresh fires the refresh listener, which runs loadFilters and then
            // loadResults(true) with the new keyword and filters.
            binding.refreshLayout.autoRefresh()
        }
    }

    private fun bindClickListeners() {
        binding.emptyLayout.setOnClickListener(this)
    }

    private fun setupViews() {
        initRecyclerView()
        setupRefresh()
    }

    private fun initRecyclerView() {
        binding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        mAdapter = SnsResultAdapter2(this, results, object : ItemClickListener<SNSResultBean> {
            override fun onItemClick(view: View, bean: SNSResultBean, position: Int) {
                super.onItemClick(view, bean, position)
                // The value named position is an action code, not a row index. Codes 4 and 5 both
                // open the email dialog, and codes 6 and 8 both open the Facebook page.
                when (position) {
                    1 -> submitCollect(bean)
                    2 -> showPhoneDialog(bean)
                    3 -> openWebsite(bean)
                    4, 5 -> showEmailDialog(bean)
                    6, 8 -> openFacebook(bean)
                    7 -> toggleThumbs(bean)
                    9 -> showAbout(bean)
                    10 -> {
                        val products = bean.detail?.products
                        // If products is null or empty, nothing opens.
                        if (products != null && products.isNotEmpty()) {
                            IntroDetailActivity.start(this@FBHomePageSearchActivity, "主营产品", products)
                        }
                    }
                }
            }
        })
        binding.recyclerView.setAdapter(mAdapter)
    }

    private fun setupRefresh() {
        binding.refreshLayout.setOnRefreshListener {
            // 下拉刷新时先更新筛选，再刷新列表
            loadFilters()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadResults(false)
        }
        // Starts the first load as soon as the screen is created.
        binding.refreshLayout.autoRefresh()
    }

    /**
     * 拉取筛选项，成功后从第一页重新加载列表。
     */
    private fun loadFilters() {
        AIExploreApi.instance.getSearchType(object : StandardSimpleObserver<FilterBean> {
            override fun onData(data: FilterBean) {
                super.onData(data)
                FilterStore.instance.setFilter(data)
                loadResults(true)
            }

            override fun onFinish() {
                super.onFinish()
                // Stops whichever indicator is running, with a failed status, and updates the
                // empty-state header from the rows already loaded.
                if (binding.refreshLayout.isRefreshing()) binding.refreshLayout.finishRefresh(false) else binding.refreshLayout.finishLoadMore(false)
                setLoadingVisible(results.size > 0)
            }
        })
    }

    /**
     * 加载列表，isRefresh 为 true 时从第一页重新加载。
     */
    private fun loadResults(isRefresh: Boolean) {
        val countryCodes = ArrayList<String>()
        for (item in selectedFilters) {
            countryCodes.add(item.type)
        }
        // For example, types "US" and "DE" become "US,DE"; with no filters an empty string is
        // sent.
        val filters = if (countryCodes.size > 0) countryCodes.joinToString(",") else ""
        // A refresh always asks for page 1 and leaves `page` alone until the response succeeds.
        val currentPage = if (isRefresh) 1 else page
        val api = AIExploreApi.instance
        api.getFacebookList(keyword, filters, currentPage, object : StandardSimpleObserver<SNSResultListBean> {
            override fun onData(data: SNSResultListBean) {
                super.onData(data)
                val totalNum = data.totalNum
                binding.countText.text =
                    if (totalNum != null && totalNum > 0) "已为您查询到" + totalNum + "+条结果" else "已为您查询到0条结果"
                // Old rows are cleared only when page 1 data arrives, so they stay on screen while
                // the refresh is loading.
                if (currentPage == 1) results.clear()
                val rows = data.list
                // An empty page marks the list as having no more data and returns before `page` is
                // advanced.
                if (rows == null || rows.isEmpty()) {
                    if (binding.refreshLayout.isRefreshing()) binding.refreshLayout.finishRefreshWithNoMoreData() else binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    setLoadingVisible(results.size > 0)
                    mAdapter.notifyDataSetChanged()
                    return
                }
                results.addAll(rows)
                setLoadingVisible(results.size > 0)
                mAdapter.notifyDataSetChanged()
                // Ends the active indicator as successful after a 300 ms delay.
                if (binding.refreshLayout.isRefreshing()) binding.refreshLayout.finishRefresh(300) else binding.refreshLayout.finishLoadMore(300)
                // For example, a successful refresh loads page 1 and sets page to 2 for the next
                // load-more.
                page = currentPage + 1
            }

            override fun onFinish() {
                super.onFinish()
                if (binding.refreshLayout.isRefreshing()) binding.refreshLayout.finishRefresh(false) else binding.refreshLayout.finishLoadMore(false)
                setLoadingVisible(results.size > 0)
            }
        })
    }

    /**
     * 打开主页。
     */
    private fun openFacebook(bean: SNSResultBean) {
        // If the link is missing, an empty URL is passed to WebActivity.
        val url = bean.detail?.facebook_link ?: ""
        WebActivity.start(this, "", url)
    }

    /**
     * 打开官网。
     */
    private fun openWebsite(bean: SNSResultBean) {
        val url = bean.detail?.website ?: ""
        WebActivity.start(this, "", url)
    }

    /**
     * 展示主页简介。
     */
    private fun showAbout(bean: SNSResultBean) {
        val about = bean.detail?.about ?: ""
        IntroDetailActivity.start(this, "简介", about)
    }

    /**
     * 从主页直接发送邮件。
     */
    private fun sendEmail(bean: SNSResultBean, emails: ArrayList<EmailBean>, temp: EmailBean) {
        // Returns without opening the send screen when the list is empty. From showEmailDialog the
        // list always holds one entry.
        if (emails.isEmpty()) return
        SendEmailActivity.start(this, bean.detail?.entityId ?: "", emails, arrayListOf(temp))
    }

    /**
     * 收藏/取消收藏。
     */
    private fun submitCollect(bean: SNSResultBean) {
        // Sends 2 when the row is already collected, otherwise 1. The detail object is sent as
        // JSON, or as an empty string when detail is null.
        val collectAction = if (bean.isCollect == true) 2 else 1
        val json = bean.detail?.let { GsonUtils.createGsonString(it) } ?: ""
        AIExploreApi.instance.collect(collectAction, 7, json, bean.detail?.entityId ?: "", object : StandardSimpleObserver<Any?> {
            override fun onData(data: Any?) {
                super.onData(data)
                // The local flag flips only after the server call succeeds, and then only that row
                // is redrawn.
                bean.isCollect = bean.isCollect != true
                mAdapter.notifyItemChanged(results.indexOf(bean))
            }
        })
    }

    /**
     * 点赞/取消点赞。
     */
    private fun toggleThumbs(bean: SNSResultBean) {
        // Sends 1 to like and 0 to remove the like.
        val like = if (bean.isThumbs != true) 1 else 0
        AIExploreApi.instance.giveThumbsUp(like, 7, bean.detail?.entityId ?: "", object : StandardSimpleObserver<Any?> {
            override fun onData(data: Any?) {
                super.onData(data)
                bean.isThumbs = bean.isThumbs != true
                mAdapter.notifyItemChanged(results.indexOf(bean))
                // Only a successful like opens the page; removing a like does not.
                if (bean.isThumbs == true) openFacebook(bean)
            }
        })
    }

    /**
     * 显示邮件选择弹窗。
     */
    private fun showEmailDialog(bean: SNSResultBean) {
        val name = bean.detail?.name ?: ""
        // If email is not an ArrayList, an empty list is used instead.
        val emails = bean.detail?.email as? ArrayList<String> ?: ArrayList()
        val temp = EmailBean(null, null, null, null, null)
        temp.email = emails.joinToString(",")
        val emailBeans = arrayListOf(temp)
        val pop = XPopup.Builder(this).isLightNavigationBar(true)
        val dialog = object : ItemPickerPopup<EmailBean>(this, "联系邮箱（" + emailBeans.size + "）", emailBeans, object : ItemClickListener<EmailBean> {
            override fun onClick(view: View, entity: EmailBean) {
                super.onClick(view, entity)
                // The page name is set on the shared entry when it is tapped, just before it is
                // passed to sendEmail.
                emailBeans.first().name = name
                this@FBHomePageSearchActivity.sendEmail(bean, emailBeans, entity)
            }
        }) {}
        pop.asCustom(dialog).show()
    }

    /**
     * 显示电话号码弹窗。
     */
    private fun showPhoneDialog(bean: SNSResultBean) {
        var phones = ArrayList<String>()
        // Only one phone string is read. If it is null or empty the dialog still opens, with a
        // count of 0 and no rows.
        if (!bean.detail?.phone.isNullOrEmpty()) {
            phones = arrayListOf(bean.detail?.phone!!)
        }
        val phoneList = ArrayList<CustomPopBean>()
        for (phone in phones) {
            val bean = CustomPopBean()
            bean.text = phone
            bean.imageName =AppResources.DrawableRes.phone
            phoneList.add(bean)
        }
        val pop = XPopup.Builder(this).isLightNavigationBar(true)
        val dialog = object : ItemPickerPopup<CustomPopBean>(this, "电话号码（" + phoneList.size + "）", phoneList, object : ItemClickListener<CustomPopBean> {
            override fun onClick(view: View, entity: CustomPopBean) {
                super.onClick(view, entity)
                // The tapped number is passed to NumberUtils.copyText.
                NumberUtils.copyText(this@FBHomePageSearchActivity, entity.text)
            }
        }) {}
        pop.asCustom(dialog).show()
    }

    /**
     * 统一处理列表与空状态的显示切换。
     */
    private fun setLoadingVisible(visible: Boolean) {
        // A true value means rows exist and hides the header; false shows it as the empty state.
        binding.header.root.visibility = if (visible) View.GONE else View.VISIBLE
    }


}
