/*
 * The pusher is created in onCreate and shared by every button, and the beauty panel drives it
 * through a BeautyManagerWrapper. The camera preview starts as soon as both permissions are
 * granted; pushing is a separate step the user starts. startPush and stopPush check isPushing
 * first, so extra taps, and the stop in onDestroy when nothing runs, send no state report.
 */
package seo.newtradeexpress.live

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.LivePusherBinding
import com.permissionx.guolindev.PermissionX
import com.tencent.rtmp.TXLivePusher
import seo.newtradeexpress.bean.LiveChatLoginBean
import seo.newtradeexpress.lvb.camerapush.BeautyManagerWrapper
import seo.newtradeexpress.net.LiveApi
import seo.newtradeexpress.net.LiveChatClient
import seo.newtradeexpress.net.SimpleObserver
import toast.ToastUtil

/**
 * 直播推流: the camera preview and push of one live room. Starting the push reports the room as
 * Living and creates its chat room; stopping it, or leaving the screen while pushing, reports it
 * as Over and closes the chat room.
 */
class PusherActivity : AppCompatActivity() {
    private lateinit var binding: LivePusherBinding
    private lateinit var pusher: TXLivePusher
    /**
     * -1 stands for no id in the intent; it is still sent as-is in the state reports.
     */
    private var liveId: Int = -1
    private var liveApiUrl: String? = null
    private var liveCode: String? = null
    /**
     * The mute state is tracked here because the button only toggles it; the screen starts
     * unmuted.
     */
    private var mute = false

    companion object {
        private const val EXTRA_LIVE_ID = "liveId"
        private const val EXTRA_LIVE_API_URL = "liveApiUrl"
        private const val EXTRA_LIVE_CODE = "liveCode"

        /**
         * liveApiUrl is the push address of the room; liveCode names its chat room.
         */
        fun start(context: Context, liveId: Int, liveApiUrl: String?, liveCode: String?) {
            val intent = Intent(context, PusherActivity::class.java)
            intent.putExtra(EXTRA_LIVE_ID, liveId)
            intent.putExtra(EXTRA_LIVE_API_URL, liveApiUrl)
            intent.putExtra(EXTRA_LIVE_CODE, liveCode)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LivePusherBinding.inflate(layoutInflater)
        setContentView(binding.root)
        liveId = intent.getIntExtra(EXTRA_LIVE_ID, -1)
        liveApiUrl = intent.getStringExtra(EXTRA_LIVE_API_URL)
        liveCode = intent.getStringExtra(EXTRA_LIVE_CODE)

        pusher = TXLivePusher(this)
        binding.beautyPanel.setBeautyListener(BeautyManagerWrapper(pusher))
        binding.backButton.setOnClickListener { finish() }
        binding.switchCameraButton.setOnClickListener { pusher.switchCamera() }
        binding.beautyButton.setOnClickListener {
            // Each tap switches the panel between shown and removed from the layout.
            binding.beautyPanel.visibility =
                if (binding.beautyPanel.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        binding.muteButton.setOnClickListener {
            mute = !mute
            pusher.setMute(mute)
            // The label names what the next tap will do.
            binding.muteButton.text = if (mute) "取消静音" else "静音"
        }
        binding.startButton.setOnClickListener { startPush() }
        binding.stopButton.setOnClickListener { stopPush() }
        startPreview()
    }

    private fun startPreview() {
        // Both permissions are asked for together; the preview starts only when all are granted,
        // otherwise the screen stays without video.
        PermissionX.init(this)
            .permissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            .request { allGranted, _, _ ->
                if (allGranted) {
                    pusher.startCameraPreview(binding.videoView)
                } else {
                    ToastUtil.show("您需要开启相机和麦克风权限才能直播")
                }
            }
    }

    private fun startPush() {
        if (pusher.isPushing) return
        // startPusher returns 0 on success; any other result stops here, so no Living report and
        // no chat room follow a failed start.
        if (pusher.startPusher(liveApiUrl) != 0) {
            ToastUtil.show("推流地址无效")
            return
        }
        binding.statusText.text = "直播中"
        LiveApi.instance.reportLiveState(liveId, LiveStatus.Living, StateObserver())
        // Without a liveCode the push still runs, but no chat room is set up.
        liveCode?.let { LiveChatClient.getInstance().joinRoom(it, ChatRoomObserver()) }
    }

    private fun stopPush() {
        if (!pusher.isPushing) return
        pusher.stopPusher()
        binding.statusText.text = "已结束"
        LiveApi.instance.reportLiveState(liveId, LiveStatus.Over, StateObserver())
        // enterRoom asks the chat server to close the room.
        liveCode?.let { LiveChatClient.getInstance().enterRoom(it, ChatRoomObserver()) }
    }

    override fun onDestroy() {
        // A running push is ended first, so leaving the screen reports Over; when nothing is
        // pushing, stopPush returns at once.
        stopPush()
        pusher.stopCameraPreview(true)
        super.onDestroy()
    }

    private class StateObserver : SimpleObserver<Int> {
        /**
         * The observer only logs the result, and the screen does not change with it.
         */
        override fun onNext(t: Int) {
            Log.d("PusherActivity", "live state updated: $t")
        }
    }

    private class ChatRoomObserver : SimpleObserver<LiveChatLoginBean> {
        override fun onNext(t: LiveChatLoginBean) {
            // The server's error text is shown only when there is one; a successful answer does
            // nothing.
            if (!t.error.isNullOrEmpty()) {
                ToastUtil.show(t.error)
            }
        }
    }
}
