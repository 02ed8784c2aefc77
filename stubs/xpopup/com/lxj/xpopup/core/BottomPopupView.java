// Stand-in for XPopup's BottomPopupView: a small working replacement that shows the
// getImplLayoutId() content across the bottom of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        addImplContent(LayoutParams.MATCH_PARENT, Gravity.BOTTOM);
    }
}
