/*
 * Tests the live-streaming screens for the live-only account: the room list, a refused attempt to
 * start streaming in a room, and the about tab with its update check and its quit back to login.
 * Every test goes through liveMain, which builds LiveMainActivity from the intent the login
 * started and pulls its list so the rooms are loaded before any assertion. The StandInServer
 * returned by StandIn.start() logs requests by path. Tests read request parameters and counts from
 * that log, taking a count before an action and comparing after.
 */
package seo.newtradeexpress.live

import android.Manifest
import android.os.Looper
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import seo.newtradeexpress.R
import seo.newtradeexpress.loginScreen
import seo.newtradeexpress.StandIn
import seo.newtradeexpress.view.login.LoginActivity
import standin.StandInServer
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

@RunWith(RobolectricTestRunner::class)
class LiveTest {
    /**
     * Assigned in setUp before each test, so each test reads only its own request log.
     */
    private lateinit var server: StandInServer
    /**
     * This is a getter, so each read asks Robolectric for the current test's application instead
     * of holding one across tests.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = StandIn.start()
    }

    /** The live-only account logs in and the live screen opens as the login starts it. */
    private fun liveMain(): ActivityController<LiveMainActivity> {
        val login = loginScreen("13800000004", "secret4")
        val controller = Robolectric.buildActivity(LiveMainActivity::class.java, shadowOf(login).nextStartedActivity).setup()
        // Pulling before returning means every caller sees a loaded list, with the LiveList
        // request already in the server's log.
        pull(controller.get().findViewById(R.id.refresh_list_refresh_layout))
        return controller
    }

    /**
     * The list loads on its refresh layout's refresh (autoRefresh on resume); the test pulls it as the
     * user would, handing the gesture's result to the screen's listener.
     */
    private fun pull(layout: SmartRefreshLayout) {
        // The listener field is private, so reflection reads it. The cast throws if the screen
        // never set a listener.
        val listener = SmartRefreshLayout::class.java.getDeclaredField("mRefreshListener").apply { isAccessible = true }
        (listener.get(layout) as OnRefreshListener).onRefresh(layout)
        // Idling the main looper runs the work the refresh posted to the main thread before the
        // views are measured.
        shadowOf(Looper.getMainLooper()).idle()
        // RecyclerView creates row views only during layout. Measuring exactly 480 by 800 and
        // laying out at that size gives getChildAt real rows to return.
        layout.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        layout.layout(0, 0, 480, 800)
    }

    /**
     * getChildAt counts laid-out children, so i is a position among the rows on screen. It matches
     * the adapter position only while the list is unscrolled.
     */
    private fun row(activity: LiveMainActivity, i: Int): View =
        activity.findViewById<RecyclerView>(R.id.refresh_list_recycler_view).getChildAt(i)

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    @Test
    fun roomListShowsTheUsersRooms() {
        val activity = liveMain().get()
        // The last LiveList request must carry UserId 4, so the list is asked for this user's
        // rooms.
        assertEquals("4", server.requests("/live/api/Interface/LiveList").last().params["UserId"])
        val list = activity.findViewById<RecyclerView>(R.id.refresh_list_recycler_view)
        // Two rooms come back. Row 0 carries the title, state and expiry texts, and row 1 shows a
        // different state.
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("LED panels, new line", text(row(activity, 0), R.id.title_tv))
        assertEquals("未开播", text(row(activity, 0), R.id.state_tv))
        assertEquals("过期时间：2026/12/31 18:00", text(row(activity, 0), R.id.end_time_tv))
        assertEquals("已结束", text(row(activity, 1), R.id.state_tv))
    }

    @Test
    fun enteringARoomIsRefusedForWantOfALicence() {
        val activity = liveMain().get()
        row(activity, 0).findViewById<View>(R.id.enter_view).performClick()
        // Clicking enter starts PusherActivity. The test builds it from that intent after granting
        // camera and microphone, so the pusher sets up with both permissions.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(PusherActivity::class.java.name, intent.component?.className)
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val pusher = Robolectric.buildActivity(PusherActivity::class.java, intent).setup().get()
        // The chat-create count is taken before the click, so the later check shows the refused
        // start created no chat room.
        val creates = server.requests("/chat/create").size
        pusher.findViewById<View>(R.id.start_button).performClick()
        // The start button is refused with a toast. No UpdateLiveInfo request sets liveState to 1.
        assertEquals("推流地址无效", ShadowToast.getTextOfLatestToast())
        assertTrue(server.requests("/live/api/Interface/UpdateLiveInfo").none { it.params["liveState"] == "1" })
        assertEquals(creates, server.requests("/chat/create").size)
    }

    @Test
    fun aboutPageShowsTheVersionChecksForUpdatesAndQuitsToLogin() {
        val controller = liveMain()
        val activity = controller.get()
        // Tab 1 is the about page. The !! throws if the tabs were never built, and idling lets the
        // page attach before its views are read.
        activity.bottomTabs!!.setSelect(1)
        shadowOf(Looper.getMainLooper()).idle()
        // On this page the profile name field shows the version name.
        assertEquals("1.0", activity.findViewById<TextView>(R.id.profile_name_text).text.toString())
        // UpdateInfo.txt is counted before the header tap, so exactly one fetch is tied to the
        // tap. The toast must then be the already-latest-version string.
        val before = server.requests("/app/UpdateInfo.txt").size
        activity.findViewById<View>(R.id.profile_header_layout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(before + 1, server.requests("/app/UpdateInfo.txt").size)
        assertEquals(context.getString(res.R.string.already_latest_version), ShadowToast.getTextOfLatestToast())

        activity.findViewById<View>(R.id.edit_button).performClick()
        val quit = shadowOf(activity).nextStartedActivity
        // The edit button starts an intent flagged APP_QUIT. Feeding that intent back through
        // newIntent makes the screen start LoginActivity and finish.
        assertTrue(quit.hasExtra("APP_QUIT"))
        controller.newIntent(quit)
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }
}
