// Stand-in for NIM UIKit's MPermission: a small builder that asks the activity for the
// permissions (ActivityCompat.requestPermissions); the answer arrives in the activity's
// onRequestPermissionsResult with the given request code.
package com.netease.nim.uikit.support.permission;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public class MPermission extends BaseMPermission {

    private final Activity activity;
    private int requestCode;
    private String[] permissions = new String[0];

    private MPermission(Activity activity) {
        this.activity = activity;
    }

    public static MPermission with(Activity activity) {
        return new MPermission(activity);
    }

    public MPermission setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public MPermission permissions(String... permissions) {
        this.permissions = permissions != null ? permissions : new String[0];
        return this;
    }

    /** Asks for the permissions; does nothing without an activity or without permissions. */
    public void request() {
        if (activity == null || permissions.length == 0) {
            return;
        }
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
