/*
 * Shows a paged, filterable list of company search results with actions on each row. Startup
 * inflates the binding, sets up the recycler adapter and the refresh layout, and autoRefresh
 * begins the first load. A refresh calls loadFilters, which stores the filter options in
 * FilterStore, rebuilds filterItems and then calls loadResults(true); load-more calls
 * loadResults(false) with pageIndex. Filter buttons open a FilterButtonPopView that writes its
 * choices into selectedFilters by group index and refreshes again. The keyword returns through
 * onActivityResult, and row taps are dispatched by a code to the collect, phone, website, email,
 * intro and highlight handlers.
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
import com.lxj.xpopup.XPopup
import com.phillipcalvin.iconbutton.IconButton
import com.brinovio.spgl.utils.GsonUtils
import app.ui.binding.RecordListBinding
import resources.AppResources
import seo.newtradeexpress.adapter.SnsResultAdapter
import seo.newtradeexpress.base.DisposableFragment
import seo.newtradeexpress.bean.CustomPopBean
import seo.newtradeexpress.bean.EmailBean
import seo.newtradeexpress.bean.FilterBean
import seo.newtradeexpress.bean.FilterItem
import seo.newtradeexpress.bean.FilterItemBean
import seo.newtradeexpress.bean.SNSResultBean
import seo.newtradeexpress.bean.SNSResultListBean
import seo.newtradeexpress.net.AIExploreApi
import seo.newtradeexpress.net.StandardSimpleObserver
import seo.newtradeexpress.util.NumberUtils
import seo.newtradeexpress.util.StringUtil
import seo.newtradeexpress.view.WebActivity

class AiExploreFragment : DisposableFragment(), View.OnClickListener {

    private lateinit var binding: RecordListBinding
    private lateinit var mAdapter: SnsResultAdapter
    /**
     * Holds the country, industry and company buttons in that order, so their positions match
     * indices 0 to 2 of filterItems and selectedFilters. It is assigned in onCreateView only after
     * setupViews has run.
     */
    private lateinit var filterBtnArr: ArrayList<IconButton>
    /**
     * The latest filter popup built. onClick dismisses it before it builds a new one, and nothing
     * sets it back to null.
     */
    private var filterPopup: FilterPopup? = null

    /**
     * The next page to request on load-more. It changes only when a page returns rows: after a
     * refresh returns page 1 with rows it becomes 2, and an empty page leaves it unchanged.
     */
    private var pageIndex = 1
    /**
     * Passed to SnsResultAdapter at creation. Loads change this list in place and then notify the
     * adapter.
     */
    private var results = ArrayList<SNSResultBean>()
    /**
     * The search term sent with every result request. It stays empty until onActivityResult sets
     * it.
     */
    private var keyword = ""
    /**
     * The index of the last filter button clicked, or -1 before any click. Together with the
     * button's selected state, it decides whether a click only closes the popup.
     */
    private var lastFilterIndex = -1
    /**
     * Built at construction from whatever FilterStore holds at that moment, then rebuilt after
     * each successful filter download in loadFilters.
     */
    private var filterItems = buildFilterItems()
    /**
     * The chosen items for each filter group: 0 is country, 1 is industry and 2 is company size.
     * FilterButtonPopView replaces a group's contents, and loadResults reads all three groups.
     */
    private var selectedFilters = arrayListOf(
        ArrayList<FilterItem>(),
        ArrayList(),
        ArrayList()
    )

    /**
     * 收藏
     */
    private fun toggleCollect(item: SNSResultBean) {
        // Sends 2 when the item is already collected and 1 otherwise. A null isCollect counts as
        // not collected.
        val operation = if (item.isCollect == true) 2 else 1
        // The whole detail is serialized to JSON and sent along with its entity id. A missing
        // detail sends an empty string for both.
        val copyJson = item.detail?.let { GsonUtils.createGsonString(it) } ?: ""
        val locationInfo = item.detail?.entityId ?: ""
        
        // The item's collected flag is flipped only in CollectCallback once data arrives, not
        // before the request.
        val callback = CollectCallback(item, this)
        AIExploreApi.instance.collect(operation, 3, copyJson, locationInfo, callback)
    }

    private fun loadResults(isRefresh: Boolean) {
        // A refresh always asks for page 1, while load-more continues from pageIndex.
        val currentPage = if (isRefresh) 1 else pageIndex

        // Country and scale send each item's type, and industry sends its text. buildFilterItems
        // stored the server key in exactly those fields, so all three lists carry keys.
        val countryList = ArrayList<String>()
        val industryList = ArrayList<String>()
        val scaleList = ArrayList<String>()
        for (filter in selectedFilters[0]) {
            countryList.add(filter.type)
        }
        for (filter in selectedFilters[1]) {
            industryList.add(filter.text)
        }
        for (filter in selectedFilters[2]) {
            scaleList.add(filter.type)
        }

        AIExploreApi.instance.getLinCompanyList(
            keyword,
            countryList,
            industryList,
            scaleList,
            currentPage,
            object : StandardSimpleObserver<SNSResultListBean> {
                override fun onData(bean: SNSResultListBean) {
                    super.onData(bean)
                    // A positive total shows with a plus sign, so 120 shows as "120+". A null or
                    // zero total shows 0.
                    binding.titleText.text = if ((bean.totalNum ?: 0) > 0) {
                        "已为您查询到${bean.totalNum}+条结果"
                    } else {
                        "已为您查询到0条结果"
                    }

                    // The list is cleared only when the first page's response arrives, so the old
                    // rows stay visible while a refresh is running.
                    if (currentPage == 1) {
                        results.clear()
                    }
                    val bs = bean.list
                    // An empty page ends loading with a no-more-data state and does not advance
                    // pageIndex. A refresh that returns nothing leaves results empty and shows the
                    // empty layout.
                    if (bs.isNullOrEmpty()) {
                        if (binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.finishRefreshWithNoMoreData()
                        } else {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                        setEmptyHidden(results.size > 0)
                        mAdapter.notifyDataSetChanged()
                    } else {
                        results.addAll(bs)
                        setEmptyHidden(results.size > 0)
                        mAdapter.notifyDataSetChanged()
                        if (binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.finishRefresh(300)
                        } else {
                            binding.refreshLayout.finishLoadMore(300)
                        }
                        // The value comes from the page just requested rather than an increment,
                        // so each refresh starts counting again from 2.
                        pageIndex = currentPage + 1
                    }
                }

                // Finishes whichever indicator is active with success false and re-evaluates the
                // empty view. This keeps the indicator from staying open when onData is not
                // reached.
                override fun onFinish() {
                    super.onFinish()
                    if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.finishRefresh(false)
                    } else {
                        binding.refreshLayout.finishLoadMore(false)
                    }
                    setEmptyHidden(results.size > 0)
                }
            }
        )
    }

    /**
     * 加载筛选条件
     */
    private fun loadFilters() {
        // Every pull-to-refresh starts here. Results are requested only after the filter options
        // arrive, so a failed filter request ends the refresh without reloading any results.
        AIExploreApi.instance.getSearchType(object : StandardSimpleObserver<FilterBean> {
            override fun onData(bean: FilterBean) {
                super.onData(bean)
                FilterStore.instance.setFilter(bean)
                // Must run after setFilter, because buildFilterItems reads FilterStore. The
                // rebuild creates new FilterItem objects while selectedFilters keeps the old ones,
                // so syncFilterSelection matches them by type or title rather than by identity.
                filterItems = buildFilterItems()
                loadResults(true)
                // The filter panel appears only after a successful filter load.
                binding.panelLayout.visibility = View.VISIBLE
            }

            override fun onFinish() {
                super.onFinish()
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh(false)
                } else {
                    binding.refreshLayout.finishLoadMore(false)
                }
                setEmptyHidden(results.size > 0)
            }
        })
    }

    /**
     * Returns the three groups in the fixed order country, industry, size, which the button tags
     * and the selectedFilters indices rely on. A list missing from FilterStore gives an empty
     * group.
     */
    private fun buildFilterItems(): ArrayList<FilterItemBean> {
        val countryFilter = FilterItemBean().apply {
            this.title = "国家"
            this.isMult = true
        }
        val countryItems = ArrayList<FilterItem>()
        val countries = FilterStore.instance.getFilter().country ?: ArrayList()
        for (countryFilterBean in countries) {
            val item = FilterItem().apply {
                // For countries, text shows the value and type keeps the key. The image URL is
                // built from the value.
                this.text = countryFilterBean.value ?: ""
                this.type = countryFilterBean.key ?: ""
                this.imagePath = AIExploreApi.buildCountryImageUrl(countryFilterBean.value)
            }
            countryItems.add(item)
        }
        countryFilter.items = countryItems

        val industryFilter = FilterItemBean().apply {
            this.title = "所属行业"
            this.isMult = true
        }
        val industryItems = ArrayList<FilterItem>()
        val industries = FilterStore.instance.getFilter().industryty ?: ArrayList()
        for (industryFilterBean in industries) {
            val item = FilterItem().apply {
                // Industry is the reverse of the other groups: text holds the key and type holds
                // the value. This is why loadResults reads text for this group.
                this.text = industryFilterBean.key ?: ""
                this.type = industryFilterBean.value ?: ""
            }
            industryItems.add(item)
        }
        industryFilter.items = industryItems

        val scaleFilter = FilterItemBean().apply {
            this.title = "公司规模"
            this.isMult = true
        }
        val scaleItems = ArrayList<FilterItem>()
        val scales = FilterStore.instance.getFilter().peoplesize ?: ArrayList()
        for (peopleItem in scales) {
            val item = FilterItem().apply {
                this.text = peopleItem.value ?: ""
                this.type = peopleItem.key ?: ""
            }
            scaleItems.add(item)
        }
        scaleFilter.items = scaleItems

        return arrayListOf(countryFilter, industryFilter, scaleFilter)
    }


    /**
     * On success, toggles isCollect in memory, so null becomes true. It then redraws the row found
     * by indexOf in results at the moment the response arrives.
     */
    class CollectCallback(
        private val item: SNSResultBean,
        private val fragment: AiExploreFragment
    ) : StandardSimpleObserver<Any?> {
        override fun onData(data: Any?) {
            super.onData(data)
            item.isCollect = !(item.isCollect ?: false)
            fragment.mAdapter.notifyItemChanged(fragment.results.indexOf(item))
        }
    }

    /**
     * Opens SendEmailActivity with the company's entity id, the full email list and a one-element
     * list holding the chosen entry. An empty list opens nothing.
     */
    private fun sendEmail(item: SNSResultBean, emails: ArrayList<EmailBean>, selectedEmail: EmailBean) {
        if (emails.isEmpty()) {
            return
        }
        val context = requireContext()
        val companyId = item.detail?.entityId ?: ""
        val allEmails = arrayListOf(selectedEmail)
        
        SendEmailActivity.start(context, companyId, emails, allEmails)
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mAdapter = SnsResultAdapter(
            requireContext(),
            results,
            object : ItemClickListener<SNSResultBean> {
                // Here position carries the code of the tapped control, and value identifies the
                // row. Codes 4 and 5 both open the email dialog, and any other code does nothing.
                override fun onItemClick(view: View, value: SNSResultBean, position: Int) {
                    super.onItemClick(view, value, position)

                    // 按点击类型分发
                    when (position) {
                        1 -> toggleCollect(value)
                        2 -> showPhoneDialog(value)
                        3 -> openWebsite(value)
                        4, 5 -> showEmailDialog(value)
                        9 -> showIntroDialog(value)
                        11 -> showHighlightReason(value)
                    }
                }
            }
        )
        binding.recyclerView.adapter = mAdapter
    }

    private fun initRefresh() {
        binding.refreshLayout.setOnRefreshListener { onRefreshListener() }
        binding.refreshLayout.setOnLoadMoreListener { onLoadMoreListener() }
        // Starts the first load through the same listener a pull-to-refresh uses, which means
        // loadFilters runs first.
        binding.refreshLayout.autoRefresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // filterBtnArr is assigned after setupViews. It is read only when a filter button is
        // clicked or a filter popup is dismissed.
        binding = RecordListBinding.inflate(inflater, container, false)
        bindClickListeners()
        setupViews()
        filterBtnArr = arrayListOf(
            binding.countryFilterBtn,
            binding.indFilterBtn,
            binding.companyFilterBtn
        )
        return binding.root
    }

    private fun setupViews() {
        initRecyclerView()
        initRefresh()
    }

    /**
     * hidden is true when rows exist. Every load path calls this with results.size > 0.
     */
    private fun setEmptyHidden(hidden: Boolean) {
        binding.emptyLayout.root.visibility = if (hidden) View.GONE else View.VISIBLE
    }

    /**
     * 处理下拉刷新监听
     */
    private fun onRefreshListener() {
        loadFilters()
    }

    /**
     * 处理加载更多监听
     */
    private fun onLoadMoreListener() {
        loadResults(false)
    }

    /**
     * Prepares a group before its popup opens. For isMore groups, items matched by title copy the
     * saved text and their selection flags are left alone. For other groups, each item's
     * isSelected is cleared and set again only if a saved item has the same type.
     */
    private fun syncFilterSelection(filterItemBean: FilterItemBean, selectionList: ArrayList<FilterItem>) {
        if (filterItemBean.isMore) {
            for (current in filterItemBean.items) {
                for (selected in selectionList) {
                    if (current.title == selected.title) {
                        current.text = selected.text
                        break
                    }
                }
            }
            return
        }
        for (current in filterItemBean.items) {
            current.isSelected = false
            for (selected in selectionList) {
                if (current.type == selected.type) {
                    current.isSelected = true
                    break
                }
            }
        }
    }

    private fun bindClickListeners() {
        binding.footerLayout.setOnClickListener(this)
        binding.countryFilterBtn.setOnClickListener(this)
        binding.indFilterBtn.setOnClickListener(this)
        binding.companyFilterBtn.setOnClickListener(this)
    }

    /**
     * 查看联系邮箱
     */
    private fun showEmailDialog(item: SNSResultBean) {
        // Collects at most one address, taken from detail.email only when it is a String. The
        // address is wrapped in a single EmailBean holding the comma-joined list, so the popup
        // always shows one entry, which may be an empty address.
        var name = ""
        val emails = ArrayList<String>()

        name = item.detail?.name ?: ""
        val emailValue = item.detail?.email
        val primaryEmail = emailValue as? String ?: ""

        if (primaryEmail.isNotEmpty()) {
            emails.add(primaryEmail)
        }

        val allEmailsCombined = EmailBean(null, null, null, null, null).apply {
            this.email = emails.joinToString(",")
        }
        val allEmails = arrayListOf(allEmailsCombined)

        XPopup.Builder(requireContext())
            .isLightNavigationBar(true)
            .asCustom(
                EmailPopup(
                    allEmails,
                    requireContext(),
                    "联系邮箱（${allEmails.size}）",
                    object : ItemClickListener<EmailBean> {
                        override fun onClick(view: View, value: EmailBean) {
                            super.onClick(view, value)
                            // The name is set on that single bean only at click time. sendEmail
                            // then receives that list as the full list, with value as the chosen
                            // entry.
                            allEmails.first().name = name
                            sendEmail(item, allEmails, value)
                        }
                    }
                )
            )
            .show()
    }

    /**
     * 查看简介
     */
    private fun showIntroDialog(item: SNSResultBean) {
        val introText = item.detail?.description ?: ""
        IntroDetailActivity.start(requireContext(), "简介", introText)
    }

    /**
     * 打开官网
     */
    private fun openWebsite(item: SNSResultBean) {
        val rawWebsite = item.detail?.website ?: ""
        
        val finalUrl = if (rawWebsite.isNotEmpty() &&
            !rawWebsite.startsWith("http://") &&
            !rawWebsite.startsWith("https://")
        ) {
            "http://$rawWebsite"
        } else {
            rawWebsite
        }

        WebActivity.start(requireContext(), "", finalUrl)
    }

    /**
     * Joins the string key and value of each highlight map into one line, with a label before each
     * pair. It wraps the line in a styled span and opens it in HTML mode. Non-string entries
     * become empty, and a null or empty list opens nothing.
     */
    private fun showHighlightReason(item: SNSResultBean) {
        val highlight = item.detail?.highlight
        if (highlight != null && highlight.isNotEmpty()) {
            var reasonText = ""
            
            for (highlightBean in highlight) {
                val key = (highlightBean["key"] as? String) ?: ""
                val value = (highlightBean["value"] as? String) ?: ""
                reasonText = reasonText + "关键词：" + key + "  " + value + "  "
            }
            
            val styledText = "<span style=\"font-family: '-apple-system', 'PingFangSC-Regular'; font-size: 14\">" +
                StringUtil.orPlaceholder(reasonText) + "</span>"
            IntroDetailActivity.start(requireContext(), "推荐理由", styledText, true)
        }
    }

    class EmailPopup(
        allEmails: ArrayList<EmailBean>,
        context: Context,
        title: String,
        itemListener: ItemClickListener<EmailBean>
    ) : ItemPickerPopup<EmailBean>(context, title, allEmails, itemListener)

    /**
     * 查看电话号码
     */
    private fun showPhoneDialog(item: SNSResultBean) {
        /**
         * Lists at most one number, the detail phone. With no number, the popup still opens and
         * shows a count of 0.
         */
        var phones: ArrayList<String> = ArrayList()

        val primaryPhone = item.detail?.phone
        if (!primaryPhone.isNullOrEmpty()) {
            val phoneStr = item.detail?.phone
            phones = arrayListOf(phoneStr!!)
        }

        val pops = ArrayList<CustomPopBean>()

        for (phone in phones) {
            val bean = CustomPopBean().apply {
                this.text = phone
                this.imageName = AppResources.DrawableRes.phoneImage
            }
            pops.add(bean)
        }

        val popup = XPopup.Builder(requireContext())
            .isLightNavigationBar(true)
            .asCustom(
                CustomPopup(
                    pops,
                    requireContext(),
                    "电话号码（${pops.size}）",
                    object : ItemClickListener<CustomPopBean> {
                        override fun onClick(view: View, value: CustomPopBean) {
                            super.onClick(view, value)
                            // Tapping an entry copies its text through NumberUtils rather than
                            // dialing it.
                            NumberUtils.copyText(requireContext(), value.text)
                        }
                    }
                )
            )
        popup.show()
    }

    class CustomPopup(
        pops: ArrayList<CustomPopBean>,
        context: Context,
        title: String,
        itemListener: ItemClickListener<CustomPopBean>
    ) : ItemPickerPopup<CustomPopBean>(context, title, pops, itemListener)

    /**
     * Handles only the request 1022 and result 1023 pair that carries data. The returned keyword
     * replaces the current one, an empty keyword restores the grey hint text, and autoRefresh
     * reloads the filters and then page 1.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) {
            return
        }
        if (requestCode != 1022 || resultCode != 1023) {
            return
        }
        val selectedKeyword = data.getStringExtra("SEARCH_KEYWORD") ?: ""
        keyword = selectedKeyword
        binding.keywordText.text = if (selectedKeyword.isEmpty()) "请输入关键词" else selectedKeyword
        binding.keywordText.setTextColor(
            Color.parseColor(if (selectedKeyword.isEmpty()) "#9F9F9F" else "#333333")
        )
        binding.refreshLayout.autoRefresh()
    }

    override fun onClick(view: View?) {
        if (view == binding.footerLayout) {
            AISearchHistoryActivity.startFromFragment(this, AiExploreType.LinCompany, keyword)
            return
        }
        val isFilterClick = view === binding.countryFilterBtn || view === binding.indFilterBtn
        if (isFilterClick || view === binding.companyFilterBtn) {
            val targetButton = view ?: return
            val isAlreadySelected = targetButton.isSelected
            // The button's tag holds its group index as text, from 0 to 2. A missing or
            // non-numeric tag would throw here.
            val targetIndex = targetButton.tag.toString().toInt()
            val currentPopup = filterPopup
            
            // If the same button is clicked again while it is selected and a popup exists, only
            // dismiss() is called and no new popup is built.
            if (lastFilterIndex == targetIndex && isAlreadySelected && currentPopup != null) {
                currentPopup.dismiss()
            } else {
                // Otherwise, any open popup is closed and only the clicked button is marked
                // selected. The group is then synced with the saved choices, and a new popup is
                // anchored at panelLayout with no animation.
                filterPopup?.dismiss()
                for (filterButton in filterBtnArr) {
                    filterButton.isSelected = false
                }
                targetButton.isSelected = true
                val filterItem = filterItems[targetIndex]
                syncFilterSelection(filterItem, selectedFilters[targetIndex])
                val popup = XPopup.Builder(requireContext())
                    .atView(binding.panelLayout)
                    .isClickThrough(true)
                    .animationDuration(0)
                val nonNullPopup = popup.asCustom(FilterButtonPopView(filterItem, this@AiExploreFragment, targetIndex, targetButton, requireContext()))
                filterPopup = nonNullPopup as FilterPopup
                filterPopup?.show()
            }
            // Recorded in both branches. Because dismissing clears every button's selected state,
            // the next click on the same button opens a new popup.
            lastFilterIndex = targetIndex
        }
    }

    /**
     * Keeps the button highlights in step with the popup: showing it selects the target button,
     * and dismissing it deselects all three.
     */
    class FilterButtonPopView(
        private val filterItem: FilterItemBean,
        private val fragment: AiExploreFragment,
        private val targetIndex: Int,
        private val targetButton: View,
        context: Context
    ) : FilterPopup(context, filterItem) {
        override fun onDismiss() {
            super.onDismiss()
            for (filterButton in fragment.filterBtnArr) {
                filterButton.isSelected = false
            }
        }

        override fun onShow() {
            super.onShow()
            targetButton.isSelected = true
        }

        /**
         * Replaces the group's saved items with the confirmed selection and updates the button
         * label. With items in a group that is not isMore, the label shows the title plus a count,
         * such as 所属行业(2). With no items it shows just the title, and an isMore group with items
         * keeps its current label. autoRefresh then reloads the filters and page 1.
         */
        override fun onItemsSelected(selectedItems: ArrayList<FilterItem>) {
            super.onItemsSelected(selectedItems)
            fragment.selectedFilters[targetIndex].clear()
            fragment.selectedFilters[targetIndex].addAll(selectedItems)
            if (selectedItems.isNotEmpty()) {
                if (!filterItem.isMore) {
                    (targetButton as IconButton).text = filterItem.title + "(" + selectedItems.size + ")"
                }
            } else {
                (targetButton as IconButton).text = filterItem.title
            }
            fragment.binding.refreshLayout.autoRefresh()
        }
    }
}
