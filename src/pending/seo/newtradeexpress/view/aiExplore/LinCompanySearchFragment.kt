/*
 * Runs a company search: a keyword plus three filters (country, industry, company size) fetch
 * paged results into a list, and each row can collect, call, open a website, email, or show a
 * description or highlights. On setup, initClick wires the buttons, initRecycler binds the shared
 * mData list to the adapter, and initRefresh starts a refresh. Each refresh runs loadFilters,
 * which stores the filter options in FilterRepository, rebuilds filterBeanLists and then calls
 * loadResults(true); load-more calls loadResults(false) with mPage. Filter popups write their
 * choices into selectedList by the button's tag index and trigger a refresh. A keyword returned
 * from the search history screen also triggers a refresh.
 */
package seo.newtradeexpress.view.aiExplore

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.adapter.ResultAdapter
import app.common.databinding.LinCompanySearchBinding
import app.common.network.ApiService
import app.common.network.SearchCallback
import app.common.util.HtmlUtil
import app.common.util.PhoneUtil
import com.phillipcalvin.iconbutton.IconButton
import lib.kit.base.listener.ItemClickListener
import lib.kit.base.util.GsonUtil
import lib.popup.core.Popups.PopupBuilder
import seo.newtradeexpress.R
import seo.newtradeexpress.base.BaseFragment
import seo.newtradeexpress.bean.CustomPopBean
import seo.newtradeexpress.bean.EmailBean
import seo.newtradeexpress.bean.FilterBean
import seo.newtradeexpress.bean.FilterItem
import seo.newtradeexpress.bean.FilterItemBean
import seo.newtradeexpress.bean.SNSResultBean
import seo.newtradeexpress.bean.SNSResultListBean
import seo.newtradeexpress.web.CommonWebActivity

class LinCompanySearchFragment : BaseFragment(), View.OnClickListener {

    private lateinit var widget: LinCompanySearchBinding

    // 列表
    private lateinit var adapter: ResultAdapter

    /**
     * Next page for load-more to request. A refresh always asks for page 1, and this is set to
     * currentPage + 1 only after a page returns rows.
     */
    private var mPage = 1

    /**
     * Shared with ResultAdapter, so it is changed in place and followed by a notify call; it is
     * cleared only when page 1 succeeds.
     */
    private val mData = arrayListOf<SNSResultBean>()

    /**
     * Assigned in initClick, which onCreateView runs before any click or popup callback can read
     * it.
     */
    private lateinit var mButtons: ArrayList<IconButton>

    /**
     * Tag of the last filter button clicked, or -1 before any click. onClick uses it to tell a
     * second tap on the same button from a tap on another one.
     */
    private var lastTags = -1

    /**
     * 关键词
     */
    private var keyword = ""

    /**
     * Index 0 is country, 1 is industry and 2 is size, matching the button tags and the
     * selectedList slots. It is first built from whatever FilterRepository already holds, then
     * rebuilt after each filter fetch.
     */
    private var filterBeanLists: ArrayList<FilterItemBean> = createFilterData()

    // 每个标签选中的数据
    private val selectedList = ArrayList<ArrayList<FilterItem>>().apply {
        // Holds exactly three slots, so a button tag outside 0..2 would throw in onClick.
        add(arrayListOf())
        add(arrayListOf())
        add(arrayListOf())
    }

    /**
     * Keeps the open filter popup so a second tap on the same selected button can dismiss it.
     */
    private var pv: FilterPopView? = null

    private fun initView() {
        initRecycler()
        initRefresh()
        val freeLayout = widget.root
        freeLayout.removeView(widget.rvList)
    }

