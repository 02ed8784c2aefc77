// Stand-in for Tencent LiteAV's TXLiveBase: holds the live licence the app sets (URL and key are
// only remembered in memory; nothing is downloaded, and TXLivePusher finds no licence valid).
package com.tencent.rtmp;

import android.content.Context;

public class TXLiveBase {
    private static final TXLiveBase INSTANCE = new TXLiveBase();

    private volatile String licenceUrl;
    private volatile String licenceKey;

    private TXLiveBase() {
    }

    public static TXLiveBase getInstance() {
        return INSTANCE;
    }

    public void setLicence(Context context, String url, String key) {
        licenceUrl = url;
        licenceKey = key;
    }
}
