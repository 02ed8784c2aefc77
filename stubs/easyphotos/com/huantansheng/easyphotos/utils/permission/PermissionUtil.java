// Stand-in for EasyPhotos' PermissionUtil: checks runtime permissions, asks for the missing ones,
// and sorts the answer into granted / ask-again (rationale) / refused.
package com.huantansheng.easyphotos.utils.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtil {
    /** Request code of the permission request made here. */
    public static final int REQUEST_PERMISSION = 11;

    public interface PermissionCallBack {
        /** Every permission was granted. */
        void onSuccess();

        /** A permission was refused, and the system would show a rationale: asking again helps. */
        void onShouldShow();

        /** A permission was refused for good. */
        void onFailed();
    }

    /**
     * Returns true when every permission is granted already; otherwise asks for the missing ones
     * (the answer comes to the activity's onRequestPermissionsResult) and returns false.
     */
    public static boolean checkAndRequestPermissionsInActivity(Activity activity, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_PERMISSION);
        return false;
    }

    /** Sorts the answer of a permission request for the callback. */
    public static void onPermissionResult(Activity activity, String[] permissions, int[] grantResults,
                                          PermissionCallBack callBack) {
        boolean shouldShow = false;
        boolean refused = false;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                refused = true;
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                    shouldShow = true;
                }
            }
        }
        if (!refused) {
            callBack.onSuccess();
        } else if (shouldShow) {
            callBack.onShouldShow();
        } else {
            callBack.onFailed();
        }
    }
}
