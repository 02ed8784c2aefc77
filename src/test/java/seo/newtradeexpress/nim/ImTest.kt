/*
 * Covers the IM integration: the IM login that follows the app login, and the actions offered in
 * P2P and team chats. It also covers the video-call, burn-after-read and file actions, and the IM
 * server calls that need the login's signed headers. chat opens a session through SessionHelper
 * from some activity, then builds whatever message activity that started, so tests act on a real
 * session screen. Sent messages are read back from SentMessages by session type and account.
 * Server effects are read from the StandInServer's state.
 */
package seo.newtradeexpress.nim

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.widget.ListView
import com.netease.nim.avchatkit.AVChatProfile
import com.netease.nim.avchatkit.activity.AVChatActivity
import com.netease.nim.avchatkit.constant.AVChatExtras
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity
import com.netease.nim.uikit.business.session.module.SentMessages
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import seo.newtradeexpress.R
import seo.newtradeexpress.loginScreen
import seo.newtradeexpress.StandIn
import seo.newtradeexpress.bean.ImInfoBean
import seo.newtradeexpress.net.ImApi
import seo.newtradeexpress.net.UserField
import seo.newtradeexpress.nim.file.browser.FileBrowserActivity
import seo.newtradeexpress.nim.session.SessionHelper
import seo.newtradeexpress.util.SpStore
import seo.newtradeexpress.view.login.LoginActivity
import standin.StandInServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ImTest {
    private lateinit var server: StandInServer
    /**
     * This is a getter, so each test reads its own Robolectric application.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = StandIn.start()
    }

    /** Logs the IM account in on the login screen; returns the login screen. */
    private fun loginIm(): LoginActivity {
        // Uses the IM-enabled account; afterwards NimUIKit is expected to report im2 as its
        // account.
        return loginScreen("13800000002", "secret2")
    }

    /**
     * open must start a message activity from `from`. The next started intent is taken and its
     * class loaded by name, so the result is P2PMessageActivity or TeamMessageActivity depending
     * on which SessionHelper call ran. The !! throws if nothing was started.
     */
    private fun chat(from: Activity, open: (Activity) -> Unit): com.netease.nim.uikit.business.session.activity.BaseMessageActivity {
        open(from)
        val intent = shadowOf(from).nextStartedActivity
        // The class is known only at run time from the intent, hence the unchecked cast.
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out com.netease.nim.uikit.business.session.activity.BaseMessageActivity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    @Test
    fun imLoginFollowsTheAppLogin() {
        loginIm()
        assertEquals("im2", NimUIKit.getAccount())
    }

    @Test
    fun p2pSessionCarriesCallBurnAndFileActionsTeamOnlyFile() {
        val from = loginIm()
        val p2p = chat(from) { SessionHelper.startP2PSession(it, "im1") }
        assertTrue(p2p is P2PMessageActivity)
        // P2P sessions carry four actions and team sessions one. The other tests rely on the P2P
        // order: index 1 is the video call, 2 is burn-after-read and 3 is the file browser.
        assertEquals(4, p2p.actions.size)
        val team = chat(from) { SessionHelper.startTeamSession(it, "t1") }
        assertTrue(team is TeamMessageActivity)
        assertEquals(1, team.actions.size)
    }

    @Test
    fun videoCallActionCallsTheSessionsAccount() {
        val p2p = chat(loginIm()) { SessionHelper.startP2PSession(it, "im1") }
        // Camera, microphone and phone-state permissions are granted first, so the call action
        // goes on to start AVChatActivity. Idling runs what the action posted.
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE)
        p2p.actions[1].onClick()
        shadowOf(Looper.getMainLooper()).idle()
        val call = shadowOf(p2p).nextStartedActivity
        assertEquals(AVChatActivity::class.java.name, call.component?.className)
        assertEquals("im1", call.getStringExtra(AVChatExtras.EXTRA_ACCOUNT))
        // The call-type extra must be 2; reading it with a default of 0 makes a missing extra fail
        // the check.
        assertEquals(2, call.getIntExtra(AVChatExtras.EXTRA_CALL_TYPE, 0))
        // AVChatProfile is a shared singleton, so its in-call flag is cleared here to keep later
        // tests from seeing a running call.
        AVChatProfile.getInstance().setAVChatting(false)
    }

    @Test
    fun burnAfterReadAndFileActionsSendTheirMessages() {
        val p2p = chat(loginIm()) { SessionHelper.startP2PSession(it, "im3") }
        val dir = Environment.getExternalStorageDirectory().apply { mkdirs() }
        // The file only needs to exist at the path handed to the action in the result.
        val photo = File(dir, "photo.jpg").apply { writeText("jpg") }
        // Request code 4 with RESULT_OK and a file_path extra is fed straight to the
        // burn-after-read action, skipping its picker. The last P2P message to im3 must then be
        // the burn-after-read text.
        p2p.actions[2].onActivityResult(4, Activity.RESULT_OK, Intent().putExtra("file_path", photo.path))
        assertEquals("阅后即焚消息", SentMessages.of(SessionTypeEnum.P2P, "im3").last().content)

        shadowOf(context).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        p2p.actions[3].onClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The file action starts FileBrowserActivity for a result. The recorded intent is reused
        // both to build the browser and to route its result back.
        val browse = shadowOf(p2p).nextStartedActivityForResult
        assertEquals(FileBrowserActivity::class.java.name, browse.intent.component?.className)
        val browser = Robolectric.buildActivity(FileBrowserActivity::class.java, browse.intent).setup().get()
        val list = browser.findViewById<ListView>(R.id.file_browser_listview)
        // The photo's row is found by item value rather than a fixed position, since the directory
        // may list other entries. first throws if it is absent.
        val at = (0 until list.adapter.count).first { list.adapter.getItem(it) == "photo.jpg" }
        list.performItemClick(null, at, at.toLong())
        assertTrue(browser.isFinishing)
        val result = shadowOf(browser)
        // The two activities are built separately, so the browser's result code and intent are
        // handed to p2p by hand. p2p then sends a file message named after the photo.
        shadowOf(p2p).receiveResult(browse.intent, result.resultCode, result.resultIntent)
        assertEquals("photo.jpg", SentMessages.of(SessionTypeEnum.P2P, "im3").last().content)
    }

    @Test
    fun imServerTokenAndProfileUpdateNeedTheLoginsSignature() {
        loginIm()
        // The login saves an IM model holding appKey, uid, unixTime and checkSum. Each !! throws
        // if the login stored none.
        val model = SpStore.getLoginBean(context)!!.imModel!!
        ImApi.instance.setAuthHeaders(model.appKey!!, model.uid!!, model.unixTime!!, model.checkSum!!)
        var info: ImInfoBean? = null
        // info is read right after the call, so the check holds only if the observer ran before
        // fetchImInfo returned.
        ImApi.instance.fetchImInfo(observer { info = it })
        assertTrue(info!!.success)
        assertEquals("im2", info!!.imInfoDataBean.openId)
        ImApi.instance.sendParam(UserField.SIGN, "Ships solar lights", observer<ResponseBody> { })
        // The sign update must land on the user with Uid 2 in the server state.
        assertEquals("Ships solar lights", server.state.find("users", "Uid", "2")!!.get("Sign").asString)

        // The same headers with checkSum replaced by "bad" get an answer whose success is false.
        // Because onError rethrows, this must come as a value and not as an error.
        ImApi.instance.setAuthHeaders(model.appKey!!, model.uid!!, model.unixTime!!, "bad")
        ImApi.instance.fetchImInfo(observer { info = it })
        assertFalse(info!!.success)
    }

    /**
     * Wraps a lambda as an Rx Observer. Errors are rethrown where they are emitted, so a failed
     * call fails the test, and subscription and completion are ignored.
     */
    private fun <T : Any> observer(onNext: (T) -> Unit) = object : Observer<T> {
        override fun onSubscribe(d: Disposable) {}
        override fun onNext(t: T) = onNext(t)
        override fun onError(e: Throwable) = throw e
        override fun onComplete() {}
    }
}
