/*
 * Edits one seeded work end to end. From the row's edit menu it checks that an empty title is
 * refused, then sets a new title and the pin, chooses a category in ChooseCateActivity, and picks
 * and crops a cover. After submitting, it checks both the server's record and the refreshed list.
 * The chosen category and the edit result go back to their callers through receiveResult. tearDown
 * reseeds, so the changed work does not leak into other tests.
 */
package com.brinovio.spgl

import android.Manifest
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brinovio.spgl.SpglEntry.row
import com.brinovio.spgl.SpglEntry.texts
import com.brinovio.spgl.ui.home.UploadedVideoFragment
import com.brinovio.spgl.ui.home.VideoModifyActivity
import com.brinovio.spgl.ui.home.videoCate.ChooseCateActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import seo.newtradeexpress.R
import seo.newtradeexpress.StandIn
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class VideoModifyTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandIn.start()
        // Every test here picks pictures, so the media store and storage permissions are set up
        // first.
        FakeMediaStore.install()
        shadowOf(SpglEntry.context).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @After
    fun tearDown() = SpglEntry.reseed(server)

    /** A work's edit menu -> title (an empty one refused), pin, category chosen, cover picked and cropped; saved and shown in the list. */
    @Test
    fun editWorkWithCategoryAndCover() {
        FakeMediaStore.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "front.jpg", "image/jpeg", SpglEntry.jpeg())
        val main = SpglEntry.main()
        val list = SpglEntry.fragment(main.supportFragmentManager, UploadedVideoFragment::class.java)!!.binding.recyclerView
        row(list, "Workshop tour").findViewById<View>(R.id.editIV).performClick()
        // The row's edit icon opens a dialog, and its edit entry starts VideoModifyActivity.
        SpglEntry.dialog().findViewById<View>(R.id.ll_edit).performClick()
        val editIntent = shadowOf(main).nextStartedActivity
        val edit = Robolectric.buildActivity(VideoModifyActivity::class.java, editIntent).setup().get()
        val title = edit.findViewById<EditText>(R.id.titleET)
        assertEquals("Workshop tour", title.text.toString())
        // The request count before the empty-title submit; an unchanged count shows the refusal
        // happens on the device.
        val sent = server.requests("/video/api/video/update").size
        title.setText("")
        edit.findViewById<View>(R.id.submitView).performClick()
        assertEquals("请填写标题", ShadowToast.getTextOfLatestToast())
        assertEquals(sent, server.requests("/video/api/video/update").size)
        title.setText("Workshop tour 2026")
        // Tapping topView pins the work; the saved record's isTop is true.
        edit.findViewById<View>(R.id.topView).performClick()

        edit.findViewById<View>(R.id.cateView).performClick()
        val chooseIntent = shadowOf(edit).nextStartedActivity
        val choose = Robolectric.buildActivity(ChooseCateActivity::class.java, chooseIntent).setup().get().also { SpglEntry.idle() }
        // Choosing "默认分类" must come back as cateId 1 on the saved work.
        row(choose.findViewById<RecyclerView>(R.id.recyclerView), "默认分类").performClick()
        shadowOf(edit).receiveResult(chooseIntent, shadowOf(choose).resultCode, shadowOf(choose).resultIntent)
        assertEquals("默认分类", edit.findViewById<TextView>(R.id.cateTV).text.toString())

        edit.findViewById<View>(R.id.coverIV).performClick()
        SpglEntry.pickAndCrop(edit)

        edit.findViewById<View>(R.id.submitView).performClick()
        SpglEntry.idle()
        val work = server.state.find("videos", "id", "1")
        assertEquals("Workshop tour 2026", work.get("name").asString)
        assertEquals(1, work.get("cateId").asInt)
        assertTrue(work.get("isTop").asBoolean)
        // The cover path is now one the server hands out under /files/, so the cropped JPEG was
        // uploaded.
        assertTrue(work.get("imagePath").asString.contains("/files/file-"))
        shadowOf(main).receiveResult(editIntent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        assertEquals(listOf("Panel light 600x600", "Workshop tour 2026", "Trade fair 2025"), texts(list, R.id.titleTV))
        val row = row(list, "Workshop tour 2026")
        assertEquals("默认分类", row.findViewById<TextView>(R.id.cateTV).text.toString())
        // Pinned works show the topTV label in their row.
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.topTV).visibility)
    }
}
