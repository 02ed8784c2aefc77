/*
 * Drives the AI keyword flow end to end under Robolectric against the local server started before
 * each test, and checks both the views and what the server recorded. Each test logs in, builds a
 * list screen and pulls it to load. It then opens AISearchHistoryActivity through a search bar and
 * feeds the chosen keyword and filters back as an activity result. The keyword, filter and search
 * helpers reproduce that answer, the filter popup and the bar round trip. Assertions read
 * server.lastAi for the query parameters and server.aiState for this user's history, collects and
 * likes.
 */
package seo.newtradeexpress.view.aiExplore

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import res.AppResources
import seo.newtradeexpress.R
import seo.newtradeexpress.StandIn
import seo.newtradeexpress.bean.FilterItem
import seo.newtradeexpress.view.WebActivity
import standin.StandInServer

/** The keyword screen, the filter options and the company searches. */
@RunWith(RobolectricTestRunner::class)
class AiSearchTest {
    /**
     * Assigned anew in setUp, so each test sees only its own requests and the server's starting
     * lists.
     */
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandIn.start()
        // Must follow StandIn.start(), because aiLogin drives the real login screen against the
        // server. It logs in the default account, which is the one aiState filters on.
        aiLogin()
    }

    /**
     * Builds the Intent the keyword screen would return: the keyword, plus each code wrapped as a
     * FilterItem whose type and text are both that code. For example, keyword("Kraft", "2")
     * carries one FilterItem("2", "2").
     */
    private fun keyword(kw: String, vararg countries: String) = Intent()
        .putExtra("SEARCH_KEYWORD", kw)
        .putExtra("SEARCH_SELECTED_FILTER_ITEMS", ArrayList(countries.map { FilterItem(type = it, text = it) }))

    /** Picks row i of the keyword screen's filter popup and confirms. */
    private fun filter(screen: AISearchHistoryActivity, i: Int) {
        screen.b("filterTv").performClick()
        // The popup only exists after the click above, so it is fetched as the latest dialog
        // rather than before.
        val popup = ShadowDialog.getLatestDialog()
        // row(i) lays the list out first so the holder exists. Later assertions show that row 2
        // yields one country: DE for the social search and 德国 for the company search.
        popup.findViewById<RecyclerView>(AppResources.Id.recyclerview).row(i).itemView.performClick()
        // The pick reaches the screen and its label only once complete is clicked.
        popup.findViewById<View>(AppResources.Id.complete).performClick()
    }

    @Test
    fun keywordScreenHistoryFilterAndResult() {
        val sns = Robolectric.buildActivity(SNSSearchActivity::class.java).setup().get()
        sns.pull()
        sns.b("searchLayout").performClick()
        // The request the SNS screen started is reused below, so the keyword screen is built with
        // the same extras the app would pass it.
        val request = shadowOf(sns).nextStartedActivityForResult
        val screen = Robolectric.buildActivity(AISearchHistoryActivity::class.java, request.intent).setup().get()
        // Lets the history request finish before the tags are read.
        idle()
        val tags = screen.b("tagFlow") as android.view.ViewGroup
        assertEquals("lamp", tags.getChildAt(0).findViewById<TextView>(AppResources.Id.history_text).text)
        tags.getChildAt(0).findViewById<View>(AppResources.Id.delete_button).performClick()
        assertEquals(1, tags.childCount)
        // The server's list is checked separately from the screen, since deleting one tag here
        // leaves two stored entries while one tag remains shown.
        assertEquals(listOf("led", "LED bulbs"), server.aiState("aiHistory", "Content"))

        filter(screen, 2)
        // The label counts the chosen countries, so one pick shows (1).
        assertEquals("国家(1)", (screen.b("filterTv") as TextView).text.toString())
        (screen.b("inputEdit") as EditText).setText("Lamp")
        screen.b("saveButton").performClick()
        // The keyword is posted with its case as typed.
        assertEquals("Lamp", server.lastAi("AddSearchContent")["content"])
        // Hands the keyword screen's own result code and intent back to the SNS screen, as the
        // system would on finish. The pull then reloads with them.
        shadowOf(sns).receiveResult(request.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        sns.pull()
        // The search sends the keyword, the picked country's code and page 1.
        assertEquals(mapOf("kw" to "Lamp", "country" to "DE", "p" to "1"), server.lastAi("GetSNSList"))
        assertEquals("已为您查询到2+条结果", (sns.b("resultCountText") as TextView).text.toString())

        // A second keyword screen from the same request intent reloads the history from the
        // server.
        val again = Robolectric.buildActivity(AISearchHistoryActivity::class.java, request.intent).setup().get()
        idle()
        again.b("backButton").performClick()
        assertEquals(0, (again.b("tagFlow") as android.view.ViewGroup).childCount)
        // After back, the screen shows no tags, while one entry stays stored for the user.
        assertEquals(listOf("LED bulbs"), server.aiState("aiHistory", "Content"))
    }

    @Test
    fun filterOptionsAreKeptInFilterStore() {
        // Loading this screen fills the FilterStore singleton, which is read directly here rather
        // than through any view.
        Robolectric.buildActivity(WhatsPhoneSearchActivity::class.java).setup().get().pull()
        assertEquals(listOf("US", "DE", "GB", "FR", "IN"), FilterStore.instance.getFilter().country!!.map { it.key })
        // Country options keep the server's order and are compared by key. Industries are checked
        // by the first entry's value.
        assertEquals("照明", FilterStore.instance.getFilter().industryty!!.first().value)
    }

    /** Opens the keyword screen through the search bar and hands back a keyword and filters as it does. */
    private fun search(screen: android.app.Activity, bar: View, kw: String, vararg filters: String, list: Any = screen) {
        bar.performClick()
        val request = shadowOf(screen).nextStartedActivityForResult
        // Confirms that the bar opens the keyword screen before its answer is delivered.
        assertEquals(AISearchHistoryActivity::class.java.name, request.intent.component?.className)
        // The keyword screen is never built here. Its answer goes straight back with code 1023 and
        // the intent from keyword.
        shadowOf(screen).receiveResult(request.intent, 1023, keyword(kw, *filters))
        list.pull()
    }

    @Test
    fun autoRecommendListCollectAndEmailLookup() {
        val screen = Robolectric.buildActivity(AIAutoRecommendActivity::class.java).setup().get()
        idle()
        screen.pull()
        val list = screen.b("recyclerView") as RecyclerView
        // The first load, before any keyword, lists four companies.
        assertEquals(4, list.adapter!!.itemCount)
        search(screen, screen.b("contentLayout"), "Kraft", "2")
        // The filter code becomes the type parameter, and no page parameter is sent.
        assertEquals(mapOf("kw" to "Kraft", "type" to "2"), server.lastAi("GetAutoRecommendList"))
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.row(0)
        row.v("collect").performClick()
        // Collecting stores the row's company id, which is the company name here.
        assertTrue(server.aiState("aiCollects", "CompanyId").contains("Kraft Leuchten"))
        row.v("website").performClick()
        assertEquals(WebActivity::class.java.name, screen.started())
        row.v("email").performClick()
        // The email button opens a choice dialog. Row 1 of it leads to the mail screen with the
        // company id as an extra.
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView).row(1).itemView.performClick()
        val send = shadowOf(screen).nextStartedActivity
        assertEquals(SendEmailActivity::class.java.name, send.component?.className)
        assertEquals("Kraft Leuchten", send.getStringExtra("companyId"))
    }

    @Test
    fun findCompaniesByCountryWithPaging() {
        val screen = Robolectric.buildActivity(AIGetEnterpriseActivity::class.java).setup().get()
        idle()
        screen.pull()
        val list = screen.b("recyclerView") as RecyclerView
        assertEquals(10, list.adapter!!.itemCount)
        // Load more asks for page 2 and appends two rows to the ten already shown.
        screen.pull(more = true)
        assertEquals("2", server.lastAi("GetCompanyList")["p"])
        assertEquals(12, list.adapter!!.itemCount)
        // The empty layout opens the keyword screen even while rows are listed.
        screen.b("emptyLayout").performClick()
        val request = shadowOf(screen).nextStartedActivityForResult
        val keywords = Robolectric.buildActivity(AISearchHistoryActivity::class.java, request.intent).setup().get()
        idle()
        filter(keywords, 2)
        // Saving with no text typed sends an empty kw. The same filter row gives the country's
        // name here rather than a code.
        keywords.b("saveButton").performClick()
        shadowOf(screen).receiveResult(request.intent, shadowOf(keywords).resultCode, shadowOf(keywords).resultIntent)
        screen.pull()
        assertEquals(mapOf("kw" to "", "country" to "德国", "p" to "1"), server.lastAi("GetCompanyList"))
        assertEquals(3, list.adapter!!.itemCount)
        // Only the left part of the row opens the detail screen.
        list.row(0).itemView.findViewById<View>(R.id.left_layout).performClick()
        assertEquals(DesDetailActivity::class.java.name, screen.started())
    }

    @Test
    fun customsDataSearchAndDetail() {
        // the screen turned: rebuilt from its saved state, with the pages the fragment manager restores
        val screen = Robolectric.buildActivity(CustomsDataSearchActivity::class.java).setup().recreate().get()
        idle()
        // Looked up after recreate, so the search runs on the restored fragment rather than one
        // from before the rebuild.
        val tab = screen.supportFragmentManager.fragments.first { it is SearchResultFragment } as SearchResultFragment
        // The fragment owns the search bar and the refresh layout, so it is passed as list while
        // the activity receives the result.
        search(screen, tab.b("searchBar"), "panel", list = tab)
        // Type 2 is sent although no filter was chosen.
        assertEquals(mapOf("type" to "2", "kw" to "panel", "p" to "1"), server.lastAi("GethgsjList"))
        val list = tab.b("recyclerView") as RecyclerView
        assertEquals(1, list.adapter!!.itemCount)
        list.row(0).itemView.performClick()
        val detail = shadowOf(screen).nextStartedActivity
        assertEquals(CustomsDataDetailActivity::class.java.name, detail.component?.className)
        // Building the detail screen from the started intent shows the row's company name as
        // startText.
        val shown = Robolectric.buildActivity(CustomsDataDetailActivity::class.java, detail).setup().get()
        assertEquals("Lumen Works", (shown.b("startText") as TextView).text.toString())
    }
}
