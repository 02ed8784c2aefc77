// Stand-in for RxTool's RxBarTool: the status-bar helper the project calls (dark status-bar
// icons on a light screen, through the standard API 23+ flag).
package com.tamsiree.rxkit;

import android.app.Activity;
import android.os.Build;
import android.view.View;

public final class RxBarTool {
    private RxBarTool() {
    }

    /**
     * Makes the status-bar icons dark. Returns 3 when the Android M+ flag was set, 0 when the
     * system is older (nothing changed).
     */
    public static int StatusBarLightMode(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return 0;
        }
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return 3;
    }
}
