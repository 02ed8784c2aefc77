// Stand-in for XPopup's XPopupCallback: the lifecycle listener a popup calls while it is created,
// shown and dismissed (set with XPopup.Builder.setPopupCallback).
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    /** Called once, after the popup built its content and ran its own onCreate(). */
    void onCreated(BasePopupView popupView);

    /** Called before every show. */
    void beforeShow(BasePopupView popupView);

    /** Called after every show. */
    void onShow(BasePopupView popupView);

    /** Called after every dismiss (by code, back key or outside tap). */
    void onDismiss(BasePopupView popupView);
}
