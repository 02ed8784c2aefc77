/*
 * Exercises the video module's My tab (spglTabMy) against the server from StandIn: editing the
 * introduction in EditMyInfoActivity and refusing a malformed email, copying the video URL from
 * the menu, and replacing the background and avatar through the picker and UCropActivity. my()
 * opens the tab and returns the main activity with its MyFragment. Results from the editor and the
 * crop screen are handed back to main by hand with receiveResult. The server is reseeded after
 * each test.
 */
package com.brinovio.spgl

import android.app.Activity
import android.content.ClipboardManager
import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brinovio.spgl.ui.home.HomeFragment
import com.brinovio.spgl.ui.my.EditMyInfoActivity
import com.brinovio.spgl.ui.my.MyFragment
import com.brinovio.spgl.utils.AppConfig
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.yalantis.ucrop.UCropActivity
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
import seo.newtradeexpress.waitFor
import standin.StandInServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class MyTest {
    /**
     * Kept so the tests can read the stored user and its requests, and so tearDown can reseed it.
     */
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandIn.start()
    }

    @After
    fun tearDown() = SpglEntry.reseed(server)

    /**
     * Selects the My tab and idles so the fragment is added and loaded before it is looked up; the
     * !! fails the test if it was never added.
     */
    private fun my(): Pair<com.brinovio.spgl.ui.main.SPGLMainActivity, MyFragment> {
        val main = SpglEntry.main()
        main.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.spglTabMy
        SpglEntry.idle()
        return main to SpglEntry.fragment(main.supportFragmentManager, MyFragment::class.java)!!
    }

    /** The introduction edited, saved on the server and in AppConfig, shown on return; a malformed email is refused before sending. */
    @Test
    fun editIntroductionAndRefuseBadEmail() {
        val (main, my) = my()
        val view = my.requireView()
        // The nickname of user 1, the videoUsers row that the later checks read.
        assertEquals("Li Ming", view.findViewById<TextView>(R.id.nicknameText).text.toString())
        view.findViewById<TextView>(R.id.introductionText).performClick()
        // Kept so the editor's result can later be delivered against the same intent.
        val editIntent = shadowOf(main).nextStartedActivity
        val edit = Robolectric.buildActivity(EditMyInfoActivity::class.java, editIntent).setup().get()
        edit.findViewById<EditText>(R.id.etInput).setText("Solar street lights")
        // Saving writes to the server and to AppConfig; both are checked before the result reaches
        // the tab.
        shadowOf(edit).clickMenuItem(R.id.actionSaveInfo)
        SpglEntry.idle()
        assertEquals("Solar street lights", server.state.find("videoUsers", "id", "1").get("introduction").asString)
        assertEquals("Solar street lights", AppConfig.getInstance().userInfo!!.introduction)
        // The tab shows the new text only after the editor's result code and intent are passed
        // back to main.
        shadowOf(main).receiveResult(editIntent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        SpglEntry.idle()
        assertEquals("Solar street lights", view.findViewById<TextView>(R.id.introductionText).text.toString())

        // The count before the email attempt lets the last assert prove that no update request was
        // sent.
        val calls = server.requests("/video/api/user/update").size
        // Row index 3 of the info list is the row this test uses for the email.
        SpglEntry.rows(view.findViewById<RecyclerView>(R.id.recyclerView))[3].performClick()
        val email = Robolectric.buildActivity(EditMyInfoActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        email.findViewById<EditText>(R.id.etInput).setText("not-an-email")
        shadowOf(email).clickMenuItem(R.id.actionSaveInfo)
        // The refusal comes on the menu tap itself, without an idle, and the editor stays open.
        assertEquals("请输入正确格式的邮箱", ShadowToast.getTextOfLatestToast())
        assertFalse(email.isFinishing)
        assertEquals(calls, server.requests("/video/api/user/update").size)
    }

    /** The menu copies the video URL and says so in a dialog. */
    @Test
    fun copyVideoUrl() {
        val (_, my) = my()
        my.onOptionsItemSelected(RoboMenuItem(R.id.actionCopyVideoUrl))
        val clip = SpglEntry.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip holds the video URL of user 1, and the dialog repeats it after the text
        // 已复制视频网址：.
        assertEquals("https://media.example/u/1", clip.primaryClip!!.getItemAt(0).text.toString())
        assertTrue(SpglEntry.withText(SpglEntry.dialog(), "已复制视频网址：https://media.example/u/1") != null)
    }

    /** Taps the picture, picks the device's picture in the picker, lets the crop screen crop it and hands its answer back. */
    private fun pickAndCrop(main: Activity, picture: View) {
        // SpglEntry.pickPicture answers the picker that this tap opens.
        picture.performClick()
        SpglEntry.pickPicture(main)
        // The crop screen is started for a result, so its intent is taken from
        // nextStartedActivityForResult.
        val cropIntent = shadowOf(main).nextStartedActivityForResult
        val crop = Robolectric.buildActivity(UCropActivity::class.java, cropIntent.intent).setup().get()
        // The result is read only once the crop screen is finishing.
        waitFor { crop.isFinishing }
        // Delivering the crop result lets the tab upload the file; idle lets the upload answer
        // arrive.
        shadowOf(main).receiveResult(cropIntent.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        SpglEntry.idle()
    }

    /** A new background (16:9) and a new avatar (1:1) picked, cropped and uploaded; the avatar's broadcast reloads the module home's avatar. */
    @Test
    fun changeBackgroundAndAvatar() {
        // the device's one picture; its content is served by registerInputStreamSupplier
        FakeMediaStore.install()
        // 64x36 reduces to 16:9, the background's ratio.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(64, 36, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        val file = FakeMediaStore.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "pick.png", "image/png", png)
        // This is the first row inserted into the table, so FakeMediaStore.insert gives it _id 1
        // and its content URI ends in 1; reads of that URI return the file's bytes.
        shadowOf(SpglEntry.context.contentResolver).registerInputStreamSupplier(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1)) { file.inputStream() }
        val (main, my) = my()
        val view = my.requireView()
        pickAndCrop(main, view.findViewById(R.id.backgroundImage))
        val user = server.state.find("videoUsers", "id", "1")
        // The asserts tell the two uploads apart: a background path holds /files/file_bg- and an
        // avatar path /files/file-.
        assertTrue(user.get("background").asString.contains("/files/file_bg-"))
        assertEquals(user.get("background").asString, AppConfig.getInstance().userInfo!!.background)

        pickAndCrop(main, view.findViewById(R.id.avatarImage))
        assertTrue(user.get("imagePath").asString.contains("/files/file-"))
        // last() takes the most recent broadcast, the one sent after the avatar change.
        val sent = shadowOf(SpglEntry.context).broadcastIntents.last()
        assertEquals("android.intent.action.REFRESH_HOME_DATA" to 1, sent.action to sent.getIntExtra("type", 0))
        val homeAvatar = SpglEntry.fragment(main.supportFragmentManager, HomeFragment::class.java)!!.requireView().findViewById<ImageView>(R.id.avatar)
        // The request Glide keeps on the view under this tag holds its source in a field named
        // model, read by reflection and compared with the new imagePath.
        val request = homeAvatar.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)
        assertEquals(user.get("imagePath").asString, request.javaClass.getDeclaredField("model").apply { isAccessible = true }.get(request))
    }
}
