// Stand-in for XPopup's PartShadowPopupView: a small working replacement that shows the
// getImplLayoutId() content full-width right below the atView, with the shadow only over the part
// of the screen under the anchor. The anchor stays visible; with isClickThrough the screen above
// the popup still takes touches.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        addImplContent(LayoutParams.MATCH_PARENT, Gravity.TOP);
    }

    @Override
    protected void placePopup(Window window) {
        View atView = popupInfo.atView;
        if (window == null || atView == null) {
            return;
        }
        int[] loc = new int[2];
        atView.getLocationOnScreen(loc);
        int top = loc[1] + atView.getHeight();
        int screenHeight = XPopupUtils.getScreenHeight(getContext());
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        if (popupInfo.isClickThrough) {
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        }
        WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.gravity = Gravity.TOP | Gravity.START;
        attrs.x = 0;
        attrs.y = top;
        attrs.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attrs.height = Math.max(0, screenHeight - top);
        window.setAttributes(attrs);
    }
}
