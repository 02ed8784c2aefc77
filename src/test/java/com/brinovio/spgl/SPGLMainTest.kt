/*
 * Checks the video module's main screen against the server from StandIn: the bottom bar moving the
 * pager and the home grid's tiles, the works list's play, pin and delete actions, and that a
 * works-list answer arriving after the main activity is destroyed raises no error. The last test
 * holds the server's answer on a latch until after destroy, so the order destroy, release, answer
 * is fixed instead of raced.
 */
package com.brinovio.spgl

import android.view.View
import android.widget.GridView
import androidx.viewpager2.widget.ViewPager2
import com.brinovio.spgl.SpglEntry.fragment
import com.brinovio.spgl.SpglEntry.row
import com.brinovio.spgl.SpglEntry.texts
import com.brinovio.spgl.ui.home.HomeFragment
import com.brinovio.spgl.ui.home.ParamFragment
import com.brinovio.spgl.ui.home.UploadedVideoFragment
import com.brinovio.spgl.ui.home.videoCate.VideoCateActivity
import com.brinovio.spgl.ui.home.videoUpload.AlbumActivity
import com.brinovio.spgl.ui.main.SPGLMainActivity
import com.brinovio.spgl.ui.message.MessageFragment
import com.brinovio.spgl.videoPlayer.VideoPlayerActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import io.reactivex.plugins.RxJavaPlugins
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import seo.newtradeexpress.R
import seo.newtradeexpress.StandIn
import seo.newtradeexpress.onNext
import seo.newtradeexpress.waitFor
import java.util.concurrent.CountDownLatch
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class SPGLMainTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandIn.start()
    }

    @After
    fun tearDown() = SpglEntry.reseed(server)

    /** The bottom bar moves the (unswipeable) pages; the home grid opens the album and the categories, and shows the notice for the other two. */
    @Test
    fun bottomTabsAndHomeGrid() {
        val main = SpglEntry.main()
        val nav = main.findViewById<BottomNavigationView>(R.id.navView)
        val pager = main.findViewById<ViewPager2>(R.id.vpMain)
        // Pages change only through the bottom bar; swiping is turned off.
        assertFalse(pager.isUserInputEnabled)
        // As the asserts show, the statistics tab is page 3, message page 1 and home page 0.
        nav.selectedItemId = R.id.spglTabStatistics
        assertEquals(3, pager.currentItem)
        nav.selectedItemId = R.id.spglTabMessage
        assertEquals(1, pager.currentItem)
        // A non-null view shows that the message page was created, not only registered.
        assertNotNull(fragment(main.supportFragmentManager, MessageFragment::class.java)!!.view)
        nav.selectedItemId = R.id.spglTabHome
        assertEquals(0, pager.currentItem)
        assertNotNull(fragment(main.supportFragmentManager, ParamFragment::class.java))

        val grid = fragment(main.supportFragmentManager, HomeFragment::class.java)!!.requireView().findViewById<GridView>(R.id.menuView)
        // With performItemClick(view, position, id), position 0 opens the album, 2 shows 敬请期待 and
        // 3 opens the categories.
        grid.performItemClick(null, 0, 0)
        assertEquals(AlbumActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        grid.performItemClick(null, 2, 2)
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast())
        grid.performItemClick(null, 3, 3)
        assertEquals(VideoCateActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    /** The works, pinned first; a tap plays, the menu pins and deletes on the server. */
    @Test
    fun uploadedWorksPlayPinDelete() {
        val main = SpglEntry.main()
        val list = fragment(main.supportFragmentManager, UploadedVideoFragment::class.java)!!.binding.recyclerView
        // The pinned Panel light 600x600 comes first.
        assertEquals(listOf("Panel light 600x600", "Workshop tour", "Trade fair 2025"), texts(list, R.id.titleTV))

        row(list, "Workshop tour").performClick()
        val play = shadowOf(main).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, play.component!!.className)
        // The extra's key is not fixed; any extra equal to video-1.mp4 passes.
        assertTrue(play.extras!!.keySet().any { play.extras!!.get(it) == "video-1.mp4" })

        row(list, "Workshop tour").findViewById<View>(R.id.editIV).performClick()
        // ll_top in the row's menu dialog pins the work, and the request carries isTop as the
        // string true.
        SpglEntry.dialog().findViewById<View>(R.id.ll_top).performClick()
        SpglEntry.idle()
        assertEquals("true", server.requests("/video/api/video/update").last().params["isTop"])
        // The pinned work now shows its top label.
        assertEquals(View.VISIBLE, row(list, "Workshop tour").findViewById<View>(R.id.topTV).visibility)

        row(list, "Trade fair 2025").findViewById<View>(R.id.editIV).performClick()
        // ll_delete removes the row from the list, while the server keeps the row for id 3 with
        // deleted set.
        SpglEntry.dialog().findViewById<View>(R.id.ll_delete).performClick()
        SpglEntry.idle()
        assertEquals(listOf("Panel light 600x600", "Workshop tour"), texts(list, R.id.titleTV))
        assertTrue(server.state.find("videos", "id", "3").get("deleted").asBoolean)
    }

    /** Leaving the module while its works list is still loading: the late answer finds no page and changes nothing. */
    @Test
    fun leavingBeforeTheWorksListAnswers() {
        // Logs in through the host app and takes the splash screen's next intent, so
        // SPGLMainActivity starts as it does after login.
        SpglEntry.hostLogin()
        val next = shadowOf(SpglEntry.splash()).nextStartedActivity
        // From here the server's answers are no longer delivered inline, so the works-list answer
        // can arrive after destroy.
        StandIn.threadsAsOnADevice()
        // an answer that throws on the main thread ends up here (on a device it ends the app)
        val crashes = ArrayList<Throwable>()
        // Errors that reach Rx's global handler are collected; the test passes only if none
        // arrive.
        RxJavaPlugins.setErrorHandler { crashes.add(it) }
        val left = CountDownLatch(1)
        var answered = false
        // The list route blocks on the latch until the activity is gone, then answers normally and
        // sets answered.
        server.onNext("GET", "/video/api/video/list") { route, request -> left.await(); route.handle(request).also { answered = true } }
        val main = Robolectric.buildActivity(SPGLMainActivity::class.java, next).setup()
        // The activity is destroyed while its works-list request is still waiting.
        main.pause().stop().destroy()
        left.countDown()
        waitFor { answered }
        // Up to about half a second (25 passes of 20 ms) of main-thread idling lets any late
        // callback run.
        repeat(25) { Thread.sleep(20); SpglEntry.idle() }
        // The handler is cleared so later tests get Rx's default error handling.
        RxJavaPlugins.setErrorHandler(null)
        assertEquals(emptyList<Throwable>(), crashes)
    }
}
