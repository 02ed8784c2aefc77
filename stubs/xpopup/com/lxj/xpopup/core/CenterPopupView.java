// Stand-in for XPopup's CenterPopupView: a small working replacement that shows the
// getImplLayoutId() content in the middle of the screen (at most 80% of the width unless a max
// width is given).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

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
        View content = createImplContent();
        LayoutParams lp = content.getLayoutParams() instanceof LayoutParams
                ? (LayoutParams) content.getLayoutParams()
                : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        addView(content, lp);
    }

    /** The content: getImplLayoutId() inflated (subclasses may build it in code instead). */
    protected View createImplContent() {
        int layoutId = getImplLayoutId();
        if (layoutId == 0) {
            return new android.widget.FrameLayout(getContext());
        }
        return LayoutInflater.from(getContext()).inflate(layoutId, this, false);
    }
}
