// Stand-in for XPopup's CenterPopupView: a small working replacement that shows the
// getImplLayoutId() content in the middle of the screen (at most 80% of the width unless a max
// width is given).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import com.lxj.xpopup.util.XPopupUtils;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        if (popupInfo.maxWidth > 0) {
            return popupInfo.maxWidth;
        }
        return (int) (XPopupUtils.getAppWidth(getContext()) * 0.8f);
    }

    @Override
    protected void initPopupContent() {
        addImplContent(LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }
}
