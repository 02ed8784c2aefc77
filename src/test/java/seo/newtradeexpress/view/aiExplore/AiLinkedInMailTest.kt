/*
 * Runs the LinkedIn search tabs and the mail screens after aiLogin in setUp. The tests cover
 * company, position and public-email tabs with their filter popups, collecting and opening rows,
 * writing an email with a chosen sender, and the sent-mail list with delete. tab builds
 * LinkedInSearchActivity, turns its ViewPager2 to a page and finds the fragment by type. pick
 * drives a filter popup and pulls the tab again. Server effects are read back through lastAi,
 * aiState and the StandInServer's state lists.
 */
package seo.newtradeexpress.view.aiExplore

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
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
import seo.newtradeexpress.StandIn
import seo.newtradeexpress.bean.EmailEntity
import standin.StandInServer

/** The LinkedIn tabs and the mail screens. */
@RunWith(RobolectricTestRunner::class)
class AiLinkedInMailTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandIn.start()
        // aiLogin runs here, so every test starts with the AI account signed in.
        aiLogin()
    }

    /**
     * reified T lets the fragment be found by class at run time. first throws if the page created
     * no fragment of that type.
     */
    private inline fun <reified T : Fragment> tab(page: Int): Pair<LinkedInSearchActivity, T> {
        val screen = Robolectric.buildActivity(LinkedInSearchActivity::class.java).setup().get()
        (screen.b("viewPager") as ViewPager2).currentItem = page
        // Idling lets the pager create the page's fragment before it is searched for.
        idle()
        val tab = screen.supportFragmentManager.fragments.first { it is T } as T
        tab.pull()
        return screen to tab
    }

    /** Opens a filter button's popup, picks row i and confirms. */
    private fun pick(tab: Fragment, button: View, i: Int) {
        button.performClick()
        // The popup is the last dialog shown, so the button click must have shown it by the time
        // this line runs.
        val popup = ShadowDialog.getLatestDialog()
        popup.findViewById<RecyclerView>(res.AppResources.Id.recyclerview).row(i).itemView.performClick()
        popup.findViewById<View>(res.AppResources.Id.complete).performClick()
        // The tab is pulled again after confirming. The tests then read the chosen filter from the
        // last request.
        tab.pull()
    }

    @Test
    fun linkedInCompaniesByCountry() {
        val (_, tab) = tab<AiExploreFragment>(0)
        val list = tab.b("recyclerView") as RecyclerView
        // Five companies load unfiltered. Row 1 of the country popup sends country US and leaves
        // one row.
        assertEquals(5, list.adapter!!.itemCount)
        pick(tab, tab.b("countryFilterBtn"), 1)
        assertEquals("US", server.lastAi("GetLinCompanyList")["country"])
        assertEquals(1, list.adapter!!.itemCount)
        list.row(0).itemView.findViewById<View>(R.id.collect_iv).performClick()
        // Collecting row 0 stores company li-0 in aiCollects.
        assertTrue(server.aiState("aiCollects", "CompanyId").contains("li-0"))
    }

    @Test
    fun linkedInPositionsBySeniority() {
        val (screen, tab) = tab<ExploreFragment>(1)
        val list = tab.b("recyclerView") as RecyclerView
        assertEquals(5, list.adapter!!.itemCount)
        // Row 3 of the seniority popup sends the value checked below and leaves two positions.
        pick(tab, tab.b("seniorityFilterBtn"), 3)
        assertEquals("经理", server.lastAi("GetLinjobList")["seniority"])
        assertEquals(2, list.adapter!!.itemCount)
        // the chat entry of a row with a LinkedIn link opens the link
        list.row(0).itemView.findViewById<View>(R.id.chat_rl).performClick()
        // The row's LinkedIn link arrives as the url extra of the started activity.
        assertEquals("https://linkedin.example/in/anna", shadowOf(screen).nextStartedActivity.getStringExtra("url"))
    }

    @Test
    fun linkedInPublicEmailsLeadToSendEmail() {
        val (screen, tab) = tab<AiExploreFragment2>(2)
        val list = tab.b("recyclerView") as RecyclerView
        assertEquals(4, list.adapter!!.itemCount)
        list.row(0).itemView.findViewById<View>(R.id.collect_iv).performClick()
        // A collect from this tab carries pagetype 5.
        assertEquals("5", server.lastAi("Collectio")["pagetype"])
        list.row(0).itemView.findViewById<View>(R.id.email_tv).performClick()
        val send = shadowOf(screen).nextStartedActivity
        assertEquals(SendEmailActivity::class.java.name, send.component?.className)
        // The email entry starts SendEmailActivity with the row's company id, lp-0.
        assertEquals("lp-0", send.getStringExtra("companyId"))
    }

    @Test
    fun writeAndSendEmail() {
        val hub = Robolectric.buildActivity(AIExploreActivity::class.java).setup().get()
        val to = seo.newtradeexpress.bean.EmailBean("tom@krafteuchten.example", "1", "Tom", "Buyer", "krafteuchten.example")
        // The hub only serves as a context here. The same EmailBean is passed in both recipient
        // lists, and the started intent is taken from the hub's shadow.
        SendEmailActivity.start(hub, "Kraft Leuchten", arrayListOf(to), arrayListOf(to))
        val screen = Robolectric.buildActivity(SendEmailActivity::class.java, shadowOf(hub).nextStartedActivity).setup().get()
        shadowOf(screen).clickMenuItem(R.id.menu_send_email)
        // Sending before any sender is picked is refused with the empty-sender toast.
        assertEquals("发件人不能为空", ShadowToast.getTextOfLatestToast())
        screen.b("senderLayout").performClick()
        val picker = ShadowDialog.getLatestDialog()
        // Row 1 of the sender picker takes effect only after confirm, when the sender text shows
        // it.
        picker.findViewById<RecyclerView>(R.id.rv_emails).row(1).itemView.performClick()
        picker.findViewById<View>(R.id.btn_confirm).performClick()
        assertEquals("sales@liming-led.example", (screen.b("senderText") as TextView).text.toString())
        (screen.b("subjectInput") as EditText).setText("LED offer")
        (screen.b("contentInput") as EditText).setText("<p>Prices inside</p>")
        shadowOf(screen).clickMenuItem(R.id.menu_send_email)
        // The second send succeeds. The last aiSentMail entry carries the EmailBean's address and
        // name, and the screen finishes.
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast())
        val sent = server.state.list("aiSentMail").last().asJsonObject
        assertEquals("tom@krafteuchten.example", sent.get("ReceiveUserEmail").asString)
        assertEquals("Tom", sent.get("ReceiveUserName").asString)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun sentMailListFromTheHubMenuWithDelete() {
        val hub = Robolectric.buildActivity(AIExploreActivity::class.java).setup().get()
        shadowOf(hub).clickMenuItem(R.id.menu_mail_list)
        val screen = Robolectric.buildActivity(EmailListActivity::class.java, shadowOf(hub).nextStartedActivity).setup().get()
        screen.pull()
        val list = screen.b("recyclerView") as RecyclerView
        // ids re-reads the adapter's data list on each call, so comparing the before and after
        // lists shows what was removed.
        fun ids() = (list.adapter!!.f("dataList") as List<*>).map { (it as EmailEntity).entityId.toString() }
        val before = ids()
        list.row(0).v("deleteRl").performClick()
        // the deleted mail is gone from the list and marked deleted on the server; the others stay
        assertEquals(before.drop(1), ids())
        assertEquals(before[0], server.lastAi("DelEmail")["id"])
        assertEquals(1, server.state.find("aiSentMail", "Id", before[0])!!.get("IsDelete").asInt)
        // One delete must leave exactly size minus one undeleted mails, which holds only if every
        // stored mail was listed and undeleted beforehand.
        assertEquals(before.size - 1, server.state.list("aiSentMail").count { it.asJsonObject.get("IsDelete").asInt == 0 })
    }
}
