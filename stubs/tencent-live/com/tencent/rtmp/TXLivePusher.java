// Stand-in for Tencent LiteAV's TXLivePusher (the live-stream pusher). No streaming happens here;
// the project only reaches its beauty manager, which keeps the settings in memory.
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.liteav.beauty.TXBeautyManager;

public class TXLivePusher {
    private final TXBeautyManager beautyManager = new TXBeautyManager();

    public TXLivePusher(Context context) {
    }

    public TXBeautyManager getBeautyManager() {
        return beautyManager;
    }
}
