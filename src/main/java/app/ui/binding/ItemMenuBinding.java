/*
 * Holds direct references to the three required views of the item_menu layout, so callers need no
 * lookups of their own. Both inflate overloads end in bind, which looks each view up once, in a
 * fixed order, and only then builds the binding through the private constructor. If a layout edit
 * removes or renames one of these ids, or makes the root anything but a LinearLayout, bind throws
 * an exception instead of leaving a null field.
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
 * View binding for R.layout.item_menu: one tile of the home menu grid.
 */
public final class ItemMenuBinding implements ViewBinding {
    /**
     * The same object getRoot returns; bind takes it from the view it was given, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bg;

    @NonNull
    public final ImageView photoView;

    @NonNull
    public final TextView textView;

    /**
     * Private, so bind is the only way to create a binding, and it does so only once all three
     * views were found.
     */
    private ItemMenuBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bg,
            @NonNull ImageView photoView,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.bg = bg;
        this.photoView = photoView;
        this.textView = textView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view by hand below keeps one path for both cases, while a
        // non-null parent still lets the inflater build layout params for the root.
        View root = inflater.inflate(R.layout.item_menu, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because it is dereferenced
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMenuBinding bind(@NonNull View rootView) {
        // The first view that is missing ends the lookup; its id names it in the exception.
        int id;
        missingId: {
            id = R.id.bg;
            LinearLayout bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.photoView;
            ImageView photoView = ViewBindings.findChildViewById(rootView, id);
            if (photoView == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view given to bind is not a LinearLayout,
            // even when every child was found.
            return new ItemMenuBinding((LinearLayout) rootView, bg, photoView, textView);
        }
        // Example: with photoView absent, id still holds R.id.photoView, so the message ends in
        // that resource's full name, in the package:id/photoView form; textView is never looked
        // up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
