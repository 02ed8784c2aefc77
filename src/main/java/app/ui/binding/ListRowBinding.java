/*
 * Wraps the list_row layout, whose root is a LinearLayout, and exposes an ImageView icon, title
 * and subtitle TextViews, and a container field. bind looks up icon, title and subtitle in that
 * order and builds the binding only when all three are found. container is not looked up at all:
 * it is the root view itself, cast to LinearLayout. A missing child makes bind throw a
 * NullPointerException that names its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * View binding for R.layout.list_row.
 */
public final class ListRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    /**
     * Holds the same LinearLayout object as rootLayout, so container and getRoot() refer to one
     * view.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView subtitle;

    private ListRowBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull ImageView icon,
            @NonNull TextView title,
            @NonNull LinearLayout container,
            @NonNull TextView subtitle) {
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.title = title;
        this.container = container;
        this.subtitle = subtitle;
    }

    @NonNull
    public static ListRowBinding bind(@NonNull View view) {
        // id tracks the last id looked up. If icon and title are found but subtitle is not, the
        // message names subtitle.
        int id = R.id.icon;
        ImageView icon = ViewBindings.findChildViewById(view, id);
        if (icon != null) {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title != null) {
                // The root doubles as container. This cast and the one in the constructor call
                // both require the root view to be a LinearLayout, or ClassCastException is
                // thrown.
                LinearLayout container = (LinearLayout) view;
                id = R.id.subtitle;
                TextView subtitle = ViewBindings.findChildViewById(view, id);
                if (subtitle != null) {
                    return new ListRowBinding((LinearLayout) view, icon, title, container, subtitle);
                }
            }
        }
        // Reached only when icon, title or subtitle is null.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    public static ListRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListRowBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is passed so that parent only supplies layout params; parent must be non-null when
        // attachToParent is true, because addView is called on it.
        View view = inflater.inflate(R.layout.list_row, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
