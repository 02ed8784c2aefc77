/*
 * Runs a paged search screen for people and positions, with four filter buttons and a
 * pull-to-refresh list. A refresh first fetches the filter options, stores them in
 * FilterRepository, rebuilds filterItems and then reloads page 1 of results; load-more requests
 * the next page. The index of each filter in filterItems matches the index of its choices in
 * selectedItems and the numeric tag of its button, and onClick relies on this to open the matching
 * popup. Choices made in a popup are stored in selectedItems and start a new refresh. Row child
 * clicks are routed by a numeric code to the collect, like, email, web and detail actions.
 */
package seo.newtradeexpress.view.aiExplore

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.main.adapter.LinResultAdapter
import app.main.databinding.FragmentLinPositionSearchBinding
import app.main.network.ApiCallback
import app.main.network.ApiService
import app.main.utils.HtmlUtils
import com.phillipcalvin.iconbutton.IconButton
import com.lxj.xpopup.XPopup
import lib.common.base.listener.OnItemClickListener
import lib.common.base.util.GsonUtils
import seo.newtradeexpress.base.BaseFragment
import seo.newtradeexpress.bean.EmailBean
import seo.newtradeexpress.bean.FilterBean
import seo.newtradeexpress.bean.FilterItem
import seo.newtradeexpress.bean.FilterItemBean
import seo.newtradeexpress.bean.LinResultBean
import seo.newtradeexpress.bean.LinResultListBean
import seo.newtradeexpress.web.CommonWebActivity

/**
 * ai 探客页面
 */
class LinPositionSearchFragment : BaseFragment(), View.OnClickListener {
    // 布局对象
    private lateinit var binding: FragmentLinPositionSearchBinding
    // 适配器
    private lateinit var adapter: LinResultAdapter
    // 保存筛选按钮的集合
    private lateinit var filterButtons: ArrayList<IconButton>
    // 筛选弹窗
    private var popView: FilterPopView? = null
    // 页码数
    private var page = 1
    // 数据集合
    private val results = arrayListOf<LinResultBean>()
    // 关键词
    private var keyword = ""
    // 上一个点击的筛选按钮
    private var lastFilterTag = -1
    // 筛选项数据
    private var filterItems: ArrayList<FilterItemBean> = buildFilterItems()
    // 每一个筛选选项的已选择项
    private val selectedItems: ArrayList<ArrayList<FilterItem>> = arrayListOf(
        arrayListOf(),
        arrayListOf(),
        arrayListOf(),
        arrayListOf(),
    )

    /**
     * 收藏/不收藏
     */
    private fun toggleCollect(itemData: LinResultBean) {
        // When the item is already collected the request carries 2, otherwise 1; the local flag is
        // flipped only after the request succeeds.
        val isAdd = itemData.isCollect == true
        val detailJson = itemData.detail?.let { GsonUtils.createGsonString(it) } ?: ""
        ApiService.getInstance().collect(
            if (isAdd) 2 else 1,
            4,
            detailJson,
            itemData.detail?.entityId ?: "",
            object : ApiCallback<Any?> {
                override fun onSuccess(t: Any?) {
                    itemData.isCollect = itemData.isCollect != true
                    // The row is found by identity in results, so an item that was removed by a
                    // refresh in the meantime gives -1.
                    adapter.notifyItemChanged(results.indexOf(itemData))
                }
            }
        )
    }

