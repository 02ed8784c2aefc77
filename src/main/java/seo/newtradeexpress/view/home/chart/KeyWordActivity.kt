/*
 * Shows keyword rankings as two paged tables, one for the general ranking and one for a typed
 * search term, with the search box in a collapsing header and a strip of past searches. Refresh
 * and load-more events from each refresh layout go to a load method that asks TradeApi for a page,
 * turns the beans into row titles, date columns and cell values, and hands all three lists to that
 * table's adapter. A search saves the term to history, switches which table is visible and starts
 * a refresh; emptying the input switches back and resets the search paging. While the header
 * collapses, the search bar is moved and narrowed in step with the scroll offset.
 */
package seo.newtradeexpress.view.home.chart

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ExcelMainBinding
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import toast.ToastUtil
import res.AppResources
import java.text.SimpleDateFormat
import seo.newtradeexpress.adapter.ExcelPanelAdapter
import seo.newtradeexpress.adapter.StringListAdapter
import seo.newtradeexpress.base.BaseActivity
import seo.newtradeexpress.bean.ExcelDateBean
import seo.newtradeexpress.bean.ExcelTitleBean
import seo.newtradeexpress.bean.ExcelValueBean
import seo.newtradeexpress.bean.KeyWordBean
import seo.newtradeexpress.net.SimpleObserver
import seo.newtradeexpress.net.TradeApi
import seo.newtradeexpress.util.SpStore
import seo.newtradeexpress.util.StatusBarUtil

class KeyWordActivity : BaseActivity() {

    companion object {
        /**
         * The two flags make an existing instance in the task come back to the front, with the
         * activities above it closed, instead of a second copy being started.
         */
        fun start(context: Context) {
            val intent = Intent()
            intent.setClass(context, KeyWordActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ExcelMainBinding
    private var rankAdapter: ExcelPanelAdapter? = null
    private var keywordAdapter: ExcelPanelAdapter? = null
    private var historyAdapter: StringListAdapter? = null

    /**
     * One-based page number for the ranking table; it is raised before a load-more request and
     * lowered again in onError, so a failed page is asked for again next time.
     */
    private var rankPage = 1
    private var rankDates = ArrayList<ExcelDateBean>()
    private var rankTitles = ArrayList<ExcelTitleBean>()
    /**
     * One row per title; each row holds one more cell than the bean's rank list, because the first
     * rank is copied into the leading "最新统计" column.
     */
    private var rankValues = ArrayList<List<ExcelValueBean>>()

    private var keywordPage = 1
    private var keywordDates = ArrayList<ExcelDateBean>()
    private var keywordTitles = ArrayList<ExcelTitleBean>()
    private var keywordValues = ArrayList<List<ExcelValueBean>>()

    /**
     * Term sent to searchKeywords; it is set by search and cleared when the input becomes empty.
     */
    private var keyword = ""
    private var history = ArrayList<String>()

    /**
     * sdf parses the server's date strings; sdf2 turns them into full dates for the header labels
     * and sdf3 into month-day labels for the columns.
     */
    private val sdf = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
    private val sdf2 = SimpleDateFormat("yyyy-MM-dd")
    private val sdf3 = SimpleDateFormat("MM-dd")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ExcelMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()
    }

    private fun initViews() {

        // The back image is pushed down by the status bar height through its top margin.
        val statusBarHeight: Int = StatusBarUtil
            .getStatusBarHeight(window, this)
        val layoutParams = binding.topLeftImage.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = statusBarHeight
        binding.topLeftImage.setLayoutParams(layoutParams)
        binding.collapsingToolbar.setContentScrimResource(AppResources.BackgroundRes.contentScrim)

        // 注册位移监听
        binding.appBar.post {
            setupAppBarListener()
        }
        binding.topLeftImage.setOnClickListener(::onBackClick)
        binding.actionButton.setOnClickListener(::onSearchClick)

        initRankView()
        initKeywordView()

        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Only an empty input changes mode here, so typing alone never starts a search; that
            // needs the action button or a tap on a history item.
            override fun afterTextChanged(s: Editable?) {
                if (s == null || TextUtils.isEmpty(s.toString())) {
                    keyword = ""
                    setSearchMode(false)
                }
            }

        })

        // saveHistory and clearHistory change this list in place and then notify the adapter,
        // rather than replacing it.
        history = loadHistory()
        historyAdapter =
            StringListAdapter(this, history) {
                binding.searchInput.setText(it)
                search(it)
            }
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = historyAdapter

        binding.headerImage.setOnClickListener(::onClearClick)
    }

