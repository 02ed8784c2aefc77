package com.brinovio.spgl

import android.content.ClipboardManager
import android.content.Context
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brinovio.spgl.ui.my.EditMyInfoActivity
import com.brinovio.spgl.ui.my.MyFragment
import com.brinovio.spgl.utils.AppConfig
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowToast
import seo.newtradeexpress.R
import seo.newtradeexpress.StandIn
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class MyTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandIn.start()
    }

    @After
    fun tearDown() = SpglEntry.reseed(server)

    private fun my(): Pair<com.brinovio.spgl.ui.main.SPGLMainActivity, MyFragment> {
        val main = SpglEntry.main()
        main.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.spglTabMy
        SpglEntry.idle()
        return main to SpglEntry.fragment(main.supportFragmentManager, MyFragment::class.java)!!
    }

    /** O17: the introduction edited, saved on the server and in AppConfig, shown on return; a malformed email is refused before sending. */
    @Test
    fun editIntroductionAndRefuseBadEmail() {
        val (main, my) = my()
        val view = my.requireView()
        assertEquals("Li Ming", view.findViewById<TextView>(R.id.nicknameText).text.toString())
        view.findViewById<TextView>(R.id.introductionText).performClick()
        val editIntent = shadowOf(main).nextStartedActivity
        val edit = Robolectric.buildActivity(EditMyInfoActivity::class.java, editIntent).setup().get()
        edit.findViewById<EditText>(R.id.etInput).setText("Solar street lights")
        shadowOf(edit).clickMenuItem(R.id.actionSaveInfo)
        SpglEntry.idle()
        assertEquals("Solar street lights", server.state.find("videoUsers", "id", "1").get("introduction").asString)
        assertEquals("Solar street lights", AppConfig.getInstance().userInfo!!.introduction)
        shadowOf(main).receiveResult(editIntent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        SpglEntry.idle()
        assertEquals("Solar street lights", view.findViewById<TextView>(R.id.introductionText).text.toString())

        val calls = server.requests("/video/api/user/update").size
        SpglEntry.rows(view.findViewById<RecyclerView>(R.id.recyclerView))[3].performClick()
        val email = Robolectric.buildActivity(EditMyInfoActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        email.findViewById<EditText>(R.id.etInput).setText("not-an-email")
        shadowOf(email).clickMenuItem(R.id.actionSaveInfo)
        assertEquals("请输入正确格式的邮箱", ShadowToast.getTextOfLatestToast())
        assertFalse(email.isFinishing)
        assertEquals(calls, server.requests("/video/api/user/update").size)
    }

    /** O19: the menu copies the video URL and says so in a dialog. */
    @Test
    fun copyVideoUrl() {
        val (_, my) = my()
        my.onOptionsItemSelected(RoboMenuItem(R.id.actionCopyVideoUrl))
        val clip = SpglEntry.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("https://media.example/u/1", clip.primaryClip!!.getItemAt(0).text.toString())
        assertTrue(SpglEntry.withText(SpglEntry.dialog(), "已复制视频网址：https://media.example/u/1") != null)
    }
}
