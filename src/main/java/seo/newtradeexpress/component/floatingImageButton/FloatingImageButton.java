/*
 * Image button whose show and hide requests are handed to a FloatingImageButtonImpl that is
 * created lazily. show and hide wrap an optional VisibilityListener into an impl callback. On each
 * hidden or shown event, that callback passes this button to the impl's static notify methods. The
 * behavior classes in this package call these package-private methods.
 */
package seo.newtradeexpress.component.floatingImageButton;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.internal.VisibilityAwareImageButton;

@SuppressLint({"RestrictedApi"})
public class FloatingImageButton extends VisibilityAwareImageButton {
    // Stays null until the first show or hide goes through getImpl, then is reused for every later
    // call.
    private FloatingImageButtonImpl impl;

    public FloatingImageButton(Context context, AttributeSet set) {
        super(context, set);
    }

    private FloatingImageButtonImpl createImpl() {
        return new FloatingImageButtonImpl(this);
    }

    // A null listener gives a null callback, so the impl receives no notification object at all.
    private FloatingImageButtonImpl.VisibilityCallback createCallback(VisibilityListener visibilityListener) {
        if (visibilityListener == null) {
            return null;
        }
        return new FloatingImageButtonImpl.VisibilityCallback() {
            @Override
            public void onHidden() {
                FloatingImageButtonImpl.notifyHidden(FloatingImageButton.this);
            }

            @Override
            public void onShown() {
                FloatingImageButtonImpl.notifyShown(FloatingImageButton.this);
            }
        };
    }

    private FloatingImageButtonImpl getImpl() {
        if (this.impl == null) {
            this.impl = createImpl();
        }
        return this.impl;
    }

    void show(VisibilityListener visibilityListener, boolean fromUser) {
        getImpl().show(createCallback(visibilityListener), fromUser);
    }

    void hide(VisibilityListener visibilityListener, boolean fromUser) {
        getImpl().hide(createCallback(visibilityListener), fromUser);
    }

    public FloatingImageButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