    /**
     * Country and size items set text = entry value and type = entry key, while industry is
     * reversed. Because loadResults sends type for country and size but text for industry, the
     * entry key is the value sent for every filter. A null list in the repository gives that
     * filter an empty item list.
     */
    private fun createFilterData(): ArrayList<FilterItemBean> {
        val filterData = ArrayList<FilterItemBean>()

        val countryBean = FilterItemBean().apply {
            title = "国家"
            isMult = true

            ArrayList<FilterItem>().also {
                FilterRepository.instance().data().country?.forEach { value ->
                    val item = FilterItem()
                    item.text = value.value ?: ""
                    item.type = value.key ?: ""
                    item.imagePath = ApiService.flagImagePath(value.value)

                    it.add(item)
                }
            }.also {
                items = it
            }
        }
        filterData.add(countryBean)

        val companyBean = FilterItemBean().apply {
            title = "所属行业"
            isMult = true

            ArrayList<FilterItem>().also {
                FilterRepository.instance().data().industryty?.forEach { value ->
                    val item = FilterItem()
                    item.text = value.key ?: ""
                    item.type = value.value ?: ""

                    it.add(item)
                }
            }.also {
                items = it
            }
        }
        filterData.add(companyBean)

        val companySizeBean = FilterItemBean().apply {
            title = "公司规模"
            isMult = true

            ArrayList<FilterItem>().also {
                FilterRepository.instance().data().peoplesize?.forEach { value ->
                    val item = FilterItem()
                    item.text = value.value ?: ""
                    item.type = value.key ?: ""

                    it.add(item)
                }
            }.also {
                items = it
            }
        }
        filterData.add(companySizeBean)

        return filterData
    }

    /**
     * Handles only request 1022 with result 1023, and ignores a null Intent. An empty keyword
     * shows the placeholder in grey, any other keyword is shown in dark text, and autoRefresh then
     * reloads filters and page 1.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.apply {
            // 搜索历史页返回的关键词
            if (requestCode == 1022 && resultCode == 1023) {
                keyword = getStringExtra("SEARCH_KEYWORD") ?: ""
                widget.tvSearch.text = if (keyword.isEmpty()) "请输入关键词" else keyword
                widget.tvSearch
                    .setTextColor(Color.parseColor(if (keyword.isNotEmpty()) "#333333" else "#9F9F9F"))

                widget.layoutRefresh.autoRefresh()
            }
        }
    }

    override fun onClick(v: View) {
        if (v == widget.layoutSearch) {
            AISearchHistoryActivity.startForResult(this, SearchScene.LinCompany, keyword)
        } else if (v == widget.countryFilterBtn || v == widget.indFilterBtn ||
            v == widget.companyFilterBtn
        ) {
            val selected = v.isSelected
            // The button tag is parsed as an Int and used to index both filterBeanLists and
            // selectedList.
            val tags = (v.tag).toString().toInt()

            // Opens a popup when the tapped button differs from the last one, is not selected, or
            // no popup exists yet. Otherwise it dismisses the open one. Example: tapping country
            // (tag 0) opens it; tapping it again with lastTags 0 and the button selected dismisses
            // it.
            if (lastTags != tags || !selected || pv == null) {
                if (pv != null) {
                    pv!!.dismiss()
                }

                mButtons.forEach {
                    it.isSelected = false
                }
                v.isSelected = true

                val filterItemBean = filterBeanLists[tags]
                // Marks the popup's items from the saved selection before the popup is built, so
                // reopening it shows the earlier choices.
                restoreFilterBean(filterItemBean, selectedList[tags])

                val popup = object : FilterPopView(requireContext(), filterItemBean) {
                    // Dismissing deselects all buttons and showing reselects the tapped one,
                    // keeping button state in step with the popup.
                    override fun onDismiss() {
                        super.onDismiss()

                        mButtons.forEach {
                            it.isSelected = false
                        }
                    }

                    override fun onShow() {
                        super.onShow()

                        v.isSelected = true
                    }

                    override fun onSelected(selectedItems: java.util.ArrayList<FilterItem>) {
                        super.onSelected(selectedItems)

                        // The slot list is emptied and refilled rather than replaced, so
                        // loadResults and restoreFilterBean keep reading the same list object.
                        selectedList[tags].clear()
                        selectedList[tags].addAll(selectedItems)

                        if (selectedItems.isNotEmpty()) {
                            // With two countries chosen the label reads "国家(2)"; isMore beans keep
                            // their label, and an empty selection resets it to the plain title.
                            if (!filterItemBean.isMore) {
                                (v as IconButton).text = "${filterItemBean.title}(${selectedItems.size})"
                            }
                        } else {
                            (v as IconButton).text = filterItemBean.title
                        }

                        widget.layoutRefresh.autoRefresh()
                    }
                }
                // Anchors the popup to layoutParent with no gap and attaches the custom view
                // before show is called.
                PopupBuilder(requireContext()).apply {
                    toSource(widget.layoutParent)
                    isAllowAll(true)
                    gap(0)
                    asCustom(popup)
                }
                pv = popup
                pv?.show()
            } else {
                pv!!.dismiss()
            }
            lastTags = tags
        }
    }

    private fun initRecycler() {
        widget.rvList.layoutManager = LinearLayoutManager(requireContext())
        adapter = ResultAdapter(
            requireContext(),
            mData,
            object : ItemClickListener<SNSResultBean> {
                // Action codes come from the adapter; 4 and 5 both open the email popup, and other
                // codes do nothing here.
                override fun onAction(v: View, value: SNSResultBean, action: Int) {
                    super.onAction(v, value, action)
                    // 按列表项中被点击的控件分发
                    when (action) {
                        1 -> toggleCollect(value)
                        2 -> showPhonePop(value)
                        3 -> openWebsite(value)
                        4, 5 -> showEmailPop(value)
                        9 -> showDescription(value)
                        11 -> showHighlight(value)
                    }
                }
            }
        )
        widget.rvList.adapter = adapter
    }

    /**
     * Sends type 3 and the detail object as a JSON string, or an empty string when detail is null.
     * On success it flips isCollect and redraws only that row, found by its index in mData.
     */
    private fun toggleCollect(value: SNSResultBean) {
        val add = value.isCollect == true

        // 已收藏则取消收藏(2)，否则收藏(1)
        ApiService.instance().collect(
            if (add) 2 else 1,
            3,
            if (value.detail != null) GsonUtil.createGsonString(value.detail) else "",
            value.detail?.entityId ?: "",
            object : SearchCallback<Any> {
                override fun onSuccess(data: Any) {
                    super.onSuccess(data)
                    value.isCollect = value.isCollect != true
                    adapter.notifyItemChanged(mData.indexOf(value))
                }
            }
        )
    }

