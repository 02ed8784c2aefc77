// Part of the RxTool stand-in (not an RxTool class): builds the plain views of the built-in
// dialogs in code, since the stand-in carries no layout resources.
package com.tamsiree.rxui.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Static builders for the dialog views, with sizes converted from dp and rounded to the nearest
 * pixel (10dp at density 1.5 gives 15px). Buttons have zero width and weight 1, so buttons in one
 * horizontal row share it equally. Dividers are never thinner than 1px. sizeWindow makes the
 * window 80% of the screen width with its height wrapping the content, and skips a null window.
 */
final class DialogViews {
    private DialogViews() {
    }

    static int dp(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** White rounded column. */
    static LinearLayout card(Context context) {
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(context, 10));
        card.setBackground(bg);
        return card;
    }

    static TextView title(Context context, CharSequence text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(17);
        view.setTypeface(Typeface.DEFAULT_BOLD);
        view.setTextColor(Color.parseColor("#222222"));
        view.setGravity(Gravity.CENTER);
        int pad = dp(context, 16);
        view.setPadding(pad, pad, pad, 0);
        return view;
    }

    static TextView content(Context context) {
        TextView view = new TextView(context);
        view.setTextSize(15);
        view.setTextColor(Color.parseColor("#555555"));
        view.setGravity(Gravity.CENTER);
        int pad = dp(context, 20);
        view.setPadding(pad, dp(context, 14), pad, pad);
        return view;
    }

    static View divider(Context context, boolean vertical) {
        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#E5E5E5"));
        int one = Math.max(1, dp(context, 0.5f));
        line.setLayoutParams(vertical
                ? new LinearLayout.LayoutParams(one, ViewGroup.LayoutParams.MATCH_PARENT)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, one));
        return line;
    }

    static TextView button(Context context, CharSequence text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(16);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        int pad = dp(context, 13);
        view.setPadding(pad, pad, pad, pad);
        view.setClickable(true);
        view.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return view;
    }

    /** Window 80% of the screen wide, as high as its content. */
    static void sizeWindow(Window window, Context context) {
        if (window != null) {
            int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
