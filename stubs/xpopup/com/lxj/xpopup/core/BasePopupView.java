// Stand-in for XPopup's BasePopupView: a small working replacement. The popup is a full-window
// FrameLayout shown in its own Dialog; its content (getInnerLayoutId(), or getImplLayoutId() in the
// subclasses) is inflated once, onCreate() runs once, and show()/dismiss()/toggle()/delayDismiss()
// open and close the dialog. Back key and outside taps follow the PopupInfo flags; an optional
// dim background stands for the shadow. No animations, no drag.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class BasePopupView extends FrameLayout {
    /** Colour of the shadow (dimmed background) behind the content. */
    protected static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo = new PopupInfo();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable dismissTask = this::dismiss;
    private Dialog dialog;
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
    }

    // ---- what subclasses override -------------------------------------------------------------

    /** Layout shown as the whole popup (for direct subclasses of BasePopupView). */
    protected int getInnerLayoutId() {
        return 0;
    }

    /** Layout of the content of Center/Bottom/Attach/PartShadow popups. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Largest width of the content in px; 0 means no limit. */
    protected int getMaxWidth() {
        return popupInfo.maxWidth;
    }

    /** Largest height of the content in px; 0 means no limit. */
    protected int getMaxHeight() {
        return popupInfo.maxHeight;
    }

    /** Fixed width of the content in px; 0 means the layout decides. */
    protected int getPopupWidth() {
        return popupInfo.popupWidth;
    }

    /** Fixed height of the content in px; 0 means the layout decides. */
    protected int getPopupHeight() {
        return popupInfo.popupHeight;
    }

    /** Called once, after the content is built; findViewById works from here on. */
    protected void onCreate() {
    }

    /** Called before every show. */
    protected void beforeShow() {
    }

    /** Called after every show. */
    protected void onShow() {
    }

    /** Called after every dismiss. */
    protected void onDismiss() {
    }

    /** Stand-in hook (not XPopup API): the content, getImplLayoutId() inflated (subclasses may build it in code instead). */
    protected View createImplContent() {
        int layoutId = getImplLayoutId();
        if (layoutId == 0) {
            return new FrameLayout(getContext());
        }
        return LayoutInflater.from(getContext()).inflate(layoutId, this, false);
    }

    /**
     * Stand-in helper (not XPopup API): adds createImplContent() at gravity, with its own layout
     * params or else width x wrap_content; a MATCH_PARENT width always stretches it across.
     */
    protected void addImplContent(int width, int gravity) {
        View content = createImplContent();
        LayoutParams lp = content.getLayoutParams() instanceof LayoutParams
                ? (LayoutParams) content.getLayoutParams()
                : new LayoutParams(width, LayoutParams.WRAP_CONTENT);
        if (width == LayoutParams.MATCH_PARENT) {
            lp.width = width;
        }
        lp.gravity = gravity;
        addView(content, lp);
    }

    /**
     * Builds the content (the single child of this view). Here: inflates getInnerLayoutId(); its
     * own layout_gravity is kept, and without one it sits at the bottom.
     */
    protected void initPopupContent() {
        int layoutId = getInnerLayoutId();
        if (layoutId == 0) {
            return;
        }
        View content = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        LayoutParams lp = (LayoutParams) content.getLayoutParams();
        if (lp.gravity == LayoutParams.UNSPECIFIED_GRAVITY) {
            lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        }
        addView(content, lp);
    }

    /**
     * Stand-in hook (not XPopup API): places the dialog window and the content before each show.
     * The default window covers the whole screen area of the activity.
     */
    protected void placePopup(Window window) {
    }

    // ---- public API ------------------------------------------------------------------------------

    /** The built content (first child), or null before the first show. */
    public View getPopupContentView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    public BasePopupView show() {
        handler.removeCallbacks(dismissTask);
        if (showing) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
            return this;
        }
        if (!created) {
            created = true;
            initPopupContent();
            View content = getPopupContentView();
            if (content != null) {
                // Taps on the content stay there and do not count as outside taps.
                content.setClickable(true);
            }
            onCreate();
            XPopupCallback cb = popupInfo.xPopupCallback;
            if (cb != null) {
                cb.onCreated(this);
            }
        }
        if (dialog == null) {
            dialog = buildDialog();
        }
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attrs = window.getAttributes();
            attrs.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attrs.height = ViewGroup.LayoutParams.MATCH_PARENT;
            attrs.gravity = Gravity.TOP | Gravity.START;
            attrs.x = 0;
            attrs.y = 0;
            window.setAttributes(attrs);
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            if (popupInfo.isLightNavigationBar && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                View decor = window.getDecorView();
                decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                        | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            }
        }
        dialog.setCanceledOnTouchOutside(popupInfo.dismissOnTouchOutside);
        setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : Color.TRANSPARENT);
        placePopup(window);
        beforeShow();
        XPopupCallback cb = popupInfo.xPopupCallback;
        if (cb != null) {
            cb.beforeShow(this);
        }
        showing = true;
        dialog.show();
        onShow();
        if (cb != null) {
            cb.onShow(this);
        }
        return this;
    }

    public void dismiss() {
        handler.removeCallbacks(dismissTask);
        if (!showing) {
            return;
        }
        showing = false;
        if (dialog != null) {
            dialog.dismiss();
        }
        afterDismiss();
    }

    /** Dismisses after the given delay in milliseconds (a later show() cancels it). */
    public void delayDismiss(long delay) {
        handler.removeCallbacks(dismissTask);
        if (delay <= 0) {
            dismiss();
        } else {
            handler.postDelayed(dismissTask, delay);
        }
    }

    /** Shows the popup when it is hidden, hides it when it is shown. */
    public void toggle() {
        if (showing) {
            dismiss();
        } else {
            show();
        }
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    // ---- touch: taps that reach this view missed the content -------------------------------------

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside) {
            dismiss();
        }
        return true;
    }

    // ---- measuring: the content obeys max/fixed sizes --------------------------------------------

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int availW = Math.max(0, width - getPaddingLeft() - getPaddingRight()
                    - lp.leftMargin - lp.rightMargin);
            int availH = Math.max(0, height - getPaddingTop() - getPaddingBottom()
                    - lp.topMargin - lp.bottomMargin);
            int maxW = getMaxWidth();
            if (maxW > 0) {
                availW = Math.min(availW, maxW);
            }
            int maxH = getMaxHeight();
            if (maxH > 0) {
                availH = Math.min(availH, maxH);
            }
            child.measure(childSpec(lp.width, getPopupWidth(), availW),
                    childSpec(lp.height, getPopupHeight(), availH));
        }
    }

    private static int childSpec(int layoutSize, int fixedSize, int available) {
        if (fixedSize > 0) {
            return MeasureSpec.makeMeasureSpec(Math.min(fixedSize, available), MeasureSpec.EXACTLY);
        }
        if (layoutSize == ViewGroup.LayoutParams.MATCH_PARENT) {
            return MeasureSpec.makeMeasureSpec(available, MeasureSpec.EXACTLY);
        }
        if (layoutSize >= 0) {
            return MeasureSpec.makeMeasureSpec(Math.min(layoutSize, available), MeasureSpec.EXACTLY);
        }
        return MeasureSpec.makeMeasureSpec(available, MeasureSpec.AT_MOST);
    }

    // ---- dialog --------------------------------------------------------------------------------

    private Dialog buildDialog() {
        Dialog d = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        d.setContentView(this, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = d.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        d.setOnKeyListener((dlg, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) {
                return false;
            }
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.dismissOnBackPressed) {
                dismiss();
            }
            return true;
        });
        // Outside taps the dialog handles itself (part-window popups) end here too.
        d.setOnDismissListener(dlg -> {
            if (showing) {
                showing = false;
                handler.removeCallbacks(dismissTask);
                afterDismiss();
            }
        });
        return d;
    }

    private void afterDismiss() {
        onDismiss();
        XPopupCallback cb = popupInfo.xPopupCallback;
        if (cb != null) {
            cb.onDismiss(this);
        }
        if (popupInfo.isDestroyOnDismiss) {
            // Frees the dialog; a later show() builds a new one around the same content.
            ViewGroup parent = (ViewGroup) getParent();
            if (parent != null) {
                parent.removeView(this);
            }
            dialog = null;
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