    private fun openWebsite(value: SNSResultBean) {
        var url = value.detail?.website ?: ""
        if (url.isNotEmpty()) {
            if (!(url.startsWith("http://") || url.startsWith("https://"))) {
                url = "http://$url"
            }
        }
        CommonWebActivity.start(requireContext(), url, null)
    }

    /**
     * Returns without opening a screen when there are no highlights. Each entry adds "关键词：key
     * value  ", and a key or value that is not a String adds an empty string.
     */
    private fun showHighlight(value: SNSResultBean) {
        val tagList = value.detail?.highlight
        if (tagList.isNullOrEmpty()) {
            return
        }

        var tagText = ""
        tagList.forEach {
            val keyText = "关键词：" + ((it["key"] as? String) ?: "")
            val valueText = (it["value"] as? String) ?: ""
            tagText = tagText + keyText + "  " + valueText + "  "
        }
        // Wraps the escaped text in a span that sets the font and size before it goes to
        // IntroDetailActivity with the extra true flag.
        tagText = "<span style=\"font-family: '-apple-system', 'PingFangSC-Regular'; font-size: 14\">" +
                HtmlUtil.format(tagText) + "</span>"

        IntroDetailActivity.start(requireContext(), "推荐理由", tagText, true)
    }

    private fun showDescription(value: SNSResultBean) {
        val introText = value.detail?.description ?: ""
        IntroDetailActivity.start(requireContext(), "简介", introText)
    }

