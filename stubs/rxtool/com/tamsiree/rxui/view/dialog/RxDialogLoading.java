// Stand-in for RxTool's RxDialogLoading: a small working replacement, a dialog with a spinning
// SpinKitView and a "加载中..." text in a dark rounded box (built in code).
package com.tamsiree.rxui.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tamsiree.rxui.view.loadingview.SpinKitView;

public class RxDialogLoading extends RxDialog {

    public RxDialogLoading(Context context) {
        super(context);
        int pad = DialogViews.dp(context, 20);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        box.setMinimumWidth(DialogViews.dp(context, 110));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#CC000000"));
        bg.setCornerRadius(DialogViews.dp(context, 10));
        box.setBackground(bg);
        int size = DialogViews.dp(context, 40);
        box.addView(new SpinKitView(context), new LinearLayout.LayoutParams(size, size));
        TextView loadingText = new TextView(context);
        loadingText.setText("加载中...");
        loadingText.setTextColor(Color.WHITE);
        loadingText.setTextSize(14);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = DialogViews.dp(context, 12);
        box.addView(loadingText, lp);
        setContentView(box);
    }
}
