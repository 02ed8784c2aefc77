// Stand-in for NIM UIKit's AbsNimLog: writes to android.util.Log.
package com.netease.nim.uikit.common.util.log.sdk.wrapper;

import android.text.TextUtils;
import android.util.Log;

public abstract class AbsNimLog {

    public static void i(String tag, String msg) {
        Log.i(TextUtils.isEmpty(tag) ? "NimLog" : tag, String.valueOf(msg));
    }
}
