package seo.newtradeexpress.component.floatingImageButton;

import android.annotation.SuppressLint;
import android.view.View;

/**
 * Shows and hides a FloatingImageButton and reports the change to the callback it is given.
 */
@SuppressLint({"RestrictedApi"})
class FloatingImageButtonImpl {
    interface VisibilityCallback {
        void onShown();

        void onHidden();
    }

    private final FloatingImageButton view;

    FloatingImageButtonImpl(FloatingImageButton view) {
        this.view = view;
    }

    void show(VisibilityCallback callback, boolean fromUser) {
        view.internalSetVisibility(View.VISIBLE, fromUser);
        if (callback != null) {
            callback.onShown();
        }
    }

    // A hide asked for by the user removes the button from the layout; otherwise it keeps its space.
    void hide(VisibilityCallback callback, boolean fromUser) {
        view.internalSetVisibility(fromUser ? View.GONE : View.INVISIBLE, fromUser);
        if (callback != null) {
            callback.onHidden();
        }
    }

    static void notifyShown(FloatingImageButton button) {
    }

    static void notifyHidden(FloatingImageButton button) {
    }
}
