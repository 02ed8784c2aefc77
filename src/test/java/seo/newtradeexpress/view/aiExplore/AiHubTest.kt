/*
 * Checks the AI explore hub. With the AI-enabled login from aiLogin, its header is visible and
 * each of eight tiles starts its own search screen. The second account instead sees the header
 * gone and a notice in the title text. aiLogin runs before the hub is built, so the hub's setup
 * sees that login.
 */
package seo.newtradeexpress.view.aiExplore

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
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
class AiHubTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandIn.start()
    }

    @Test
    fun hubTilesOpenEachTool() {
        aiLogin()
        val hub = Robolectric.buildActivity(AIExploreActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, hub.findViewById<View>(R.id.header_layout).visibility)
        // Each tile's view id is mapped to the screen class it must start.
        val tiles = mapOf(
            R.id.side_layout to AIAutoRecommendActivity::class.java, R.id.subtitle_layout to AIGetEnterpriseActivity::class.java,
            R.id.content_layout to CustomsDataSearchActivity::class.java, R.id.panel_layout to SNSSearchActivity::class.java,
            R.id.footer_layout to FBHomePageSearchActivity::class.java, R.id.action_layout to InsHomePageSearchActivity::class.java,
            R.id.bottom_layout to LinkedInSearchActivity::class.java, R.id.extra_layout to WhatsPhoneSearchActivity::class.java
        )
        // A map keeps insertion order. Each click is checked with hub.started() before the next
        // click, so every tile is matched to its own screen.
        for ((id, screen) in tiles) {
            hub.findViewById<View>(id).performClick()
            assertEquals(screen.name, hub.started())
        }
    }

    @Test
    fun withoutAiMarketingTheNoticeShows() {
        aiLogin("13800000002", "secret2")
        val hub = Robolectric.buildActivity(AIExploreActivity::class.java).setup().get()
        // Without AI marketing the header is GONE, not merely invisible, and the title carries the
        // notice.
        assertEquals(View.GONE, hub.findViewById<View>(R.id.header_layout).visibility)
        assertTrue(hub.findViewById<TextView>(R.id.title_text).text.contains("免费账户"))
    }
}
