/*
 * Holds typed references to one album row: an icon, a title and a count, under a LinearLayout
 * root. inflate builds the row and passes it to bind, which checks the three views in order and
 * throws NullPointerException naming the first one it cannot find. A binding is built only when
 * all three are found.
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
 * View binding for R.layout.album_item: one album in the album chooser.
 */
public final class AlbumItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iconIv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView numTv;

    /**
     * Private, so instances come only from bind.
     */
    private AlbumItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView iconIv,
            @NonNull TextView titleTv,
            @NonNull TextView numTv) {
        this.rootView = rootView;
        this.iconIv = iconIv;
        this.titleTv = titleTv;
        this.numTv = numTv;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root's layout_ attributes get no parent LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false the parent only supplies LayoutParams and adding the row is
        // left to the caller; true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.album_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlbumItemBinding bind(@NonNull View rootView) {
        // The first view that is missing ends the lookup; its id names it in the exception.
        int id;
        missingId: {
            // Example: if numTv is missing, iconIv and titleTv pass, id ends at R.id.numTv, and
            // the message names numTv.
            id = R.id.iconIv;
            ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
            if (iconIv == null) {
                break missingId;
            }

            id = R.id.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.numTv;
            TextView numTv = ViewBindings.findChildViewById(rootView, id);
            if (numTv == null) {
                break missingId;
            }

            // Throws ClassCastException if the row's root is not a LinearLayout.
            return new AlbumItemBinding((LinearLayout) rootView, iconIv, titleTv, numTv);
        }
        // getResourceName turns the id left by the break into its package:id/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
