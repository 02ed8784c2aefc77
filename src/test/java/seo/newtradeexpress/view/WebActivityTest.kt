/*
 * Checks WebActivity's title and link handling. Opened from the login screen's agreement link
 * without a title, it fills the toolbar from the title the page reports. Opened with a title, it
 * keeps that title and loads followed links in its own WebView. Both tests load pages from the
 * StandInServer's APP base.
 */
package seo.newtradeexpress.view

import android.view.View
import android.webkit.WebView
import android.widget.TextView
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
import seo.newtradeexpress.StandIn
import seo.newtradeexpress.util.SpStore
import seo.newtradeexpress.view.login.LoginActivity
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class WebActivityTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandIn.start()
    }

    @Test
    fun untitledPageTakesThePagesTitle() {
        val context = RuntimeEnvironment.getApplication()
        SpStore.putBoolean3(context, "showPrivacyDialog", false)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.userAgreement).performClick()
        // The web screen is built from the intent the agreement click started on the login screen.
        val web = Robolectric.buildActivity(WebActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        val webView = web.findViewById<WebView>(R.id.webView)
        assertEquals(server.url(StandInServer.APP) + "agreement.html", shadowOf(webView).lastLoadedUrl)
        // Until a title arrives the toolbar stays empty. The title is then delivered by hand
        // through the shadow's chrome client.
        assertEquals("", web.findViewById<TextView>(R.id.toolbar_title).text.toString())
        shadowOf(webView).webChromeClient.onReceivedTitle(webView, "用户协议")
        assertEquals("用户协议", web.findViewById<TextView>(R.id.toolbar_title).text.toString())
    }

    @Test
    fun titledPageKeepsLinksInTheView() {
        val context = RuntimeEnvironment.getApplication()
        // start needs only a context, so the started intent is read from the application's shadow.
        WebActivity.start(context, "新闻详情", server.url(StandInServer.APP) + "agreement.html")
        val web = Robolectric.buildActivity(WebActivity::class.java, shadowOf(context).nextStartedActivity).setup().get()
        assertEquals("新闻详情", web.findViewById<TextView>(R.id.toolbar_title).text.toString())
        val webView = web.findViewById<WebView>(R.id.webView)
        val link = server.url(StandInServer.APP) + "privacy-policy.html"
        // The client returns true and loads the link into the same WebView, as lastLoadedUrl
        // shows.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, link))
        assertEquals(link, shadowOf(webView).lastLoadedUrl)
    }
}
