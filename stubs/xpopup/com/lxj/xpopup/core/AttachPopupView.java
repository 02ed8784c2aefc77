// Stand-in for XPopup's AttachPopupView: a small working replacement that shows its content next
// to an anchor: the atView's rectangle, else the last touch point on the watched view (watchView or
// XPopup.fixLongClick). The content goes below the anchor, or above it when there is no room,
// and is kept inside the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lxj.xpopup.XPopup;

public class AttachPopupView extends BasePopupView {
    private final Rect anchor = new Rect();

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        addImplContent(LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    @Override
    protected void placePopup(Window window) {
        if (window != null) {
            // Screen coordinates inside the window, so the anchor can be used as it is.
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        }
        View atView = popupInfo.atView;
        PointF point = popupInfo.touchPoint != null ? popupInfo.touchPoint : XPopup.longClickPoint;
        if (atView != null) {
            int[] loc = new int[2];
            atView.getLocationOnScreen(loc);
            anchor.set(loc[0], loc[1], loc[0] + atView.getWidth(), loc[1] + atView.getHeight());
        } else if (point != null) {
            anchor.set((int) point.x, (int) point.y, (int) point.x, (int) point.y);
        } else {
            anchor.setEmpty();
        }
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View content = getPopupContentView();
        if (content == null) {
            return;
        }
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        int[] self = new int[2];
        getLocationOnScreen(self);
        int x = anchor.left - self[0];
        int y = anchor.bottom - self[1];
        if (y + h > getHeight()) {
            y = anchor.top - self[1] - h;
        }
        x = Math.max(0, Math.min(x, getWidth() - w));
        y = Math.max(0, Math.min(y, getHeight() - h));
        content.layout(x, y, x + w, y + h);
    }
}
