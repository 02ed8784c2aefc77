/*
 * Wraps an inflated layout whose LinearLayout root is itself the container callers fill. No child
 * is looked up by id, so bind never fails on missing views. It fails only on a null root or a root
 * that is not a LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import resources.AppResources;

public final class SingleContainerBinding implements ViewBinding {
    @NonNull private final LinearLayout rootLayout;
    /**
     * Always the same object as rootLayout, because bind passes the root for both.
     */
    @NonNull public final LinearLayout container;

    private SingleContainerBinding(@NonNull LinearLayout rootLayout,
            @NonNull LinearLayout container) {
        this.rootLayout = rootLayout;
        this.container = container;
    }

    @Override
    public @NonNull
    LinearLayout getRoot() {
        return rootLayout;
    }

    public static @NonNull
    SingleContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull
    SingleContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, or addView throws.
        View root = inflater.inflate(AppResources.Layout2.singleContainer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull
    SingleContainerBinding bind(@NonNull View rootView) {
        // An explicit null check, because without any child lookup a null root would otherwise
        // reach the casts.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The root view is also the bound container
        return new SingleContainerBinding((LinearLayout) rootView, (LinearLayout) rootView);
    }
}