    /**
     * The list holds at most the single detail phone, so the title count is 0 or 1; tapping a row
     * calls PhoneUtil.call with that number.
     */
    private fun showPhonePop(value: SNSResultBean) {
        val phonelist: ArrayList<String> = arrayListOf<String>().apply {
            if (!value.detail?.phone.isNullOrEmpty()) {
                add(value.detail?.phone!!)
            }
        }

        val customData = arrayListOf<CustomPopBean>()
        phonelist.forEach {
            val customPopBean = CustomPopBean()
            customPopBean.text = it
            customPopBean.imageName = R.mipmap.ai_phone

            customData.add(customPopBean)
        }
        val pv = object : AICustomPopView<CustomPopBean>(
            requireContext(),
            "电话号码（${phonelist.size}）",
            customData,
            object : ItemClickListener<CustomPopBean> {
                override fun onItemClick(v: View, value: CustomPopBean) {
                    super.onItemClick(v, value)
                    PhoneUtil.call(requireContext(), value.text)
                }
            }
        ) {}
        PopupBuilder(requireContext()).apply {
            isLightNavigationBar(true)
            asCustom(pv)
        }
        pv.show()
    }

    /**
     * Does nothing for an empty list; otherwise opens the send screen with the entity id, the full
     * list and the tapped address as a one-item list.
     */
    private fun sendEmail(value: SNSResultBean, list: ArrayList<EmailBean>, email: EmailBean) {
        if (list.isEmpty()) {
            return
        }

        SendEmailActivity.start(requireContext(), value.detail?.entityId ?: "", list, arrayListOf(email))
    }

    /**
     * Only a String email is read; any other type leaves emailList empty. Since all addresses are
     * joined into one EmailBean, emailData always has one item, and the title count is 1.
     */
    private fun showEmailPop(bean: SNSResultBean) {
        val person = bean.detail?.name ?: ""
        var emailList: ArrayList<String> = arrayListOf<String>()
        val emails = bean.detail?.email
        if (emails != null) {
            if (emails is String) {
                emailList = arrayListOf<String>().apply {
                    if (emails.isNotEmpty()) {
                        add(emails.toString())
                    }
                }
            }
        }
        val emailData = arrayListOf<EmailBean>()
        val emailBean1 = EmailBean(null, null, null, null, null).apply {
            email = emailList.joinToString(",")
        }
        emailData.add(emailBean1)

        val pv = object : AICustomPopView<EmailBean>(
            requireContext(),
            "联系邮箱（${emailData.size}）",
            emailData,
            object : ItemClickListener<EmailBean> {
                override fun onItemClick(v: View, value: EmailBean) {
                    super.onItemClick(v, value)
                    // The contact name is written onto the bean only at tap time, just before it
                    // is passed to sendEmail.
                    emailData.first().name = person
                    sendEmail(bean, emailData, value)
                }
            }
        ) {}
        PopupBuilder(requireContext()).apply {
            isLightNavigationBar(true)
            asCustom(pv)
        }
        pv.show()
    }

    /**
     * Pull-to-refresh reloads the filters before the results, while load-more fetches only the
     * next results page. autoRefresh starts the first load as soon as setup is done.
     */
    private fun initRefresh() {
        widget.layoutRefresh.setOnRefreshListener {
            loadFilters()
        }
        widget.layoutRefresh.setOnLoadMoreListener {
            loadResults(false)
        }
        widget.layoutRefresh.autoRefresh()
    }

    /**
     * Saving to FilterRepository must happen before createFilterData, which reads from it.
     * selectedList is left as it is, so earlier choices survive the rebuild and are matched again
     * by restoreFilterBean.
     */
    private fun loadFilters() {
        ApiService.instance().getFilters(object : SearchCallback<FilterBean> {
            override fun onSuccess(data: FilterBean) {
                super.onSuccess(data)
                FilterRepository.instance().save(data)
                filterBeanLists = createFilterData()
                loadResults(true)

                widget.layoutParent.visibility = View.VISIBLE
            }

            override fun onFailed() {
                super.onFailed()
                if (widget.layoutRefresh.isRefreshing()) {
                    widget.layoutRefresh.finishRefresh(false)
                } else {
                    widget.layoutRefresh.finishLoadMore(false)
                }

                // On failure the refresh or load-more animation is ended as failed, and the empty
                // view shows only if no rows are held.
                setEmptyViewVisible(mData.size > 0)
            }
        })
    }

