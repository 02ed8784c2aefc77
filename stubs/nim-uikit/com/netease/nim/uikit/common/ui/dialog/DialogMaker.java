// Stand-in for NIM UIKit's DialogMaker: shows one plain progress Dialog at a time (a spinner and
// an optional message, built in code) and dismisses it.
package com.netease.nim.uikit.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class DialogMaker {

    private static Dialog progressDialog;

    private DialogMaker() {
    }

    /**
     * Shows a progress dialog (closing the one already shown). title and message may be null;
     * cancelListener is told when the user cancels it (when canCancelable is true).
     */
    public static Dialog showProgressDialog(Context context, String title, String message, boolean canCancelable,
                                            DialogInterface.OnCancelListener cancelListener) {
        dismissProgressDialog();
        Dialog dialog = new Dialog(context);
        if (TextUtils.isEmpty(title)) {
            dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        } else {
            dialog.setTitle(title);
        }
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                context.getResources().getDisplayMetrics());
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER_VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(context));
        if (!TextUtils.isEmpty(message)) {
            TextView text = new TextView(context);
            text.setText(message);
            text.setPadding(padding, 0, 0, 0);
            content.addView(text);
        }
        dialog.setContentView(content);
        dialog.setCancelable(canCancelable);
        dialog.setOnCancelListener(cancelListener);
        progressDialog = dialog;
        dialog.show();
        return dialog;
    }

    public static void dismissProgressDialog() {
        Dialog dialog = progressDialog;
        progressDialog = null;
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // The dialog's window is already gone with its activity.
            }
        }
    }
}
