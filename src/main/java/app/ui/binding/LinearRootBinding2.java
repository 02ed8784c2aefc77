/*
 * Wraps the linear_root_2 layout, whose root LinearLayout is the only view exposed; no child ids
 * are looked up. bind checks for null and casts, and both inflate methods end in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.AppResources;
import app.view.RootProvider;

public final class LinearRootBinding2 implements RootProvider {
    @NonNull
    private final LinearLayout root;

    private LinearRootBinding2(@NonNull LinearLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LinearRootBinding2 bind(@NonNull View view) {
        // A null view gives a NullPointerException labelled rootView. A view that is not a
        // LinearLayout passes this check and fails at the cast with ClassCastException.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new LinearRootBinding2((LinearLayout) view);
    }

    @NonNull
    public static LinearRootBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static LinearRootBinding2 inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToRoot) {
        // group only supplies layout params here; the addView below needs group non-null when
        // attachToRoot is true.
        View root = inflater.inflate(AppResources.Layout2.linear_root_2, group, false);
        if (attachToRoot) {
            group.addView(root);
        }
        return bind(root);
    }
}
