/*
 * Wraps the inflated container layout, a LinearLayout whose one required child is a divider view.
 * Inflate creates the views and passes the root to bind, which looks the divider up by id and
 * throws naming it when it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.AppResources;

public final class SimpleContainerBinding implements ViewBinding {
    @NonNull private final LinearLayout container;
    /**
     * Typed as plain View, so any view class carrying the divider id is accepted without a cast.
     */
    @NonNull public final View divider;

    private SimpleContainerBinding(@NonNull LinearLayout container,
            @NonNull View divider) {
        this.container = container;
        this.divider = divider;
    }

    @Override
    public @NonNull
    LinearLayout getRoot() {
        return container;
    }

    public static @NonNull
    SimpleContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null or addView throws; the inflater gets
     * parent only to build layout parameters.
     */
    public static @NonNull
    SimpleContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(AppResources.Layout2.simpleContainer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull
    SimpleContainerBinding bind(@NonNull View rootView) {
        int id;
        View divider = ViewBindings.findChildViewById(rootView, id = AppResources.Id.containerDivider);
        // With a single lookup there is no nesting: absence is checked and reported straight away,
        // and id can only be containerDivider here.
        if (divider == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast, not searched, so a root that is not a LinearLayout throws
        // ClassCastException.
        return new SimpleContainerBinding((LinearLayout) rootView, divider);
    }

}
