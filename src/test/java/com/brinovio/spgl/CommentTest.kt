/*
 * Opens the video module's comment tab against the server from StandIn and checks which work it
 * shows first, that tapping the cover starts VideoPlayerActivity with that work's file, and that
 * the options menu opens CommentVideoListActivity, with a list request for pagesize 1 on record.
 */
package com.brinovio.spgl

import android.view.View
import android.widget.TextView
import com.brinovio.spgl.ui.comment.CommentFragment
import com.brinovio.spgl.ui.comment.CommentVideoListActivity
import com.brinovio.spgl.videoPlayer.VideoPlayerActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import seo.newtradeexpress.R
import seo.newtradeexpress.StandIn
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class CommentTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandIn.start()
    }

    /** The first work (pinned first); the cover plays; the menu opens the picker. (The comment list and the picker's list load on the pull, which does not fire under Robolectric.) */
    @Test
    fun commentsOfTheFirstWorkAndThePicker() {
        val main = SpglEntry.main()
        // Setting the selected item switches the tab; idle lets the fragment load before its views
        // are read.
        main.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.spglTabComment
        SpglEntry.idle()
        val comments = SpglEntry.fragment(main.supportFragmentManager, CommentFragment::class.java)!!
        val view = comments.requireView()
        // The same pinned work that heads the works list in SPGLMainTest.
        assertEquals("Panel light 600x600", view.findViewById<TextView>(R.id.title).text.toString())

        view.findViewById<View>(R.id.cover).performClick()
        val play = shadowOf(main).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, play.component!!.className)
        // The extra's key is not fixed; any extra equal to video-2.mp4 passes.
        assertTrue(play.extras!!.keySet().any { play.extras!!.get(it) == "video-2.mp4" })

        comments.onOptionsItemSelected(RoboMenuItem(R.id.actionChooseVideo))
        assertEquals(CommentVideoListActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // Every request to the list path is searched, so the order of requests does not matter.
        assertTrue(server.requests("/video/api/video/list").any { it.params["pagesize"] == "1" })
    }
}
