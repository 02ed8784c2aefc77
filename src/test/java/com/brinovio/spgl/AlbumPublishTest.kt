/*
 * Drives the video module's album and publish flow under Robolectric. Each test starts the server
 * from StandIn, installs FakeMediaStore holding one file of the device album, opens the album from
 * the home grid's first tile, then acts on a picker grid page. pickVideoAndPublish follows a video
 * through selection, preview and PublishVideoActivity to the server's videos table and the works
 * list; albumRefusesPictures checks that an image cannot be chosen. SpglEntry.reseed with the same
 * server runs after each test.
 */
package com.brinovio.spgl

import android.Manifest
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brinovio.spgl.SpglEntry.texts
import com.brinovio.spgl.ui.home.HomeFragment
import com.brinovio.spgl.ui.home.PublishVideoActivity
import com.brinovio.spgl.ui.home.UploadedVideoFragment
import com.brinovio.spgl.ui.home.videoUpload.AlbumActivity
import com.brinovio.spgl.ui.home.videoUpload.PhotoGridFragment
import com.brinovio.spgl.ui.home.videoUpload.PhotoPreActivity
import com.brinovio.spgl.ui.main.SPGLMainActivity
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
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import seo.newtradeexpress.R
import seo.newtradeexpress.StandIn
import seo.newtradeexpress.waitFor
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class AlbumPublishTest {
    /**
     * Kept from setUp so the tests can read server.state and server.requests, and so tearDown can
     * reseed it.
     */
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandIn.start()
        // Installed before any screen opens, so queries under MediaStore.AUTHORITY reach
        // FakeMediaStore.
        FakeMediaStore.install()
        // Both storage permissions are granted on the application context before the album is
        // built.
        shadowOf(SpglEntry.context).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @After
    fun tearDown() = SpglEntry.reseed(server)

    /** The home grid's upload tile, and the album it opens once the media store is read. */
    private fun album(main: SPGLMainActivity, turned: Boolean = false): AlbumActivity {
        // Item 0 of the home grid is the upload tile; SPGLMainTest checks that it starts
        // AlbumActivity.
        SpglEntry.fragment(main.supportFragmentManager, HomeFragment::class.java)!!.requireView()
            .findViewById<GridView>(R.id.menuView).performItemClick(null, 0, 0)
        // Robolectric records startActivity without launching it, so the recorded intent is built
        // into an activity by hand.
        val controller = Robolectric.buildActivity(AlbumActivity::class.java, shadowOf(main).nextStartedActivity)
        // Holds the store closed through the lifecycle step and one idle pass, so the album's
        // query cannot answer before its first frame; opening it lets the query finish, and the 全部
        // title marks the load as done.
        fun load(step: () -> Unit) {
            FakeMediaStore.open = false
            step()
            SpglEntry.idle()
            FakeMediaStore.open = true
            val title = controller.get().findViewById<TextView>(R.id.albumTitle)
            waitFor { title.text.toString() == "全部" }
        }
        load { controller.setup() }
        // the screen turned: rebuilt from its saved state
        if (turned) load { controller.recreate() }
        // After recreate, get() returns the rebuilt activity, not the one first created.
        return controller.get()
    }

    /**
     * Page indexes follow the order of PhotoGridFragment instances in the fragment manager: page 0
     * holds the video and page 1 the picture.
     */
    private fun grid(album: AlbumActivity, page: Int) = SpglEntry.rows(album.supportFragmentManager.fragments
        .filterIsInstance<PhotoGridFragment>()[page].requireView().findViewById<RecyclerView>(R.id.listRecyclerView))

    /** A video picked in the album (shown in the picked strip and the preview), published with its first frame as cover; the works list shows it. */
    @Test
    fun pickVideoAndPublish() {
        // The 5000 passed here goes into the store row's duration, matching the retriever's
        // duration below.
        val video = FakeMediaStore.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "bay.mp4", "video/mp4", ByteArray(2048) { it.toByte() }, 5000)
        // The retriever's metadata for this path: unrotated, 1280x720, 5000 ms, the same size and
        // length as the store row.
        mapOf(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION to "0", MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH to "1280",
            MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT to "720", MediaMetadataRetriever.METADATA_KEY_DURATION to "5000")
            .forEach { (k, v) -> ShadowMediaMetadataRetriever.addMetadata(video.path, k, v) }
        // The only frame the shadow retriever holds for this path, 64x36.
        ShadowMediaMetadataRetriever.addFrame(video.path, 1, Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888))
        val main = SpglEntry.main()
        val album = album(main)

        // single() also asserts that the one video is the only cell on page 0.
        val cell = grid(album, 0).single()
        cell.findViewById<View>(R.id.chooseLl).performClick()
        val add = album.findViewById<TextView>(R.id.addButton)
        // Choosing one cell puts the count in the add button and one row in the picked strip.
        assertEquals("添加（1）", add.text.toString())
        assertEquals(1, SpglEntry.rows(album.findViewById(R.id.selectedList)).size)
        // A tap on the cell body, rather than chooseLl, opens the preview, which repeats the
        // count.
        cell.performClick()
        val preview = Robolectric.buildActivity(PhotoPreActivity::class.java, shadowOf(album).nextStartedActivity).setup().get()
        assertEquals("添加（1）", preview.findViewById<TextView>(R.id.addTV).text.toString())
        // The preview is closed so that the next tap goes to the album's add button.
        preview.finish()
        add.performClick()
        val publish = Robolectric.buildActivity(PublishVideoActivity::class.java, shadowOf(album).nextStartedActivity).setup().get()
        publish.findViewById<EditText>(R.id.publishTitle).setText("Loading bay")
        publish.findViewById<EditText>(R.id.publishIntroduction).setText("Containers leaving")
        publish.findViewById<View>(R.id.publishButton).performClick()
        // Upload and publish go through the server; idle lets their answers reach the screen
        // before the checks.
        SpglEntry.idle()

        assertTrue(publish.isFinishing)
        val work = server.state.find("videos", "name", "Loading bay")
        assertEquals("Containers leaving", work.get("introduction").asString)
        assertTrue(work.get("videoPath").asString.contains("file2-2048-"))
        val list = SpglEntry.fragment(main.supportFragmentManager, UploadedVideoFragment::class.java)!!.binding.recyclerView
        // The new work comes second, after the pinned Panel light 600x600 and ahead of the two
        // works listed before.
        assertEquals(listOf("Panel light 600x600", "Loading bay", "Workshop tour", "Trade fair 2025"), texts(list, R.id.titleTV))
        // a preview restored after the process ended, its list gone, closes
        PhotoPreActivity::class.java.getDeclaredField("selectedPhoto").apply { isAccessible = true }.set(null, null)
        // Built with an empty saved-state Bundle and no intent, the preview must finish during
        // setup.
        assertTrue(Robolectric.buildActivity(PhotoPreActivity::class.java).setup(Bundle()).get().isFinishing)
    }

    /** The album picks videos only: a picture is refused and the add button stays off. */
    @Test
    fun albumRefusesPictures() {
        // 512 zero bytes under the image table.
        FakeMediaStore.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "panel.jpg", "image/jpeg", ByteArray(512))
        // turned = true runs the album through recreate first, so the refusal is checked on the
        // rebuilt screen.
        val album = album(SpglEntry.main(), turned = true)
        grid(album, 1).single().findViewById<View>(R.id.chooseLl).performClick()
        assertEquals("不能选择图片", ShadowToast.getTextOfLatestToast())
        // With nothing picked, the add button stays disabled.
        assertFalse(album.findViewById<TextView>(R.id.addButton).isEnabled)
    }
}
