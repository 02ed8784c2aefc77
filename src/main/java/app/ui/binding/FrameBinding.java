/*
 * Binds the frame layout, whose root is itself the only exposed view. bind checks for null, casts
 * the root to FrameLayout and stores it as both root and frame. No child lookups are made, so bind
 * fails only on a null root or one that is not a FrameLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.AppResources;
import app.view.RootProvider;

public final class FrameBinding implements RootProvider {
    @NonNull public final FrameLayout frame;
    @NonNull private final FrameLayout root;

    private FrameBinding(@NonNull FrameLayout root, @NonNull FrameLayout frame) {
        this.root = root;
        this.frame = frame;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.Layout2.frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // frame and root are the same FrameLayout, and a root of any other type throws
        // ClassCastException here.
        FrameLayout frame = (FrameLayout) rootView;

        return new FrameBinding((FrameLayout) rootView, frame);
   }
}
