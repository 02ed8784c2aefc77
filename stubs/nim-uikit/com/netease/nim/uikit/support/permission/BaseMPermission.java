// Stand-in for NIM UIKit's BaseMPermission: logs which permissions are granted.
package com.netease.nim.uikit.support.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

public class BaseMPermission {

    private static final String TAG = "MPermission";

    /** Logs, for each permission, whether the activity holds it (preRequest: before or after asking). */
    public static void printMPermissionResult(boolean preRequest, Activity activity, String[] permissions) {
        if (activity == null || permissions == null) {
            return;
        }
        Log.i(TAG, (preRequest ? "before" : "after") + " permission request:");
        for (String permission : permissions) {
            boolean granted = ContextCompat.checkSelfPermission(activity, permission)
                    == PackageManager.PERMISSION_GRANTED;
            Log.i(TAG, permission + (granted ? " granted" : " not granted"));
        }
    }
}
