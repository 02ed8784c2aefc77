// Stand-in for Tencent LiteAV's TXLivePusher (the live-stream pusher). The SDK pushes only under a
// valid live licence and none is ever valid here, so startPusher always answers the licence failure
// and nothing is pushed. The preview, camera and mute states are kept in memory, and the beauty
// manager keeps its settings in memory.
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePusher {
    private final TXBeautyManager beautyManager = new TXBeautyManager();
    private TXCloudVideoView previewView;
    private boolean frontCamera = true;
    private boolean mute;

    public TXLivePusher(Context context) {
    }

    public TXBeautyManager getBeautyManager() {
        return beautyManager;
    }

    /** Starts the (stand-in) camera preview in the view. */
    public void startCameraPreview(TXCloudVideoView view) {
        previewView = view;
    }

    public void stopCameraPreview(boolean isNeedClearLastImg) {
        previewView = null;
    }

    /** Answers -5, the SDK's licence verification failure, for any URL. */
    public int startPusher(String url) {
        return -5;
    }

    public void stopPusher() {
    }

    public boolean isPushing() {
        return false;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }
}
