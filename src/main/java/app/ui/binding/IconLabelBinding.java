/*
 * Binds a two-child row: an ImageView and a TextView are found by id under a LinearLayout root and
 * held in final fields. inflate loads the layout and delegates to bind. bind constructs the
 * binding only when both views exist, and otherwise throws with the missing id's resource name.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import resources.AppResources;

public final class IconLabelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView leftIv;

    @NonNull
    public final TextView titleTv;

    private IconLabelBinding(@NonNull LinearLayout rootView, @NonNull ImageView leftIv,
                             @NonNull TextView titleTv) {
        this.root = rootView;
        this.leftIv = leftIv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static IconLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IconLabelBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false supplies layout params, and addView attaches
        // the view. parent must therefore be non-null when attachToParent is true.
        View view = inflater.inflate(AppResources.Layout2.c1, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static IconLabelBinding bind(@NonNull View rootView) {
        int id;
        // leftIv is checked first, so when both views are missing only H3 is reported.
        id = AppResources.Id.H3;
        ImageView leftIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (leftIv != null) {
            id = AppResources.Id.R8;
            TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTv != null) {
                // The root cast happens only after both children were found. A non-LinearLayout
                // root throws ClassCastException here.
                return new IconLabelBinding((LinearLayout) rootView, leftIv, titleTv);
            }
        }
        // On failure, id holds whichever lookup returned null: H3 if leftIv was missing, otherwise
        // R8.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
