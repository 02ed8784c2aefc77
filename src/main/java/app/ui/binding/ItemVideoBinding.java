/*
 * Gives typed access to the seven child views of an item_video row, each held in a public final
 * field: three ImageViews and four TextViews. The view tree comes either from inflate, which
 * builds it from the layout, or from an existing view passed to bind. In both cases bind checks
 * the seven ids in a fixed order and stops at the first one that is absent. A binding is
 * constructed only when every view was found, so each field can be used without a null check.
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
 * View binding for R.layout.item_video: one uploaded work in a list.
 */
public final class ItemVideoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView avatarIV;

    @NonNull
    public final TextView titleTV;

    @NonNull
    public final TextView addTimeTV;

    @NonNull
    public final TextView cateTV;

    @NonNull
    public final TextView durationTV;

    /**
     * topTV is an ImageView despite its name, so it takes an image or a visibility change, not
     * text; changing its type in the layout means changing it here, in the constructor and in
     * bind.
     */
    @NonNull
    public final ImageView topTV;

    @NonNull
    public final ImageView editIV;

    /**
     * Only bind calls this, and only after all seven lookups succeeded; the argument order must
     * match the order of the fields.
     */
    private ItemVideoBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView avatarIV,
            @NonNull TextView titleTV,
            @NonNull TextView addTimeTV,
            @NonNull TextView cateTV,
            @NonNull TextView durationTV,
            @NonNull ImageView topTV,
            @NonNull ImageView editIV) {
        this.rootView = rootView;
        this.avatarIV = avatarIV;
        this.titleTV = titleTV;
        this.addTimeTV = addTimeTV;
        this.cateTV = cateTV;
        this.durationTV = durationTV;
        this.topTV = topTV;
        this.editIV = editIV;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the layout_ attributes of the root element in item_video have nothing
        // to build params from and are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; a non-null parent is still used to create the
        // root's layout params.
        View root = inflater.inflate(R.layout.item_video, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoBinding bind(@NonNull View rootView) {
        // The first view that is missing ends the lookup; its id names it in the exception.
        int id;
        missingId: {
            id = R.id.avatarIV;
            // The lookups run top to bottom, and a later id is reached only if every earlier view
            // exists.
            ImageView avatarIV = ViewBindings.findChildViewById(rootView, id);
            if (avatarIV == null) {
                break missingId;
            }

            id = R.id.titleTV;
            TextView titleTV = ViewBindings.findChildViewById(rootView, id);
            if (titleTV == null) {
                break missingId;
            }

            id = R.id.addTimeTV;
            TextView addTimeTV = ViewBindings.findChildViewById(rootView, id);
            if (addTimeTV == null) {
                break missingId;
            }

            id = R.id.cateTV;
            TextView cateTV = ViewBindings.findChildViewById(rootView, id);
            if (cateTV == null) {
                break missingId;
            }

            id = R.id.durationTV;
            TextView durationTV = ViewBindings.findChildViewById(rootView, id);
            if (durationTV == null) {
                break missingId;
            }

            // The variable's type decides the cast, so a view with this id that is not an
            // ImageView fails here with ClassCastException instead of reaching the null check.
            id = R.id.topTV;
            ImageView topTV = ViewBindings.findChildViewById(rootView, id);
            if (topTV == null) {
                break missingId;
            }

            id = R.id.editIV;
            ImageView editIV = ViewBindings.findChildViewById(rootView, id);
            if (editIV == null) {
                break missingId;
            }

            // rootView must itself be a LinearLayout, or this cast throws after all seven children
            // were found.
            return new ItemVideoBinding((LinearLayout) rootView, avatarIV, titleTV, addTimeTV,
                    cateTV, durationTV, topTV, editIV);
        }
        // Example: with titleTV and cateTV both missing, the loop-free early exit leaves id at
        // R.id.titleTV, so only titleTV is named in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
