// Stand-in for RxTool's RxDialog: a small working replacement, a Dialog without title bar and
// with a transparent window background, so subclasses show their own content view.
package com.tamsiree.rxui.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

public class RxDialog extends Dialog {

    public RxDialog(Context context, int themeResId) {
        super(context, themeResId);
        initWindow();
    }

    public RxDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initWindow();
    }

    public RxDialog(Context context) {
        super(context);
        initWindow();
    }

    public RxDialog(Activity context) {
        super(context);
        setOwnerActivity(context);
        initWindow();
    }

    /** alpha: window opacity (0..1); gravity: where the window sits (android.view.Gravity). */
    public RxDialog(Context context, float alpha, int gravity) {
        super(context);
        initWindow();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attrs = window.getAttributes();
            attrs.alpha = alpha;
            attrs.gravity = gravity;
            window.setAttributes(attrs);
        }
    }

    private void initWindow() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
