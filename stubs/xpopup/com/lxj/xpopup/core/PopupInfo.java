// Stand-in for XPopup's PopupInfo: the settings an XPopup.Builder collects and hands to the popup
// it shows (plain public fields, read by BasePopupView and its subclasses).
package com.lxj.xpopup.core;

import android.graphics.PointF;
import android.view.View;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    /** Kept for callers; the stand-in has no drag gesture. */
    public boolean enableDrag = true;
    public boolean isDarkTheme = false;
    public boolean isDestroyOnDismiss = false;
    public boolean isLightNavigationBar = false;
    /** Touches outside a part-window popup (PartShadowPopupView) reach the screen below. */
    public boolean isClickThrough = false;
    /** List popups dismiss themselves after a row is picked. */
    public boolean autoDismiss = true;
    /** Kept for callers; the stand-in shows and hides without animation. */
    public int animationDuration = -1;
    public int maxWidth = 0;
    public int maxHeight = 0;
    public int popupWidth = 0;
    public int popupHeight = 0;
    /** Anchor for attached / part-shadow popups. */
    public View atView;
    /** Last touch point (raw screen coordinates) on the watched view. */
    public PointF touchPoint;
    public XPopupCallback xPopupCallback;
}
