package com.brinovio.spgl.videoPlayer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.brinovio.spgl.R

/**
 * Plays one video, given by its URL, in a JZVideo player that fills the screen.
 */
class VideoPlayerActivity : AppCompatActivity() {

    companion object {
        private const val KEY_URL = "url"

        fun start(context: Context, url: String) {
            val intent = Intent(context, VideoPlayerActivity::class.java)
            intent.putExtra(KEY_URL, url)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.spgl_activity_video_player)
        val player = findViewById<JzvdStd>(R.id.videoPlayer)
        player.setUp(intent.getStringExtra(KEY_URL) ?: "", "")
        player.startVideo()
    }

    override fun onBackPressed() {
        // A player in full screen goes back to its normal size first.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        Jzvd.releaseAllVideos()
    }
}
