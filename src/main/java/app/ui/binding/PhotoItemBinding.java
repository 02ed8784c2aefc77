/*
 * Gives typed access to the four child views of one grid cell. The inflate overloads build the
 * tree from R.layout.photo_item and pass it to bind. bind searches for iconView, durationTv,
 * chooseLl and chooseTv in that order, throws at the first one absent, and otherwise wraps them
 * around a FrameLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * View binding for R.layout.photo_item: one photo or video in the album grid.
 */
public final class PhotoItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView durationTv;

    /**
     * The lookup in bind assigns to this type, so the view under chooseLl must be a LinearLayout
     * or bind fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout chooseLl;

    @NonNull
    public final TextView chooseTv;

    private PhotoItemBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView iconView,
            @NonNull TextView durationTv,
            @NonNull LinearLayout chooseLl,
            @NonNull TextView chooseTv) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.durationTv = durationTv;
        this.chooseLl = chooseLl;
        this.chooseTv = chooseTv;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * An attachToParent of true needs a non-null parent, since addView is called on it.
     */
    @NonNull
    public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the new view detached while still taking layout parameters from parent.
        // Attachment, when requested, happens once through the addView below.
        View root = inflater.inflate(R.layout.photo_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotoItemBinding bind(@NonNull View rootView) {
        // The first view that is missing ends the lookup; its id names it in the exception.
        int id;
        missingId: {
            // Setting id before the lookup lets the code after the block report the missing view.
            // If durationTv is absent, id is R.id.durationTv, and chooseLl and chooseTv are not
            // searched.
            id = R.id.iconView;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.durationTv;
            TextView durationTv = ViewBindings.findChildViewById(rootView, id);
            if (durationTv == null) {
                break missingId;
            }

            id = R.id.chooseLl;
            LinearLayout chooseLl = ViewBindings.findChildViewById(rootView, id);
            if (chooseLl == null) {
                break missingId;
            }

            id = R.id.chooseTv;
            TextView chooseTv = ViewBindings.findChildViewById(rootView, id);
            if (chooseTv == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; the cast needs a FrameLayout root.
            return new PhotoItemBinding((FrameLayout) rootView, iconView, durationTv, chooseLl,
                    chooseTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
