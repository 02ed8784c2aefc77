/*
 * Exercises the statistics tab against the seeded server data: the overview counters and seven-day
 * charts, and a failed overview refresh. It also covers the works list for the last 30 days, with
 * paging and the work detail screen, and a race between the list's first load and the tab's auto
 * refresh. Each test reaches the tab through SpglEntry.main, which logs in on the host and runs
 * the splash, then selects the statistics item in the bottom navigation. Fragments are looked up
 * by class anywhere under the activity's fragment manager. Charts are read as the y values of
 * their first data set.
 */
package com.brinovio.spgl

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.brinovio.spgl.SpglEntry.fragment
import com.brinovio.spgl.SpglEntry.row
import com.brinovio.spgl.SpglEntry.texts
import com.brinovio.spgl.ui.main.SPGLMainActivity
import com.brinovio.spgl.ui.statistics.OverviewFragment
import com.brinovio.spgl.ui.statistics.StatisticsFragment
import com.brinovio.spgl.ui.statistics.WorkListFragment
import com.brinovio.spgl.ui.statistics.charts.IntChartFragment
import com.brinovio.spgl.ui.statistics.charts.IntChartFragmentAlt
import com.brinovio.spgl.ui.statistics.charts.LineChartFragment
import com.brinovio.spgl.ui.statistics.workDetail.WorkDetailActivity
import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import seo.newtradeexpress.R
import seo.newtradeexpress.StandIn
import seo.newtradeexpress.failNext
import seo.newtradeexpress.firstView
import seo.newtradeexpress.onNext
import seo.newtradeexpress.waitFor
import standin.StandInServer
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
class StatisticsTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandIn.start()
    }

    /**
     * Setting the selected item id switches tabs as a tap would. idle then runs the fragment
     * transactions and the overview's auto refresh.
     */
    private fun statistics(): SPGLMainActivity = SpglEntry.main().also {
        it.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.spglTabStatistics
        SpglEntry.idle()
    }

    /**
     * Only data set 0 is read, in entry order. In the overview, the work made three days ago gives
     * three leading zeros before its first day's value.
     */
    private fun points(chart: LineChart) = chart.data.getDataSetByIndex(0).let { set -> (0 until set.entryCount).map { set.getEntryForIndex(it).y } }

    /**
     * The fragment must already have a view, which is why the overview test moves the pager before
     * reading charts.
     */
    private fun <T : Fragment> chart(main: SPGLMainActivity, cls: Class<T>) = points(fragment(main.supportFragmentManager, cls)!!.requireView().findViewById(R.id.chartView))

    /** Loaded by the overview's auto refresh; seed-video.json: within the last seven days only "Workshop tour" (made 3 days ago) played; today is its 4th day. */
    @Test
    fun overviewCountersAndCharts() {
        val main = statistics()
        val view = fragment(main.supportFragmentManager, OverviewFragment::class.java)!!.requireView()
        assertEquals(listOf("83", "+2", "+1", "+1"), listOf(R.id.playCount, R.id.likeChange, R.id.indexChange, R.id.shareChange).map { view.findViewById<TextView>(it).text.toString() })
        // Moving the pager to page 2 lets the chart pages around it create their views before
        // chart() reads them.
        view.findViewById<ViewPager>(R.id.viewPager).currentItem = 2
        SpglEntry.idle()
        assertEquals(listOf(0f, 0f, 0f, 40f, 25f, 12f, 6f), chart(main, IntChartFragment::class.java))
        // This chart holds rates rather than counts, so its points are fractions such as 0.62.
        assertEquals(listOf(0f, 0f, 0f, 0.62f, 0.55f, 0.48f, 0.5f), chart(main, LineChartFragment::class.java))
        assertEquals(listOf(0f, 0f, 0f, 5f, 3f, 1f, 2f), chart(main, IntChartFragmentAlt::class.java))
    }

    /** A failed overview request ends the pull-to-refresh. */
    @Test
    fun overviewRequestFailing() {
        // Only the next overview GET answers 500; later requests get the seeded answer again.
        server.failNext("GET", "/video/api/statistics/overview")
        val main = statistics()
        // A second idle gives the late-starting refresh time to fail and run its error callback.
        SpglEntry.idle()
        val view = fragment(main.supportFragmentManager, OverviewFragment::class.java)!!.requireView()
        assertFalse(firstView(view, SmartRefreshLayout::class.java)!!.isRefreshing)
    }

    /** The last 30 days' works (the 60-day-old one is left out by the range the device sends), pinned first; a tap opens the work's record and 7-day charts. */
    @Test
    fun workListOfThirtyDaysAndDetail() {
        val main = statistics()
        // the "作品数据" tab
        fragment(main.supportFragmentManager, StatisticsFragment::class.java)!!.requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        SpglEntry.idle()
        val list = fragment(main.supportFragmentManager, WorkListFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.listRecyclerView)
        // The pinned "Panel light 600x600" is listed before "Workshop tour", and the 60-day-old
        // work is absent.
        assertEquals(listOf("Panel light 600x600", "Workshop tour"), texts(list, R.id.title))
        assertEquals(listOf("110", "83"), texts(list, R.id.play))
        val sent = server.requests("/video/api/video/list").last().params
        val day = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        // The device sends the range as yyyy-MM-dd dates, from 30 days before today up to today.
        assertEquals(listOf(LocalDate.now().minusDays(30).format(day), LocalDate.now().format(day)), listOf(sent["time1"], sent["time2"]))

        // pulled up: the next page (empty) adds nothing
        val layout = fragment(main.supportFragmentManager, WorkListFragment::class.java)!!.requireView().findViewById<SmartRefreshLayout>(R.id.listRefreshLayout)
        (SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener").apply { isAccessible = true }.get(layout) as OnLoadMoreListener).onLoadMore(layout)
        // The load-more listener is read by reflection and called directly. It must ask for page
        // 2, and the empty answer must leave the two rows in place.
        assertEquals("2", server.requests("/video/api/video/list").last().params["current"])
        assertEquals(2, SpglEntry.rows(list).size)

        // The tap starts WorkDetailActivity, and that intent is then built into the activity by
        // hand.
        row(list, "Panel light 600x600").performClick()
        val detail = Robolectric.buildActivity(WorkDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        SpglEntry.idle()
        assertEquals(listOf("110", "11", "1", "4"), listOf(R.id.workDetail_n, R.id.workDetail_j, R.id.workDetail_g, R.id.workDetail_p).map { detail.findViewById<TextView>(it).text.toString() })
        assertEquals("作品时长00:30，观看者平均播放20秒", detail.findViewById<TextView>(R.id.workDetail_i).text.toString())
        // Seven daily points from publishing day on. The work only played on its first two days,
        // so the rest are 0.
        assertEquals(listOf(80f, 30f, 0f, 0f, 0f, 0f, 0f), points(detail.findViewById(R.id.workDetail_e)))
        assertEquals(listOf(9f, 2f, 0f, 0f, 0f, 0f, 0f), points(detail.findViewById(R.id.workDetail_d)))
        // The range starts ten days ago and ends six days later, so both ends are included in the
        // seven days.
        val first = LocalDate.now().minusDays(10)
        assertEquals("发布7日内效果(${first.format(DateTimeFormatter.ofPattern("MM-dd"))}-${first.plusDays(6).format(DateTimeFormatter.ofPattern("MM-dd"))})",
            detail.findViewById<TextView>(R.id.workDetail_h).text.toString())
    }

    /** The works list's first load answers only after the tab's auto refresh has filled the list: the works show once. */
    @Test
    fun firstWorksLoadAnsweringAfterTheRefresh() {
        // The main screen is opened while requests still run synchronously. Only the tab's
        // requests below run on threads.
        val main = SpglEntry.main()
        StandIn.threadsAsOnADevice()
        val refreshed = CountDownLatch(1)
        var answered = false
        // Only the next list GET is wrapped. It waits on the latch, then answers through the
        // path's own route and flags that it answered.
        server.onNext("GET", "/video/api/video/list") { route, request -> refreshed.await(); route.handle(request).also { answered = true } }
        // Selecting the tab starts both the list's first load, which is held by the latch, and the
        // auto refresh, which fills the list.
        main.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.spglTabStatistics
        SpglEntry.idle()
        val list = fragment(main.supportFragmentManager, WorkListFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.listRecyclerView)
        waitFor { SpglEntry.rows(list).size == 2 }
        // The held first load is released only after the refresh has shown both rows.
        refreshed.countDown()
        waitFor { answered }
        // About half a second of sleeping and idling lets the late answer reach the main thread.
        // Two titles afterwards show it added no duplicates.
        repeat(25) { Thread.sleep(20); SpglEntry.idle() }
        assertEquals(listOf("Panel light 600x600", "Workshop tour"), texts(list, R.id.title))
    }
}
