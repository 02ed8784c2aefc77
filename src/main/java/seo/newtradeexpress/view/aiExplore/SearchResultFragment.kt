/*
 * A fragment that shows paged customs-data search results for one AiExploreType. Pull-to-refresh
 * first fetches filter options into FilterStore and then searches page 1. Load-more searches the
 * stored next page. Results accumulate in dataList, which the adapter shares. The keyword arrives
 * from the search history page through onActivityResult, and a new keyword triggers a refresh.
 * onCreateView must build the binding and adapter before any of this runs, since both are
 * lateinit.
 */
package seo.newtradeexpress.view.aiExplore

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.SearchResultBinding
import app.click.ItemClickListener
import seo.newtradeexpress.adapter.CustomsDataAdapter
import seo.newtradeexpress.base.DisposableFragment
import seo.newtradeexpress.bean.CustomsDataBean
import seo.newtradeexpress.bean.CustomsDataListBean
import seo.newtradeexpress.bean.FilterBean
import seo.newtradeexpress.net.AIExploreApi
import seo.newtradeexpress.net.StandardSimpleObserver

class SearchResultFragment() : DisposableFragment(), View.OnClickListener {
    // The type is kept in the arguments, so a page that the fragment manager rebuilds searches
    // the same type.
    constructor(searchType: AiExploreType) : this() {
        arguments = Bundle().apply { putSerializable("searchType", searchType) }
    }
    /**
     * The getter reads the arguments on every access. requireArguments throws if the no-argument
     * constructor was used without arguments being set.
     */
    private val searchType get() = requireArguments().getSerializable("searchType") as AiExploreType
    private lateinit var binding: SearchResultBinding
    private lateinit var adapter: CustomsDataAdapter
    /**
     * page is the next page for load-more to request. It starts at 1 and advances only when a page
     * comes back non-empty.
     */
    private var page = 1
    private val dataList = ArrayList<CustomsDataBean>()
    private var keyword = ""

    private fun bindClickListeners() {
        binding.searchBar.setOnClickListener(this)
    }

    private fun searchCustomsData(isRefresh: Boolean) {
        // The four customs search types map to the server codes 2, 5, 6 and 7.
        val searchTypeCode = when (searchType) {
            AiExploreType.CustomsDataProduct -> 2
            AiExploreType.CustomsDataHSCODE -> 5
            AiExploreType.CustomsDataBuyer -> 6
            AiExploreType.CustomsDataSupplier -> 7
            AiExploreType.None,
            AiExploreType.AiAutoRecommend,
            AiExploreType.AiGetEnterprise,
            AiExploreType.Sns,
            AiExploreType.FbHomePage,
            AiExploreType.InsHomePage,
            AiExploreType.LinCompany,
            AiExploreType.LinPosition,
            AiExploreType.LinEmail,
            AiExploreType.WhatsPhone,
            AiExploreType.CustomsData -> TODO()
            else -> -1
        }
        // A refresh always asks for page 1. For example, after pages 1 and 2 have loaded, page is
        // 3, but a refresh still requests 1 and then sets page to 2.
        val currentPage = if (isRefresh) 1 else page
        AIExploreApi.instance.getHgsjList(
            searchTypeCode,
            keyword,
            currentPage,
            object : StandardSimpleObserver<CustomsDataListBean> {
                override fun onData(t: CustomsDataListBean) {
                    super.onData(t)
                    // A null or zero totalNum both show the zero-results text.
                    binding.tvResultCount.text = if (t.totalNum != null && t.totalNum > 0) {
                        "已为您查询到${t.totalNum}+条结果"
                    } else {
                        "已为您查询到0条结果"
                    }
                    // The list is cleared only when a page-1 response arrives, so a refresh
                    // replaces the rows while load-more appends to them.
                    if (currentPage == 1) {
                        dataList.clear()
                    }
                    val list = t.list
                    if (!list.isNullOrEmpty()) {
                        dataList.addAll(list)
                        setEmptyViewVisible(dataList.size > 0)
                        adapter.notifyDataSetChanged()
                        // Whether the layout is refreshing decides which of the two operations to
                        // close.
                        if (binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.finishRefresh(300)
                        } else {
                            binding.refreshLayout.finishLoadMore(300)
                        }
                        // For example, loading page 2 successfully sets page to 3.
                        page = currentPage + 1
                    } else {
                        // An empty page marks that there is no more data and leaves page
                        // unchanged, so a later load-more asks for the same page again.
                        if (binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.finishRefreshWithNoMoreData()
                        } else {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                        setEmptyViewVisible(dataList.size > 0)
                        adapter.notifyDataSetChanged()
                    }
                }

                // onFinish closes any refresh or load-more still open, flagged as not successful,
                // and syncs the empty view again.
                override fun onFinish() {
                    super.onFinish()
                    // 结束刷新或加载更多
                    if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.finishRefresh(false)
                    } else {
                        binding.refreshLayout.finishLoadMore(false)
                    }
                    setEmptyViewVisible(dataList.size > 0)
                }
            },
        )
    }

