/*
 * Drives the login screen under Robolectric against a StandInServer started before each test, and
 * checks both the screen's outcome and what reached the server or local storage. Each test builds
 * activities with Robolectric, fills and clicks the real views, then idles the main looper so work
 * the click queued on the main thread has run before the assertions. Results are read from three
 * places: the next started activity recorded by the shadow, the server's request log and state,
 * and the values SpStore holds. The showPrivacyDialog flag in SpStore decides whether the consent
 * dialog covers the form, so tests that need the plain form clear it first through login().
 */
package seo.newtradeexpress.view.login

import android.os.Looper
import android.text.InputType
import android.view.View
import android.widget.EditText
import com.netease.nimlib.sdk.NIMClient
import event.LogoutEvent
import org.greenrobot.eventbus.EventBus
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
import seo.newtradeexpress.StandIn
import seo.newtradeexpress.live.LiveMainActivity
import seo.newtradeexpress.net.TradeApi
import seo.newtradeexpress.nim.main.activity.SplashActivity
import seo.newtradeexpress.util.SpStore
import seo.newtradeexpress.view.MainActivity
import seo.newtradeexpress.view.WebActivity
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * Reassigned in setUp before every test; tests read its request log and stored state to see
     * what the app sent.
     */
    private lateinit var server: StandInServer
    /**
     * A getter, so each access asks Robolectric for the current test application instead of
     * holding one from an earlier test.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = StandIn.start()
    }

    /**
     * Opens the login form with the privacy flag set to false so no consent dialog covers the
     * fields; setup() takes the activity through creation up to resume.
     */
    private fun login(): LoginActivity {
        SpStore.putBoolean3(context, "showPrivacyDialog", false)
        return Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    }

    /**
     * Types both fields and clicks the login button as a user would, then idles the main looper so
     * the toast or next activity the click leads to exists when the caller asserts.
     */
    private fun submit(activity: LoginActivity, account: String, password: String) {
        activity.findViewById<EditText>(R.id.accountEdit).setText(account)
        activity.findViewById<EditText>(R.id.passwordEdit).setText(password)
        activity.findViewById<View>(R.id.loginButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun startWithoutStoredLoginShowsLoginAndPrivacyDialog() {
        // No login is stored here, so the splash screen must route to LoginActivity; its recorded
        // intent is then used to build that screen as the app would.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component?.className)
        // The privacy flag is not cleared on this path, so the consent dialog must show.
        Robolectric.buildActivity(LoginActivity::class.java, next).setup()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Agree stays disabled until both agreement boxes are ticked, as the next test shows.
        assertFalse(dialog.findViewById<View>(R.id.tv_agree).isEnabled)
    }

    @Test
    fun privacyConsentSavesTheFlagAndTitleQuits() {
        // Built without login(), so the privacy flag still asks for the dialog.
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        // Ticking both boxes is what enables the agree button asserted below.
        dialog.findViewById<android.widget.CheckBox>(R.id.cb_service_agreement).isChecked = true
        dialog.findViewById<android.widget.CheckBox>(R.id.cb_privacy_policy).isChecked = true
        val agree = dialog.findViewById<View>(R.id.tv_agree)
        assertTrue(agree.isEnabled)
        agree.performClick()
        // The default passed here is true, so the assertion only passes if agreeing wrote false
        // under the key.
        assertFalse(SpStore.getBoolean3(context, "showPrivacyDialog", true))
        // Agreeing is also expected to initialise NIMClient.
        assertTrue(NIMClient.isInitialized())

        val second = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // With the flag now false the second screen must show no new dialog; the first dialog is
        // excluded because it was shown earlier.
        assertNull(ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && it !== dialog })
        second.finish()
        // Restoring the flag brings the dialog back for the third screen, whose title tap must
        // finish only that screen and leave the first one running.
        SpStore.putBoolean3(context, "showPrivacyDialog", true)
        val third = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_title).performClick()
        assertTrue(third.isFinishing)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun loginSavesTheSessionReportsAndOpensMain() {
        val activity = login()
        // An account and password pair the server accepts.
        submit(activity, "13800000001", "secret1")
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        // After login the account name is set as the name header on TradeApi, so later calls carry
        // it.
        assertEquals("13800000001", TradeApi.getHeaders()["name"])
        assertEquals("13800000001", SpStore.getLoginBean(context)?.username)
        assertTrue(SpStore.getBoolean3(context, "IS_LOGIN_WMKC", false))
        // Type 1 here and Type 2 in the logout test tell the push registration and its removal
        // apart.
        val push = server.requests("/app/api/PushMsg/AddOrDel").last()
        assertEquals("1", push.params["Type"])
        // Login also sends a report to the login log endpoint.
        assertTrue(server.requests("/app/api/SysLoginLog/add").isNotEmpty())
    }

    @Test
    fun loginRefusalsShowTheirMessages() {
        val activity = login()
        // Three refusals on one screen: a wrong password, then two other accounts the server
        // refuses, each replacing the latest toast with its own message.
        submit(activity, "13800000001", "wrong")
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast())
        submit(activity, "13899999999", "secret1")
        assertEquals("账号失效", ShadowToast.getTextOfLatestToast())
        submit(activity, "13800000003", "secret3")
        assertEquals("账号已被锁定", ShadowToast.getTextOfLatestToast())
        // None of the refusals may leave a stored login behind.
        assertNull(SpStore.getLoginBean(context))
    }

    @Test
    fun liveOnlyAccountOpensTheLiveScreen() {
        val activity = login()
        // This account is expected to open LiveMainActivity instead of MainActivity and to call
        // the live-login endpoint.
        submit(activity, "13800000004", "secret4")
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(LiveMainActivity::class.java.name, next.component?.className)
        assertTrue(server.requests("/app/api/User/LiveLogin").isNotEmpty())
    }

    @Test
    fun registerChecksThePhoneThenStoresTheUserAndLogsIn() {
        val activity = login()
        // Switching to the register tab makes the same submit helper send a registration instead
        // of a login.
        activity.findViewById<View>(R.id.registerTab).performClick()
        activity.findViewById<EditText>(R.id.emailEdit).setText("new@example.com")
        // A number that fails the phone format check is refused with a toast.
        submit(activity, "2380000000", "pw123456")
        assertEquals("号码格式有误", ShadowToast.getTextOfLatestToast())
        // The email is typed again before the valid attempt, so it does not depend on what the
        // refused attempt left in the field.
        activity.findViewById<EditText>(R.id.emailEdit).setText("new@example.com")
        submit(activity, "13900000009", "pw123456")
        // The new user is read back from the server's users table by user name; the non-null
        // assertion fails the test if registration stored nothing.
        val user = server.state.find("users", "UserName", "13900000009")!!
        assertEquals(listOf("13900000009", "new@example.com"), listOf(user["Phone"].asString, user["Email"].asString))
        // A successful registration goes straight on to MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun passwordEyeAndClearButtons() {
        val activity = login()
        val password = activity.findViewById<EditText>(R.id.passwordEdit)
        // Text is entered first so the clear button has something to clear and is visible.
        password.setText("abc")
        activity.findViewById<View>(R.id.passwordEye).performClick()
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.inputType)
        activity.findViewById<View>(R.id.passwordEye).performClick()
        // The second tap restores the masked text-password type.
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD, password.inputType)
        val clear = activity.findViewById<View>(R.id.clearPassword)
        assertEquals(View.VISIBLE, clear.visibility)
        clear.performClick()
        assertEquals("", password.text.toString())
        // Once the field is empty the clear button hides again.
        assertEquals(View.GONE, clear.visibility)
    }

    @Test
    fun agreementLinkOpensItsPage() {
        val activity = login()
        activity.findViewById<View>(R.id.userAgreement).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, next.component?.className)
        // The page URL must be built from the server's APP base URL followed by the page name.
        assertEquals(server.url(StandInServer.APP) + "agreement.html", next.getStringExtra(WebActivity.EXTRA_URL))
    }

    @Test
    fun storedLoginOpensMainAndLogoutEndsTheSession() {
        // Logging in first stores the session that the splash screen then finds.
        submit(login(), "13800000001", "secret1")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val main = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component?.className)
        // The controller is kept so the activity can be destroyed at the end of the test.
        val controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java, main).setup()
        // Sign-outs are counted before the event so only the one this logout causes is measured.
        val signOuts = server.requests("/app/api/User/SignOut").size
        // Code -1 is the same LogoutEvent the settings screen posts on a confirmed logout in
        // MineTest.
        EventBus.getDefault().post(LogoutEvent(-1))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(signOuts + 1, server.requests("/app/api/User/SignOut").size)
        // the exit report follows the sign-out and is kept, so no expired-session logout follows
        val exit = server.state.list("loginLog").last().asJsonObject
        // The last login-log row must be the exit report for this account.
        assertEquals(listOf("13800000001", seo.newtradeexpress.net.ReportLabels.exitApp), listOf(exit["UserName"].asString, exit["operation_action"].asString))
        // No toast at all, so no expired-session message appeared.
        assertNull(ShadowToast.getTextOfLatestToast())
        val unregister = server.requests("/app/api/PushMsg/AddOrDel").last()
        assertEquals("2", unregister.params["Type"])
        // The removal carries Type 2, and its registration id must no longer be listed on the
        // server.
        assertTrue(server.state.list("pushRegistrations").none { it.asJsonObject["RegistrationId"].asString == unregister.params["RegistrationId"] })
        assertNull(SpStore.getLoginBean(context))
        // Logout ends on the login screen, started from the main activity.
        assertEquals(LoginActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component?.className)
        controller.destroy()
    }

    @Test
    fun usageReportsReachTheServer() {
        submit(login(), "13800000001", "secret1")
        val login = server.requests("/app/api/SysLoginLog/add").last()
        // The login report carries the loginApp label.
        assertEquals(seo.newtradeexpress.net.ReportLabels.loginApp, login.params["operation_action"])
        // Opening and then pausing AccountCancelActivity is expected to send two page reports for
        // it.
        Robolectric.buildActivity(seo.newtradeexpress.view.mine.AccountCancelActivity::class.java).setup().pause()
        val pages = server.requests("/app/api/SysLoginLog/add").filter { it.params["urlpath"] == "AccountCancelActivity" }
        assertEquals(2, pages.size)
        // Both page reports must carry the same aliveid.
        assertEquals(pages[0].params["aliveid"], pages[1].params["aliveid"])
    }

    @Test
    fun expiredSessionLogsOut() {
        submit(login(), "13800000001", "secret1")
        // The main screen stays open while the session expires and is destroyed at the end.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Clearing the server's sessions leaves the stored login in place on the device, so the
        // next call finds it expired.
        server.state.sessions.clear()
        // Any call would do; fetchStatus is used and its value ignored, since only the expiry
        // handling is checked.
        TradeApi.getInstance().fetchStatus(object : seo.newtradeexpress.net.SimpleObserver<Int> {
            override fun onNext(t: Int) {}
        })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast())
        // The expired session must also remove the stored login.
        assertNull(SpStore.getLoginBean(context))
        controller.destroy()
    }
}
