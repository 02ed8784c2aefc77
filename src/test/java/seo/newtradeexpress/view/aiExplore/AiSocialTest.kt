/*
 * Covers the social searches (combined, Facebook, Instagram and WhatsApp) against the local server
 * after aiLogin. Each test builds a screen, idles, and pulls the first page. Some then run search,
 * which clicks a bar, answers the started request with a keyword and country filters, and pulls
 * again. Checks go to the rows shown, to the parameters and per-user lists the server recorded,
 * and to dialogs, the clipboard and started activities.
 */
package seo.newtradeexpress.view.aiExplore

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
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
import seo.newtradeexpress.R
import seo.newtradeexpress.StandIn
import seo.newtradeexpress.firstView
import seo.newtradeexpress.bean.FilterItem
import standin.StandInServer

/** The social searches: combined, Facebook, Instagram and WhatsApp. */
@RunWith(RobolectricTestRunner::class)
class AiSocialTest {
    /**
     * A fresh server per test, so lastAi and aiState reflect only that test.
     */
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandIn.start()
        // Logs in after the server is up. The default account is the one aiState reads.
        aiLogin()
    }

    /**
     * Unlike the keyword helper in AiSearchTest, each FilterItem here carries only a type. The
     * pull targets the activity itself, so the screen must own the refresh layout.
     */
    private fun search(screen: android.app.Activity, bar: View, kw: String, vararg countries: String) {
        bar.performClick()
        val request = shadowOf(screen).nextStartedActivityForResult
        // The keyword screen is not built. Code 1023 and the keyword and countries are delivered
        // as its answer.
        shadowOf(screen).receiveResult(request.intent, 1023, Intent().putExtra("SEARCH_KEYWORD", kw)
            .putExtra("SEARCH_SELECTED_FILTER_ITEMS", ArrayList(countries.map { FilterItem(type = it) })))
        screen.pull()
    }

    @Test
    fun combinedSearchPagesCollectsAndLikes() {
        val screen = Robolectric.buildActivity(SNSSearchActivity::class.java).setup().get()
        idle()
        screen.pull()
        val list = screen.b("recyclerView") as RecyclerView
        // The first page holds ten of the twelve results the count text reports.
        assertEquals(10, list.adapter!!.itemCount)
        assertEquals("已为您查询到12+条结果", (screen.b("resultCountText") as TextView).text.toString())
        screen.pull(more = true)
        // Load more appends the remaining two.
        assertEquals(12, list.adapter!!.itemCount)
        list.row(0).itemView.findViewById<View>(R.id.collect_iv).performClick()
        // Rows carry their own pagetype. Row 0 collects with 3, while row 5 below likes with 7.
        assertEquals("3", server.lastAi("Collectio")["pagetype"])
        list.row(5).itemView.findViewById<View>(R.id.zan_rl).performClick()
        // A like posts the row's company id with type 1 to Givethumbsup.
        assertEquals(mapOf("type" to "1", "pagetype" to "7", "companyid" to "fa-0"), server.lastAi("Givethumbsup"))
        assertTrue(server.aiState("aiThumbs", "CompanyId").contains("fa-0"))
        // The like also opens the web screen, which is checked after the stored like.
        assertEquals(seo.newtradeexpress.view.WebActivity::class.java.name, screen.started())
        list.row(5).itemView.findViewById<View>(R.id.more_btn).performClick()
        // The more button opens the intro detail screen.
        assertEquals(IntroDetailActivity::class.java.name, screen.started())
    }

    @Test
    fun facebookPagesByKeywordAndCollect() {
        val screen = Robolectric.buildActivity(FBHomePageSearchActivity::class.java).setup().get()
        idle()
        screen.pull()
        val list = screen.b("recyclerView") as RecyclerView
        assertEquals(4, list.adapter!!.itemCount)
        // On this screen the empty layout acts as the search bar. The keyword Lux narrows four
        // rows to one.
        search(screen, screen.b("emptyLayout"), "Lux")
        assertEquals(1, list.adapter!!.itemCount)
        list.row(0).itemView.findViewById<View>(R.id.collect_iv).performClick()
        // Only type and pagetype are compared, and the other collect parameters are left
        // unchecked.
        assertEquals(mapOf("type" to "1", "pagetype" to "7"), server.lastAi("Collectio").filterKeys { it == "type" || it == "pagetype" })
        assertTrue(server.aiState("aiCollects", "CompanyId").contains("fa-3"))
    }

    @Test
    fun instagramPagesByCountryAndCollect() {
        val screen = Robolectric.buildActivity(InsHomePageSearchActivity::class.java).setup().get()
        idle()
        screen.pull()
        val list = screen.b("recyclerView") as RecyclerView
        assertEquals(3, list.adapter!!.itemCount)
        search(screen, screen.b("llSearch"), "", "DE", "GB")
        // Several countries are sent joined by commas, with an empty keyword.
        assertEquals("DE,GB", server.lastAi("GetInstagramList")["country"])
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("Berlin", list.row(0).itemView.findViewById<TextView>(R.id.place_tv).text.toString())
        // a stored list whose second address holds an apostrophe: both addresses are offered
        list.row(1).itemView.findViewById<View>(R.id.email_rl).performClick()
        // The first dialog row offers the stored addresses joined by a comma, with the apostrophe
        // kept.
        val offered = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView).row(0).itemView
        assertTrue(firstView(offered, TextView::class.java)!!.text.endsWith("info@lampstyle.ig.example,o'neil@lampstyle.ig.example"))
        list.row(0).itemView.findViewById<View>(R.id.collect_iv).performClick()
        // Instagram rows collect with pagetype 8 and store ids such as in-0.
        assertEquals("8", server.lastAi("Collectio")["pagetype"])
        assertTrue(server.aiState("aiCollects", "CompanyId").contains("in-0"))
    }

    @Test
    fun whatsAppNumbersPhonePopupCopies() {
        val screen = Robolectric.buildActivity(WhatsPhoneSearchActivity::class.java).setup().get()
        idle()
        screen.pull()
        val list = screen.b("recyclerView") as RecyclerView
        assertEquals(3, list.adapter!!.itemCount)
        // Filtering by FR alone leaves one of the three numbers.
        search(screen, screen.b("emptyLayout"), "", "FR")
        assertEquals(1, list.adapter!!.itemCount)
        list.row(0).itemView.findViewById<View>(R.id.contact_rl).performClick()
        val popup = ShadowDialog.getLatestDialog()
        // Clicking the second entry of the phone popup copies it rather than starting a screen.
        popup.findViewById<RecyclerView>(R.id.recyclerView).row(1).itemView.performClick()
        val clip = screen.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied text is the number exactly as listed.
        assertEquals("+1 555 0401", clip.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun recommendReasonShowsAsHtml() {
        val screen = Robolectric.buildActivity(SNSSearchActivity::class.java).setup().get()
        idle()
        screen.pull()
        (screen.b("recyclerView") as RecyclerView).row(0).itemView.findViewById<View>(R.id.recommend_reason_tv).performClick()
        // Tapping the reason starts the intro detail screen. That screen is built from the intent
        // to read its text.
        val intent = shadowOf(screen).nextStartedActivity
        val viewer = Robolectric.buildActivity(IntroDetailActivity::class.java, intent).setup().get()
        val text = (viewer.b("detailText") as TextView).text.toString()
        // The reason is rendered as HTML, so its text shows while the span markup does not.
        assertTrue(text.contains("Importer of lamps") && !text.contains("<span"))
    }
}
