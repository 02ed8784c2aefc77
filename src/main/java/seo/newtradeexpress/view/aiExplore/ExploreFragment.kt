/*
 * Shows a paged list of search results fetched from AIExploreApi, narrowed by a search keyword and
 * four groups of filters. A pull-to-refresh first fetches the filter options into FilterStore,
 * rebuilds the filter beans from them and then loads page 1, while load-more requests the next
 * stored page. Four header buttons each open a FilterPopup under the header; the chosen items are
 * kept in selectedFilters at the button's index and trigger a new refresh. Taps inside a result
 * row reach one adapter listener that starts collect, thumbs-up, email, web and detail actions.
 * The keyword comes back from a search-history screen through onActivityResult.
 */
package seo.newtradeexpress.view.aiExplore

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
import app.ui.binding.MainPanelBinding
import seo.newtradeexpress.adapter.LinResultAdapter2
import seo.newtradeexpress.base.DisposableFragment
import seo.newtradeexpress.bean.EmailBean
import seo.newtradeexpress.bean.FilterBean
import seo.newtradeexpress.bean.FilterItem
import seo.newtradeexpress.bean.FilterItemBean
import seo.newtradeexpress.bean.LinResultBean
import seo.newtradeexpress.bean.LinResultListBean
import seo.newtradeexpress.net.AIExploreApi
import seo.newtradeexpress.net.StandardSimpleObserver
import seo.newtradeexpress.util.StringUtil
import seo.newtradeexpress.view.WebActivity

/**
 * One onClick serves the empty layout and the four filter buttons; binding is assigned in
 * onCreateView and every other method reads it, so none may run before that.
 */
class ExploreFragment : DisposableFragment(), View.OnClickListener {

    private lateinit var binding: MainPanelBinding

    private lateinit var mAdapter: LinResultAdapter2

    /**
     * Holds the buttons in the order country, seniority, nature, more, which matches indices 0 to
     * 3 of filterBeans and selectedFilters; each button's tag must parse to that same index.
     */
    private lateinit var filterBtnArr: ArrayList<IconButton>

    /**
     * The popup currently built, or null before the first filter tap; it is kept after dismissal
     * so the next tap can decide whether to rebuild it.
     */
    private var filterPopup: FilterPopup? = null

    /**
     * Next page for load-more; it only advances after a page that returned rows.
     */
    private var pageNo = 1

    /**
     * The adapter receives this same list object, so it is cleared and appended in place and every
     * change is followed by a notify call.
     */
    private var resultList = ArrayList<LinResultBean>()

    private var keyword: String = ""

    /**
     * -1 until a filter button has been tapped.
     */
    private var selectedFilterIndex: Int = -1

    /**
     * Built from whatever FilterStore holds when the fragment is created, then rebuilt after each
     * filter fetch.
     */
    private var filterBeans: ArrayList<FilterItemBean> = createFilterBeans()

