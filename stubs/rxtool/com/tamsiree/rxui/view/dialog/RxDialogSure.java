// Stand-in for RxTool's RxDialogSure: a small working replacement, a dialog with a title, a
// content text and one "确定" button (built in code); the button dismisses it unless the caller
// sets its own listener.
package com.tamsiree.rxui.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RxDialogSure extends RxDialog {
    private TextView titleView;
    private TextView contentView;
    private TextView sureView;
    /** The row of buttons under the content (RxDialogSureCancel puts "取消" before "确定"). */
    protected LinearLayout buttonRow;

    public RxDialogSure(Context context) {
        super(context);
        build(context);
    }

    private void build(Context context) {
        LinearLayout card = DialogViews.card(context);
        titleView = DialogViews.title(context, "提示");
        contentView = DialogViews.content(context);
        sureView = DialogViews.button(context, "确定", Color.parseColor("#3676FC"));
        sureView.setOnClickListener(v -> dismiss());
        card.addView(titleView);
        card.addView(contentView);
        card.addView(DialogViews.divider(context, false));
        buttonRow = new LinearLayout(context);
        buttonRow.addView(sureView);
        card.addView(buttonRow);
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

    public void setSureListener(View.OnClickListener listener) {
        sureView.setOnClickListener(listener);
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
}
