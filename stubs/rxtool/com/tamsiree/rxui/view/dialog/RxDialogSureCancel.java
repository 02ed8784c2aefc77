// Stand-in for RxTool's RxDialogSureCancel: a small working replacement, RxDialogSure with a
// "取消" button before "确定". By default "取消" cancels and "确定" dismisses; the caller's listeners
// (setSureListener/setCancelListener or getSureView()/getCancelView().setOnClickListener) replace that.
package com.tamsiree.rxui.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

public class RxDialogSureCancel extends RxDialogSure {
    private final TextView cancelView;

    public RxDialogSureCancel(Context context) {
        super(context);
        cancelView = DialogViews.button(context, "取消", Color.parseColor("#777777"));
        cancelView.setOnClickListener(v -> cancel());
        buttonRow.addView(cancelView, 0);
        buttonRow.addView(DialogViews.divider(context, true), 1);
    }

    public void setCancelListener(View.OnClickListener listener) {
        cancelView.setOnClickListener(listener);
    }

    public TextView getCancelView() {
        return cancelView;
    }
}