    private fun loadResults(first: Boolean) {
        // Captured once so the callback can tell a first-page result from a later page.
        val currentPage = if (first) 1 else {
            mPage
        }

        // Country and size send each item's type, while industry sends its text; with the mapping
        // in createFilterData, all three are the entry keys.
        val countrys: ArrayList<String> = ArrayList<String>().apply {
            selectedList[0].forEach {
                add(it.type)
            }
        }

        val companys: ArrayList<String> = ArrayList<String>().apply {
            selectedList[1].forEach {
                add(it.text)
            }
        }

        val sizes: ArrayList<String> = ArrayList<String>().apply {
            selectedList[2].forEach {
                add(it.type)
            }
        }

        ApiService.instance().searchCompanies(
            keyword,
            countrys,
            companys,
            sizes,
            currentPage,
            object : SearchCallback<SNSResultListBean> {
                override fun onSuccess(result: SNSResultListBean) {
                    super.onSuccess(result)
                    // A positive total is shown with a "+" suffix; a null or zero total shows 0.
                    if ((result.totalNum ?: 0) > 0) {
                        widget.tvResult.text = "已为您查询到${result.totalNum}+条结果"
                    } else {
                        widget.tvResult.text = "已为您查询到0条结果"
                    }
                    if (currentPage == 1) {
                        mData.clear()
                    }

                    if (!result.list.isNullOrEmpty()) {
                        mData.addAll(result.list)
                        setEmptyViewVisible(mData.size > 0)

                        adapter.notifyDataSetChanged()

                        // 根据是刷新还是加载更多的动作返回动画执行结果
                        if (widget.layoutRefresh.isRefreshing()) {
                            // Ends whichever animation is running with a 300 ms delay;
                            // isRefreshing decides whether this was a refresh or a load-more.
                            widget.layoutRefresh.finishRefresh(300)
                        } else {
                            widget.layoutRefresh.finishLoadMore(300)
                        }
                        // Advanced only here, so an empty or failed page asks for the same page
                        // number next time.
                        mPage = currentPage + 1
                    } else {
                        // An empty page ends the current action with no more data, which stops
                        // further load-more until the next refresh.
                        if (widget.layoutRefresh.isRefreshing()) {
                            widget.layoutRefresh.finishRefreshWithNoMoreData()
                        } else {
                            widget.layoutRefresh.finishLoadMoreWithNoMoreData()
                        }

                        setEmptyViewVisible(mData.size > 0)

                        adapter.notifyDataSetChanged()
                    }
                }

                override fun onFailed() {
                    super.onFailed()
                    if (widget.layoutRefresh.isRefreshing()) {
                        widget.layoutRefresh.finishRefresh(false)
                    } else {
                        widget.layoutRefresh.finishLoadMore(false)
                    }

                    setEmptyViewVisible(mData.size > 0)
                }
            }
        )
    }

    /**
     * For isMore beans, text is copied from a saved item whose title matches. Otherwise every item
     * is first cleared and then reselected if any saved item has the same type, so a duplicate
     * type in the saved list still marks the item only once.
     */
    private fun restoreFilterBean(filterItemBean: FilterItemBean, items: ArrayList<FilterItem>) {
        if (filterItemBean.isMore) {
            filterItemBean.items.forEach {
                val tag = it
                items.firstOrNull { tag.title == it.title }?.let {
                    tag.text = it.text
                }
            }
        } else {
            filterItemBean.items.forEach {
                it.isSelected = false

                val tag = it
                items.forEach {
                    if (tag.type == it.type) {
                        tag.isSelected = true
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // initClick runs before initView, so mButtons is set before the first refresh and before
        // any popup can use it.
        widget = LinCompanySearchBinding.inflate(inflater, container, false)
        initClick()

        initView()
        return widget.root
    }

    /**
     * True means rows exist, so the empty view is hidden; false shows it.
     */
    private fun setEmptyViewVisible(isData: Boolean) {
        widget.ccEmpty.root.visibility = if (isData) View.GONE else View.VISIBLE
    }

    private fun initClick() {
        widget.layoutSearch.setOnClickListener(this)
        widget.countryFilterBtn.setOnClickListener(this)
        widget.indFilterBtn.setOnClickListener(this)
        widget.companyFilterBtn.setOnClickListener(this)
        mButtons = arrayListOf(widget.countryFilterBtn, widget.indFilterBtn, widget.companyFilterBtn)
    }
}
