/*
 * Fetches a flow overview and shows it as a line chart with a horizontal label list, two totals
 * and a vertical detail list, all refreshed by pull-to-refresh. onCreate inflates the binding
 * before setupRefresh, which starts a refresh that calls loadData. Each successful response
 * rebuilds the adapters and redraws the chart. The code treats value[0] as out-flow and value[1]
 * as in-flow, and derives one date label per entry of value[0] from startTime.
 */
package seo.newtradeexpress.view.home.chart

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.RefreshChartBinding
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.GregorianCalendar
import res.AppResources
import seo.newtradeexpress.adapter.IpStatAdapter
import seo.newtradeexpress.adapter.ColorLabelAdapter
import seo.newtradeexpress.base.BaseActivity
import seo.newtradeexpress.bean.FlowBean
import seo.newtradeexpress.component.DividerDecoration
import seo.newtradeexpress.net.SimpleObserver
import seo.newtradeexpress.net.TradeApi

class TodayFlowActivity : BaseActivity() {

    private lateinit var binding: RefreshChartBinding
    private fun loadData() {
        TradeApi.getInstance().fetchFlowOverview(object : SimpleObserver<FlowBean> {
            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                // Passes the subscription to addDisposable so the activity keeps track of it.
                addDisposable(d)
            }

            override fun onNext(t: FlowBean) {
                updateTotals(t)
                setupDateList(t.type)
                // Labels are counted from value[0], so the chart and the detail list get one date
                // per out-flow entry.
                val dates = computeDateLabels(t)
                binding.chartView.visibility = View.VISIBLE
                val viewState = ChartViewState().apply {
                    selectedIndex = 7
                    enabled = true
                }
                ChartHelper.setupLineChart(
                    this@TodayFlowActivity,
                    binding.chartView,
                    dates,
                    t.value,
                    t.type,
                    viewState
                )
                setupDetailList(
                    t.value[0],
                    t.value[1],
                    dates
                )
                // Ends the spinner as a success. The error path passes false instead and hides the
                // chart with INVISIBLE, which keeps its layout space.
                binding.refreshContent.finishRefresh()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                binding.chartView.visibility = View.INVISIBLE
                binding.refreshContent.finishRefresh(false)
            }
        })
    }

    private fun setupDateList(time: List<String>) {
        binding.recyclerView.adapter =
            ColorLabelAdapter(this, time, ChartHelper.getChartColors())
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        val decoration = DividerDecoration(this, DividerItemDecoration.HORIZONTAL, false)
        val drawable = ContextCompat.getDrawable(this, AppResources.drawable.divider_horizontal)
        // Throws if the divider drawable cannot be loaded.
        decoration.setDrawable(drawable!!)
        // This method runs on every refresh, so the count check stops dividers from stacking up.
        // Note that it checks for any decoration, not only this divider.
        if (binding.recyclerView.itemDecorationCount == 0) binding.recyclerView.addItemDecoration(decoration)
        binding.recyclerView.layoutManager = manager
    }

    private fun setupRefresh() {
        binding.refreshContent.setOnRefreshListener {
            loadData()
        }
        binding.refreshContent.autoRefresh()
    }

    private fun setupDetailList(
        outFlowData: List<String>,
        inFlowData: List<String>,
        cityLabel: List<String>
    ) {
        binding.secondRecyclerView.layoutManager = LinearLayoutManager(this)
        val itemDecoration = DividerDecoration(this, DividerItemDecoration.VERTICAL, false)
        val drawable = ContextCompat.getDrawable(this, AppResources.drawable.divider_vertical)
        itemDecoration.setDrawable(drawable!!)
        if (binding.secondRecyclerView.itemDecorationCount == 0) binding.secondRecyclerView.addItemDecoration(itemDecoration)
        binding.secondRecyclerView.adapter =
            IpStatAdapter(this, outFlowData, inFlowData, cityLabel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RefreshChartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Placeholder text is shown until the chart has data.
        binding.chartView.setNoDataText("数据加载中")
        setupRefresh()
    }

    /**
     * 计算每个数据点对应的日期
     */
    private fun computeDateLabels(bean: FlowBean): List<String> {
        // startTime must begin with ten characters in yyyy-MM-dd form. substring throws if it is
        // shorter, and parse throws if the format does not match.
        val dateSdf = SimpleDateFormat("yyyy-MM-dd")
        val startDate = dateSdf.parse(bean.startTime.substring(0, 10))
        val daysSdf = SimpleDateFormat("MM-dd")
        return bean.value[0].indices.map { offset ->
            GregorianCalendar().apply {
                time = startDate
                // Offset n gives the start day plus n days. The calendar handles month and year
                // rollover, so offset 0 is the start day and offset 6 is six days later, shown as
                // month-day.
                add(GregorianCalendar.DATE, offset)
            }.let {
                daysSdf.format(it.time)
            }
        }
    }

    /**
     * 更新总数
     */
    private fun updateTotals(bean: FlowBean) {
        // Sums the strings as integers, so ["3","5"] gives 8. toInt throws on non-numeric text,
        // and reduce throws on an empty list.
        val outFlow = bean.value[0].map { it.toInt() }.reduce { acc, i -> acc + i }
        val inFlow = bean.value[1].map { it.toInt() }.reduce { acc, i -> acc + i }
        // In-flow goes to the subtitle text and out-flow to the right text, the reverse of the
        // order they are computed in.
        binding.subtitleText.text = inFlow.toString()
        binding.rightText.text = outFlow.toString()
    }
}
