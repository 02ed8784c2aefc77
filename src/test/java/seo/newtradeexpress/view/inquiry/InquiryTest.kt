/*
 * Exercises the inquiry list, its unread tab, the inquiry detail screen, staff assignment through
 * dialogs and the staff list against a server seeded from seed-inquiry.json. setUp opens the login
 * screen, lets it finish, discards the activity it started and sets MainActivity.homeTabId to 17,
 * so every test starts from the same unread count. openInquiries() starts InquiryActivity the way
 * the home tile does, and openDetail() builds the detail screen from the next intent its caller
 * started. Assignment goes through a fixed chain: the info dialog opens a staff picker, a pick
 * writes the name back into the info dialog, and its confirm button sends the request.
 */
package seo.newtradeexpress.view.inquiry

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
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
import org.robolectric.shadows.ShadowToast
import seo.newtradeexpress.R
import seo.newtradeexpress.failNext
import seo.newtradeexpress.loginScreen
import seo.newtradeexpress.StandIn
import seo.newtradeexpress.bean.InquiryCellBean
import seo.newtradeexpress.view.MainActivity
import seo.newtradeexpress.view.WebActivity
import seo.newtradeexpress.view.login.LoginActivity
import seo.newtradeexpress.view.marketing.EmployManagerActivity
import standin.StandInServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class InquiryTest {
    private lateinit var server: StandInServer
    private lateinit var login: LoginActivity

    @Before
    fun setUp() {
        server = StandIn.start()
        server.state.seed("seed-inquiry.json")
        login = loginScreen()
        settle()
        // Drops intents the login screen started, so later reads of nextStartedActivity on it see
        // only intents the tests cause.
        shadowOf(login).clearNextStartedActivities()
        // homeTabId is static, so it is reset before every test; the tests read it as the unread
        // count, which opening an unread inquiry lowers to 16.
        MainActivity.homeTabId = 17
    }

    /**
     * Three seconds of clock lets refresh animations and delayed loads finish; idle() alone would
     * leave them queued.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

    /** The home tile's start: InquiryActivity.start(context). */
    private fun openInquiries(turned: Boolean = false): InquiryActivity {
        InquiryActivity.start(login)
        // Builds the screen from the intent start() produced, so it gets the same extras the home
        // tile passes.
        val controller = Robolectric.buildActivity(InquiryActivity::class.java, shadowOf(login).nextStartedActivity).setup()
        // the screen turned: rebuilt from its saved state
        if (turned) controller.recreate()
        settle()
        return controller.get()
    }

    /**
     * reified lets filterIsInstance check the requested fragment type at run time; first() throws
     * if none is attached.
     */
    private inline fun <reified F> InquiryActivity.fragment(): F =
        supportFragmentManager.fragments.filterIsInstance<F>().first()

    private fun list(f: androidx.fragment.app.Fragment) = f.requireView().findViewById<RecyclerView>(R.id.recycler_list)

    private fun row(rv: RecyclerView, i: Int): View {
        // Scrolling and settling makes the list create a holder for row i; the !! fails the test
        // if it still has none.
        rv.scrollToPosition(i)
        settle()
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * Looks up the server's record by its id as text; the result is null if no inquiry has that
     * id.
     */
    private fun inquiry(id: Int) = server.state.find("inquiries", "id", id.toString())

    /**
     * The default argument consumes the next intent that from started, so each call must follow
     * exactly one start.
     */
    private fun openDetail(from: Activity, intent: Intent = shadowOf(from).nextStartedActivity): InquiryDetailActivity {
        val detail = Robolectric.buildActivity(InquiryDetailActivity::class.java, intent).setup().get()
        settle()
        return detail
    }

    /**
     * Maps each row's title to its value view; if two rows share a title, associate keeps the last
     * one.
     */
    private fun rows(detail: InquiryDetailActivity): Map<String, TextView> {
        val container = detail.findViewById<LinearLayout>(R.id.info_container)
        return (0 until container.childCount).map { container.getChildAt(it) }
            .associate { it.findViewById<TextView>(R.id.row_title).text.toString() to it.findViewById(R.id.row_value) }
    }

    /** InfoDialog → its content → EmployeInfo/get → EmployeeSelectDialog (客户员工 only) → pick → confirm. */
    private fun assignThroughDialogs(staff: String, confirm: Boolean = true): android.app.Dialog {
        // The info dialog is captured first, because getLatestDialog returns the picker once it
        // opens.
        val info = ShadowDialog.getLatestDialog()
        info.findViewById<View>(R.id.dialog_bg_image_layout).performClick()
        settle()
        val picker = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_staff_selector)
        // Reads every picker row, scrolling to each, and requires exactly two staff names in
        // order.
        val names = (0 until picker.adapter!!.itemCount).map { row(picker, it).findViewById<TextView>(R.id.item_title).text.toString() }
        assertEquals(listOf("张伟", "刘洋"), names)
        row(picker, names.indexOf(staff)).performClick()
        // Picking a row closes the picker and writes the chosen name into the info dialog's
        // message.
        assertEquals(staff, info.findViewById<TextView>(R.id.tv_message).text.toString())
        // With confirm false, the caller can change server state before pressing confirm itself.
        if (confirm) info.findViewById<View>(R.id.tv_positive_btn).performClick()
        settle()
        return info
    }

    @Test
    fun allListPagesAndShowsAssignedStaff() {
        val activity = openInquiries()
        val all = activity.fragment<InquiryAllFragment>()
        val rv = list(all)
        // The first page holds ten inquiries, and the footer shows the homeTabId set in setUp.
        assertEquals(10, rv.adapter!!.itemCount)
        assertEquals("john.smith@acme.example", row(rv, 0).findViewById<TextView>(R.id.inquiry_name_text).text)
        assertEquals("张伟", row(rv, 3).findViewById<TextView>(R.id.inquiry_staff_text).text)
        assertEquals("17", activity.findViewById<TextView>(R.id.tab_footer_text).text)
        val refresh = all.requireView().findViewById<SmartRefreshLayout>(R.id.list_refresh_layout)
        refresh.autoLoadMore(); settle()
        // a page that fails to load is asked for again by the next pull
        server.failNext("GET", "/app/api/Inquiry/GetList")
        refresh.autoLoadMore(); settle()
        refresh.autoLoadMore(); settle()
        // Ten plus ten plus five rows make 25 cells, and the requests show pages 1, 2, 3, 3.
        assertEquals(25, all.cells.size)
        assertEquals(listOf("1", "2", "3", "3"), server.requests("/app/api/Inquiry/GetList").takeLast(4).map { it.params["P"] })
        // A refresh reloads from page 1, replacing the 25 cells with the first ten.
        refresh.autoRefresh(); settle()
        assertEquals(10, all.cells.size)
    }

    @Test
    fun unreadTabListsOnlyUnreadInquiries() {
        val activity = openInquiries()
        // Tab 1 is the unread list. Its request goes to Record/GetList with type 0, isnoread 1 and
        // P 1, and every cell it returns is unread.
        activity.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        settle()
        val unread = activity.fragment<InquiryUnreadFragment>()
        assertEquals(10, unread.cells.size)
        assertTrue(unread.cells.none { it.isScan })
        val sent = server.requests("/app/api/Record/GetList").last().params
        assertEquals(listOf("0", "1", "1"), listOf(sent["type"], sent["isnoread"], sent["P"]))
    }

    @Test
    fun openingAnUnreadRowMarksItReadAndOpensItsDetail() {
        // The screen is recreated first, so the lists read their data again after rebuilding from
        // saved state.
        val activity = openInquiries(turned = true)
        val rv = list(activity.fragment<InquiryAllFragment>())
        // Row 0 is unread inquiry 1025. Opening it sets IsScan on the server, lowers homeTabId and
        // the footer from 17 to 16, hides the row's dot and removes it from the unread tab.
        row(rv, 0).performClick()
        settle()
        assertTrue(inquiry(1025)!!.get("IsScan").asBoolean)
        assertEquals(16, MainActivity.homeTabId)
        assertEquals("16", activity.findViewById<TextView>(R.id.tab_footer_text).text)
        assertEquals(View.GONE, row(rv, 0).findViewById<View>(R.id.inquiry_unread_dot).visibility)
        assertTrue(activity.fragment<InquiryUnreadFragment>().cells.none { it.id == 1025 })
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(InquiryDetailActivity::class.java.name, detail.component?.className)
        // a row already read opens without a request
        val marks = server.requests("/app/api/InquiryIsScan/Set").size
        // Row 2 is already read, so no InquiryIsScan/Set request is counted and homeTabId stays
        // 16.
        row(rv, 2).performClick()
        settle()
        assertEquals(marks, server.requests("/app/api/InquiryIsScan/Set").size)
        assertEquals(16, MainActivity.homeTabId)
    }

    @Test
    fun inquiryDetailShowsItsFieldsAndOpensTheSource() {
        val activity = openInquiries()
        row(list(activity.fragment<InquiryAllFragment>()), 1).performClick()
        val detail = openDetail(activity)
        assertEquals("询盘详情", detail.findViewById<TextView>(R.id.toolbar_title).text)
        // The detail screen shows one title-value row per field; the source row opens the
        // inquiry's product page in WebActivity.
        val rows = rows(detail)
        assertEquals("Maria Garcia", rows["姓名"]!!.text.toString())
        assertEquals("Iberia Imports SL", rows["公司"]!!.text.toString())
        assertEquals("LED High Bay 150W", rows["产品"]!!.text.toString())
        assertEquals("2026-12-15 10:47:00", rows["时间"]!!.text.toString())
        rows["来源"]!!.performClick()
        val web = shadowOf(detail).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component?.className)
        assertEquals("https://www.ledlights.example/products/301.html", web.getStringExtra(WebActivity.EXTRA_URL))
    }

    @Test
    fun recordDetailsShowTheirTypeFields() {
        val titles = mapOf(InquiryType.EMAIL to "所属Email", InquiryType.WHATSAPP to "所属电话", InquiryType.SKYPE to "所属Skype")
        for ((type, label) in titles) {
            var bean: InquiryCellBean? = null
            // Item 1 of each type's first range is fetched through TradeApi; bean!! requires
            // onNext to have run before this call returns.
            seo.newtradeexpress.net.TradeApi.getInstance().fetchInquiryListByRange(type.type, 0, 1,
                object : seo.newtradeexpress.net.SimpleObserver<seo.newtradeexpress.bean.InquiryListBean> {
                    override fun onNext(t: seo.newtradeexpress.bean.InquiryListBean) { bean = t.inquiryCellBeans[1] }
                })
            // The detail is started from the login activity, so openDetail() reads the intent from
            // that activity.
            InquiryDetailActivity.start(login, bean!!, type)
            val rows = rows(openDetail(login))
            assertEquals(bean!!.fromText, rows[label]!!.text.toString())
            // The browse-record row shows pageLocationTypes looked up by the bean's
            // pageLocationType, and the source row shows a mobile or a PC text.
            assertEquals(InquiryDetailActivity.pageLocationTypes[bean!!.pageLocationType], rows["浏览记录"]!!.text.toString())
            assertEquals(if (bean!!.isFromMobile) "移动端" else "PC端", rows["来源"]!!.text.toString())
        }
    }

    @Test
    fun assigningFromTheDetailStoresTheStaffAndUpdatesTheList() {
        val activity = openInquiries()
        row(list(activity.fragment<InquiryAllFragment>()), 3).performClick()
        val detail = openDetail(activity)
        detail.findViewById<View>(R.id.action_title).performClick()
        // Confirming with no staff chosen only shows the choose-staff toast; the dialog stays open
        // for assignThroughDialogs().
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_positive_btn).performClick()
        assertEquals("请选择员工", ShadowToast.getTextOfLatestToast())
        assignThroughDialogs("刘洋")
        // Inquiry 1022 had staff 2; adding staff 3 gives managers [2, 3], and SaveManager is sent
        // with userid 3.
        assertEquals(listOf(2, 3), inquiry(1022)!!.getAsJsonArray("Managers").map { it.asInt })
        // The detail joins the staff names with " | ", while the list cell stores them joined by a
        // comma.
        assertEquals("张伟 | 刘洋", rows(detail)["分配员工"]!!.text.toString())
        settle()
        assertEquals("张伟,刘洋", activity.fragment<InquiryAllFragment>().cells.first { it.id == 1022 }.staffRealName)
        assertEquals("3", server.requests("/app/api/InquiryDetail/SaveManager").last().params["userid"])
    }

    @Test
    fun manageModeAssignsAndResetsTheSelection() {
        val activity = openInquiries()
        val all = activity.fragment<InquiryAllFragment>()
        val rv = list(all)
        activity.findViewById<View>(R.id.menuTitle).performClick()
        assertEquals("退出管理", activity.findViewById<TextView>(R.id.menuTitle).text)
        // In manage mode, assigning with nothing selected only shows a toast.
        activity.findViewById<View>(R.id.tab_title_text).performClick()
        assertEquals("请选择询盘", ShadowToast.getTextOfLatestToast())
        row(rv, 0).performClick()
        row(rv, 1).performClick()
        // Rows 0 and 1 are inquiries 1025 and 1024; each tap adds its id to selectedIds.
        assertEquals(setOf(1025, 1024), all.selectedIds)
        activity.findViewById<View>(R.id.tab_title_text).performClick()
        assignThroughDialogs("张伟")
        assertEquals(listOf(2), inquiry(1025)!!.getAsJsonArray("Managers").map { it.asInt })
        assertEquals(listOf(2), inquiry(1024)!!.getAsJsonArray("Managers").map { it.asInt })
        assertEquals("张伟", all.cells[1].staffRealName)
        // A successful assignment leaves manage mode and clears the selection.
        assertEquals("管理", activity.findViewById<TextView>(R.id.menuTitle).text)
        assertTrue(all.selectedIds.isEmpty())

        activity.findViewById<View>(R.id.menuTitle).performClick()
        row(rv, 1).performClick()
        row(rv, 3).performClick()
        // The subtitle action clears the staff of the selected inquiries, 1024 and 1022, both on
        // the server and in the list cells.
        activity.findViewById<View>(R.id.tab_subtitle_text).performClick()
        settle()
        assertEquals(0, inquiry(1024)!!.getAsJsonArray("Managers").size())
        assertEquals(0, inquiry(1022)!!.getAsJsonArray("Managers").size())
        assertEquals("", all.cells[3].staffRealName)
    }

    @Test
    fun manageModeStopsAtTwentySelectionsAndShowsRefusals() {
        val activity = openInquiries()
        val all = activity.fragment<InquiryAllFragment>()
        val refresh = all.requireView().findViewById<SmartRefreshLayout>(R.id.list_refresh_layout)
        // Two more pages are loaded, so at least 21 rows exist for the selection limit.
        refresh.autoLoadMore(); settle()
        refresh.autoLoadMore(); settle()
        activity.findViewById<View>(R.id.menuTitle).performClick()
        val rv = list(all)
        // Twenty-one taps select at most 20; the 21st shows the limit toast and cell 20 stays
        // unselected.
        for (i in 0 until 21) row(rv, i).performClick()
        assertEquals("选择的询盘数量不能超过20个", ShadowToast.getTextOfLatestToast())
        assertEquals(20, all.selectedIds.size)
        assertFalse(all.cells[20].isSelected)
        // the staff member leaves before the confirmation: the server refuses and the mode stays
        activity.findViewById<View>(R.id.tab_title_text).performClick()
        val info = assignThroughDialogs("张伟", confirm = false)
        // The second employee is removed from the server after the pick and before confirming, so
        // the request is refused with a toast.
        server.state.list("employees").remove(1)
        info.findViewById<View>(R.id.tv_positive_btn).performClick()
        settle()
        assertEquals("员工不存在", ShadowToast.getTextOfLatestToast())
        // After the refusal, manage mode and all 20 selected ids are kept.
        assertEquals(20, all.selectedIds.size)
    }

    @Test
    fun staffListShowsTheAccountsStaff() {
        EmployManagerActivity.launch(login)
        // The staff list is built from the intent that launch() started from the login activity.
        val activity = Robolectric.buildActivity(EmployManagerActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        settle()
        val rv = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // The list has four items. Row 1 shows the first employee's account name, and the request
        // sends uid 1.
        assertEquals(4, rv.adapter!!.itemCount)
        val first = row(rv, 1)
        assertEquals("zhangwei", first.findViewById<TextView>(R.id.subtitlevew1).text)
        assertEquals("1", server.requests("/app/api/EmployeInfo/get").last().params["uid"])
    }
}
