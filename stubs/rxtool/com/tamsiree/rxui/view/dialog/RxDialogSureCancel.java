// Stand-in for RxTool's RxDialogSureCancel: a small working replacement, a dialog with a title,
// a content text and "取消" / "确定" buttons (built in code). By default "取消" cancels and "确定"
// dismisses; the caller's listeners (setSureListener/setCancelListener or getSureView()/
// getCancelView().setOnClickListener) replace that.
package com.tamsiree.rxui.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RxDialogSureCancel extends RxDialog {
    private TextView titleView;
    private TextView contentView;
    private TextView sureView;
    private TextView cancelView;

    public RxDialogSureCancel(Context context) {
        super(context);
        build(context);
    }

    private void build(Context context) {
        LinearLayout card = DialogViews.card(context);
        titleView = DialogViews.title(context, "提示");
        contentView = DialogViews.content(context);
        cancelView = DialogViews.button(context, "取消", Color.parseColor("#777777"));
        sureView = DialogViews.button(context, "确定", Color.parseColor("#3676FC"));
        cancelView.setOnClickListener(v -> cancel());
        sureView.setOnClickListener(v -> dismiss());
        card.addView(titleView);
        card.addView(contentView);
        card.addView(DialogViews.divider(context, false));
        LinearLayout row = new LinearLayout(context);
        row.addView(cancelView);
        row.addView(DialogViews.divider(context, true));
        row.addView(sureView);
        card.addView(row);
        setContentView(card);
        DialogViews.sizeWindow(getWindow(), context);
    }

    @Override
    public void setTitle(CharSequence title) {
        if (titleView == null) {
            super.setTitle(title);
            return;
        }
        titleView.setText(title);
        titleView.setVisibility(title == null || title.length() == 0 ? View.GONE : View.VISIBLE);
    }

    public void setContent(String content) {
        contentView.setText(content);
    }

    public void setSure(String text) {
        sureView.setText(text);
    }

    public void setCancel(String text) {
        cancelView.setText(text);
    }

    public void setSureListener(View.OnClickListener listener) {
        sureView.setOnClickListener(listener);
    }

    public void setCancelListener(View.OnClickListener listener) {
        cancelView.setOnClickListener(listener);
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getContentView() {
        return contentView;
    }

    public TextView getSureView() {
        return sureView;
    }

    public TextView getCancelView() {
        return cancelView;
    }
}
