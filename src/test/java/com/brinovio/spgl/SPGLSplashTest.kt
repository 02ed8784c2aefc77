/*
 * Checks how the video module is entered from the host app. The splash registers the video user
 * with the host's login headers, keeps that user and its token, and opens the main screen. It also
 * checks that the splash closes when the host token is missing or refused. SpglEntry drives the
 * host login and the splash start. The server returned by StandIn.start records each request, so
 * the tests can check what the splash sent.
 */
package com.brinovio.spgl

import android.content.Context
import app.context.AppContext
import com.brinovio.spgl.splash.SPGLSplashActivity
import com.brinovio.spgl.ui.main.SPGLMainActivity
import com.brinovio.spgl.utils.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import seo.newtradeexpress.StandIn
import seo.newtradeexpress.net.TradeApi
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class SPGLSplashTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        // StandIn.start unregisters EventBus subscribers left open by earlier tests. It also makes
        // the Rx schedulers run on the calling thread, so each request has its answer before the
        // next line runs.
        server = StandIn.start()
    }

    /** Registers with the host's name and tokens, keeps the video user and token, opens the main screen; the next start goes straight in. */
    @Test
    fun registersWithHostTokensAndOpensMainScreen() {
        // The module's AppContext must hold the same application object whose preferences are read
        // below.
        assertSame(SpglEntry.context, AppContext.context)
        SpglEntry.hostLogin()
        val splash = SpglEntry.splash()
        assertEquals(SPGLMainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
        // The server lives for the whole JVM and keeps requests from earlier tests, so only the
        // last register call belongs to this splash.
        val register = server.requests("/video/api/user/register").last()
        // The host sends the token as header "atoken", and the splash must pass that same value on
        // as parameter "aToken".
        assertEquals(TradeApi.getHeaders()["atoken"], register.params["aToken"])
        assertEquals("Li Ming", AppConfig.getInstance().userInfo!!.nickName)
        val prefs = SpglEntry.context.getSharedPreferences("SpConfig", Context.MODE_PRIVATE)
        assertEquals(AppConfig.getInstance().token, prefs.getString("kUserTokenKey", null))

        // The count is taken before a second splash. An equal count afterwards shows that the
        // stored token let it go straight to the main screen without registering again.
        val calls = server.requests("/video/api/user/register").size
        assertEquals(SPGLMainActivity::class.java.name, shadowOf(SpglEntry.splash()).nextStartedActivity.component!!.className)
        assertEquals(calls, server.requests("/video/api/user/register").size)

        // clearAll must drop both the in-memory user and the saved token. The "" default lets a
        // removed key and an emptied value both pass.
        AppContext.clearAll()
        assertNull(AppConfig.getInstance().userInfo)
        assertEquals("", prefs.getString("kUserTokenKey", ""))
    }

    /** No host token shows the message and closes; a token the host server never issued is refused and closes. */
    @Test
    fun missingOrRefusedHostTokenClosesTheSplash() {
        // Drops any session from an earlier test, so the splash has to rely on the headers alone.
        AppConfig.getInstance().logout()
        // Only the name header is given, with no atoken.
        val empty = SpglEntry.splash(mapOf("name" to "13800000001"))
        assertEquals("获取快车Token失败", ShadowToast.getTextOfLatestToast())
        assertTrue(empty.isFinishing)

        val refused = SpglEntry.splash(mapOf("name" to "13800000001", "atoken" to "forged", "itoken" to ""))
        assertTrue(refused.isFinishing)
        // No next activity means the refused token never reached the main screen, and the toast
        // carries the server's 401.
        assertNull(shadowOf(refused).nextStartedActivity)
        assertEquals("快车登录已失效，错误码：401", ShadowToast.getTextOfLatestToast())
        assertNull(AppConfig.getInstance().userInfo)
    }
}
