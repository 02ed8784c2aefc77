/*
 * Drives the main screen's home tab, the traffic and lead screens it opens, and the monitoring
 * tab, under Robolectric against a local server seeded from seed-home.json. Each test checks what
 * the views show, which requests reach the server and which activities start. The top-level
 * helpers are imported by the other test files: binding() reaches a screen's views, idle() runs
 * queued main-looper work, pull() and loadMore() invoke a SmartRefreshLayout's stored listeners
 * and then idle, and loginAs() returns the intent the login screen starts. setUp seeds the server
 * before any screen exists. home() then builds MainActivity from the login intent and pulls the
 * dashboard once, so every test starts with its data loaded.
 */
package seo.newtradeexpress.view.home

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardListBinding
import app.ui.binding.ChartDashboardBinding
import app.ui.binding.HomeScreenBinding
import app.ui.binding.RecyclerRefreshBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import seo.newtradeexpress.R
import seo.newtradeexpress.loginScreen
import seo.newtradeexpress.StandIn
import seo.newtradeexpress.view.MainActivity
import seo.newtradeexpress.view.WebActivity
import seo.newtradeexpress.view.home.chart.CountryFlowFragment
import seo.newtradeexpress.view.home.chart.IpChartFragment
import standin.StandInServer

/** Reads a screen's private view binding, to reach its views by name. */
@Suppress("UNCHECKED_CAST")
fun <T> Any.binding(): T = javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(this) as T

/**
 * Runs the main-looper tasks that are due now without advancing the clock, so results the screens
 * posted are applied before the next assertion; delayed tasks stay queued, and idleFor is needed
 * for those.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/*
 * A pull as the refresh layout delivers it: the tests hand the drag gesture's result to the screen's
 * listener directly.
 */
fun pull(layout: SmartRefreshLayout) {
    (SmartRefreshLayout::class.java.getDeclaredField("mRefreshListener").apply { isAccessible = true }.get(layout) as OnRefreshListener).onRefresh(layout)
    // Idles after the call so work the listener queued on the main looper has run before the
    // caller reads the views.
    idle()
}

/**
 * Same route as pull() but through the stored load-more listener, which asks the screen for its
 * next page.
 */
