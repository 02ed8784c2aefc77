/*
 * CoordinatorLayout behavior that shows or hides a FloatingImageButton based on the position of an
 * AppBarLayout or bottom-sheet view it depends on. Both onDependentViewChanged and onLayoutChild
 * send such a dependency to updateFromAppBar or updateFromBottomSheet. Each of those first asks
 * shouldUpdateVisibility whether auto-hide is on, the button is anchored to that view, and its
 * user-set visibility is 0. Changes reach the button as non-user actions carrying the listener
 * field. The attribute constructor reads the auto-hide flag; the default constructor leaves it
 * true.
 */
package seo.newtradeexpress.component.floatingImageButton;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.internal.DescendantOffsetUtils;

import java.util.List;

class FloatingImageButtonBaseBehavior<T extends FloatingImageButton> extends CoordinatorLayout.Behavior<T> {
    private boolean autoHide;
    /**
     * Scratch rectangle allocated on the first app-bar update, so later updates share one Rect.
     */
    private Rect tempRect;
    /**
     * Passed to every show and hide call; nothing in this class assigns it, so those calls pass
     * null and createCallback returns null.
     */
    private VisibilityListener listener;

    public FloatingImageButtonBaseBehavior() {
        this.autoHide = true;
    }

    @SuppressLint("RestrictedApi")
    private boolean shouldUpdateVisibility(View view, FloatingImageButton floatingImageButton) {
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) floatingImageButton.getLayoutParams();
        if (!this.autoHide) {
            return false;
        }
        // A button anchored to a different view is left untouched, so only its anchor drives
        // auto-hide.
        if (layoutParams.getAnchorId() == view.getId()) {
            return floatingImageButton.getUserSetVisibility() == 0;
        }
        return false;
    }

    @SuppressLint("RestrictedApi")
    private boolean updateFromAppBar(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, FloatingImageButton floatingImageButton) {
        if (!shouldUpdateVisibility(appBarLayout, floatingImageButton)) {
            return false;
        }
        if (this.tempRect == null) {
            this.tempRect = new Rect();
        }
        Rect rect = this.tempRect;
        // Fills rect with the app bar's bounds in coordinator coordinates; a bottom at or under
        // the minimum height shows the button (bottom 120 vs minimum 140 shows, bottom 300 hides).
        DescendantOffsetUtils.getDescendantRect(coordinatorLayout, appBarLayout, rect);
        if (rect.bottom <= appBarLayout.getMinimumHeightForVisibleOverlappingContent()) {
            floatingImageButton.show(this.listener, false);
            return true;
        }
        floatingImageButton.hide(this.listener, false);
        return true;
    }

    @SuppressLint("RestrictedApi")
    private boolean updateFromBottomSheet(View view, FloatingImageButton floatingImageButton) {
        if (!shouldUpdateVisibility(view, floatingImageButton)) {
            return false;
        }
        ViewGroup.MarginLayoutParams layoutParams = (CoordinatorLayout.LayoutParams) floatingImageButton.getLayoutParams();
        // Shows while the sheet top is above half the button height plus its top margin: a 100px
        // button with a 16px margin shows at top 40 (< 66) and hides at top 200.
        if (view.getTop() < (floatingImageButton.getHeight() / 2) + layoutParams.topMargin) {
            floatingImageButton.show(this.listener, false);
            return true;
        }
        floatingImageButton.hide(this.listener, false);
        return true;
    }

    private static boolean isBottomSheet(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
            return ((CoordinatorLayout.LayoutParams) layoutParams).getBehavior() instanceof BottomSheetBehavior;
        }
        return false;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout coordinatorLayout, T t, View view) {
        if (view instanceof AppBarLayout) {
            updateFromAppBar(coordinatorLayout, (AppBarLayout) view, t);
        } else {
            if (isBottomSheet(view)) {
                updateFromBottomSheet(view, t);
            }
        }
        return false;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, T t, int layoutDirection) {
        // Applies the first dependency that actually updates visibility and then stops;
        // dependencies rejected by shouldUpdateVisibility are skipped.
        List<View> list = coordinatorLayout.getDependencies(t);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            View view = list.get(i);
            if (view instanceof AppBarLayout) {
                if (updateFromAppBar(coordinatorLayout, (AppBarLayout) view, t)) {
                    break;
                }
            } else if (isBottomSheet(view) && updateFromBottomSheet(view, t)) {
                break;
            }
        }
        // Lays out the button with the coordinator's default logic; returning true tells the
        // coordinator the child is already laid out.
        coordinatorLayout.onLayoutChild(t, layoutDirection);
        return true;
    }

    @Override
    public void onAttachedToLayoutParams(CoordinatorLayout.LayoutParams layoutParams) {
        // 80 is Gravity.BOTTOM
        if (layoutParams.dodgeInsetEdges == 0) {
            layoutParams.dodgeInsetEdges = 80;
        }
    }

    public FloatingImageButtonBaseBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, res.attrs.Styleable.BEHAVIOR_LAYOUT);
        // Index 0 of the styleable is read as the auto-hide flag, defaulting to true when absent;
        // the TypedArray is recycled straight after.
        this.autoHide = obtainStyledAttributes.getBoolean(0, true);
        obtainStyledAttributes.recycle();
    }
}
