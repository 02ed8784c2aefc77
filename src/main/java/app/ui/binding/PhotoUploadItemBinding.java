/*
 * Gives typed access to the three child views of one row with a delete control. The inflate
 * overloads build the tree from R.layout.photo_upload_item and hand it to bind. bind looks up
 * iconView, durationTv and deleteIV in that order and throws naming the first absent id. The
 * result wraps a LinearLayout root.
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
 * View binding for R.layout.photo_upload_item: one picked item in the album screen's strip.
 */
public final class PhotoUploadItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView durationTv;

    @NonNull
    public final ImageView deleteIV;

    /**
     * Private, so within this class instances come only from bind, once its null checks have
     * passed.
     */
    private PhotoUploadItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView iconView,
            @NonNull TextView durationTv,
            @NonNull ImageView deleteIV) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.durationTv = durationTv;
        this.deleteIV = deleteIV;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhotoUploadItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotoUploadItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false so the parent only lends layout parameters; the addView below
        // attaches at most once and requires a non-null parent.
        View root = inflater.inflate(R.layout.photo_upload_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotoUploadItemBinding bind(@NonNull View rootView) {
        // The first view that is missing ends the lookup; its id names it in the exception.
        int id;
        missingId: {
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

            // This is the last lookup. If only deleteIV is missing, the other two views were
            // found, yet no binding is built and the message names deleteIV.
            id = R.id.deleteIV;
            ImageView deleteIV = ViewBindings.findChildViewById(rootView, id);
            if (deleteIV == null) {
                break missingId;
            }

            // The cast needs the layout root to be a LinearLayout, or it throws
            // ClassCastException.
            return new PhotoUploadItemBinding((LinearLayout) rootView, iconView, durationTv,
                    deleteIV);
        }
        // The message carries the resource entry name of the failing id rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
