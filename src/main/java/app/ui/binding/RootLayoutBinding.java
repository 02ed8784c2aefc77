/*
 * Gives typed access to the root_layout layout, whose only bound view is the root itself. Both
 * inflate methods inflate the layout and then call bind. bind does no child lookups; it stores the
 * root in both fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.R;

public final class RootLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Always the same object as rootView and as the value returned by getRoot.
     */
    @NonNull
    public final LinearLayout contentLayout;

    private RootLayoutBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout contentLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RootLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static RootLayoutBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must not be null. The parent passed here only shapes
        // the root's layout params.
        View root = inflater.inflate(R.layout.root_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RootLayoutBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, so a null argument is rejected here with a plain
        // NullPointerException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Both arguments are the same cast root. A root that is not a LinearLayout throws
        // ClassCastException.
        return new RootLayoutBinding((LinearLayout) rootView, (LinearLayout) rootView);
    }
}
