/*
 * Exercises the Mine tab and the screens behind it under Robolectric, logged in against a
 * StandInServer started before each test. Tests log in through loginScreen, host MineFragment in a
 * bare FragmentActivity, then follow the chain of started activities, building each next screen
 * from the recorded intent and passing results back with receiveResult as the system would.
 * Assertions read the views, the latest toast, the server's requests and users table, and the
 * login bean in SpStore. The avatar test runs a full pick, crop and upload path on real MediaStore
 * data and polls with waitFor where one idle is not enough.
 */
package seo.newtradeexpress.view.mine

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.netease.nim.uikit.common.media.picker.activity.PickImageActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel
import com.yalantis.ucrop.UCropActivity
import event.LogoutEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import seo.newtradeexpress.R
import seo.newtradeexpress.loginScreen
import seo.newtradeexpress.StandIn
import seo.newtradeexpress.firstView
import seo.newtradeexpress.waitFor
import seo.newtradeexpress.base.BaseFlutterBoostActivity
import seo.newtradeexpress.util.SpStore
import seo.newtradeexpress.view.WebActivity
import standin.StandInServer
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MineTest {
    /**
     * Reassigned in setUp before every test.
     */
    private lateinit var server: StandInServer
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = StandIn.start()
    }

    /**
     * Idles the main looper for the given time, running tasks posted with delays up to then; with
     * 0 it only runs what is already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Defaults to the account most tests log in with.
     */
    private fun login(account: String = "13800000001", password: String = "secret1") {
        loginScreen(account, password)
    }

    /**
     * Reads a record straight from the server's users table; the result is nullable, so callers
     * assert it with !!.
     */
    private fun user(name: String) = server.state.find("users", "UserName", name)

    /**
     * Hosts MineFragment in a bare FragmentActivity and idles once so its initial loading has run
     * before assertions.
     */
    private fun mineTab(): FragmentActivity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MineFragment()).commitNow()
        idle()
        return host
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    /**
     * next() removes the recorded intent, so each started activity can be read only once.
     */
    private fun Activity.next() = shadowOf(this).nextStartedActivity

    @Test
    fun profileHeaderShowsTheUserAndReloads() {
        login()
        val tab = mineTab()
        assertEquals("13800000001", tab.text(R.id.mineUserName))
        assertEquals(user("13800000001")!!["Email"].asString, tab.text(R.id.mineEmail))  // from the login's UserModel
        // The chat settings row is hidden for this account; the second account in the avatar test
        // sees it.
        assertEquals(View.INVISIBLE, tab.findViewById<View>(R.id.chatSettingLayout).visibility)

        // Changing the server record alone leaves the screen stale until one of the two reload
        // paths below runs.
        user("13800000001").addProperty("Email", "pull@example.com")
        tab.findViewById<SmartRefreshLayout>(R.id.mineRefreshLayout).autoRefresh()
        // Three seconds of idling lets the refresh's delayed work finish.
        idle(3000)
        assertEquals("pull@example.com", tab.text(R.id.mineEmail))

        user("13800000001").addProperty("Email", "broadcast@example.com")
        // The broadcast is the second reload path; its result is checked in the stored login bean,
        // not on screen.
        context.sendBroadcast(Intent("android.intent.action.USER_INFO_MODIFY_SUCCESS_ACTION"))
        idle()
        assertEquals("broadcast@example.com", SpStore.getLoginBean(context)!!.userModel!!.email)
    }

    @Test
    fun mineEntriesOpenTheirScreensAndFlutterPages() {
        login()
        val tab = mineTab()
        tab.click(R.id.settingLayout)
        assertEquals(SettingActivity::class.java.name, tab.next().component?.className)
        tab.click(R.id.infoSettingLayout)
        assertEquals(InfoSettingActivity::class.java.name, tab.next().component?.className)

        // A saved search history must reach the Flutter news list page as a parameter.
        SpStore.saveNewsSearchHistory(context, arrayListOf("led"))
        tab.click(R.id.newsListLayout)
        val list = tab.next()
        assertEquals(BaseFlutterBoostActivity::class.java.name, list.component?.className)
        assertEquals("newsListPage", list.getStringExtra("flutterboost.url"))
        // Flutter pages open through BaseFlutterBoostActivity, with their route and parameters
        // carried as intent extras.
        val params = list.getSerializableExtra("flutterboost.url_params") as Map<*, *>
        assertEquals(listOf("led"), params["newsSearchHistory"])
        // The headers map passed to the page must carry the stored login uid.
        assertEquals(SpStore.getLoginBean(context)!!.uid, (params["headers"] as Map<*, *>)["uid"])
        tab.click(R.id.addNewsLayout)
        val add = tab.next()
        assertEquals("addNewsPage", add.getStringExtra("flutterboost.url"))
        // The add page receives the headers and nothing else.
        assertEquals(setOf("headers"), (add.getSerializableExtra("flutterboost.url_params") as Map<*, *>).keys)
    }

    @Test
    fun accountInfoShowsTheProfileAndEditsAField() {
        login()
        val info = Robolectric.buildActivity(InfoSettingActivity::class.java).setup().get()
        // The profile fields are filled from the server after one idle.
        idle()
        assertEquals("13800000001", info.text(R.id.unameText))
        assertEquals("李明", info.text(R.id.realNameText))
        assertEquals("010-12345678", info.text(R.id.fdPhoneText))
        assertEquals("2026-11-02", info.text(R.id.lastPwdText))

        info.click(R.id.layout_real_name)
        // The edit screen is started for a result, so the recorded request is used both to build
        // it and to deliver its result back.
        val forEdit = shadowOf(info).nextStartedActivityForResult
        assertEquals(InfoEditActivity::class.java.name, forEdit.intent.component?.className)
        val edit = Robolectric.buildActivity(InfoEditActivity::class.java, forEdit.intent).setup().get()
        assertEquals("李明", edit.text(R.id.infoEditValue))
        edit.findViewById<EditText>(R.id.infoEditValue).setText("李小明")
        edit.click(R.id.btn_submit)
        idle()
        // Only the changed field is sent, under the key realname.
        assertEquals(mapOf("realname" to "李小明"), server.requests("/app/api/UserInfo/Set").last().params)
        assertTrue(edit.isFinishing)
        assertEquals(InfoEditActivity.RESULT_EDIT_OK, shadowOf(edit).resultCode)

        // Delivering the result by hand, as the system would, makes the info screen show the new
        // value.
        shadowOf(info).receiveResult(forEdit.intent, InfoEditActivity.RESULT_EDIT_OK, shadowOf(edit).resultIntent)
        idle()
        assertEquals("李小明", info.text(R.id.realNameText))
    }

    @Test
    fun refusedEditShowsTheNetworkErrorAndStays() {
        login()
        // a field the server does not let the user change
        val intent = Intent(context, InfoEditActivity::class.java).putExtra(InfoEditActivity.EXTRA_KEY, "gender")
        val edit = Robolectric.buildActivity(InfoEditActivity::class.java, intent).setup().get()
        // Submitting sends the gender field, which the server refuses.
        edit.click(R.id.btn_submit)
        idle()
        assertEquals("网络错误", ShadowToast.getTextOfLatestToast())
        // The screen stays open so the user can try again.
        assertTrue(!edit.isFinishing)
        // the loading dialog is gone, so the field can be edited again
        assertTrue(!ShadowDialog.getLatestDialog().isShowing)
    }

    /**
     * Collects each LogoutEvent posted on the default EventBus while it is registered.
     */
    class LogoutListener {
        val events = ArrayList<LogoutEvent>()

        @Subscribe
        fun on(event: LogoutEvent) {
            events.add(event)
        }
    }

    @Test
    fun settingsRowsAndLogoutConfirmation() {
        login()
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        idle()
        val rows = settings.findViewById<RecyclerView>(R.id.settingList)
        // only these three rows are built, so the app-icon rows (positions 3 and 4) are never reached
        assertEquals(3, rows.adapter!!.itemCount)
        // Clicks the row's item view at an adapter position; fails with a null error if that row
        // has no view holder.
        fun row(pos: Int) = rows.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()

        // Row 0 checks for updates by fetching UpdateInfo.txt; counting before and after isolates
        // this click's fetch.
        val checks = server.requests("/app/UpdateInfo.txt").size
        row(0)
        idle()
        assertEquals(checks + 1, server.requests("/app/UpdateInfo.txt").size)
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast())
        row(1)
        assertEquals("feedbackPage", settings.next().getStringExtra("flutterboost.url"))
        row(2)
        assertEquals(AccountCancelActivity::class.java.name, settings.next().component?.className)
        // Both links open WebActivity; the test only requires some extra to end with the page
        // name, whatever its key.
        for ((id, page) in listOf(R.id.gotoAgreement to "agreement.html", R.id.privacyPolicyLayout to "privacy-policy.html")) {
            settings.click(id)
            val web = settings.next()
            assertEquals(WebActivity::class.java.name, web.component?.className)
            assertTrue(web.extras!!.keySet().any { "${web.extras!!.get(it)}".endsWith(page) })
        }

        val listener = LogoutListener()
        // Registered only around the logout tap and removed in finally, so a failed assertion does
        // not leave it on the shared default EventBus.
        EventBus.getDefault().register(listener)
        try {
            settings.click(R.id.logoutBtn)
            // The last shown RxDialogSureCancel is taken as the logout confirmation.
            val dialog = ShadowDialog.getShownDialogs().last { it is RxDialogSureCancel } as RxDialogSureCancel
            assertEquals("您确定要退出登录吗", dialog.contentView.text.toString())
            dialog.sureView.performClick()
            assertTrue(settings.isFinishing)
            // Confirming must post exactly one LogoutEvent with code -1 and close settings.
            assertEquals(-1, listener.events.single().code)
        } finally {
            EventBus.getDefault().unregister(listener)
        }
    }

    @Test
    fun chatProfileUploadsTheAvatarAndEditsNameAndSign() {
        // This account has a chat profile, so the chat settings row shows.
        login("13800000002", "secret2")
        val tab = mineTab()
        assertEquals(View.VISIBLE, tab.findViewById<View>(R.id.chatSettingLayout).visibility)
        tab.click(R.id.chatSettingLayout)
        // ChatSettingActivity is built from the intent the tab started.
        val chat = Robolectric.buildActivity(ChatSettingActivity::class.java, tab.next()).setup().get()
        idle()
        assertEquals("Wang Fang", chat.text(R.id.profile_name))

        // one picture on the device; the picker lists it, uCrop crops it, the cropped file is uploaded
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "photo.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        }
        // Inserting into MediaStore gives a row whose _data column names a file; a 1000 by 800 PNG
        // is then written there so the picker has real image data.
        val photo = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
        val file = context.contentResolver.query(photo, arrayOf("_data"), null, null, null)!!.use { it.moveToFirst(); File(it.getString(0)) }
        file.parentFile!!.mkdirs()
        file.outputStream().use { Bitmap.createBitmap(1000, 800, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Granting READ_MEDIA_IMAGES lets the picker query the inserted image.
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)

        chat.click(R.id.header_layout)
        val pick = shadowOf(chat).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(PickImageActivity::class.java, pick.intent).setup().get()
        // The picker's grid is found by type in its window and fills later, so waitFor holds until
        // the one inserted photo is listed.
        val grid = firstView(picker.window.decorView, GridView::class.java)!!
        waitFor { grid.adapter.count == 1 }
        grid.performItemClick(null, 0, 0)
        val crop = shadowOf(picker).nextStartedActivityForResult
        val cropper = Robolectric.buildActivity(UCropActivity::class.java, crop.intent).setup().get()
        // The crop screen finishes on its own; its result is then handed to the picker by hand.
        waitFor { cropper.isFinishing }
        shadowOf(picker).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        val uploads = server.requests("/app/api/UserInfo/Set").size
        // The picker's result reaches the chat screen, which uploads the cropped file through
        // UserInfo/Set.
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        idle()
        assertEquals(uploads + 1, server.requests("/app/api/UserInfo/Set").size)
        assertEquals("头像修改成功", ShadowToast.getTextOfLatestToast())
        // The icon URL the server saved must match the one now held in the login bean's IM data.
        val icon = user("13800000002")["Icon"].asString
        assertEquals(icon, SpStore.getLoginBean(context)!!.imUserData!!.img)
        // the reloaded profile shows the new icon: Glide fetches it from the server
        waitFor { server.requests(icon.substringAfter(server.url(""))).isNotEmpty() }

        // The name and sign rows open InfoEditActivity with their own key; the name row also
        // passes the current value.
        chat.click(R.id.info_layout)
        val name = shadowOf(chat).nextStartedActivityForResult.intent
        assertEquals("name", name.getStringExtra(InfoEditActivity.EXTRA_KEY))
        assertEquals("Wang Fang", name.getStringExtra(InfoEditActivity.EXTRA_VALUE))
        chat.click(R.id.status_layout)
        assertEquals("sign", shadowOf(chat).nextStartedActivityForResult.intent.getStringExtra(InfoEditActivity.EXTRA_KEY))
    }
}
