/*
 * Wraps the simple_text layout, whose root is a RelativeLayout, and exposes one TextView found
 * under the id title. bind throws a NullPointerException naming that id when it is missing, and
 * otherwise builds the binding. The inflate methods inflate the layout and delegate to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * View binding for R.layout.simple_text.
 */
public final class SimpleTextBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final TextView titleText;

    private SimpleTextBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    @NonNull
    public static SimpleTextBinding bind(@NonNull View view) {
        // The field is named titleText but is bound from the id title. With a single lookup, the
        // null check throws at once instead of nesting.
        int id = R.id.title;
        TextView titleText = ViewBindings.findChildViewById(view, id);
        if (titleText == null) {
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // The cast throws ClassCastException if the root is not a RelativeLayout.
        return new SimpleTextBinding((RelativeLayout) view, titleText);
    }

    @NonNull
    public static SimpleTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleTextBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params; it must be non-null when attachToParent is true,
        // since addView is called on it.
        View view = inflater.inflate(R.layout.simple_text, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