    private fun loadFilters() {
        // The search is started only from onData. If the filter request delivers no data, onFinish
        // ends the refresh and no search runs.
        AIExploreApi.instance.getSearchType(object : StandardSimpleObserver<FilterBean> {
            override fun onData(t: FilterBean) {
                super.onData(t)
                FilterStore.instance.setFilter(t)
                searchCustomsData(true)
            }

            override fun onFinish() {
                super.onFinish()
                // 结束刷新或加载更多
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh(false)
                } else {
                    binding.refreshLayout.finishLoadMore(false)
                }
                setEmptyViewVisible(dataList.size > 0)
            }
        })
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter =
            CustomsDataAdapter(
                requireContext(),
                dataList,
                object : ItemClickListener<CustomsDataBean> {
                    // Tapping a row opens the detail page for that record.
                    override fun onItemClick(view: View, value: CustomsDataBean) {
                        super.onItemClick(view, value)
                        CustomsDataDetailActivity.start(requireContext(), value)
                    }
                },
            )
        binding.recyclerView.adapter = adapter
    }

    private fun initRefresh() {
        // Refresh goes through loadFilters, which then searches page 1. Load-more skips the filter
        // fetch and searches the next stored page.
        binding.refreshLayout.setOnRefreshListener { loadFilters() }
        binding.refreshLayout.setOnLoadMoreListener { searchCustomsData(false) }
        // Starting a refresh here performs the first load as soon as the view is built.
        binding.refreshLayout.autoRefresh() // 刷新搜索结果
    }

    private fun setupViews() {
        initRecyclerView()
        initRefresh()
    }

    /**
     * 设置空视图的显示状态
     */
    private fun setEmptyViewVisible(visible: Boolean) {
        // visible means the list has rows: true hides the empty layout and false shows it.
        binding.emptyLayout.root.visibility = if (visible) View.GONE else View.VISIBLE
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (intent != null) {
            // The keyword changes only for a result with request code 1022 and result code 1023.
            if (requestCode == 1022 && resultCode == 1023) {
                // 从搜索历史页面返回的搜索关键词
                val searchKeyword = intent.getStringExtra("SEARCH_KEYWORD")
                // A missing extra becomes an empty keyword, which shows the placeholder text in
                // gray.
                keyword = searchKeyword ?: ""
                binding.tvKeyword.text = if (!keyword.isEmpty()) keyword else "请输入关键词"
                binding.tvKeyword.setTextColor(if (!keyword.isEmpty()) Color.parseColor("#333333") else Color.parseColor("#9F9F9F"))
                // 刷新搜索结果
                binding.refreshLayout.autoRefresh()
            }
        }
    }

    override fun onClick(v: View?) {
        // Opens the history page with the current type and keyword. The chosen keyword comes back
        // through onActivityResult.
        if (v == binding.searchBar) {
            // 跳转到搜索历史页面
            AISearchHistoryActivity.startFromFragment(this, searchType, keyword)
        }
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding must be assigned before setupViews, because initRecyclerView and initRefresh
        // use it right away.
        binding = SearchResultBinding.inflate(inflater, container, false)
        this.setupViews()
        this.bindClickListeners()
        return binding.root
    }
}
