// Stand-in for RxTool's RxDeviceTool: the device facts the project reads (Android id as device
// id, app version name, screen width), taken from the running system.
package com.tamsiree.rxkit;

import android.content.Context;
import android.provider.Settings;

public final class RxDeviceTool {
    private RxDeviceTool() {
    }

    /** The device's Settings.Secure.ANDROID_ID ("" when the system has none). */
    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }

    /** versionName of the running app ("" when unknown). */
    public static String getAppVersionName(Context context) {
        return RxAppTool.getAppVersionName(context);
    }

    /** Screen width in px. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
