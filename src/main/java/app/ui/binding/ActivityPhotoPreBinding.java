/*
 * Holds typed references to the views of the photo and video preview screen under a FrameLayout
 * root. inflate builds the layout and passes its root to bind, and bind can also be called on an
 * existing view. bind looks up seven views in a fixed order (list, back, check row, check icon,
 * check number, seek bar, add label) and throws on the first missing one. A binding is only built
 * once every lookup succeeds, and its final fields then hold those exact view instances.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * View binding for R.layout.activity_photo_pre: the full-screen preview of picked photos and
 * videos.
 */
public final class ActivityPhotoPreBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView backView;

    @NonNull
    public final LinearLayout checkLayout;

    @NonNull
    public final ImageView checkView;

    @NonNull
    public final TextView checkNumTV;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView addTV;

    /**
     * Private, so instances come only from bind, and from inflate through bind.
     */
    private ActivityPhotoPreBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull ImageView backView,
            @NonNull LinearLayout checkLayout,
            @NonNull ImageView checkView,
            @NonNull TextView checkNumTV,
            @NonNull SeekBar seekBar,
            @NonNull TextView addTV) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.backView = backView;
        this.checkLayout = checkLayout;
        this.checkView = checkView;
        this.checkNumTV = checkNumTV;
        this.seekBar = seekBar;
        this.addTV = addTV;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPhotoPreBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attach: the root's layout_ attributes get no parent LayoutParams
        // and the caller must add the view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhotoPreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only to build LayoutParams; attaching is done by addView
        // below, so attachToParent true requires a non-null parent or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_photo_pre, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhotoPreBinding bind(@NonNull View rootView) {
        // The first view that is missing ends the lookup; its id names it in the exception.
        int id;
        missingId: {
            // id is set before each lookup so that, after a break, it still names the view that
            // was not found; example: if only seekBar is absent, the six earlier checks pass and
            // the message names seekBar.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.backView;
            ImageView backView = ViewBindings.findChildViewById(rootView, id);
            if (backView == null) {
                break missingId;
            }

            id = R.id.checkLayout;
            LinearLayout checkLayout = ViewBindings.findChildViewById(rootView, id);
            if (checkLayout == null) {
                break missingId;
            }

            id = R.id.checkView;
            ImageView checkView = ViewBindings.findChildViewById(rootView, id);
            if (checkView == null) {
                break missingId;
            }

            id = R.id.checkNumTV;
            TextView checkNumTV = ViewBindings.findChildViewById(rootView, id);
            if (checkNumTV == null) {
                break missingId;
            }

            id = R.id.seekBar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.addTV;
            TextView addTV = ViewBindings.findChildViewById(rootView, id);
            if (addTV == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a FrameLayout.
            return new ActivityPhotoPreBinding((FrameLayout) rootView, recyclerView, backView,
                    checkLayout, checkView, checkNumTV, seekBar, addTV);
        }
        // Reached only through a break; getResourceName gives the readable package:id/entry name
        // of the missing view for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
