/*
 * Shows traffic analysis: a pie chart splitting two counts between PC and mobile with their
 * percentages, a 30-day date range, and two tab pages for source countries and source domains.
 * onCreate sets up the toolbar and tabs, then calls loadData. The loadData observer switches the
 * screen to the content or error state and passes the counts to renderChart. The error-state
 * button switches to loading and calls loadData again.
 */
package seo.newtradeexpress.view.home

import res.AppResources
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.tamsiree.rxkit.RxTimeTool
import com.brinovio.spgl.utils.TimeUtils
import app.ui.binding.HomeScreenBinding
import toast.ToastUtil
import seo.newtradeexpress.adapter.FragmentPageAdapter
import seo.newtradeexpress.base.BaseActivity
import seo.newtradeexpress.component.ToolbarHost
import seo.newtradeexpress.net.SimpleObserver
import seo.newtradeexpress.net.TradeApi
import seo.newtradeexpress.view.home.chart.ChartHelper
import seo.newtradeexpress.view.home.chart.CountryFlowFragment
import seo.newtradeexpress.view.home.chart.CountryFlowFragment2

class FlowAnalyzeActivity : BaseActivity(), ToolbarHost {

    private lateinit var binding: HomeScreenBinding

    /**
     * CLEAR_TOP with SINGLE_TOP brings an existing instance to the front and clears activities
     * above it, instead of stacking a second copy.
     */
    companion object Launcher {
        fun start(context: Context) {
            val intent = Intent()
            intent.setClass(context, FlowAnalyzeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
        }
    }

    /**
     * -1 is error, 0 is loading and 1 is content; each shows exactly one of the progress bar,
     * retry button and content container, and any other value changes nothing.
     */
    private fun setViewState(type: Int) {
        when (type) {
            -1 -> {
                // 错误状态 显示按钮
                binding.progressBar.visibility = View.GONE
                binding.actionButton.visibility = View.VISIBLE
                binding.linearContainer.visibility = View.GONE
            }

            0 -> {
                // 加载状态 显示进度条
                binding.progressBar.visibility = View.VISIBLE
                binding.actionButton.visibility = View.GONE
                binding.linearContainer.visibility = View.GONE
            }

            1 -> {
                // 成功状态 显示linearContainer
                binding.progressBar.visibility = View.GONE
                binding.actionButton.visibility = View.GONE
                binding.linearContainer.visibility = View.VISIBLE
            }
        }
    }

    private fun loadData() {
        // The content state is set before drawing, so the container is shown even when renderChart
        // stops early on all-zero data.
        TradeApi.getInstance().fetchStatusCodes(object : SimpleObserver<IntArray> {
            override fun onNext(data: IntArray) {
                setViewState(1)
                renderChart(data)
            }

            override fun onError(e: Throwable) {
                setViewState(-1)
            }
        })
    }

    /**
     * Only data[0] (PC) and data[1] (mobile) are read, so the array needs at least two entries;
     * each percentage is taken against the sum of all entries.
     */
    private fun renderChart(data: IntArray) {
        val sum = data.sum()
        // With a zero sum every share would be 0 divided by 0.0, which gives NaN, so only a
        // no-data message is shown.
        if (sum == 0) {
            ToastUtil.showToast("各项数据皆为空，无法生成表格")
            binding.pieChart.setNoDataText("各项数据皆为空，无法生成表格")
            return
        }

        val color1 = listOf(
            ContextCompat.getColor(this, AppResources.ColorRes.pieChartPc),
            ContextCompat.getColor(this, AppResources.ColorRes.pieChartMobile)
        )

        binding.separator.setBackgroundColor(color1[0])
        // Worked example: data [30, 10] gives sum 40, so 30/40.0*100 shows 75.00% here and the
        // next share shows 25.00%.
        val value1 = (data[0] / sum.toDouble()) * 100
        binding.subtitleText.text = "${String.format("%.2f", value1)}%"

        binding.divider.setBackgroundColor(color1[1])
        val value2 = (data[1] / sum.toDouble()) * 100
        binding.titleText.text = "${String.format("%.2f", value2)}%"

        ChartHelper.setupPieChart(
            this,
            binding.pieChart,
            data,
            arrayOf("PC端", "移动端"),
            color1
        )
    }

    private fun initTabs() {
        val pages = ArrayList<Fragment>()
        val countryFragment = CountryFlowFragment()
        pages.add(countryFragment)

        val domainFragment = CountryFlowFragment2()
        pages.add(domainFragment)


        // Titles are matched to pages by position, so their order must follow the pages list.
        val titles = arrayOf("来路国家", "来路域名")

        binding.viewPager.adapter = FragmentPageAdapter(this, pages)

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()

        // Only this retry path sets the loading state first; the first load in onCreate does not
        // call setViewState(0).
        binding.actionButton.setOnClickListener {
            setViewState(0)
            loadData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HomeScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar = binding.headerBinding.toolbar
        val toolbarTitle = binding.headerBinding.titleView
        setToolbar(toolbar, toolbarTitle, this, "流量分析")
        initTabs()

        // The range runs from the date 30 days back up to today, both formatted as yyyy-MM-dd.
        val start = TimeUtils.getDateDaysAgo(30)
        val startDate = RxTimeTool.simpleDateFormat("yyyy-MM-dd", start)

        val end = RxTimeTool.getCurrentDateTime("yyyy-MM-dd")
        binding.countText.text = "${startDate.toString()}到${end.toString()}"

        loadData()

    }

}
