/*
 * Publishes one video picked elsewhere in the app. start2 passes only the video's path, which
 * onCreate reads back, turns into a cover frame and shows. publish checks the cover, the title and
 * the introduction, in that order, and stops at the first one that is missing. It then writes the
 * cover to a JPEG file in the cache and hands the video file, the cover file and the two texts to
 * VideoApiClient. The screen closes only after the server accepts the upload.
 */
package com.brinovio.spgl.ui.home

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.brinovio.spgl.R
import com.brinovio.spgl.base.BaseActivity
import com.brinovio.spgl.component.ToolbarHost
import com.brinovio.spgl.net.NetCallback
import com.brinovio.spgl.net.VideoApiClient
import com.brinovio.spgl.utils.FileNameUtil
import com.brinovio.spgl.utils.VideoUtils
import com.brinovio.spgl.videoEdit.VideoHandle.EpVideo
import toast.ToastUtil
import java.io.File
import java.io.FileOutputStream

/**
 * Publishes the video picked in the album: its first frame is the cover, the user gives a title
 * and an introduction, and VideoApiClient.uploadVideo sends the three. After the upload the home
 * list is told to refresh (REFRESH_HOME_DATA, type 2).
 */
class PublishVideoActivity : BaseActivity(), ToolbarHost {

    companion object {
        /**
         * The same key is used to write the extra in start2 and to read it in onCreate.
         */
        private const val KEY_VIDEO_PATH = "videoPath"

        /**
         * Only the path crosses to the new screen, not the EpVideo object, so any size or duration
         * already probed on it is lost.
         */
        fun start2(context: Context, video: EpVideo) {
            val intent = Intent(context, PublishVideoActivity::class.java)
            intent.putExtra(KEY_VIDEO_PATH, video.videoPath)
            context.startActivity(intent)
        }
    }

    private lateinit var videoPath: String
    /**
     * Null when no frame could be taken from the video; publish then refuses to upload.
     */
    private var cover: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.spgl_activity_publish_video)
        setToolbar(findViewById<Toolbar>(R.id.toolbar), findViewById<TextView>(R.id.toolbar_title), this, "发布视频")

        // A missing extra becomes an empty path rather than null, so the lateinit field is always
        // set.
        videoPath = intent.getStringExtra(KEY_VIDEO_PATH) ?: ""
        cover = VideoUtils.extractFrame(videoPath)
        findViewById<ImageView>(R.id.publishCover).setImageBitmap(cover)
        findViewById<Button>(R.id.publishButton).setOnClickListener { publish() }
    }

    private fun publish() {
        val name = findViewById<EditText>(R.id.publishTitle).text.toString()
        val introduction = findViewById<EditText>(R.id.publishIntroduction).text.toString()
        // The mutable property is copied to a local value, so the null check below lets the
        // compiler treat it as non-null.
        val frame = cover
        if (frame == null) {
            ToastUtil.showToast("请设置封面")
            return
        }
        if (name.isEmpty()) {
            ToastUtil.showToast("请填写标题")
            return
        }
        if (introduction.isEmpty()) {
            ToastUtil.showToast("请填写视频描述")
            return
        }
        // The name comes from the current time, for example crop_1700000000000.jpg, and the file
        // is placed in the app's cache directory.
        val coverFile = File(cacheDir, FileNameUtil.createFileName())
        // JPEG at quality 90. Because of use, the stream is closed before the upload reads the
        // file.
        FileOutputStream(coverFile).use { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }

        val params = HashMap<String, String>()
        params["name"] = name
        params["introduction"] = introduction
        VideoApiClient.getInstance().uploadVideo(File(videoPath), coverFile, params, object : NetCallback<Any> {
            override fun onSuccess(t: Any) {
                super.onSuccess(t)
                val intent = Intent()
                // Receivers of the refresh broadcast read type 2 from this extra.
                intent.putExtra("type", 2)
                intent.action = "android.intent.action.REFRESH_HOME_DATA"
                sendBroadcast(intent)
                // Only onSuccess is overridden here, so the screen stays open for another try
                // unless the upload succeeds.
                finish()
            }
        })
    }
}
