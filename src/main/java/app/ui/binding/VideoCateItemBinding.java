/*
 * Maps the video_cate_item layout onto one ImageView and five TextViews under a LinearLayout root.
 * inflate loads the layout and defers to bind. bind fetches the six views in field order and stops
 * at the first absent one, throwing with its resource name. Otherwise it builds the binding
 * through the private constructor. Every field is final and checked before construction, so list
 * code can fill them without null checks.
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
 * View binding for R.layout.video_cate_item: one video category in a list.
 */
public final class VideoCateItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView avatarIV;

    @NonNull
    public final TextView titleTV;

    @NonNull
    public final TextView desTV;

    @NonNull
    public final TextView numTV;

    @NonNull
    public final TextView addTimeTV;

    @NonNull
    public final TextView modifyTimeTV;

    private VideoCateItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView avatarIV,
            @NonNull TextView titleTV,
            @NonNull TextView desTV,
            @NonNull TextView numTV,
            @NonNull TextView addTimeTV,
            @NonNull TextView modifyTimeTV) {
        this.rootView = rootView;
        this.avatarIV = avatarIV;
        this.titleTV = titleTV;
        this.desTV = desTV;
        this.numTV = numTV;
        this.addTimeTV = addTimeTV;
        this.modifyTimeTV = modifyTimeTV;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoCateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoCateItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the returned root is the item and not the parent. A
        // non-null parent still contributes layout parameters, and the addView below attaches only
        // on request.
        View root = inflater.inflate(R.layout.video_cate_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoCateItemBinding bind(@NonNull View rootView) {
        // The first view that is missing ends the lookup; its id names it in the exception.
        int id;
        // Six lookups share one id variable. For example, if avatarIV and titleTV are present but
        // desTV and modifyTimeTV are not, id was last set to R.id.desTV before the break, so the
        // exception names desTV.
        missingId: {
            id = R.id.avatarIV;
            ImageView avatarIV = ViewBindings.findChildViewById(rootView, id);
            if (avatarIV == null) {
                break missingId;
            }

            id = R.id.titleTV;
            // Each slot is matched by exact id and cast to the declared type. A view of another
            // class under titleTV's id, such as an ImageView, throws ClassCastException at this
            // assignment rather than the missing-view exception.
            TextView titleTV = ViewBindings.findChildViewById(rootView, id);
            if (titleTV == null) {
                break missingId;
            }

            id = R.id.desTV;
            TextView desTV = ViewBindings.findChildViewById(rootView, id);
            if (desTV == null) {
                break missingId;
            }

            id = R.id.numTV;
            TextView numTV = ViewBindings.findChildViewById(rootView, id);
            if (numTV == null) {
                break missingId;
            }

            id = R.id.addTimeTV;
            TextView addTimeTV = ViewBindings.findChildViewById(rootView, id);
            if (addTimeTV == null) {
                break missingId;
            }

            id = R.id.modifyTimeTV;
            TextView modifyTimeTV = ViewBindings.findChildViewById(rootView, id);
            if (modifyTimeTV == null) {
                break missingId;
            }

            // The children may all be found and a root that is not a LinearLayout will still throw
            // ClassCastException at this cast.
            return new VideoCateItemBinding((LinearLayout) rootView, avatarIV, titleTV, desTV,
                    numTV, addTimeTV, modifyTimeTV);
        }
        // Only reached by a break. The resource name gives the message a readable
        // package:type/entry form, and an id unknown to these resources throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
