/*
 * Provides a search-entry screen that shows server-stored search history for one search type, a
 * keyword box and an optional filter popup, and returns the chosen keyword and filters to the
 * caller. A caller opens it through the companion helpers with startActivityForResult. onCreate
 * then reads the extras, maps the search type to a categoryId and a filter label, builds
 * filterBean and loads the history. The categoryId keys every history request (load, add, delete
 * one, clear all), and successful deletes update historyItems before refreshHistoryViews redraws
 * the chips. Tapping a chip or saving sets RESULT_CODE_SEARCH with the keyword and
 * selectedFilterItems, then leaves the screen.
 */
package seo.newtradeexpress.view.aiExplore

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.tamsiree.rxkit.RxBarTool
import com.tamsiree.rxkit.RxDeviceTool
import app.ui.binding.InputFormBinding
import io.reactivex.disposables.Disposable
import com.lxj.xpopup.interfaces.SimpleCallback
import res.AppResources
import seo.newtradeexpress.base.BaseActivity
import seo.newtradeexpress.bean.FilterItem
import seo.newtradeexpress.bean.FilterItemBean
import seo.newtradeexpress.bean.SearchHistoryBean
import seo.newtradeexpress.bean.SearchHistoryListBean
import seo.newtradeexpress.bean.StandardBean
import seo.newtradeexpress.net.AIExploreApi
import seo.newtradeexpress.net.StandardSimpleObserver
import util.SizeUtil

class AISearchHistoryActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: InputFormBinding
    /**
     * Holds None until onCreate reads the type from the intent; buildFilterBean and the filter
     * builders read it, so they must run after that assignment.
     */
    private var searchType = AiExploreType.None
    private var keyword = ""
    /**
     * Stays null until onCreate maps searchType to a number; every history request checks it and
     * silently does nothing while it is null.
     */
    private var categoryId: Int? = null
    /**
     * Local copy of the history shown as chips; it is filled by loadSearchHistory and shrunk only
     * after the server confirms a delete or clear.
     */
    private var historyItems = ArrayList<SearchHistoryBean>()
    /**
     * Created lazily on the first filter tap and then reused, so it keeps the filterBean instance
     * that existed at creation time.
     */
    private var filterPopup: FilterPopup? = null
    private var filterBean: FilterItemBean = FilterItemBean()
    /**
     * Current filter choice; it is replaced wholesale by applyFilterItems and sent back in the
     * result intent.
     */
    var selectedFilterItems = ArrayList<FilterItem>()


    /**
     * Posts the keyword to the server history for the current category; an empty keyword or a
     * missing categoryId skips the request. No local list update happens, since the screen is
     * being left when this runs.
     */
    private fun addSearchHistory(keyword: String) {
        if (keyword.isNotEmpty() && categoryId != null) {
            AIExploreApi.instance.addSearchContent(categoryId as Int, keyword, object : StandardSimpleObserver<Any?> {
                override fun onData(t: Any?) {
                    super.onData(t)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(t: StandardBean<Any?>) {
                    super.onNext(t)
                }

                override fun onFinish() {
                    super.onFinish()
                }

                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
        }
    }

    /**
     * Asks the server to drop all history for the category, and only on a successful data callback
     * empties historyItems and redraws; on error the chips stay as they were.
     */
    private fun clearSearchHistory() {
        if (categoryId != null) {
            AIExploreApi.instance
                .deleteSearchContentByType(categoryId as Int, object : StandardSimpleObserver<Any?> {
                    override fun onData(t: Any?) {
                        super.onData(t)
                        historyItems.clear()
                        refreshHistoryViews()

                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                    }

                    override fun onNext(t: StandardBean<Any?>) {
                        super.onNext(t)
                    }

                    override fun onFinish() {
                        super.onFinish()
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                    }
                })

        }


    }

    /**
     * Deletes one entry on the server by its content string, and removes that exact bean locally
     * only after success. Entries with null or empty content are never sent.
     */
    private fun deleteSearchHistory(item: SearchHistoryBean) {
        val keyword = item.content
        if (!keyword.isNullOrEmpty() && categoryId != null) {
            AIExploreApi.instance
                .deleteSearchContent(categoryId as Int, keyword, object : StandardSimpleObserver<Any?> {
                    override fun onData(t: Any?) {
                        super.onData(t)
                        historyItems.remove(item)
                        refreshHistoryViews()
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                    }

                    override fun onNext(t: StandardBean<Any?>) {
                        super.onNext(t)
                    }

                    override fun onFinish() {
                        super.onFinish()
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                    }
                })
        }
    }

    /**
     * Builds the two fixed single-choice options "产品" (type "1") and "公司" (type "2"). The one
     * whose type equals the last selected item's type is marked; for example, if the last selected
     * type is "2", company is selected and product is not. With no prior selection, neither is
     * marked.
     */
    private fun buildSampleFilterItems(): ArrayList<FilterItem> {
        val result = ArrayList<FilterItem>()
        val product = FilterItem()
        product.text = "产品"
        product.type = "1"

        val company = FilterItem()
        company.text = "公司"
        company.type = "2"

        result.add(product)
        result.add(company)
        if (selectedFilterItems.isNotEmpty()) {
            val lastSelectedType = selectedFilterItems.last().type
            for (i in result) {
                i.isSelected = i.type == lastSelectedType
            }
        }

        return result
    }

    private fun buildCountryFilterItems(): ArrayList<FilterItem> {
        val result = ArrayList<FilterItem>()
        // AiGetEnterprise reads the country1 list from the shared FilterStore; every other type
        // reads country.
        val countrySource = when (searchType) {
            AiExploreType.AiGetEnterprise -> FilterStore.instance.getFilter().country1
            else -> FilterStore.instance.getFilter().country
        }
        // A null source yields an empty list, so the popup then shows no options rather than
        // failing.
        if (countrySource != null) {
            for (item in countrySource) {
                val filterItem = FilterItem()
                filterItem.text = item.value ?: ""
                // The entry key becomes the item type, which is what selection matching compares;
                // the value supplies both the label and the flag image URL.
                filterItem.type = item.key ?: ""
                filterItem.imagePath = AIExploreApi.buildCountryImageUrl(item.value)
                // Marks the item if any previously selected item shares its type, so several
                // countries can start selected.
                if (selectedFilterItems.any { it.type == filterItem.type }) {
                    filterItem.isSelected = true
                }
                result.add(filterItem)
            }
        }
        return result
    }

    /**
     * Appends each returned string as a new SearchHistoryBean and redraws the chips; an empty or
     * null list leaves the history untouched. It runs once from onCreate, after categoryId is set.
     */
    private fun loadSearchHistory() {
        if (categoryId != null) {
            AIExploreApi.instance
                .getSearchContent(categoryId as Int, object :
                    StandardSimpleObserver<SearchHistoryListBean> {
                    override fun onData(t: SearchHistoryListBean) {
                        super.onData(t)
                        val data = t.list
                        if (data?.isNotEmpty() == true) {
                            for (item in data) {
                                val historyBean = SearchHistoryBean()
                                historyBean.content = item
                                historyItems.add(historyBean)
                                refreshHistoryViews()
                            }
                        }
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                    }

                    override fun onNext(t: StandardBean<SearchHistoryListBean>) {
                        super.onNext(t)
                    }

                    override fun onFinish() {
                        super.onFinish()
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                    }
                })
        }
    }

    /**
     * Stores a fresh list holding the popup's selection, so later changes to the popup's list do
     * not alias this field, then updates the filter label for the type.
     */
    private fun applyFilterItems(items: ArrayList<FilterItem>) {
        selectedFilterItems = ArrayList()
        selectedFilterItems.addAll(items)
        when (searchType) {
            AiExploreType.AiAutoRecommend -> {
                if (selectedFilterItems.isNotEmpty()) {
                    // Single-choice mode shows the chosen option's own text, for example "公司".
                    binding.filterTv.text = selectedFilterItems.last().text
                }
            }

            AiExploreType.AiGetEnterprise,
            AiExploreType.Sns,
            AiExploreType.FbHomePage,
            AiExploreType.InsHomePage,
            AiExploreType.LinEmail,
            AiExploreType.WhatsPhone-> {
                if (selectedFilterItems.isNotEmpty()) {
                    // Country modes show the count, for example three picks give "国家(3)" and none
                    // gives "国家".
                    binding.filterTv.text = "国家(${selectedFilterItems.size})"
                } else {
                    binding.filterTv.text = "国家"
                }

            }

            AiExploreType.LinCompany,
            AiExploreType.LinPosition,
            AiExploreType.CustomsDataProduct,
            AiExploreType.CustomsDataHSCODE,
            AiExploreType.CustomsDataBuyer,
            AiExploreType.CustomsDataSupplier,
            AiExploreType.None,
            AiExploreType.CustomsData -> TODO()
        }
    }

    /**
     * Sets the result before leaving, so the caller's onActivityResult receives RESULT_CODE_SEARCH
     * with the keyword and the current selectedFilterItems.
     */
    private fun finishWithKeyword(keyword: String) {
        val data = Intent().apply {
            putExtra(EXTRA_SEARCH_KEYWORD, keyword)
            putExtra(EXTRA_SELECTED_FILTER_ITEMS, selectedFilterItems)
        }
        setResult(RESULT_CODE_SEARCH, data)
        onBackPressed()
    }

    /**
     * Used for search types without a filter: hides the tag container and gives the input a 15dp
     * start margin instead.
     */
    private fun adjustStartMargin() {
        binding.tagContainer.visibility = View.GONE
        val params = binding.inputLayout.layoutParams as ViewGroup.MarginLayoutParams
        params.marginStart = SizeUtil.dpToPx(15)
        binding.inputLayout.setLayoutParams(params)
    }

    /**
     * Decides the filter options, single or multiple choice, and title for the current searchType,
     * then replaces filterBean with a new bean holding them. It reads selectedFilterItems, so
     * onCreate calls it only after restoring that list from the intent.
     */
    private fun buildFilterBean() {
        val type = searchType
        val hasMult: Boolean
        val title: String
        var filterItems: ArrayList<FilterItem> = ArrayList()
        when (type) {
            //公司产品
            AiExploreType.AiAutoRecommend -> {
                filterItems = buildSampleFilterItems()
                // Product/company filter is single choice with no title.
                hasMult = false
                title = ""
            }

            AiExploreType.AiGetEnterprise -> {
                //国家筛选
                filterItems = buildCountryFilterItems()
                // AiGetEnterprise uses countries but allows only one pick.
                hasMult = false
                title = "国家"
            }

            AiExploreType.Sns,
            AiExploreType.FbHomePage,
            AiExploreType.InsHomePage,
            AiExploreType.LinEmail,
            AiExploreType.WhatsPhone-> {
                filterItems = buildCountryFilterItems()
                // These types allow several countries at once, which is why the label shows a
                // count.
                hasMult = true
                title = "国家"
            }

            AiExploreType.LinCompany,
            AiExploreType.LinPosition,
            AiExploreType.CustomsDataProduct,
            AiExploreType.CustomsDataHSCODE,
            AiExploreType.CustomsDataBuyer,
            AiExploreType.CustomsDataSupplier,
            AiExploreType.None,
            AiExploreType.CustomsData -> {
                // These searches show no filter (adjustStartMargin hides it), so the bean stays empty.
                hasMult = false
                title = ""
            }
        }
        filterBean = FilterItemBean()
        filterBean.searchType =
            searchType
        filterBean.title = title
        filterBean.isMult = hasMult
        filterBean.items = filterItems
    }


    /**
     * Rebuilds every chip from historyItems on each call, so add, delete and clear only need to
     * change the list and call this.
     */
    private fun refreshHistoryViews() {
        binding.tagFlow.removeAllViews()
        for (history in historyItems) {
            val item = LayoutInflater.from(this).inflate(AppResources.Layout2.item_search_history, null)
            val text = item.findViewById<TextView>(AppResources.Id.history_text)
            val button = item.findViewById<ImageButton>(AppResources.Id.delete_button)
            text.text = history.content
            // Text width is capped at RxDeviceTool.getScreenWidth(...) minus 90dp. At a density of 2, for example, 60dp
            // + 30dp removes 180px.
            val maxTextWidth =
                RxDeviceTool.getScreenWidth(this@AISearchHistoryActivity) - SizeUtil.dpToPx(60) - SizeUtil.dpToPx(30)
            text.maxWidth = maxTextWidth
            // Tapping the chip returns its text as the keyword, with an empty string for a null
            // content.
            item.setOnClickListener { finishWithKeyword(history.content ?: "") }
            // The chip's delete button removes only that entry, through the server round trip in
            // deleteSearchHistory.
            button.setOnClickListener { deleteSearchHistory(history) }
            binding.tagFlow.addView(item)
        }
    }

    /**
     * Syncs each option's isSelected with selectedFilterItems by matching type, clearing stale
     * marks first. For example, options of types "1" and "2" with a selection of type "2" end up
     * false and true.
     */
    private fun markSelectedFilters() {
        for (filter in filterBean.items) {
            filter.isSelected = false
            for (selected in selectedFilterItems) {
                if (filter.type == selected.type) {
                    filter.isSelected = true
                    break
                }
            }
        }
    }

    /**
     * Swaps the filter label's end icon between its selected and normal drawables.
     */
    private fun updateFilterIcon(selected: Boolean) {
        if (selected) {
            val drawable =
                ContextCompat.getDrawable(this@AISearchHistoryActivity, AppResources.DrawableRes.ic_filter_selected)
            // setCompoundDrawables draws using the drawable's own bounds, so the bounds must be
            // set here or the icon would not be drawn at its size.
            drawable?.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
            binding.filterTv.setCompoundDrawables(null, null, drawable, null)
        } else {
            val drawable =
                ContextCompat.getDrawable(this@AISearchHistoryActivity, AppResources.DrawableRes.ic_filter_normal)
            drawable?.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
            binding.filterTv.setCompoundDrawables(null, null, drawable, null)
        }
    }

    private fun bindClickListeners() {
        binding.iconImage.setOnClickListener(this)
        binding.filterTv.setOnClickListener(this)
        binding.saveButton.setOnClickListener(this)
        binding.backButton.setOnClickListener(this)
    }

    /**
     * Uses the view's selected flag as the open/closed state: each tap flips it, then shows or
     * dismisses the popup.
     */
    private fun toggleFilterPopup(view: View) {
        view.setSelected(!view.isSelected())
        updateFilterIcon(view.isSelected)
        if (view.isSelected) {
            if (filterPopup == null) {
                // Anchors the popup to the bottom bar's parent, lets touches pass through outside
                // it, and turns off the animation.
                filterPopup = XPopup.Builder(this)
                    .atView(binding.bottomBar.parent as View)
                    .isClickThrough(true)
                    .animationDuration(0)
                    .isLightNavigationBar(false)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onCreated(popupView: BasePopupView?) {
                            super.onCreated(popupView)
                        }

                        // Clears the selected flag and icon however the popup closes, so the next
                        // tap opens it again instead of trying to dismiss it.
                        override fun onDismiss(popupView: BasePopupView?) {
                            super.onDismiss(popupView)
                            view.setSelected(false)
                            updateFilterIcon(view.isSelected)
                        }
                    })
                    .asCustom(object :
                        FilterPopup(this@AISearchHistoryActivity, this.filterBean) {
                        // Popup selections flow into applyFilterItems, which stores them and
                        // updates the label.
                        override fun onItemsSelected(items: ArrayList<FilterItem>) {
                            super.onItemsSelected(items)
                            applyFilterItems(items)
                        }
                    }) as FilterPopup
            }
            // Re-marks options before every show, since the selection may have changed since the
            // popup was built.
            markSelectedFilters()
            filterPopup?.show()
        } else {
            filterPopup?.dismiss()
        }
    }

    /**
     * Routes the four bound controls; other views are ignored.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.iconImage -> {
                onBackPressed()
            }

            binding.filterTv -> {
                toggleFilterPopup(binding.filterTv)
            }

            binding.saveButton -> {
                // The raw input text, possibly empty, is returned to the caller; addSearchHistory
                // then skips saving an empty keyword.
                val keyword = binding.inputEdit.text.toString()
                finishWithKeyword(keyword)
                addSearchHistory(keyword)
            }

            binding.backButton -> {
                // This control clears the whole history for the category.
                clearSearchHistory()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 使用 ViewBinding
        binding = InputFormBinding.inflate(layoutInflater)
        setContentView(binding.root)
        RxBarTool.StatusBarLightMode(this)
        bindClickListeners()
        // A missing or empty keyword extra becomes an empty string.
        var keyword = intent.getStringExtra(EXTRA_SEARCH_KEYWORD)
        if (keyword.isNullOrEmpty()) {
            keyword = ""
        }
        this.keyword = keyword
        // The type extra is cast without a null check, so callers must always supply it; both
        // companion helpers do.
        searchType = intent.getSerializableExtra(EXTRA_SEARCH_TYPE) as AiExploreType
        // Falls back to an empty list when the extra is absent, which happens when
        // startFromFragment is given no list.
        selectedFilterItems =
            intent.getSerializableExtra(EXTRA_SELECTED_FILTER_ITEMS) as? ArrayList<FilterItem>
                ?: ArrayList()
        // Maps each search type to the categoryId used by all history requests and sets the filter
        // label from any restored selection; types without a filter hide it through
        // adjustStartMargin.
        when (searchType) {
            AiExploreType.AiAutoRecommend -> {
                categoryId = 18
                binding.filterTv.text =
                    if (selectedFilterItems.isEmpty()) "产品" else selectedFilterItems.last().text
            }

            AiExploreType.AiGetEnterprise -> {
                categoryId = 3
                binding.filterTv.text = if (selectedFilterItems.isNotEmpty()) {
                    "国家(${selectedFilterItems.size})"
                } else {
                    "国家"
                }
            }

            AiExploreType.Sns -> {
                categoryId = 20
                binding.filterTv.text = if (selectedFilterItems.isNotEmpty()) {
                    "国家(${selectedFilterItems.size})"
                } else {
                    "国家"
                }
            }

            AiExploreType.FbHomePage -> {
                categoryId = 9
                binding.filterTv.text = if (selectedFilterItems.isNotEmpty()) {
                    "国家(${selectedFilterItems.size})"
                } else {
                    "国家"
                }
            }

            AiExploreType.InsHomePage -> {
                categoryId = 13
                binding.filterTv.text = if (selectedFilterItems.isNotEmpty()) {
                    "国家(${selectedFilterItems.size})"
                } else {
                    "国家"
                }
            }
            //领英公司
            AiExploreType.LinCompany -> {
                categoryId = 16
                adjustStartMargin()
            }

            //领英职位
            AiExploreType.LinPosition -> {
                categoryId = 15
                adjustStartMargin()
            }

            //获取邮箱
            AiExploreType.LinEmail -> {
                categoryId = 12
                binding.filterTv.text = if (selectedFilterItems.isNotEmpty()) {
                    "国家(${selectedFilterItems.size})"
                } else {
                    "国家"
                }

            }

            //WhatsApp电话
            AiExploreType.WhatsPhone -> {
                categoryId = 19
                binding.filterTv.text = if (selectedFilterItems.isNotEmpty()) {
                    "国家(${selectedFilterItems.size})"
                } else {
                    "国家"
                }
            }

            AiExploreType.CustomsDataProduct -> {
                categoryId = 2
                adjustStartMargin()
            }

            //HSCODE
            AiExploreType.CustomsDataHSCODE -> {
                categoryId = 5
                adjustStartMargin()
            }

            //买家
            AiExploreType.CustomsDataBuyer -> {
                categoryId = 6
                adjustStartMargin()
            }

            //供应商
            AiExploreType.CustomsDataSupplier -> {
                categoryId = 7
                adjustStartMargin()
            }

            AiExploreType.None,
            AiExploreType.CustomsData -> TODO()
        }
        // Must follow the searchType and selection setup above, and loadSearchHistory must follow
        // the categoryId assignment, or the request would be skipped.
        buildFilterBean()
        binding.inputEdit.setText(keyword)
        loadSearchHistory()
    }

    companion object {
        /**
         * The request code the launch helpers use; the caller checks it alongside
         * RESULT_CODE_SEARCH.
         */
        const val REQUEST_CODE_SEARCH = 1022
        const val RESULT_CODE_SEARCH = 1023
        const val EXTRA_SEARCH_TYPE = "SEARCH_TYPE"
        const val EXTRA_SEARCH_KEYWORD = "SEARCH_KEYWORD"
        const val EXTRA_SELECTED_FILTER_ITEMS = "SEARCH_SELECTED_FILTER_ITEMS"

        /**
         * Always passes a selection list, even an empty one, and expects the result in the calling
         * Activity.
         */
        fun startFromActivity(
            context: Activity,
            searchType: AiExploreType,
            keyword: String,
            selectedItems: ArrayList<FilterItem>,
        ) {
            val intent = Intent()
            intent.setClass(context, AISearchHistoryActivity::class.java)
            intent.putExtra(EXTRA_SEARCH_TYPE, searchType)
            intent.putExtra(EXTRA_SEARCH_KEYWORD, keyword)
            intent.putExtra(EXTRA_SELECTED_FILTER_ITEMS, selectedItems)
            context.startActivityForResult(intent, REQUEST_CODE_SEARCH)
        }

        /**
         * Launches through the Fragment so the result returns to it; the selection extra is added
         * only when a list is given.
         */
        fun startFromFragment(
            fragment: Fragment,
            searchType: AiExploreType,
            keyword: String,
            list: ArrayList<FilterItem>? = null,
        ) {
            val intent = Intent()
            intent.setClass(fragment.requireContext(), AISearchHistoryActivity::class.java)
            intent.putExtra(EXTRA_SEARCH_TYPE, searchType)
            intent.putExtra(EXTRA_SEARCH_KEYWORD, keyword)
            list?.let { intent.putExtra(EXTRA_SELECTED_FILTER_ITEMS, it) }
            fragment.startActivityForResult(intent, REQUEST_CODE_SEARCH)
        }
    }
}