    private fun setupAppBarListener() {
        binding.appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            private var topTarget = 0f
            private var leftTarget = 0f
            private var widthTarget = 0f
            private var spareTarget = 0f
            private var lastVerticalOffset = 0f

            // 配置参数
            private val footerBaseParams =
                binding.footerContainer.layoutParams as ViewGroup.MarginLayoutParams
            private val minTop = binding.topLeftImage.top.toFloat()
            // Top margin used when the header is fully open, at 52.27% of the toolbar's bottom
            // edge.
            private val maxTop =
                binding.collapsingToolbar.bottom * 0.5227f // 展开状态位置
            private val fullWidth = binding.footerContainer.width.toFloat()
            // Width when collapsed: the screen width minus the back image's right edge minus 16dp
            // on each side.
            private val minWidth =
                (getScreenWidth() - binding.topLeftImage.right - dpToPx(
                    this@KeyWordActivity,
                    16f
                ) * 2).toFloat() // 收起时宽度
            private val minLeft = binding.footerContainer.left.toFloat()
            // Left margin when collapsed: 16dp to the right of the back image.
            private val maxLeft = binding.topLeftImage.right.toFloat() + dpToPx(
                this@KeyWordActivity, 16f
            ) // 收起状态位置

            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // 折叠偏移量（像素，0 表示完全展开）
                lastVerticalOffset = -verticalOffset * 1f

                // The top rises 0.75px per collapsed pixel, the left edge moves 0.5px right, and
                // the width shrinks 1px, each clamped to its range. With maxTop 400 and minTop 60,
                // a 200px collapse gives 250 and a 500px collapse gives 25, which is clamped to
                // 60. With fullWidth 1000 and minWidth 800, a 150px collapse gives 850 and 300px
                // gives 700, clamped to 800.
                topTarget = (maxTop - lastVerticalOffset * 0.75f)
                if (topTarget < minTop) {
                    topTarget = minTop
                }
                if (topTarget > maxTop) {
                    topTarget = maxTop
                }

                leftTarget = (minLeft + lastVerticalOffset * 0.5f)
                if (leftTarget > maxLeft) {
                    leftTarget = maxLeft
                }
                if (leftTarget < minLeft) {
                    leftTarget = minLeft
                }

                widthTarget = (fullWidth - lastVerticalOffset * 1f)
                if (widthTarget < minWidth) {
                    widthTarget = minWidth
                }
                if (widthTarget > fullWidth) {
                    widthTarget = fullWidth
                }

                // AppBarLayout reports its offset on every layout: setting unchanged params would request another layout, frame after frame.
                if (footerBaseParams.topMargin == topTarget.toInt() && footerBaseParams.leftMargin == leftTarget.toInt() && footerBaseParams.width == widthTarget.toInt()) return
                footerBaseParams.topMargin = topTarget.toInt()
                footerBaseParams.leftMargin = leftTarget.toInt()
                footerBaseParams.width = widthTarget.toInt()
                binding.footerContainer.layoutParams = footerBaseParams
            }
        })
    }

    /**
     * The search table is not refreshed here; search starts its first load.
     */
    private fun initKeywordView() {
        keywordAdapter = ExcelPanelAdapter(this)
        binding.contentExcelPanel.setAdapter(keywordAdapter)
        binding.contentRefreshLayout.setOnRefreshListener(::onKeywordRefresh)
        binding.contentRefreshLayout.setOnLoadMoreListener(::onKeywordLoadMore)
    }

    private fun onKeywordRefresh(refreshLayout: RefreshLayout) {
        // loadKeywordData adds to the lists on page 1 without clearing them, so this reset is what
        // keeps a new search from stacking onto the old rows.
        resetPaging()
        loadKeywordData()
    }

    private fun onKeywordLoadMore(refreshLayout: RefreshLayout) {
        keywordPage++
        loadKeywordData()
    }

    private fun initRankView() {
        rankAdapter = ExcelPanelAdapter(this)
        binding.excelPanel.setAdapter(rankAdapter)
        binding.refreshLayout.setOnRefreshListener(::onRankRefresh)
        binding.refreshLayout.setOnLoadMoreListener(::onRankLoadMore)
        // The first ranking load starts here, through onRankRefresh.
        binding.refreshLayout.autoRefresh()
    }

    private fun onRankRefresh(refreshLayout: RefreshLayout) {
        // The ranking lists are not cleared here; loadRankData clears them when the first page
        // comes back, so the old rows stay on screen until then.
        rankPage = 1
        loadRankData()
    }

    private fun onRankLoadMore(refreshLayout: RefreshLayout) {
        rankPage++
        loadRankData()
    }

    private fun onBackClick(view: View?) {
        finish()
    }

    private fun onSearchClick(view: View?) {
        // Empty input does nothing; a cleared input is handled by the text watcher instead.
        if (!TextUtils.isEmpty(binding.searchInput.text)) {
            search(binding.searchInput.text.toString())
        }
    }

    private fun onClearClick(view: View?) {
        clearHistory()
    }

    /**
     * The two tables are swapped by visibility, and INVISIBLE keeps the hidden one's space in the
     * layout. Leaving search mode also resets the keyword page and lists.
     */
    private fun setSearchMode(flag: Boolean) {
        if (flag) {
            binding.refreshLayout.visibility = View.INVISIBLE
            binding.contentRefreshLayout.visibility = View.VISIBLE
        } else {
            binding.refreshLayout.visibility = View.VISIBLE
            binding.contentRefreshLayout.visibility = View.INVISIBLE
            resetPaging()
        }
    }

    private fun loadHistory(): ArrayList<String> {
        // A null result from the store counts as no history, and the header image is hidden when
        // the list is empty.
        val h = SpStore.getKeywordHistory(this) ?: ArrayList()
        if (h.isEmpty()) {
            binding.headerImage.visibility = View.INVISIBLE
        } else {
            binding.headerImage.visibility = View.VISIBLE
        }
        return h
    }

    private fun saveHistory(value: String) {
        // Moves value to the front and removes any older copy, so ["b","a","c"] with "a" becomes
        // ["a","b","c"]; the list has no size limit.
        val temp: ArrayList<String> = history.filter { it != value }.toCollection(ArrayList())
        history.clear()
        history.add(value)
        history.addAll(temp)
        historyAdapter?.notifyDataSetChanged()
        SpStore.saveKeywordHistory(this, history)
    }

    private fun clearHistory() {
        history.clear()
        historyAdapter?.notifyDataSetChanged()
        SpStore.clearKeywordHistory(this)
    }

    private fun resetPaging() {
        keywordPage = 1
        keywordTitles.clear()
        keywordDates.clear()
        keywordValues.clear()
    }

    /**
     * keyword must be set before autoRefresh, because the refresh it starts sends keyword in the
     * request.
     */
    private fun search(text: String) {
        keyword = text
        saveHistory(text)
        setSearchMode(true)
        binding.contentRefreshLayout.autoRefresh()
    }

    private fun formatDate2(time: String?): String {
        // The string must match sdf's pattern, or parse throws ParseException inside the observer.
        return sdf2.format(sdf.parse(time))
    }

    private fun formatDate3(time: String?): String {
        return sdf3.format(sdf.parse(time))
    }

    private fun loadRankData() {
        // The page-1 response clears the old ranking before anything else, so an empty first page
        // leaves the lists empty. An empty page of any number ends that refresh or load-more with
        // no-more-data and returns before the table is touched.
        TradeApi.getInstance().fetchKeywords(rankPage, object : SimpleObserver<List<KeyWordBean>> {
            override fun onNext(beans: List<KeyWordBean>) {
                if (rankPage == 1) {
                    rankDates.clear()
                    rankTitles.clear()
                    rankValues.clear()
                    if (beans.isEmpty()) {
                        ToastUtil.show("没有数据！")
                        binding.refreshLayout.finishRefreshWithNoMoreData()
                        return
                    } else {
                        binding.refreshLayout.finishRefresh()
                    }
                } else {
                    if (beans.isEmpty()) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        return
                    } else {
                        binding.refreshLayout.finishLoadMore()
                    }
                }
                if (rankPage == 1) {
                    binding.contentContainer.visibility = View.VISIBLE
                    // Both header labels come from the first bean: contentText shows its first
                    // date and headerText its last.
                    binding.contentText.text = (formatDate2(beans[0].rankDate[0]))
                    binding.headerText.text = (formatDate2(beans[0].rankDate[beans[0].rankDate.size - 1]))
                    // Columns are a fixed "最新统计" column with id 0, then one per date of the first
                    // bean only. rankDates.size is read while mapIndexed builds the list, before
                    // addAll, so it stays 1 and three dates get ids 1, 2 and 3.
                    rankDates.add(ExcelDateBean(0, "最新统计"))
                    rankDates.addAll(beans[0].rankDate.mapIndexed { index, date ->
                        ExcelDateBean(rankDates.size + index, formatDate3(date))
                    })
                    val values = ArrayList<List<ExcelValueBean>>()
                    beans.forEachIndexed { index, bean ->
                        rankTitles.add(ExcelTitleBean(index, bean.name))
                        val list = bean.rank.mapIndexed { index, i ->
                            ExcelValueBean(index, i)
                        }.toMutableList()
                        // The first rank is copied to the front to fill the "最新统计" column; the
                        // copy keeps id 0, so cell ids run 0, 0, 1, 2 and so on. A bean with an
                        // empty rank list makes first() throw.
                        list.add(0, list.first())
                        values.add(list)
                    }
                    rankValues.addAll(values)
                    rankAdapter?.setAllData(rankTitles, rankDates, rankValues)
                } else {
                    // Title ids carry on from earlier pages: with 20 titles loaded, the third bean
                    // of the next page gets id 22. Later pages add rows only and keep the page-1
                    // columns.
                    val size = rankTitles.size
                    val values = ArrayList<List<ExcelValueBean>>()
                    beans.forEachIndexed { index, bean ->
                        rankTitles.add(ExcelTitleBean(index + size, bean.name))
                        // Same leading copy of the first rank as on page 1, so the row lines up
                        // with the "最新统计" column.
                        values.add(bean.rank.mapIndexed { i, rank ->
                            ExcelValueBean(i, rank)
                        }.toMutableList().apply { add(0, first()) })
                    }
                    rankValues.addAll(values)
                    rankAdapter?.setAllData(rankTitles, rankDates, rankValues)
                }
            }

            override fun onError(t: Throwable) {
                super.onError(t)
                // A failed first page just ends the refresh as failed, while a failed later page
                // also rolls back the page number.
                if (rankPage == 1) {
                    binding.refreshLayout.finishRefresh(false)
                } else {
                    rankPage--
                    binding.refreshLayout.finishLoadMore(false)
                }
            }
        }
        )
    }

    private fun loadKeywordData() {
        // Follows the same steps as loadRankData, with three differences: page 1 does not clear
        // the lists, which is left to resetPaging; the header dates are not set; and date ids
        // after the fixed column run from 0 to n-1.
        TradeApi.getInstance().searchKeywords(keyword, keywordPage, object : SimpleObserver<List<KeyWordBean>> {
            override fun onNext(beans: List<KeyWordBean>) {
                if (keywordPage == 1) {
                    if (beans.isEmpty()) {
                        ToastUtil.show("没有数据！")
                        binding.contentRefreshLayout.finishRefreshWithNoMoreData()
                        return
                    } else {
                        binding.contentRefreshLayout.finishRefresh()
                    }
                } else {
                    if (beans.isEmpty()) {
                        binding.contentRefreshLayout.finishLoadMoreWithNoMoreData()
                        return
                    } else {
                        binding.contentRefreshLayout.finishLoadMore()
                    }
                }
                if (keywordPage == 1) {
                    keywordDates.add(ExcelDateBean(0, "最新统计"))
                    keywordDates.addAll(beans[0].rankDate.mapIndexed { index, date ->
                        ExcelDateBean(index, formatDate3(date))
                    })
                    val values = ArrayList<List<ExcelValueBean>>()
                    beans.forEachIndexed { index, bean ->
                        keywordTitles.add(ExcelTitleBean(index, bean.name))
                        val list = bean.rank.mapIndexed { index, i ->
                            ExcelValueBean(index, i)
                        }.toMutableList()
                        list.add(0, list.first())
                        values.add(list)
                    }
                    keywordValues.addAll(values)
                    keywordAdapter?.setAllData(keywordTitles, keywordDates, keywordValues)
                } else {
                    val size = keywordTitles.size
                    val values = ArrayList<List<ExcelValueBean>>()
                    beans.forEachIndexed { index, bean ->
                        keywordTitles.add(ExcelTitleBean(index + size, bean.name))
                        // Same leading copy of the first rank as on page 1, so the row lines up
                        // with the "最新统计" column.
                        values.add(bean.rank.mapIndexed { i, rank ->
                            ExcelValueBean(i, rank)
                        }.toMutableList().apply { add(0, first()) })
                    }
                    keywordValues.addAll(values)
                    keywordAdapter?.setAllData(keywordTitles, keywordDates, keywordValues)
                }
            }

            override fun onError(t: Throwable) {
                super.onError(t)
                if (keywordPage == 1) {
                    binding.contentRefreshLayout.finishRefresh(false)
                } else {
                    keywordPage--
                    binding.contentRefreshLayout.finishLoadMore(false)
                }
            }
        })
    }

    /**
     * The result is truncated toward zero: 16dp at density 2.625 is 42.0px, so 42.
     */
    fun dpToPx(context: Context, dp: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp, context.resources.displayMetrics
        ).toInt()
    }

    /**
     * getRealSize gives the full display width in pixels, including areas used by system bars, not
     * just the window's width.
     */
    fun getScreenWidth(): Int {
        val windowManager = application.getSystemService(WINDOW_SERVICE) as WindowManager
        val point = Point()
        windowManager.defaultDisplay.getRealSize(point)
        return point.x
    }
}
