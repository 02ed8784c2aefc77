/*
 * Checks the keyword ranking table screen: its first page, load-more, keyword search and the
 * search history kept in SpStore. Tables are read by walking the view tree for views with a given
 * id. rows() takes the keyword column without its header, and the tv_value texts give the cells in
 * the same walk order. settle() advances the clock so the refresh layouts' delayed auto-refresh
 * reaches its listeners before each assertion.
 */
package seo.newtradeexpress.view.home.chart

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.binding.ExcelMainBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import seo.newtradeexpress.R
import seo.newtradeexpress.StandIn
import seo.newtradeexpress.util.SpStore
import seo.newtradeexpress.view.home.binding
import seo.newtradeexpress.view.home.loadMore
import seo.newtradeexpress.view.home.loginAs
import standin.StandInServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class KeyWordTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandIn.start()
        server.state.seed("seed-home.json")
        loginAs("13800000001", "secret1")
    }

    /** Lets the refresh layouts' own auto-refresh animations run to their listeners. */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /** The texts of the views with the given id in a table, top to bottom. */
    private fun texts(v: View, id: Int): List<String> = when {
        // The cast assumes the id belongs to a TextView; any other view with that id throws
        // ClassCastException.
        v.id == id -> listOf((v as TextView).text.toString())
        // Depth-first over the children in index order, so matches come out in child order.
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it), id) }
        else -> emptyList()
    }

    /**
     * drop(1) removes the first tv_title found, the column header, leaving one name for each row.
     */
    private fun rows(panel: View) = texts(panel, R.id.tv_title).drop(1)

    @Test
    fun rankingTableLoadsThenLoadMoreAddsTheNextPage() {
        val activity = Robolectric.buildActivity(KeyWordActivity::class.java).setup().get()
        settle()
        val b = activity.binding<ExcelMainBinding>()
        // The first page shows ten keywords.
        assertEquals(10, rows(b.excelPanel).size)
        assertEquals("led panel light", rows(b.excelPanel)[0])
        val cells = texts(b.excelPanel, R.id.tv_value)
        assertEquals("最新统计", cells[0])
        // Cells 8 to 11 are compared as text, in walk order.
        assertEquals(listOf("21", "21", "20", "17"), cells.subList(8, 12))
        loadMore(b.refreshLayout)
        // Load-more asks for page 2 and appends four keywords after the first ten, giving fourteen
        // rows.
        assertEquals("2", server.requests("/app/api/RenkDetailWeekChart/Get").last().params["P"])
        assertEquals(listOf("neon flex", "smart bulb", "emergency light", "wall washer"), rows(b.excelPanel).drop(10))
    }

    @Test
    fun searchShowsMatchesAndKeepsItsHistoryMostRecentFirst() {
        val activity = Robolectric.buildActivity(KeyWordActivity::class.java).setup().get()
        settle()
        val b = activity.binding<ExcelMainBinding>()
        // Each search is followed by settle() so its results and history update land before the
        // next word is typed.
        for (word in listOf("led", "flood")) {
            b.searchInput.setText(word)
            b.actionButton.performClick()
            settle()
        }
        assertEquals(View.VISIBLE, b.contentRefreshLayout.visibility)
        assertEquals(listOf("flood light 100w"), rows(b.contentExcelPanel))
        // The history lists the newest search first: flood was searched last, so it comes before
        // led.
        assertEquals(arrayListOf("flood", "led"), SpStore.getKeywordHistory(activity))
        // a tap on the older chip searches it again and moves it first
        b.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        settle()
        // The chip tap sends the tapped word as K and shows only the matching keywords in the
        // search panel.
        assertEquals("led", server.requests("/app/api/RenkDetailWeekChart/GetK").last().params["K"])
        assertEquals(listOf("led panel light", "led strip", "led bulb e27", "led tube t8"), rows(b.contentExcelPanel))
        assertEquals(arrayListOf("led", "flood"), SpStore.getKeywordHistory(activity))
        b.headerImage.performClick()
        assertEquals(0, b.recyclerView.adapter!!.itemCount)
        // Clearing empties the chip list, and afterwards SpStore returns null rather than an empty
        // list.
        assertNull(SpStore.getKeywordHistory(activity))
    }
}
