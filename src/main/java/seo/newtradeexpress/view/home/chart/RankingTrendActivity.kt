/*
 * Shows ranking values over days as a line chart. onCreate sets up the toolbar and calls
 * loadRankData, which requests the data while a loading dialog is shown. On success, buildDataSets
 * turns each row of bean.value into one line series named from bean.type and hands the series to
 * applyChartData, which styles the axes, installs the date formatter and marker, and zooms the
 * view. On error the chart is hidden. Every step after onCreate uses the binding set there, so the
 * request is started only after the binding is assigned.
 */
package seo.newtradeexpress.view.home.chart

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import app.ui.binding.ChartBinding
import res.AppResources
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import seo.newtradeexpress.base.BaseActivity
import seo.newtradeexpress.bean.RankBean
import seo.newtradeexpress.component.ChartMarkerView
import seo.newtradeexpress.component.ToolbarHost
import seo.newtradeexpress.net.SimpleObserver
import seo.newtradeexpress.net.TradeApi
import seo.newtradeexpress.util.AppConstants
import seo.newtradeexpress.util.LoadingDialogHelper

class RankingTrendActivity : BaseActivity(), ToolbarHost {

    private lateinit var binding: ChartBinding

    private fun buildDataSets(bean: RankBean) {
        val lineDataSets: MutableList<LineDataSet> = ArrayList()
        for (i in bean.value.indices) {
            val lineEntries: MutableList<Entry> = ArrayList()
            for (j in bean.value[i].indices) {
                // Each series is one row: x is the day index j and y is the cell parsed from its
                // String form, so a cell that is not a numeric string throws here.
                lineEntries.add(Entry(j.toFloat(), (bean.value[i][j] as String).toFloat()))
            }

            val dataSet = LineDataSet(lineEntries, bean.type[i])
            // Colours cycle with the series index; with a four-colour list, for example, series 4
            // would reuse the colour of series 0.
            dataSet.color = resources.getColor(AppConstants.colorResIds[i % AppConstants.colorResIds.size])
            dataSet.setCircleColor(resources.getColor(AppResources.ColorRes.circle))
            dataSet.lineWidth = 2f
            dataSet.circleRadius = 3f
            dataSet.setDrawCircleHole(false)
            lineDataSets.add(dataSet)
        }

        // The x-axis label count is taken from the length of the first series, and startTime
        // anchors day index 0 on the axis.
        applyChartData(lineDataSets, bean.value[0].size, bean.startTime)
    }

    private fun loadRankData() {
        LoadingDialogHelper.showLoading(this)

        val tradeApi = TradeApi.getInstance()
        tradeApi.fetchRank(object : SimpleObserver<RankBean> {
            // The loading dialog is dismissed on both the success and the error path before the
            // chart is touched.
            override fun onNext(t: RankBean) {
                LoadingDialogHelper.dismissLoading()
                buildDataSets(t)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                LoadingDialogHelper.dismissLoading()
                binding.lineChart.visibility = View.GONE
            }
        })
    }

    private fun applyChartData(lineDataSets: List<LineDataSet>, labelCount: Int, startTime: String) {
        // 配置数据
        val lineData = LineData(lineDataSets)
        lineData.setValueTextSize(10f)
        lineData.setValueFormatter(RankingValueFormatter())
        binding.lineChart.data = lineData

        // 配置右侧 Y轴
        binding.lineChart.axisRight.isEnabled = false
        // 配置左侧 Y轴
        val yAxisLeft = binding.lineChart.axisLeft
        yAxisLeft.axisLineColor = resources.getColor(AppResources.ColorRes.axisLine)
        yAxisLeft.gridColor = resources.getColor(AppResources.ColorRes.grid)
        yAxisLeft.axisMinimum = 0f
        // 配置 X轴
        val xAxis = binding.lineChart.xAxis
        xAxis.setDrawGridLines(false)
        // Granularity 1 keeps the axis on whole-day steps, so each label corresponds to one day
        // offset in RankingDateFormatter.
        xAxis.labelCount = labelCount
        xAxis.axisLineColor = resources.getColor(AppResources.ColorRes.axisLine)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setAvoidFirstLastClipping(true)
        xAxis.granularity = 1f

        val startDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(startTime)
        val dateFormat = SimpleDateFormat("MM-dd")
        xAxis.valueFormatter = RankingDateFormatter(startDate, dateFormat)

        // 关闭描述文案
        binding.lineChart.description.isEnabled = false

        // 设置自定义气泡视图
        val xAxisFormatter = binding.lineChart.xAxis.valueFormatter
        // The marker gets the x-axis formatter, so its popup shows the same month-day text as the
        // axis.
        val markerView = ChartMarkerView(this, xAxisFormatter)
        markerView.chartView = binding.lineChart
        markerView.minimumHeight = 40
        markerView.minimumWidth = 80
        binding.lineChart.marker = markerView

        // 设置动画
        binding.lineChart.animateY(700)

        // 适应屏幕
        fitChartToScreen()

        // 通知图表更新
        binding.lineChart.invalidate()
    }

    private fun fitChartToScreen() {
        // fitScreen resets any earlier zoom, so the factor below is applied from the unzoomed view
        // rather than compounded. The factor is 7000 divided by the chart width in pixels; a 1000
        // px chart, for example, is zoomed 7x horizontally, anchored at the origin.
        binding.lineChart.fitScreen()
        val chartWidth = binding.lineChart.width
        binding.lineChart.zoom(7000f / chartWidth, 1f, 0f, 0f)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChartBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbar = binding.includedBar.toolbar
        val tvTitle = binding.includedBar.titleText
        setToolbar(toolbar, tvTitle, this, "排名趋势")

        binding.lineChart.setNoDataText("数据加载中")
        loadRankData()
    }

    companion object RankingTrendLauncher {
        fun launch(context: Context) {
            val intent = Intent()
            intent.setClass(context, RankingTrendActivity::class.java)
            // CLEAR_TOP with SINGLE_TOP reuses an existing instance of this screen and removes the
            // activities above it, instead of stacking a second copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
        }
    }

    /**
     * 规范化值
     */
    class RankingValueFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            // The fraction is dropped by truncation, so 12.9 is shown as 12.
            return value.toInt().toString()
        }
    }

    class RankingDateFormatter(
        private val startDate: Date?,
        private val dateFormat: SimpleDateFormat
    ) : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            val calendar: Calendar = GregorianCalendar()
            calendar.setTime(startDate)
            // The x value is truncated to whole days and added to startDate. For example, x = 3
            // gives the month-day three days after the start, and the calendar handles month and
            // year rollover.
            calendar.add(Calendar.DATE, value.toInt())
            return dateFormat.format(calendar.getTime())
        }
    }
}
