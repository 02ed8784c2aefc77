/*
 * Checks that the news tile on the main screen opens a BaseFlutterBoostActivity page and that the
 * page's Flutter engine carries the dialog plugin. Each activity is built from the intent the one
 * before it started: login, then MainActivity, then the Flutter page. This follows the same path a
 * real launch takes. The page's text is checked against TradeApi's headers. The plugin is then
 * called directly with two method calls, and both answers are collected in call order.
 */
package seo.newtradeexpress.base

import android.view.View
import android.widget.TextView
import app.flutter.plugin.CustomDialogPlugin
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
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
import seo.newtradeexpress.net.TradeApi
import seo.newtradeexpress.view.MainActivity

@RunWith(RobolectricTestRunner::class)
class FlutterPagesTest {
    @Before
    fun setUp() {
        StandIn.start()
    }

    @Test
    fun newsPageOpensWithTheHeadersAndTheEngineHasTheDialogPlugin() {
        val context = RuntimeEnvironment.getApplication()
        val login = loginScreen()
        // setup() runs the main screen through create, start and resume. Its intent is the one the
        // login screen started.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        main.findViewById<View>(R.id.newsListLayout).performClick()
        val page = Robolectric.buildActivity(BaseFlutterBoostActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The content view's first child is a group, and that group's first child is the TextView
        // showing the route and headers. Either cast throws if the layout nests differently.
        val shown = (page.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as android.view.ViewGroup)
            .getChildAt(0) as TextView
        assertTrue(shown.text.startsWith("Flutter page: newsListPage"))
        // The page must show the same atoken that TradeApi holds after login. The !! throws if the
        // login left none.
        assertTrue(shown.text.contains(TradeApi.getHeaders()["atoken"]!!))

        // getFlutterEngine is looked up on FlutterBoostActivity by reflection and made accessible,
        // so the test can reach the engine this page attached.
        val engine = FlutterBoostActivity::class.java.getDeclaredMethod("getFlutterEngine")
            .apply { isAccessible = true }.invoke(page) as FlutterEngine
        val plugin = engine.plugins.get(CustomDialogPlugin::class.java) as CustomDialogPlugin
        val answers = mutableListOf<Any?>()
        val result = object : MethodChannel.Result {
            override fun success(result: Any?) { answers.add(result) }
            override fun notImplemented() { answers.add("notImplemented") }
        }
        // The answers arrive in call order. The version call succeeds with the Android release
        // string, and showDialog falls through to notImplemented, so the expected list holds just
        // these two entries.
        plugin.onMethodCall(MethodCall("getPlatformVersion", null), result)
        plugin.onMethodCall(MethodCall("showDialog", null), result)
        assertEquals(listOf("Android " + android.os.Build.VERSION.RELEASE, "notImplemented"), answers)
    }
}