    /**
     * One selection list per button index: index 0 is sent as industry using each item's type, 1
     * and 2 as region and position using text, and the first two items of 3 form the company scale
     * pair.
     */
    private var selectedFilters: ArrayList<ArrayList<FilterItem>> = arrayListOf(ArrayList(), ArrayList(), ArrayList(), ArrayList())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MainPanelBinding.inflate(inflater, container, false)
        // Listeners are attached first because initView ends with autoRefresh, which starts the
        // first load.
        setListener()
        initView()
        return binding.root
    }

    private fun setListener() {
        binding.run {
            emptyLayout.setOnClickListener(this@ExploreFragment)
            countryFilterBtn.setOnClickListener(this@ExploreFragment)
            seniorityFilterBtn.setOnClickListener(this@ExploreFragment)
            natureFilterBtn.setOnClickListener(this@ExploreFragment)
            moreFilterBtn.setOnClickListener(this@ExploreFragment)
        }
    }

    private fun initView() {
        binding.run {
            filterBtnArr = arrayListOf(countryFilterBtn, seniorityFilterBtn, natureFilterBtn, moreFilterBtn)
        }
        initList()
        initRefresh()
    }

    private fun initList() {
        binding.run {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            mAdapter =
                LinResultAdapter2(requireContext(), resultList, object : ItemClickListener<LinResultBean> {

                    override fun onItemClick(view: View, item: LinResultBean, position: Int) {
                        super.onItemClick(view, item, position)
                        // The value passed as position picks an action rather than a row: 1
                        // collect, 3 domain, 4 or 5 email, 6 or 8 LinkedIn, 7 thumbs, 9 intro, 11
                        // reason; any other value does nothing.
                        when (position) {

                            1 -> collectResult(item)

                            3 -> openDomain(item)


                            4, 5 -> {
                                showContactEmail(item)
                            }

                            // 领英
                            6 -> openLinkedin(item)

                            //点赞

                            7 -> toggleThumbs(item)


                            //点击领英
                            8 -> openLinkedin(item)

                            //摘要
                            9 -> openIntro(item)

                            11 -> {
                                //推荐理由
                                showHighlightReason(item)
                            }

                        }
                    }
                })
            recyclerView.adapter = mAdapter
        }
    }

    private fun initRefresh() {

        // A refresh reloads the filter options before any results, because loadResults(true) is
        // called only from loadFilters' onData.
        binding.refreshLayout.setOnRefreshListener {
            loadFilters()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadResults(false)
        }
        // Triggers the refresh listener, so the initial load needs no direct call.
        binding.refreshLayout.autoRefresh()
    }

    private fun loadFilters() {
        AIExploreApi.instance.getSearchType(object : StandardSimpleObserver<FilterBean> {
            override fun onData(t: FilterBean) {
                super.onData(t)
                // Stored before createFilterBeans runs, because that method reads the filter
                // options from FilterStore.
                FilterStore.instance.setFilter(t)
                // The rebuilt beans lose their item selection state; syncFilterSelection restores
                // it from selectedFilters before a popup opens.
                filterBeans = createFilterBeans()
                loadResults(true)
                binding.headerLayout.visibility = View.VISIBLE
            }

            // Ends whichever indicator is active, refresh or load-more, and updates the empty view
            // from the rows currently held.
            override fun onFinish() {
                super.onFinish()
                if (binding.refreshLayout.isRefreshing) {
                    binding.refreshLayout.finishRefresh(false)
                } else {
                    binding.refreshLayout.finishLoadMore(false)
                }
                setEmptyVisible(resultList.size > 0)
            }
        })
    }

    private fun loadResults(refresh: Boolean) {
        // Example: after page 1 loads, pageNo becomes 2, load-more requests 2, and a non-empty
        // answer sets pageNo to 3.
        val page = if (refresh) 1 else pageNo
        val industry = ArrayList<String>()
        val region = ArrayList<String>()
        val position = ArrayList<String>()
        selectedFilters[0].forEach { industry.add(it.type) }
        selectedFilters[1].forEach { region.add(it.text) }
        selectedFilters[2].forEach { position.add(it.text) }
        // With fewer than two items both values are empty. Note that getLinJobList receives the
        // second item's text before the first's.
        val companyScale = if (selectedFilters[3].size >= 2) {
            selectedFilters[3][0].text to selectedFilters[3][1].text
        } else {
            "" to ""
        }
        AIExploreApi.instance.getLinJobList(
            keyword,
            industry,
            region,
            position,
            companyScale.second,
            companyScale.first,
            page,
            object : StandardSimpleObserver<LinResultListBean> {
                override fun onData(t: LinResultListBean) {
                    super.onData(t)
                    // A null or zero total shows the zero message; otherwise the count is shown
                    // with a plus sign.
                    binding.titleText.text = if ((t.totalNum ?: 0) > 0) {
                        "已为您查询到${t.totalNum}+条结果"
                    } else {
                        "已为您查询到0条结果"
                    }
                    // The old rows are cleared only when the page-1 answer arrives, so they stay
                    // visible while the request is pending.
                    if (page == 1) {
                        resultList.clear()
                    }
                    if (t.list.isNullOrEmpty()) {
                        // An empty page is reported as "no more data", so further
                        // load-more is stopped.
                        if (binding.refreshLayout.isRefreshing) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                        setEmptyVisible(resultList.size > 0)
                        mAdapter.notifyDataSetChanged()
                    } else {
                        // Not null here, because the null or empty case took the branch above.
                        resultList.addAll(t.list!!)
                        setEmptyVisible(resultList.size > 0)
                        mAdapter.notifyDataSetChanged()
                        if (binding.refreshLayout.isRefreshing) {
                            // Finishes the active indicator after a 300 ms delay.
                            binding.refreshLayout.finishRefresh(300)
                        } else {
                            binding.refreshLayout.finishLoadMore(300)
                        }
                        // Counted from the page just requested, so a refresh resets the sequence
                        // to 2.
                        pageNo = page + 1
                    }
                }

                // Same ending as in loadFilters: closes the active indicator and updates the empty
                // view.
                override fun onFinish() {
                    super.onFinish()
                    if (binding.refreshLayout.isRefreshing) {
                        binding.refreshLayout.finishRefresh(false)
                    } else {
                        binding.refreshLayout.finishLoadMore(false)
                    }
                    setEmptyVisible(resultList.size > 0)
                }
            })
    }

    /**
     * Builds the four beans in button order. Country items take text from the map value and type
     * from the key, with a flag image from the value. Seniority and nature take text from the key
     * and type from the value. The more bean holds two items that have only a title, so their text
     * stays empty until chosen. A null map gives an empty item list.
     */
    private fun createFilterBeans(): ArrayList<FilterItemBean> {
        val items = ArrayList<FilterItemBean>()

        var fb = FilterItemBean()
        fb.title = "国家"
        fb.isMult = true
        var sublist = ArrayList<FilterItem>()
        FilterStore.instance.getFilter().country?.forEach {
            val subItem = FilterItem()
            subItem.text = it.value ?: ""
            subItem.type = it.key ?: ""
            subItem.imagePath = AIExploreApi.buildCountryImageUrl(it.value)
            sublist.add(subItem)
        }
        fb.items = sublist
        items.add(fb)


        fb = FilterItemBean()
        fb.title = "职级"
        fb.isMult = true
        sublist = ArrayList<FilterItem>()
        FilterStore.instance.getFilter().seniority?.forEach {
            val subItem = FilterItem()
            subItem.text = it.key ?: ""
            subItem.type = it.value ?: ""
            sublist.add(subItem)
        }
        fb.items = sublist
        items.add(fb)


        //职位
        fb = FilterItemBean()
        fb.title = "职位"
        fb.isMult = true
        sublist = ArrayList<FilterItem>()
        FilterStore.instance.getFilter().nature?.forEach {
            val subItem = FilterItem()
            subItem.text = it.key ?: ""
            subItem.type = it.value ?: ""
            sublist.add(subItem)
        }
        fb.items = sublist
        items.add(fb)


        fb = FilterItemBean()
        fb.title = "更多"
        fb.isMore = true

        sublist = ArrayList<FilterItem>()

        val company = FilterItem()
        company.title = "公司"
        sublist.add(company)

        val header = FilterItem()
        header.title = "头衔"
        sublist.add(header)

        fb.items = sublist
        items.add(fb)
        return items
    }

    /**
     * Keeps items whose text is set and joins their titles with commas; for example, if only the
     * company item has text, the result is "公司". If none has text, the default label is returned.
     */
    private fun joinFilterTitles(items: ArrayList<FilterItem>): String {
        val selected = items.filter { it.text.isNotEmpty() }
        return if (selected.isEmpty()) {
            "更多"
        } else {
            selected.joinToString(",") { it.title }
        }
    }

    /**
     * For the more bean, text is copied from the selected item with the same title, and items with
     * no match keep their current text. For the other beans, an item is marked selected when any
     * stored item has the same type.
     */
    private fun syncFilterSelection(bean: FilterItemBean, selected: ArrayList<FilterItem>) {
        if (bean.isMore) {
            bean.items.forEach { item ->
                selected.firstOrNull { it.title == item.title }?.let { item.text = it.text }
            }
        } else {
            bean.items.forEach { item ->
                item.isSelected = selected.any { it.type == item.type }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request/result code pair with data updates the keyword.
        if (data != null && requestCode == 1022 && resultCode == 1023) {
            keyword = data.getStringExtra("SEARCH_KEYWORD") ?: ""
            // An empty keyword shows the prompt in grey; otherwise the keyword is shown in dark
            // text.
            binding.emptyText.text = if (keyword.isEmpty()) "请输入关键词" else keyword
            binding.emptyText.setTextColor(Color.parseColor(if (keyword.isEmpty()) "#9F9F9F" else "#333333"))
            // Reloads filters and then page 1 with the new keyword.
            binding.refreshLayout.autoRefresh()
        }
    }

    override fun onClick(view: View?) {
        when (view) {
            binding.emptyLayout -> {
                // Passes the current keyword; the chosen one returns through onActivityResult.
                AISearchHistoryActivity.startFromFragment(this, AiExploreType.LinPosition, keyword)
            }
            binding.countryFilterBtn, binding.seniorityFilterBtn, binding.natureFilterBtn, binding.moreFilterBtn -> {
                // Read before the loop below clears every button's selected state.
                val wasSelected = view!!.isSelected
                val buttonIndex = view.tag.toString().toInt()
                // The popup is rebuilt when a different button is tapped, when this button is not
                // selected, or when no popup exists yet. Tapping the already selected button
                // instead calls dismiss() on the current popup.
                if (selectedFilterIndex != buttonIndex || !wasSelected || filterPopup == null) {
                    // Any open popup is dismissed before a new one is built.
                    if (filterPopup != null) {
                        filterPopup!!.dismiss()
                    }
                    for (button in filterBtnArr) {
                        button.isSelected = false
                    }
                    view.isSelected = true
                    val bean = filterBeans[buttonIndex]
                    // Syncs before the popup is built so it opens showing the current selections.
                    syncFilterSelection(bean, selectedFilters[buttonIndex])
                    // Anchored below the header, lets touches pass through outside it, and opens
                    // with no animation.
                    filterPopup = XPopup.Builder(requireContext())
                        .atView(binding.headerLayout)
                        .isClickThrough(true)
                        .animationDuration(0)
                        .asCustom(object : FilterPopup(requireContext(), bean) {
                            // Clears every button, so a later tap on the same button sees
                            // wasSelected false and rebuilds the popup.
                            override fun onDismiss() {
                                super.onDismiss()
                                for (button in filterBtnArr) {
                                    button.isSelected = false
                                }
                            }

                            override fun onShow() {
                                super.onShow()
                                view.isSelected = true
                            }

                            // Replaces the stored selection for this button. The label becomes the
                            // joined titles for the more bean, or title and count for the others,
                            // for example "国家(2)". An empty selection restores the plain title.
                            // The refresh that follows reloads results with the new filters.
                            override fun onItemsSelected(items: ArrayList<FilterItem>) {
                                super.onItemsSelected(items)
                                selectedFilters[buttonIndex].clear()
                                selectedFilters[buttonIndex].addAll(items)
                                if (items.isNotEmpty()) {
                                    if (bean.isMore) {
                                        (view as IconButton).text = joinFilterTitles(items)
                                    } else {
                                        (view as IconButton).text =
                                            "${bean.title}(${items.size})"
                                    }
                                } else {
                                    (view as IconButton).text = bean.title
                                }
                                binding.refreshLayout.autoRefresh()
                            }
                        }) as FilterPopup
                    filterPopup!!.show()
                } else {
                    // Tapping the selected button again only dismisses; onDismiss then clears the
                    // buttons.
                    filterPopup!!.dismiss()
                }
                // Recorded in both branches so the next tap compares against this button.
                selectedFilterIndex = buttonIndex
            }
        }
    }

    /**
     * 收藏操作
     *
     */
    private fun collectResult(item: LinResultBean) {
        // Sends 2 when the item is already collected and 1 otherwise. The local flag flips only
        // after the call succeeds.
        val type = if (item.isCollect == true) 2 else 1
        // The detail is sent as a JSON string, or as an empty string when there is no detail.
        val extContent = if (item.detail != null) GsonUtils.createGsonString(item.detail!!) else ""
        val entityId = item.detail?.entityId ?: ""
        AIExploreApi.instance.collect(
            type,
            4,
            extContent,
            entityId,
            object : StandardSimpleObserver<Any?> {
                override fun onData(t: Any?) {
                    super.onData(t)
                    item.isCollect = item.isCollect != true
                    // The row is found by identity in the shared list to redraw only that item.
                    mAdapter.notifyItemChanged(resultList.indexOf(item))
                }
            })
    }

    /**
     * 发送邮件
     *
     */
    private val sendEmail: ((LinResultBean, ArrayList<EmailBean>, EmailBean) -> Unit) =
        { item, emailBeans, emailBean ->
            if (emailBeans.isNotEmpty()) {
                SendEmailActivity.start(
                    requireContext(),
                    item.detail?.entityId ?: "",
                    emailBeans,
                    arrayListOf(emailBean)
                )
            }
        }

    /**
     * 联系邮箱
     *
     */
    private fun showContactEmail(item: LinResultBean) {
        // The picker list always holds exactly one EmailBean, whose email is the detail email or
        // an empty string, so its title shows a count of 1.
        val name = item.detail?.name
        val contactList = ArrayList<String>()
        if (item.detail?.email.isNullOrEmpty().not()) {
            contactList.add(item.detail?.email!!)
        }
        val contacts = EmailBean(null, null, null, null, null)
        contacts.email = contactList.joinToString(",")
        val emailList = arrayListOf(contacts)

        XPopup.Builder(requireContext())
            .isLightNavigationBar(true)
            .asCustom(object : ItemPickerPopup<EmailBean>(
                requireContext(), "联系邮箱（${emailList.size}）",
                emailList, object : ItemClickListener<EmailBean> {
                    override fun onClick(view: View, value: EmailBean) {
                        super.onClick(view, value)
                        // The name is set only when an entry is picked, just before the email
                        // screen opens.
                        emailList.first().name = name
                        sendEmail.invoke(item, emailList, value)
                    }
                }) {
            }).show()
    }


    private fun openLinkedin(item: LinResultBean) {
        // Reads social_media["Linkedin"]["link"]; a missing map, key or non-string value gives an
        // empty URL, and WebActivity is still started.
        val linUrl = if (item.detail?.social_media.isNullOrEmpty()) {
            ""
        } else {
            (item.detail?.social_media?.get("Linkedin") as? Map<*, *>)?.get("link") as? String
                ?: ""
        }
        WebActivity.start(requireContext(), "", linUrl)
    }

    private fun openIntro(item: LinResultBean) {
        val intro = item.detail?.company?.description ?: ""
        IntroDetailActivity.start(requireContext(), "简介", detail = intro)
    }

    private fun showHighlightReason(item: LinResultBean) {
        // Nothing opens when there is no highlight list.
        if (item.detail?.highlight.isNullOrEmpty()) {
            return
        }
        var htmlContent = ""
        // Each entry adds "关键词：key  value  "; for example, key "A" and value "B" add "关键词：A  B  ".
        // A missing or non-string part becomes empty.
        for (part in item.detail?.highlight!!) {
            val keyText = (part["key"] as? String) ?: ""
            val valueText = (part["value"] as? String) ?: ""
            val keyContent = "关键词：$keyText"
            val reasonContent = valueText
            htmlContent += "$keyContent  $reasonContent  "
        }

        // The joined text is wrapped in a styled span and opened as HTML.
        val reasonText =
            "<span style=\"font-family: '-apple-system', 'PingFangSC-Regular'; font-size: 14\">${
                StringUtil.orPlaceholder(htmlContent)
            }</span>"

        IntroDetailActivity.start(
            requireContext(), "推荐理由", detail = reasonText,
            isHtmlStr = true
        )
    }

    private fun openDomain(item: LinResultBean) {
        val domain = item.detail?.domain ?: ""
        WebActivity.start(requireContext(), "", domain)
    }

    private fun toggleThumbs(item: LinResultBean) {
        // Sends 1 to add a thumbs-up and 0 to remove one; the local flag flips only after success.
        val type = if (item.isThumbs != true) 1 else 0
        val entityId = item.detail?.entityId ?: ""
        AIExploreApi.instance.giveThumbsUp(
            type,
            4,
            entityId,
            object : StandardSimpleObserver<Any?> {
                override fun onData(t: Any?) {
                    super.onData(t)
                    item.isThumbs = item.isThumbs != true
                    mAdapter.notifyItemChanged(resultList.indexOf(item))
                    // Only a new thumbs-up, not a removal, goes on to open the LinkedIn page.
                    if (item.isThumbs == true) {
                        openLinkedin(item)
                    }

                }
            })
    }

    private fun setEmptyVisible(hasData: Boolean) {
        // Every caller passes resultList.size > 0, so the includeBar view is shown only when no
        // rows are held.
        binding.includeBar.root.visibility = if (hasData) View.GONE else View.VISIBLE
    }


}
