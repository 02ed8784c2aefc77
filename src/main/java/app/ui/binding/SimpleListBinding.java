/*
 * Wraps a layout whose root LinearLayout is the only bound view, exposed as both root and content.
 * No child lookup happens, so binding never fails because of a missing id.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import resources.AppResources;

public final class SimpleListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final LinearLayout content;

    private SimpleListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content) {
        this.root = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SimpleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleListBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false gives layout params. addView attaches, so
        // parent must be non-null when attachToParent is true.
        View view = inflater.inflate(AppResources.Layout2.b2, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static SimpleListBinding bind(@NonNull View rootView) {
        // The null check throws with the message "rootView" before the cast. A non-null root of
        // another type fails the cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // content and root are the same object, so children added through content go directly
        // under the root.
        LinearLayout content = (LinearLayout) rootView;
        return new SimpleListBinding((LinearLayout) rootView, content);
    }
}
