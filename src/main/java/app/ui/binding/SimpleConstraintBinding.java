/*
 * Wraps the simple_constraint layout's ConstraintLayout root in a ViewBinding with no child
 * fields. inflate produces the view, and bind checks it for null and casts it.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SimpleConstraintBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private SimpleConstraintBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SimpleConstraintBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any non-null View passes the null check, but one that is not a ConstraintLayout throws
        // ClassCastException here.
        return new SimpleConstraintBinding((ConstraintLayout) rootView);
    }

    @NonNull
    public static SimpleConstraintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleConstraintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the inflater only takes layout params from parent. A true
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(res.AppResources.Layout2.simple_constraint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
