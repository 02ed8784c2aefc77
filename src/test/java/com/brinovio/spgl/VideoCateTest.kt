/*
 * Tests the video category screens: the list with each category's video count, editing, deleting,
 * and adding a category with a picked and cropped cover. categories() opens the category list from
 * the home grid on the main screen. Screens return to the list by handing their result code and
 * intent to receiveResult. These tests change server state, so tearDown reseeds the server after
 * each one.
 */
package com.brinovio.spgl

import android.Manifest
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brinovio.spgl.SpglEntry.row
import com.brinovio.spgl.SpglEntry.texts
import com.brinovio.spgl.ui.home.HomeFragment
import com.brinovio.spgl.ui.home.videoCate.AddVideoCateActivity
import com.brinovio.spgl.ui.home.videoCate.EditVideoCateActivity
import com.brinovio.spgl.ui.home.videoCate.VideoCateActivity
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
class VideoCateTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandIn.start()
    }

    /**
     * Renames, deletions and additions stay in the server's state, so it is reseeded for the tests
     * that follow.
     */
    @After
    fun tearDown() = SpglEntry.reseed(server)

    private fun categories(): VideoCateActivity {
        val main = SpglEntry.main()
        // Cell 3 of the home menu grid opens the category list; its position and id are both 3.
        SpglEntry.fragment(main.supportFragmentManager, HomeFragment::class.java)!!.requireView()
            .findViewById<GridView>(R.id.menuView).performItemClick(null, 3, 3)
        // idle lets the list's request answer before the rows are read.
        return Robolectric.buildActivity(VideoCateActivity::class.java, shadowOf(main).nextStartedActivity).setup().get().also { SpglEntry.idle() }
    }

    /**
     * Long-pressing a row opens a dialog, and its "删除" entry deletes that category.
     */
    private fun delete(list: RecyclerView, name: String) {
        row(list, name).performLongClick()
        SpglEntry.withText(SpglEntry.dialog(), "删除")!!.performClick()
        SpglEntry.idle()
    }

    /** The categories with their counts; an edit comes back into the list; the default one cannot be deleted, another can. */
    @Test
    fun listEditAndDelete() {
        val cates = categories()
        val list = cates.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(listOf("默认分类", "Factory"), texts(list, R.id.titleTV))
        assertEquals("总共1个视频", row(list, "Factory").findViewById<TextView>(R.id.numTV).text.toString())

        row(list, "Factory").performClick()
        val editIntent = shadowOf(cates).nextStartedActivity
        val edit = Robolectric.buildActivity(EditVideoCateActivity::class.java, editIntent).setup().get()
        edit.findViewById<EditText>(R.id.etName).setText("Factory floor")
        shadowOf(edit).clickMenuItem(R.id.actionSave)
        SpglEntry.idle()
        // 1000 is the result code a saved edit returns; it is passed on to the list so the list
        // reloads.
        assertEquals(1000, shadowOf(edit).resultCode)
        shadowOf(cates).receiveResult(editIntent, 1000, shadowOf(edit).resultIntent)
        assertEquals(listOf("默认分类", "Factory floor"), texts(list, R.id.titleTV))
        assertEquals("总共1个视频", row(list, "Factory floor").findViewById<TextView>(R.id.numTV).text.toString())

        // The default category is refused with a toast, and the rows stay the same.
        delete(list, "默认分类")
        assertEquals("默认分类不能删除", ShadowToast.getTextOfLatestToast())
        delete(list, "Factory floor")
        assertEquals(listOf("默认分类"), texts(list, R.id.titleTV))
        // Deletion only flags the category. Its one video now has cateId 1, the id that choosing
        // "默认分类" gives in VideoModifyTest.
        assertTrue(server.state.find("videoCategories", "id", "2").get("deleted").asBoolean)
        assertEquals(1, server.state.find("videos", "id", "1").get("cateId").asInt)
    }

    /** Adding a category: cover picked and cropped, name and introduction; back in the list (result 1000, no data), it shows. */
    @Test
    fun addedCategoryShowsInTheList() {
        // The picker lists images from this media store, and reading them needs the storage
        // permissions granted.
        FakeMediaStore.install()
        shadowOf(SpglEntry.context).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The only picture on the device; the picker shows it after the camera cell.
        FakeMediaStore.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "cover.jpg", "image/jpeg", SpglEntry.jpeg())
        val cates = categories()
        cates.findViewById<View>(R.id.btnAdd).performClick()
        val addIntent = shadowOf(cates).nextStartedActivity
        val add = Robolectric.buildActivity(AddVideoCateActivity::class.java, addIntent).setup().get()
        add.findViewById<View>(R.id.ivCover).performClick()
        SpglEntry.pickAndCrop(add)
        add.findViewById<EditText>(R.id.etName).setText("Samples")
        add.findViewById<EditText>(R.id.etIntroduction).setText("Sample runs")
        add.findViewById<View>(R.id.btnSubmit).performClick()
        SpglEntry.idle()
        // The add screen's own result is handed back unchanged; per the test's comment it is 1000
        // with no data.
        shadowOf(cates).receiveResult(addIntent, shadowOf(add).resultCode, shadowOf(add).resultIntent)
        SpglEntry.idle()
        // The new category is appended after the seeded ones.
        assertEquals(listOf("默认分类", "Factory", "Samples"), texts(cates.findViewById(R.id.recyclerView), R.id.titleTV))
    }
}
