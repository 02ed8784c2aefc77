/*
 * Drives MainActivity after a real login. The tests cover the tabs and pages chosen by the
 * account's IM flag, and tab badges from IM unread counts and home counts. They also cover the
 * double-back exit, the silent update check and download, notification intents, and push
 * registration with the two logout codes. loginToMain keeps only the latest controller in main, so
 * tearDown destroys the last screen and tests that open a second one destroy the first themselves.
 * Tab texts come from walking a tab's visible views, and page classes from asking the pager's
 * adapter.
 */
package seo.newtradeexpress.view

import android.app.DownloadManager
import app.bean.LoginUserBean
import com.brinovio.spgl.utils.AppConfig
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.brinovio.spgl.ui.message.MessageFragment
import com.mob.pushsdk.MobPush
import com.netease.nim.avchatkit.AVChatProfile
import com.netease.nim.avchatkit.activity.AVChatActivity
import com.netease.nim.avchatkit.constant.AVChatExtras
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity
import com.netease.nimlib.sdk.msg.SystemMessageStandIn
import event.LogoutEvent
import me.majiajie.pagerbottomtabstrip.PageNavigationView
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import seo.newtradeexpress.R
import seo.newtradeexpress.loginScreen
import seo.newtradeexpress.StandIn
import seo.newtradeexpress.adapter.PagerFragmentAdapter
import seo.newtradeexpress.util.SpStore
import seo.newtradeexpress.view.home.HomeFragment2
import seo.newtradeexpress.view.home.HomeFragment3
import seo.newtradeexpress.view.inquiry.InquiryActivity
import seo.newtradeexpress.view.inquiry.InquiryAllFragment
import seo.newtradeexpress.view.login.LoginActivity
import seo.newtradeexpress.view.mine.MineFragment
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var server: StandInServer
    /**
     * Nullable so tearDown does nothing when a test never reached the main screen.
     */
    private var main: ActivityController<MainActivity>? = null
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = StandIn.start()
    }

    @After
    fun tearDown() {
        // Destroys only the most recent main screen. A test that builds two destroys the first
        // before main is reassigned.
        main?.destroy()
    }

    /** Logs in on the login screen and starts the main screen with the intent the login sends. */
    private fun loginToMain(account: String, password: String): MainActivity {
        val login = loginScreen(account, password)
        main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(login).nextStartedActivity).setup()
        // Idling runs what the screen posted during setup, so tabs, pages and startup requests are
        // in place when tests assert.
        shadowOf(Looper.getMainLooper()).idle()
        return main!!.get()
    }

    /**
     * Child i of the navigation view is taken as tab i. The cast throws if the strip nests its
     * items differently.
     */
    private fun tab(activity: MainActivity, i: Int) =
        activity.findViewById<PageNavigationView>(R.id.pageNavigation).getChildAt(i) as ViewGroup

    /** A tab's title and, when shown, its badge. */
    private fun tabTexts(item: View): List<String> = when {
        // Hidden views contribute nothing, so a hidden badge drops out. Groups are walked depth
        // first in child order; the message tab with five unread yields its title and then 5.
        item.visibility != View.VISIBLE -> emptyList()
        item is ViewGroup -> (0 until item.childCount).flatMap { tabTexts(item.getChildAt(it)) }
        else -> listOfNotNull((item as? TextView)?.text?.toString())
    }

    private fun pages(activity: MainActivity): List<Class<*>> {
        val adapter = activity.findViewById<ViewPager>(R.id.pager).adapter as PagerFragmentAdapter
        // getItem is asked for each position, giving the pages' classes in pager order.
        return (0 until adapter.count).map { adapter.getItem(it).javaClass }
    }

    @Test
    fun tabsFollowTheImFlagAndTurnThePager() {
        val plain = loginToMain("13800000001", "secret1")
        // The plain account gets three pages, and its third tab shows only its title. Clicking
        // that tab moves the pager to item 2.
        assertEquals(listOf(HomeFragment3::class.java, HomeFragment2::class.java, MineFragment::class.java), pages(plain))
        assertEquals(listOf("我的"), tabTexts(tab(plain, 2)))
        tab(plain, 2).performClick()
        assertEquals(2, plain.findViewById<ViewPager>(R.id.pager).currentItem)
        // The first screen is destroyed before main is replaced by the IM account's screen.
        main!!.destroy()

        val im = loginToMain("13800000002", "secret2")
        // With IM the third page is MessageFragment and four tabs show; [0] takes each tab's first
        // text.
        assertEquals(MessageFragment::class.java, pages(im)[2])
        assertEquals(listOf("首页", "监控", "消息", "我的"), (0..3).map { tabTexts(tab(im, it))[0] })
    }

    @Test
    fun badgesComeFromImUnreadAndTheHomeCounts() {
        // Seeding before login makes the home counts come from seed-inquiry.json.
        server.state.seed("seed-inquiry.json")
        val activity = loginToMain("13800000002", "secret2")
        // An unread count of 5 appears as tab 2's badge once the looper runs. Setting 0 removes
        // the badge with no idle in between.
        SystemMessageStandIn.getInstance().setUnreadCount(5)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("消息", "5"), tabTexts(tab(activity, 2)))
        SystemMessageStandIn.getInstance().setUnreadCount(0)
        assertEquals(listOf("消息"), tabTexts(tab(activity, 2)))
        // the home tab loads on its refresh layout's refresh: a pull, handed to the listener
        val fragment = activity.supportFragmentManager.fragments.first { it is HomeFragment3 }
        // The fragment's root view is the refresh layout itself; the cast throws otherwise.
        val home = fragment.view as SmartRefreshLayout
        // The private listener is read by reflection and invoked directly. No idle follows, so the
        // counts are read right after onRefresh returns.
        fun pull() = (SmartRefreshLayout::class.java.getDeclaredField("mRefreshListener").apply { isAccessible = true }
            .get(home) as OnRefreshListener).onRefresh(home)
        pull()
        // counted from seed-inquiry.json: 17 unread inquiries, 2 unread Skype records
        assertEquals(listOf(17, 2), listOf(MainActivity.homeTabId, MainActivity.messageTabId))

        // the 询盘 tile opens the inquiries with that badge; reading one lowers it, on the server too
        fragment.requireView().findViewById<View>(R.id.frameSecond).performClick()
        // The inquiries screen is built from the intent the tile started. Its footer then shows
        // the home count, 17.
        val inquiries = Robolectric.buildActivity(InquiryActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("17", inquiries.findViewById<TextView>(R.id.tab_footer_text).text)
        val list = inquiries.supportFragmentManager.fragments.first { it is InquiryAllFragment }.requireView()
            .findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_list)
        // Clicking the first row is the read. Idling lets the screen lower the footer to 16 before
        // the check.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("16", inquiries.findViewById<TextView>(R.id.tab_footer_text).text)
        // homeTabId is static, so it is zeroed first. The next pull must then set 16 from the
        // server instead of keeping an old value.
        MainActivity.homeTabId = 0
        pull()
        assertEquals(16, MainActivity.homeTabId)
    }

    @Test
    fun backTwiceGoesToTheHomeScreen() {
        val activity = loginToMain("13800000001", "secret1")
        // The first back press only shows the press-again toast. A second press, with no idle
        // between, starts an intent in the home category.
        activity.onKeyUp(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        activity.onKeyUp(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertTrue(shadowOf(activity).nextStartedActivity.hasCategory(Intent.CATEGORY_HOME))
    }

    @Test
    fun silentUpdateCheckOffersANewerVersionAndDownloadsIt() {
        // seed.json's update has the app's own versionCode: no dialog
        loginToMain("13800000001", "secret1")
        // The update file is fetched during startup with no user action.
        assertTrue(server.requests("/app/UpdateInfo.txt").isNotEmpty())
        assertNull(ShadowDialog.getShownDialogs().firstOrNull { it.isShowing })
        main!!.destroy()

        // update is the JSON object in the server state, so editing it changes what the next fetch
        // returns. finally restores 1 and 1.0 even if the login throws, so later tests see the
        // app's own version.
        val update = server.state.`object`("update")
        update.addProperty("versionCode", 2)
        update.addProperty("versionName", "2.0")
        try {
            loginToMain("13800000001", "secret1")
        } finally {
            update.addProperty("versionCode", 1)
            update.addProperty("versionName", "1.0")
        }
        // A versionCode of 2, above the app's own, makes the screen show a sure/cancel dialog that
        // names the new version name.
        val dialog = ShadowDialog.getLatestDialog() as com.tamsiree.rxui.view.dialog.RxDialogSureCancel
        assertEquals("检测到新版本：2.0", dialog.contentView.text.toString())
        dialog.sureView.performClick()
        // Confirming enqueues a download whose id is stored under ApkID. The default of -1 would
        // find no request.
        val id = SpStore.getLong3(context, "ApkID", -1L)
        val dm = shadowOf(context.getSystemService(DownloadManager::class.java))
        // The request must point at the apk file that the server's update entry lists.
        assertEquals("http://127.0.0.1/newtradeexpress-1.0.apk", shadowOf(dm.getRequest(id)).uri.toString())
        // the download is not a signed APK of this app: the receiver installs nothing
        context.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(main!!.get()).nextStartedActivity)
    }

    @Test
    fun notificationExtrasOpenTheChatOrTheRunningCall() {
        loginToMain("13800000002", "secret2")
        // A notification intent with the from-notification flag and an account starts
        // P2PMessageActivity for that account, passed in the account extra.
        main!!.newIntent(Intent().putExtra(AVChatExtras.EXTRA_FROM_NOTIFICATION, true).putExtra(AVChatExtras.EXTRA_ACCOUNT, "im1"))
        val chat = shadowOf(main!!.get()).nextStartedActivity
        assertEquals(P2PMessageActivity::class.java.name, chat.component?.className)
        assertEquals("im1", chat.getStringExtra("account"))

        // The avchat intent starts AVChatActivity only while AVChatProfile reports a call. The
        // flag is cleared before and after, so no other test inherits it.
        AVChatProfile.getInstance().setAVChatting(false)
        main!!.newIntent(Intent().putExtra("INTENT_ACTION_AVCHAT", true))
        assertNull(shadowOf(main!!.get()).nextStartedActivity)
        AVChatProfile.getInstance().setAVChatting(true)
        main!!.newIntent(Intent().putExtra("INTENT_ACTION_AVCHAT", true))
        assertEquals(AVChatActivity::class.java.name, shadowOf(main!!.get()).nextStartedActivity.component?.className)
        AVChatProfile.getInstance().setAVChatting(false)
    }

    @Test
    fun pushRegistrationIsKeptAndOnlyLogoutCodeMinusOneLogsOut() {
        // The SignOut count is taken before login, so the code-0 logout can be shown to add no
        // sign-out request.
        val signOuts = server.requests("/app/api/User/SignOut").size
        val activity = loginToMain("13800000001", "secret1")
        var id = ""
        // id is read on the next line, so the check holds only if the callback ran during the
        // call. The server must map that id to the logged-in account.
        MobPush.getRegistrationId { id = it }
        assertEquals("13800000001", server.state.find("pushRegistrations", "RegistrationId", id)?.get("UserName")?.asString)

        // LogoutEvent 0 keeps the saved login and sends no SignOut.
        EventBus.getDefault().post(LogoutEvent(0))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(SpStore.getLoginBean(context) != null)
        assertEquals(signOuts, server.requests("/app/api/User/SignOut").size)
        // A video-module user is set here so the -1 logout can be seen clearing it.
        AppConfig.getInstance().userInfo = Gson().fromJson("{\"id\":\"v1\"}", LoginUserBean::class.java)
        EventBus.getDefault().post(LogoutEvent(-1))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(AppConfig.getInstance().isLoggedIn())  // the video module's user goes with the host's
        // Logout code -1 also sends the registration id to AddOrDel and starts LoginActivity.
        assertEquals(id, server.requests("/app/api/PushMsg/AddOrDel").last().params["RegistrationId"])
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
