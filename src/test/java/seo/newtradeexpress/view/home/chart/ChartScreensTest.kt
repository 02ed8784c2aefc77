/*
 * Checks the ranking-trend, today-change and today-flow chart screens against the server seeded
 * from seed-home.json, using the helpers from the home dashboard tests. setUp logs in before every
 * test so the screens have a session, and each test builds a screen directly, lets it load, then
 * reads its chart data and the parameters of the requests it sent.
 */
package seo.newtradeexpress.view.home.chart

import android.content.Intent
import android.view.View
import app.ui.binding.BarChartBinding
import app.ui.binding.ChartBinding
import app.ui.binding.RefreshChartBinding
import app.ui.binding.ThreeTextRowBinding3
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import seo.newtradeexpress.StandIn
import seo.newtradeexpress.view.home.binding
import seo.newtradeexpress.view.home.idle
import seo.newtradeexpress.view.home.loginAs
import seo.newtradeexpress.view.home.pull
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class ChartScreensTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandIn.start()
        server.state.seed("seed-home.json")
        // The returned intent is not used; the call matters only because it logs in through the
        // login screen.
        loginAs("13800000001", "secret1")
    }

    @Test
    fun rankingTrendAndTodayChangeDrawTheStandInRanks() {
        // The trend screen loads on creation, so an idle is enough and no pull is needed before
        // reading its chart.
        val trend = Robolectric.buildActivity(RankingTrendActivity::class.java).setup().get()
        idle()
        val line = trend.binding<ChartBinding>().lineChart.data
        assertEquals(5, line.dataSetCount)
        assertEquals("led tube t8", line.getDataSetByIndex(0).label)
        assertEquals(30, line.getDataSetByIndex(0).entryCount)
        assertEquals(2f, line.getDataSetByIndex(0).getEntryForIndex(29).y)
        // The trend and today-change screens share the RankChart/Get endpoint and differ only in
        // stype: 1 for the trend, 2 for the change.
        assertEquals("1", server.requests("/app/api/RankChart/Get").last().params["stype"])
        val change = Robolectric.buildActivity(TodayChangeActivity::class.java).setup().get()
        idle()
        val bars = change.binding<BarChartBinding>().chart.data
        assertEquals(2, bars.dataSetCount)
        assertEquals(5, bars.getDataSetByIndex(1).entryCount)
        assertEquals("2", server.requests("/app/api/RankChart/Get").last().params["stype"])
    }

    @Test
    fun todayFlowShowsTotalsOfTheLastMonth() {
        // This screen loads on a pull of refreshContent, not on creation, so the pull comes before
        // any assertion.
        val activity = Robolectric.buildActivity(TodayFlowActivity::class.java, Intent()).setup().get()
        val b = activity.binding<RefreshChartBinding>()
        pull(b.refreshContent)
        assertEquals("2", server.requests("/app/api/IPSChart/Get").last().params["stype"])
        assertEquals("53", b.rightText.text.toString())
        assertEquals("105", b.subtitleText.text.toString())
        assertEquals(30, b.chartView.data.getDataSetByIndex(0).entryCount)
        // the list's columns agree with the totals: out flow (series 0) first, in flow (series 1) second
        val rv = b.secondRecyclerView
        // Exact specs of 1080 by 8000 pixels give the list room to lay out every row, so holders
        // exist for positions 1 to 30 at once.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 8000)
        val rows = (1..30).map { ThreeTextRowBinding3.bind(rv.findViewHolderForAdapterPosition(it)!!.itemView) }
        // The 30 rows' first and second columns sum to 53 and 105, the same figures as rightText
        // and subtitleText above.
        assertEquals(listOf(53, 105), listOf(rows.sumOf { it.firstText.text.toString().toInt() }, rows.sumOf { it.secondText.text.toString().toInt() }))
    }

    @Test
    fun chartsWithoutSessionShowNothing() {
        // With no session, the trend request fails and the screen hides its line chart.
        server.state.sessions.clear()
        val trend = Robolectric.buildActivity(RankingTrendActivity::class.java).setup().get()
        idle()
        assertEquals(View.GONE, trend.binding<ChartBinding>().lineChart.visibility)
    }
}