fun loadMore(layout: SmartRefreshLayout) {
    (SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener").apply { isAccessible = true }.get(layout) as OnLoadMoreListener).onLoadMore(layout)
    idle()
}

/** Logs in through the login screen as the app does and returns the intent it starts. */
fun loginAs(account: String, password: String): Intent {
    // nextStartedActivity removes the intent from the shadow's queue, so a second read of the same
    // login screen would not return it again.
    return shadowOf(loginScreen(account, password)).nextStartedActivity
}

@RunWith(RobolectricTestRunner::class)
class HomeDashboardTest {
    /**
     * Reassigned in setUp before every test; tests read its recorded requests and change its state
     * directly.
     */
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        // Seeding must happen before home() builds the screens, because they request their data as
        // soon as they are created and refreshed.
        server = StandIn.start()
        server.state.seed("seed-home.json")
    }

    /** The home tab of the main screen after a login. */
    private fun home(): Pair<MainActivity, HomeFragment3> {
        // setup() takes the activity through create, start and resume with the logged-in intent;
        // the idle that follows lets the fragments attach and their first requests finish.
        val main = Robolectric.buildActivity(MainActivity::class.java, loginAs("13800000001", "secret1")).setup().get()
        idle()
        // first() throws NoSuchElementException if no HomeFragment3 has been added, which fails
        // the test early.
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment3>().first()
        // One pull is needed before any assertion, since the dashboard's charts and list are
        // filled by its refresh listener.
        pull(home.binding<ChartDashboardBinding>().innerRefreshLayout)
        return main to home
    }

    /**
     * Returns the activity the given screen just started, after asserting that the started intent
     * names the expected class.
     */
    private fun <T> started(activity: FragmentActivity, type: Class<T>): T {
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        // The cast to a FragmentActivity class is unchecked, so this helper only suits screens
        // that extend FragmentActivity.
        val next = Robolectric.buildActivity(type as Class<FragmentActivity>, intent).setup().get()
        idle()
        @Suppress("UNCHECKED_CAST")
        return next as T
    }

    @Test
    fun dashboardDrawsTrafficAndRankingWithLegendsAndRefreshes() {
        val (main, home) = home()
        val b = home.binding<ChartDashboardBinding>()
        // Reads the label of each child of the tag strip in child order; the strip must hold
        // exactly two tags, IP then PV.
        assertEquals(listOf("IP", "PV"), (0 until b.tagsLayout.childCount).map { b.tagsLayout.getChildAt(it).findViewById<TextView>(R.id.tagText).text.toString() })
        assertEquals(3, b.recyclerView.adapter?.itemCount)
        // The traffic chart has two series. Series 0 holds seven daily values, and the x-axis
        // formatter is checked for index 6, the last entry.
        val flow = b.barChart.data
        assertEquals(2, flow.dataSetCount)
        assertEquals(listOf(2f, 4f, 3f, 4f, 1f, 2f, 3f), (0 until 7).map { flow.getDataSetByIndex(0).getEntryForIndex(it).y })
        val today = java.text.SimpleDateFormat("MM-dd").format(java.util.Date())
        // The expected label is computed when the test runs, so it is compared against the
        // device's current date in MM-dd form.
        assertEquals(today, b.barChart.xAxis.valueFormatter.getFormattedValue(6f))
        assertEquals(3, b.secondBarChart.data.dataSetCount)
        // Loading the dashboard must send the unread-inquiry update broadcast, which is recorded
        // on the shadow application.
        assertTrue(shadowOf(main.application).broadcastIntents.any { it.action == "android.intent.action.UPDATE_INQUIRY_UNREAD_COUNT_ACTION" })
        // a visit today shows after a pull
        val visit = server.state.list("siteVisits").get(0).asJsonObject.deepCopy()
        visit.addProperty("IPAddress", "10.1.2.3")
        visit.addProperty("DaysAgo", 0)
        server.state.list("siteVisits").add(visit)
        pull(b.innerRefreshLayout)
        // With a new IPAddress and DaysAgo 0, the last entry of series 0 goes from 3 (seeded) to 4
        // after the pull.
        assertEquals(4f, b.barChart.data.getDataSetByIndex(0).getEntryForIndex(6).y)
    }

    @Test
    fun todaysLeadIsTakenThenMarkedContacted() {
        val (_, home) = home()
        val b = home.binding<ChartDashboardBinding>()
        // Before the lead is taken, only the bottom panel shows and the lead card stays hidden.
        assertEquals(View.VISIBLE, b.relativeBottom.visibility)
        assertEquals(View.GONE, b.relativeTop.visibility)
        b.linearFourth.performClick()
        idle()
        // Taking today's lead sends HasGetToday with the lead's id, 102, and the card then fills
        // with that lead's contact, request and contact state.
        assertEquals("102", server.requests("/app/api/BusinessData/HasGetToday").last().params["id"])
        assertEquals(View.VISIBLE, b.relativeTop.visibility)
        assertEquals("purchasing@brightbuild.example", b.subtitleText.text.toString())
        assertEquals("2000 m LED strip, IP65", b.valueText.text.toString())
        assertEquals("未联系", b.titleText.text.toString())
        // the second option only closes the dialog
        b.linearFirst.performClick()
        // getLatestDialog returns the dialog shown most recently, here the contact-choice dialog
        // opened by the click above.
        var dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<RadioButton>(R.id.rbtn_last_option).isChecked = true
        dialog.findViewById<View>(R.id.tv_positive_btn).performClick()
        // No UpdateContact request may be made when the last option is confirmed.
        assertTrue(server.requests("/app/api/BusinessData/UpdateContact").isEmpty())
        b.linearFirst.performClick()
        dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<RadioButton>(R.id.rbtn_first_option).isChecked = true
        // Confirming the first option sends the update. After idle, the dialog is dismissed, the
        // title changes, and the button is disabled so the lead cannot be marked twice.
        dialog.findViewById<View>(R.id.tv_positive_btn).performClick()
        idle()
        assertFalse(dialog.isShowing)
        assertEquals("已联系", b.titleText.text.toString())
        assertFalse(b.linearFirst.isEnabled)
        // The server's stored lead is checked as well, so the test covers the request body and not
        // only the view.
        assertTrue(server.state.find("businessLeads", "Id", "102").get("IsContact").asBoolean)
    }

    @Test
    fun leadBroadcastsUpdateTheCardOfTheirLeadOnly() {
        // Marking lead 102 as already taken before home() is built makes the dashboard show its
        // card from the start.
        server.state.find("businessLeads", "Id", "102").addProperty("hasGet", true)
        val (main, home) = home()
        val b = home.binding<ChartDashboardBinding>()
        assertEquals("未联系", b.titleText.text.toString())
        // setPackage limits delivery to this app's receivers; the same intent object is reused,
        // and putExtra overwrites businessId between the two sends.
        val contact = Intent("android.intent.action.BUSINESS_CONTACT_SUCCESS_ACTION").setPackage(main.packageName)
        // An id that matches no shown lead must leave the card unchanged.
        main.sendBroadcast(contact.putExtra("businessId", 999))
        idle()
        assertEquals("未联系", b.titleText.text.toString())
        // Only the broadcast naming the shown lead's id, 102, changes its title.
        main.sendBroadcast(contact.putExtra("businessId", 102))
        idle()
        assertEquals("已联系", b.titleText.text.toString())
    }

    @Test
    fun leadHistoryBlogAndTilesOpenTheirPages() {
        server.state.find("businessLeads", "Id", "102").addProperty("hasGet", true)
        val (main, home) = home()
        val b = home.binding<ChartDashboardBinding>()
        // Each click starts one activity; reading nextStartedActivity after each click pairs every
        // tile with its own intent.
        b.relativeTop.performClick()
        var next = shadowOf(main).nextStartedActivity
        assertEquals(seo.newtradeexpress.base.BaseFlutterBoostActivity::class.java.name, next.component?.className)
        assertEquals("businessHistoryPage", next.getStringExtra("flutterboost.url"))
        b.linearFifth.performClick()
        next = shadowOf(main).nextStartedActivity
        assertEquals("blogMngPage", next.getStringExtra("flutterboost.url"))
        // The blog page's parameters must carry the logged-in account.
        assertTrue(next.getSerializableExtra("flutterboost.url_params").toString().contains("13800000001"))
        b.linearSixth.performClick()
        assertEquals(seo.newtradeexpress.view.aiExplore.AIExploreActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        b.frameSecond.performClick()
        assertEquals(seo.newtradeexpress.view.inquiry.InquiryActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        b.frameThird.performClick()
        assertEquals(seo.newtradeexpress.view.home.chart.KeyWordActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    fun trafficAnalysisShowsPieSharesCountriesAndRetries() {
        val (main, home) = home()
        // The sessions are copied and then cleared, so the requests made when the analysis screen
        // opens fail and the retry button shows.
        val saved = HashMap(server.state.sessions)
        server.state.sessions.clear()
        home.binding<ChartDashboardBinding>().iconImage.performClick()
        val flow = started(main, FlowAnalyzeActivity::class.java)
        val b = flow.binding<HomeScreenBinding>()
        assertEquals(View.VISIBLE, b.actionButton.visibility)
        // Sessions are restored before the retry click, so the second attempt succeeds with the
        // same screen instance.
        server.state.sessions.putAll(saved)
        b.actionButton.performClick()
        idle()
        assertEquals(View.VISIBLE, b.linearContainer.visibility)
        // The two share labels add up to 100%, and the pie holds one entry for each share.
        assertEquals("71.43%", b.subtitleText.text.toString())
        assertEquals("28.57%", b.titleText.text.toString())
        assertEquals(2, b.pieChart.data.getDataSetByIndex(0).entryCount)
        val countries = flow.supportFragmentManager.fragments.filterIsInstance<CountryFlowFragment>().first()
        // The country list inside the analysis screen loads only on its own pull, giving seven
        // rows.
        pull(countries.binding<RecyclerRefreshBinding>().refreshLayout)
        assertEquals(7, countries.binding<RecyclerRefreshBinding>().recyclerView.adapter?.itemCount)
    }

    @Test
    fun trafficDetailShowsTotalsPagedVisitsExpandAndUrl() {
        val (main, home) = home()
        home.binding<ChartDashboardBinding>().frameFirst.performClick()
        val detail = started(main, FlowDetailActivity::class.java)
        // The IP chart fragment is hosted by the detail screen, so it is found through that
        // activity's fragment manager.
        val ip = detail.supportFragmentManager.fragments.filterIsInstance<IpChartFragment>().first()
        val b = ip.binding<CardListBinding>()
        pull(b.refreshLayout)
        // The four totals are read from four text views in a fixed order.
        assertEquals(listOf("69", "53", "19", "3"), listOf(b.emptyText, b.subtitleText, b.countText, b.titleText).map { it.text.toString() })
        assertEquals(20, b.recyclerView.adapter?.itemCount)
        // Pages hold 20 rows: the first pull gives 20, and load-more asks for P=2 and appends 20
        // more, giving 40.
        loadMore(b.refreshLayout)
        assertEquals("2", server.requests("/app/api/IPSDetails/get").last().params["P"])
        assertEquals(40, b.recyclerView.adapter?.itemCount)
        val list: RecyclerView = b.recyclerView
        // measure(0, 0) uses UNSPECIFIED specs, and layout gives the list a real size, so it
        // creates view holders; without a layout, findViewHolderForAdapterPosition returns null.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<View>(R.id.stats_seventh_text).performClick()
        idle()
        // Clicking expand changes the row's content, so the list is laid out again and the holder
        // fetched anew before its text is read.
        list.layout(0, 0, 1080, 4000)
        val again = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("收回", again.findViewById<TextView>(R.id.stats_seventh_text).text.toString())
        // The row's link view opens WebActivity with the visited page's address under EXTRA_URL.
        again.findViewById<View>(R.id.stats_fourth_text).performClick()
        val web = shadowOf(detail).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component?.className)
        assertTrue(web.getStringExtra(WebActivity.EXTRA_URL)!!.startsWith("https://www.ledlights.example/"))
    }

    @Test
    fun monitoringTabListsSourceCountriesAndDomains() {
        val (main, _) = home()
        (main.findViewById<me.majiajie.pagerbottomtabstrip.PageNavigationView>(R.id.pageNavigation).getChildAt(1) as android.view.ViewGroup).performClick()
        idle()
        assertEquals(1, main.findViewById<androidx.viewpager.widget.ViewPager>(R.id.pager).currentItem)
        val tabs = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment2>().first().binding<app.ui.binding.TabPagerBinding2>()
        tabs.tabLayout.getTabAt(1)!!.select()
        // idleFor advances the clock by two seconds, so delayed work such as the refresh layouts'
        // auto-refresh runs, not only tasks due now.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        // Lays the list out at a fixed size so a holder exists for adapter position 0; the !!
        // fails the test if none does.
        fun first(list: RecyclerView): RecyclerView.ViewHolder {
            list.measure(0, 0); list.layout(0, 0, 1080, 4000)
            return list.findViewHolderForAdapterPosition(0)!!
        }
        val countries = main.supportFragmentManager.fragments.filterIsInstance<CountryFlowFragment>().first().binding<RecyclerRefreshBinding>()
        val domains = main.supportFragmentManager.fragments.filterIsInstance<seo.newtradeexpress.view.home.chart.CountryFlowFragment2>().first().binding<RecyclerRefreshBinding>()
        assertEquals(7, countries.recyclerView.adapter?.itemCount)
        // The first row of the country list is a TopRankViewHolder, and its binding's three texts
        // hold the country name and two counts.
        val country = (first(countries.recyclerView) as seo.newtradeexpress.adapter.CountryFlowAdapter.TopRankViewHolder).binding
        assertEquals(listOf("Germany", "10", "16"), listOf(country.countText, country.titleText, country.statusText).map { it.text.toString() })
        assertEquals(6, domains.recyclerView.adapter?.itemCount)
        // The domain list uses the same adapter class with SimpleFlowViewHolder rows; it shows six
        // domains, and the first row holds the domain and two counts.
        val domain = (first(domains.recyclerView) as seo.newtradeexpress.adapter.CountryFlowAdapter.SimpleFlowViewHolder).binding
        assertEquals(listOf("www.ledlights.example", "21", "52"), listOf(domain.titleText, domain.valueText, domain.labelText).map { it.text.toString() })
    }
}
