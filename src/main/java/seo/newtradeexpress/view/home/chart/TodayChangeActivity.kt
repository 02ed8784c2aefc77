/*
 * Shows a grouped bar chart with one group per ranking type and one bar per day. onCreate sets up
 * the toolbar and calls loadTodayData, which requests the data while a loading dialog is shown. On
 * success, buildBarDataSets makes one bar series per day column, labelled with its date.
 * applyBarChartData then lays those series side by side inside each group and labels the x axis
 * with the type names. On error the chart is hidden.
 */
package seo.newtradeexpress.view.home.chart

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import app.ui.binding.BarChartBinding
import res.AppResources
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import kotlin.math.roundToInt
import seo.newtradeexpress.base.BaseActivity
import seo.newtradeexpress.bean.RankBean
import seo.newtradeexpress.component.ChartMarkerView
import seo.newtradeexpress.component.ToolbarHost
import seo.newtradeexpress.net.SimpleObserver
import seo.newtradeexpress.net.TradeApi
import seo.newtradeexpress.util.AppConstants
import seo.newtradeexpress.util.LoadingDialogHelper

class TodayChangeActivity : BaseActivity(), ToolbarHost {

    private lateinit var binding: BarChartBinding

    private fun buildBarDataSets(bean: RankBean) {
        val barDataSets: MutableList<BarDataSet> = ArrayList()
        // An empty value list builds no series and leaves the chart without data.
        if (bean.value.isEmpty()) {
            return
        }

        // The outer index j walks the day columns of the first row and the inner index i walks the
        // types, so every type row needs at least as many columns as the first row.
        for (j in bean.value[0].indices) {
            val barEntries: MutableList<BarEntry> = ArrayList()
            for (i in bean.type.indices) {
                barEntries.add(BarEntry(j.toFloat(), (bean.value[i][j] as String).toFloat()))
            }

            // Each series stands for one day. Its legend label is startTime moved forward j days,
            // and its colour cycles with the day index.
            val label = formatDate(bean.startTime, j)
            val dataSet = BarDataSet(barEntries, label)
            dataSet.color =  resources.getColor(AppConstants.colorResIds[j % AppConstants.colorResIds.size])
            barDataSets.add(dataSet)
        }

        // The number of types becomes the x-axis label count, one label per group.
        applyBarChartData(barDataSets, bean.type.size, bean.type)
    }

    private fun loadTodayData() {
        LoadingDialogHelper.showLoading(this)
        val tradeApi = TradeApi.getInstance()
        tradeApi.fetchRankings(object : SimpleObserver<RankBean> {
            override fun onNext(t: RankBean) {
                LoadingDialogHelper.dismissLoading()
                buildBarDataSets(t)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                LoadingDialogHelper.dismissLoading()
                binding.chart.visibility = View.GONE
            }
        })
    }

    private fun formatDate(startDate: String, offset: Int): String {
        // 解析日期
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(startDate)
        // 格式化输出
        val sdf: DateFormat = SimpleDateFormat("MM-dd")
        val calendar: Calendar = GregorianCalendar()
        calendar.setTime(date)
        // Adds offset whole days to the parsed start. Offset 0 gives the start's own month-day,
        // and offset 2 gives the day two days later.
        calendar.add(Calendar.DATE, offset)
        return sdf.format(calendar.getTime())
    }

    private fun applyBarChartData(
        barDataSets: List<BarDataSet>,
        labelCount: Int,
        types: List<String>
    ) {
        val barData = BarData(barDataSets)
        barData.setValueTextSize(10f)
        // With no types there are no groups to place, so no data is assigned to the chart.
        if (labelCount <= 0) {
            return
        }

        // The widths make each group span exactly one x unit. MPAndroidChart sizes a group as
        // (barWidth + barSpace) × sets + groupSpace, which here is 0.3n + 1 − 0.3n = 1. With 3 day
        // series, groupSpace is 0.1 and 3 × 0.3 + 0.1 = 1.
        val groupSpace = 1 - 0.3f * barDataSets.size
        val barWidth = 0.25f
        // 设置组间距离
        barData.setBarWidth(barWidth)
        // groupBars uses the bar width set just above, so that call must come first. Starting the
        // first group at −0.5 with one-unit groups puts group i between i − 0.5 and i + 0.5.
        barData.groupBars(-0.5f, groupSpace, 0.05f)
        barData.setValueFormatter(TodayValueFormatter())
        binding.chart.data = barData

        // 配置X轴
        val xAxis = binding.chart.xAxis
        xAxis.valueFormatter = TodayLabelFormatter(types)
        xAxis.setDrawGridLines(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.labelRotationAngle = -10f
        xAxis.labelCount = labelCount
        xAxis.axisLineColor = resources.getColor(AppResources.ColorRes.axisLine)

        // 配置右侧 Y轴
        binding.chart.axisRight.isEnabled = false

        // 配置左侧 Y轴
        val yAxisLeft = binding.chart.axisLeft
        yAxisLeft.axisLineColor = resources.getColor(AppResources.ColorRes.axisLine)
        yAxisLeft.gridColor = resources.getColor(AppResources.ColorRes.grid)
        yAxisLeft.axisMinimum = 0f

        // 关闭描述文案
        binding.chart.description.isEnabled = false

        // 设置自定义气泡视图
        val xAxisFormatter = binding.chart.xAxis.valueFormatter
        // The marker gets the type-name formatter, so its popup names the group under the touch
        // point.
        val markerView = ChartMarkerView(this, xAxisFormatter)
        markerView.chartView = binding.chart
        markerView.minimumHeight = 40
        markerView.minimumWidth = 80
        binding.chart.marker = markerView

        // 设置动画
        binding.chart.animateY(700)
        // 通知图表更新
        binding.chart.invalidate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BarChartBinding.inflate(getLayoutInflater())
        setContentView(binding.getRoot())

        val toolbar = binding.legend.toolbar
        val tvTitle = binding.legend.titleText
        setToolbar(toolbar, tvTitle, this, "今日变化")

        loadTodayData()
    }

    companion object TodayChangeLauncher {
        fun launch(context: Context) {
            val intent = Intent()
            intent.setClass(context, TodayChangeActivity::class.java)
            // CLEAR_TOP with SINGLE_TOP reuses an existing instance of this screen instead of
            // opening a second copy on top of it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
        }
    }

    /**
     * 规范化值
     */
    class TodayValueFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            // Bar values are truncated for display, so 7.8 is shown as 7.
            return value.toInt().toString()
        }
    }

    /**
     * 自定义 X轴标签
     *
     * @param labels Bean: type
     */
    class TodayLabelFormatter(private val labels: List<String>) : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            // Axis values are type indices. Group i is centred on x = i, so rounding maps 0.7 to
            // labels[1]; the right edge n - 0.5 stays on the last label.
            return labels[value.roundToInt().coerceAtMost(labels.lastIndex)]
        }
    }
}
