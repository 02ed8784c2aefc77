/*
 * Shows a paged news list filtered by a category spinner, with pull-to-refresh and load-more from
 * SmartRefreshLayout. The RecyclerView adapter holds this activity's newsList. Each request gets a
 * NewsListObserver, which clears or appends that list, finishes the refresh or load state, and
 * rolls page back when a load-more fails. page and categoryId are public so the observer and the
 * listeners can share them. The spinner starts with a placeholder entry and is rebuilt once
 * categories arrive.
 */
package seo.newtradeexpress.view.business

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import seo.newtradeexpress.R
import seo.newtradeexpress.adapter.NewsAdapter
import seo.newtradeexpress.bean.CategoryBean
import seo.newtradeexpress.bean.NewsCellBean
import seo.newtradeexpress.net.SimpleObserver
import seo.newtradeexpress.net.TradeApi
import toast.ToastUtil

/**
 * 新闻中心页面。
 * 功能：
 * 1. 展示新闻列表并支持分类切换与下拉刷新。
 * 2. 提供分页加载能力。
 */
class NewsCenterActivity : AppCompatActivity() {
    /** 新闻列表数据。 */
    val newsList = arrayListOf<NewsCellBean>()

    /** 当前页码。 */
    var page = 1

    /** 当前分类 ID。 */
    var categoryId = 0

    /** 分类列表数据。 */
    var categories: Array<CategoryBean>? = null

    /**
     * onCreate
     * 功能：
     * 1. 初始化列表、分类与下拉刷新设置。
     * @param savedInstanceState Activity 恢复状态。
     * @return Unit 无返回值。
     * 说明：列表数据由接口加载后填充。
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 界面元素
        setContentView(R.layout.activity_news_center)
        // 设置 RecyclerView
        setRecyclerView()
        // 加载新闻分类
        loadCategories()
        // 设置下拉刷新控件
        setRefresh()
        // The refresh listener must already be set, which setRefresh does above. This call fires
        // it, resetting page to 1 and loading the first page for categoryId 0.
        findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh()

        // A placeholder single-entry spinner is shown until the categories arrive. Position 0 maps
        // to category 0 without reading categories, so the placeholder works while categories is
        // still null.
        val categoryList = arrayListOf<String>()
        categoryList.add("新闻管理")

        setSpinner(categoryList)
    }

    /**
     * setRecyclerView
     * 功能：
     * 1. 初始化新闻列表视图与适配器。
     * @return Unit 无返回值。
     * 说明：数据由分页加载逐步填充。
     */
    private fun setRecyclerView() {
        // The adapter is given this same newsList instance, so changes made by the observer appear
        // after notifyDataSetChanged.
        findViewById<RecyclerView>(R.id.recyclerView).adapter = NewsAdapter(
            this@NewsCenterActivity,
            newsList
        )
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(
            this@NewsCenterActivity
        )
        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
            DividerItemDecoration(
                this@NewsCenterActivity,
                LinearLayoutManager.VERTICAL
            )
        )
    }

    /**
     * setSpinner
     * 功能：
     * 1. 设置新闻分类下拉选择器。
     * @param list 分类名称列表。
     * @return Unit 无返回值。
     * 说明：切换分类会触发刷新与加载。
     */
    private fun setSpinner(list: ArrayList<String>) {
        val arrayAdapter = ArrayAdapter(this, R.layout.spinner_top_item, list)
        arrayAdapter.setDropDownViewResource(R.layout.spinner_item)
        findViewById<Spinner>(R.id.spinner).adapter = arrayAdapter
        findViewById<Spinner>(R.id.spinner).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    // Position 0 is the prepended "all" entry, mapped to id 0. The other positions
                    // are shifted by one, so position 2 selects categories[1].cid.
                    val pos = if (position == 0) 0 else this@NewsCenterActivity.categories!![position - 1].cid
                    // Reloads only on a real change. When the rebuilt spinner reselects position 0
                    // while categoryId is already 0, no second refresh is triggered.
                    if (categoryId != pos) {
                        categoryId = pos
                        findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh()
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }
    }

    /**
     * setRefresh
     * 功能：
     * 1. 绑定下拉刷新与加载更多逻辑。
     * @return Unit 无返回值。
     * 说明：刷新逻辑依赖当前分类 ID。
     */
    private fun setRefresh() {
        findViewById<SmartRefreshLayout>(R.id.refresh)
            .setOnRefreshListener {
                // Resetting to 1 makes the observer clear the list before adding the results.
                page = 1
                loadNewsList(page)
            }
        findViewById<SmartRefreshLayout>(R.id.refresh)
            .setOnLoadMoreListener {
                // The page is advanced before the request. The observer decrements it again if
                // that page fails and page has not moved since.
                page++
                loadNewsList(page)
            }
    }

    /**
     * loadNewsList
     * 功能：
     * 1. 根据分类与页码查询新闻列表。
     * @param page 当前页码。
     * @return Unit 无返回值。
     * 说明：结果回调由 NewsListObserver 负责填充列表。
     */
    private fun loadNewsList(page: Int) {
        // 调用获取新闻列表接口
        TradeApi.getInstance().fetchNews(
            page,
            categoryId,
            NewsListObserver(page, this@NewsCenterActivity)
        )
    }

    /**
     * loadCategories
     * 功能：
     * 1. 加载新闻分类列表并更新下拉选项。
     * @return Unit 无返回值。
     * 说明：分类列表决定新闻筛选维度。
     */
    private fun loadCategories() {
        TradeApi.getInstance().fetchCategories(object : SimpleObserver<Array<CategoryBean>> {
            override fun onNext(data: Array<CategoryBean>) {
                // categories is stored before the spinner is rebuilt, so onItemSelected can index
                // into it for positions above 0.
                categories = data

                val categoryList = arrayListOf<String>()
                categoryList.add("全部新闻")

                data.forEach {
                    categoryList.add(it.cateName)
                }
                setSpinner(categoryList)

            }

            override fun onError(e: Throwable) {
                // On failure categories stays null and the placeholder spinner stays in place.
                ToastUtil.info("新闻分类获取失败")
            }
        })
    }
}