    /**
     * 获取 ai 探客的列表数据
     */
    private fun loadResults(isRefresh: Boolean) {
        // A refresh always asks for page 1 and leaves page untouched until it succeeds, so a
        // failed refresh does not disturb paging.
        val currentPage = if (isRefresh) 1 else page
        val countries = arrayListOf<String>()
        val seniorities = arrayListOf<String>()
        val natures = arrayListOf<String>()
        // The request always carries the map key of each option: for countries the key is stored
        // in type, and for seniority and nature it is stored in text (see buildFilterItems).
        selectedItems[0].forEach { countries.add(it.type) }
        selectedItems[1].forEach { seniorities.add(it.text) }
        selectedItems[2].forEach { natures.add(it.text) }
        // 更多筛选项：第一项为公司，第二项为头衔
        var company = ""
        var jobTitle = ""
        // The more-filter choices are read by position, index 0 as company and index 1 as job
        // title, matching the item order in buildFilterItems; with fewer than two entries both
        // stay empty.
        if (selectedItems[3].size >= 2) {
            company = selectedItems[3][0].text
            jobTitle = selectedItems[3][1].text
        }
        ApiService.getInstance().searchLinPositions(
            keyword,
            countries,
            seniorities,
            natures,
            jobTitle,
            company,
            currentPage,
            object : ApiCallback<LinResultListBean> {

                override fun onFail() {
                    // Either kind of load can fail, so the indicator that is active is the one
                    // closed.
                    if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.finishRefresh(false)
                    } else {
                        binding.refreshLayout.finishLoadMore(false)
                    }
                    // The list keeps its previous rows on failure, and the empty view shows only
                    // if none were loaded before.
                    updateEmptyView(results.isNotEmpty())
                }

                override fun onSuccess(t: LinResultListBean) {
                    // A missing total is treated as 0, so the label shows a plain zero instead of
                    // "0+".
                    val total = t.totalNum ?: 0
                    binding.resultCountTv.text =
                        if (total > 0) "已为您查询到${total}+条结果" else "已为您查询到0条结果"

                    // Clearing only on page 1 makes a refresh replace the list while load-more
                    // appends to it.
                    if (currentPage == 1) {
                        results.clear()
                    }

                    val list = t.list
                    // An empty page does not advance page, so the next load-more asks for the same
                    // page again.
                    if (list.isNullOrEmpty()) {
                        if (binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.u()
                        } else {
                            binding.refreshLayout.p()
                        }
                        updateEmptyView(results.isNotEmpty())
                        adapter.notifyDataSetChanged()
                        return
                    }

                    results.addAll(list)
                    updateEmptyView(results.isNotEmpty())
                    adapter.notifyDataSetChanged()

                    if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.finishRefresh(300)
                    } else {
                        binding.refreshLayout.finishLoadMore(300)
                    }
                    // page always holds the next page to request: after a refresh loads page 1 it
                    // becomes 2, and a following load-more that returns rows makes it 3.
                    page = currentPage + 1
                }

            }
        )
    }

    /**
     * 获取筛选栏里的数据
     */
    private fun loadFilters() {
        ApiService.getInstance().getLinFilters(object : ApiCallback<FilterBean> {

            // Filter loading runs as the first step of a refresh, so its failure closes the
            // refresh indicator and results are not requested.
            override fun onFail() {
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh(false)
                } else {
                    binding.refreshLayout.finishLoadMore(false)
                }
                updateEmptyView(results.isNotEmpty())
            }

            override fun onSuccess(t: FilterBean) {
                FilterRepository.getInstance().setFilterBean(t)
                // Rebuilding creates new FilterItem objects with no selection flags, so
                // syncFilterSelection restores the user's choices from selectedItems each time a
                // popup opens.
                filterItems = buildFilterItems()
                loadResults(true)
                binding.filterLayout.visibility = View.VISIBLE
            }

        })
    }

    /**
     * 把筛选栏的数据转成 [FilterItemBean] 对应的数据
     */
    private fun buildFilterItems(): ArrayList<FilterItemBean> {
        // The field initializer also calls this, so it must handle a repository that has not been
        // filled yet; lists that are absent become empty.
        val filterBean = FilterItemBean().apply {
            title = "国家"
            isMult = true
        }
        filterBean.items = ArrayList(
            (FilterRepository.getInstance().getFilterBean().country ?: mutableListOf()).map {
                FilterItem().apply {
                    // For countries the readable value is the label and the key is kept in type,
                    // which is the reverse of the seniority and nature lists below.
                    text = it.value ?: ""
                    type = it.key ?: ""
                    imagePath = ApiService.getCountryImage(it.value)
                }
            }
        )

        val jobFilterBean = FilterItemBean().apply {
            title = "职级"
            isMult = true
        }
        jobFilterBean.items = ArrayList(
            (FilterRepository.getInstance().getFilterBean().seniority ?: mutableListOf()).map {
                FilterItem().apply {
                    text = it.key ?: ""
                    type = it.value ?: ""
                }
            }
        )

        val jobPositionFilterBean = FilterItemBean().apply {
            title = "职位"
            isMult = true
        }
        jobPositionFilterBean.items = ArrayList(
            (FilterRepository.getInstance().getFilterBean().nature ?: mutableListOf()).map {
                FilterItem().apply {
                    text = it.key ?: ""
                    type = it.value ?: ""
                }
            }
        )

        // The more filter has fixed company and title entries whose text is typed by the user and
        // not taken from the server.
        val moreFilterBean = FilterItemBean().apply {
            title = "更多"
            isMore = true
        }
        moreFilterBean.items = arrayListOf(
            FilterItem().apply { title = "公司" },
            FilterItem().apply { title = "头衔" },
        )

        return arrayListOf(filterBean, jobFilterBean, jobPositionFilterBean, moreFilterBean)
    }

    /**
     * 合并筛选选中项的标题文本
     */
    private fun joinTitles(items: ArrayList<FilterItem>): String {
        // Only entries with typed text count: with company filled and title empty the label is
        // just the company title, and with neither filled it falls back to the default label.
        val titles = arrayListOf<String?>()
        items.forEach {
            if (it.text.isNotEmpty()) titles.add(it.title)
        }
        if (titles.isEmpty()) return "更多"
        return titles.joinToString(",")
    }

    /**
     * 发送邮件
     *
     * @param itemData 当前点中的那一项数据
     * @param recipients 当前点中的那一项数据的邮箱集合，会显示给用户点选
     * @param selectedRecipient 用户点选的那一项信息
     */
    private fun sendEmailWith(
        itemData: LinResultBean,
        recipients: ArrayList<EmailBean>,
        selectedRecipient: EmailBean
    ) {
        // The email screen needs at least one address, so an empty list opens nothing.
        if (recipients.isEmpty()) return

        val from = itemData.detail?.entityId ?: ""

        // The full recipient list and a one-item list holding the chosen recipient are passed
        // separately.
        SendEmailActivity.start(
            this@LinPositionSearchFragment.requireContext(),
            from,
            recipients,
            arrayListOf<EmailBean>().apply {
                add(selectedRecipient)
            }
        )
    }

    /**
     * 初始化列表
     */
    private fun initRecycler() {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(this@LinPositionSearchFragment.requireContext())
        adapter = LinResultAdapter(this@LinPositionSearchFragment.requireContext(), results, object :
            OnItemClickListener<LinResultBean> {
            override fun onItemChildClick(v: View, value: LinResultBean, pos: Int) {
                // pos is a child-view code sent by the adapter and not a row index; codes with no
                // branch here are ignored.
                when (pos) {
                    1 -> toggleCollect(value)
                    3 -> openWebsite(value)
                    4, 5 -> showEmailPopup(value)
                    6, 8 -> openLinkedInProfile(value)
                    7 -> toggleThumbs(value)
                    9 -> openCompanyIntro(value)
                    11 -> openRecommendReason(value)
                }
            }

        })
        binding.recyclerView.adapter = adapter
    }

    /**
     * 初始化刷新
     */
    private fun initRefresh() {
        binding.refreshLayout.setOnRefreshListener {
            // A refresh starts with the filter request, whose success callback then loads page 1
            // of results.
            loadFilters()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadResults(false)
        }
        // Starting a refresh at setup loads filters and the first page as soon as the view is
        // built.
        binding.refreshLayout.autoRefresh()
    }

    /**
     * 初始化页面
     */
    private fun initViews() {
        initRecycler()
        initRefresh()
    }

    /**
     * 设置点击监听
     */
    private fun setClickListeners() {
        binding.searchBar.setOnClickListener(this)
        binding.countryFilterBtn.setOnClickListener(this)
        binding.seniorityFilterBtn.setOnClickListener(this)
        binding.natureFilterBtn.setOnClickListener(this)
        binding.moreFilterBtn.setOnClickListener(this)
    }

    /**
     * 显示邮箱选择弹窗
     */
    private fun showEmailPopup(itemData: LinResultBean) {
        val name = itemData.detail?.name
        val email = itemData.detail?.email
        // A missing email still produces one recipient with an empty address, so the popup title
        // always shows a count of 1.
        val emails = if (email.isNullOrEmpty()) {
            arrayListOf<String>()
        } else {
            arrayListOf(email)
        }
        val recipients = arrayListOf<EmailBean>().apply {
            add(EmailBean(null, null, null, null, null).apply { this.email = emails.joinToString(",") })
        }
        XPopup.Builder(this@LinPositionSearchFragment.requireContext())
            .isLightNavigationBar(true)
            .asCustom(object : AICustomPopView<EmailBean>(
                this@LinPositionSearchFragment.requireContext(),
                "联系邮箱（${recipients.size}）",
                recipients,
                object : OnItemClickListener<EmailBean> {
                    override fun onItemClick(v: View, value: EmailBean) {
                        // The contact name is copied onto the recipient only when it is tapped,
                        // just before the email screen opens.
                        recipients.first().name = name
                        sendEmailWith(
                            itemData = itemData,
                            recipients = recipients,
                            selectedRecipient = value
                        )
                    }
                }
            ) {})
            .show()
    }

    /**
     * 打开领英
     */
    private fun openLinkedInProfile(itemData: LinResultBean) {
        var url = ""
        if (!itemData.detail?.social_media.isNullOrEmpty()) {
            // The link is read from the nested "Linkedin" entry of social_media; any missing or
            // non-string value gives an empty URL, and the web page is opened anyway.
            url = (itemData.detail?.social_media?.get("Linkedin") as? Map<*, *>)?.get("link") as? String
                ?: ""
        }
        CommonWebActivity.start(this@LinPositionSearchFragment.requireContext(), url, null)
    }

    /**
     * 打开公司简介
     */
    private fun openCompanyIntro(itemData: LinResultBean) {
        val detailJson = itemData.detail?.company?.description ?: ""
        IntroDetailActivity.start(
            this@LinPositionSearchFragment.requireContext(),
            "简介",
            detailJson
        )
    }

    /**
     * 打开推荐理由
     */
    private fun openRecommendReason(itemData: LinResultBean) {
        // With no highlight entries nothing is opened.
        if (!itemData.detail?.highlight.isNullOrEmpty()) {
            var content = ""
            itemData.detail?.highlight?.forEach {
                // Each entry adds its key and value as text, and entries without a string key or
                // value contribute empty text.
                content += "关键词：${it["key"] as? String ?: ""}  ${it["value"] as? String ?: ""}  "
            }
            content = "<span style=\"font-family: '-apple-system', 'PingFangSC-Regular'; " +
                    "font-size: 14\">" + HtmlUtils.formatHtml(content) + "</span>"
            IntroDetailActivity.start(
                this@LinPositionSearchFragment.requireContext(),
                "推荐理由",
                content,
                true
            )
        }
    }

    /**
     * 打开官网
     */
    private fun openWebsite(itemData: LinResultBean) {
        CommonWebActivity.start(
            this@LinPositionSearchFragment.requireContext(),
            itemData.detail?.domain ?: "",
            null
        )
    }


    /**
     * 点赞/取消点赞
     */
    private fun toggleThumbs(itemData: LinResultBean) {
        // The request carries 1 when the item is not liked yet and 0 when it is; the flag flips
        // only on success.
        val isAdd = itemData.isThumbs != true
        ApiService.getInstance().thumbsUp(
            if (isAdd) 1 else 0,
            4,
            itemData.detail?.entityId ?: "",
            object : ApiCallback<Any?> {
                override fun onSuccess(t: Any?) {
                    itemData.isThumbs = !(itemData.isThumbs == true)
                    adapter.notifyItemChanged(results.indexOf(itemData))
                    // Liking an item also opens its LinkedIn page, while removing a like does not.
                    if (itemData.isThumbs == true) {
                        openLinkedInProfile(itemData)
                    }
                }

            }
        )
    }

    /**
     * 获取 AI 搜索界面返回的关键词并更新关键词的显示
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) return

        // Only this request and result code pair is handled; any other result leaves the keyword
        // unchanged.
        if (requestCode == 1022 && resultCode == 1023) {
            keyword = data.getStringExtra("SEARCH_KEYWORD") ?: ""
            // An empty keyword shows the placeholder in grey, and a set keyword shows in dark
            // text.
            binding.keywordTv.text = if (keyword.isEmpty()) "请输入关键词" else keyword
            binding.keywordTv.setTextColor(
                Color.parseColor(
                    if (keyword.isEmpty()) "#9F9F9F" else "#333333"
                )
            )
            // Each new keyword starts a full refresh, so results are reloaded from page 1 with the
            // current filters.
            binding.refreshLayout.autoRefresh()
        }
    }

    /**
     * 点击事件
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.searchBar -> {
                AISearchHistoryActivity.start(this, SearchScene.LinPosition, keyword)

            }
            binding.countryFilterBtn, binding.seniorityFilterBtn, binding.natureFilterBtn, binding.moreFilterBtn -> {
                val isSelected = v!!.isSelected
                // The tag must parse to an int from 0 to 3, since it indexes filterItems and
                // selectedItems.
                val tag = v.tag.toString().toInt()
                val popView = popView
                // A second tap on the selected button with a popup present only calls dismiss() on that
                // popup and does not build a new one.
                if (lastFilterTag == tag && isSelected && popView != null) {
                    popView.dismiss()

                } else {
                    // Any open popup is closed and every button deselected first, so at most one
                    // filter shows as active.
                    this.popView?.dismiss()
                    filterButtons.forEach { it.isSelected = false }
                    v.isSelected = true

                    val filterItemBean = filterItems[tag]
                    syncFilterSelection(filterItemBean, selectedItems[tag])
                    val filterPopView = object :
                        FilterPopView(
                            this@LinPositionSearchFragment.requireContext(),
                            filterItemBean
                        ) {
                        override fun onDismiss() {
                            super.onDismiss()
                            // Dismissing clears all buttons, and onShow selects the button again
                            // while the popup is visible.
                            filterButtons.forEach { it.isSelected = false }
                        }

                        override fun onShow() {
                            super.onShow()
                            v.isSelected = true
                        }

                        override fun onSelected(items: ArrayList<FilterItem>) {
                            super.onSelected(items)
                            // The popup's result replaces the stored choices for this filter and
                            // does not merge with them.
                            selectedItems[tag].clear()
                            selectedItems[tag].addAll(items)
                            if (items.isNotEmpty()) {
                                // The label is built from the choices: the more filter lists the
                                // titles of the fields that were filled, and another filter with
                                // three choices shows its title followed by (3); with no choice
                                // the plain title returns.
                                if (filterItemBean.isMore) {
                                    (v as IconButton).text = joinTitles(items)
                                } else {
                                    (v as IconButton).text =
                                        "${filterItemBean.title}(${items.size})"
                                }
                            } else {
                                (v as IconButton).text = filterItemBean.title
                            }
                            // Every confirmed change reloads filters and page 1 of results.
                            binding.refreshLayout.autoRefresh()
                        }
                    }
                    XPopup.Builder(this@LinPositionSearchFragment.requireContext())
                        .atView(binding.filterLayout)
                        .isClickThrough(true)
                        .animationDuration(0)
                        .asCustom(filterPopView)
                    this.popView = filterPopView
                    filterPopView.show()
                }
                // The tag is recorded in both branches, so the close-on-second-tap check always
                // compares with the last button tapped.
                lastFilterTag = tag
            }
        }
    }

    /**
     * 同步筛选的选择项到筛选弹窗
     */
    private fun syncFilterSelection(
        filterItemBean: FilterItemBean,
        selectedFilters: ArrayList<FilterItem>
    ) {
        // 将【我的选择】同步给【更多】弹窗
        if (filterItemBean.isMore) {
            // For the more popup, typed text is copied back by matching title; an entry with no
            // stored choice keeps the text it already had.
            filterItemBean.items.forEach {

                for (selectedFilter in selectedFilters) {
                    if (it.title == selectedFilter.title) {
                        it.text = selectedFilter.text
                        break
                    }
                }
            }
        } else {
            // For list filters every item is first unselected and then selected only if its type
            // matches a stored choice, so stale flags do not survive.
            filterItemBean.items.forEach {
                it.isSelected = false
                for (selectedFilter in selectedFilters) {
                    if (it.type == selectedFilter.type) {
                        it.isSelected = true
                        break
                    }
                }
            }
        }
    }

    /**
     * 更新空视图显示
     */
    private fun updateEmptyView(hasData: Boolean) {
        // The empty view is shown only when results holds no rows.
        binding.emptyView.root.visibility = if (!hasData) View.VISIBLE else View.GONE
    }

    /**
     * 创建布局
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentLinPositionSearchBinding.inflate(inflater, container, false)
        // Listeners are set and the first refresh starts before filterButtons is assigned; the
        // assignment still comes before the view is returned, so it is set before any button can
        // be clicked.
        setClickListeners()
        initViews()
        // 保存筛选按钮的集合，用于遍历
        filterButtons = arrayListOf(
            binding.countryFilterBtn,
            binding.seniorityFilterBtn,
            binding.natureFilterBtn,
            binding.moreFilterBtn
        )
        return binding.root
    }

}
