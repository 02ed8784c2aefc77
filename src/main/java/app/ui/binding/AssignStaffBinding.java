/*
 * Wraps an inflated assign_staff row and gives typed access to its six child views. Callers either
 * inflate the layout through inflate, which always ends in bind, or hand an existing view to bind.
 * bind looks up each required id in a fixed order and builds the binding only when every one is
 * present. The root must be a LinearLayout, because bind casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * View binding for R.layout.assign_staff: one row of the inquiry detail (icon, title, value or
 * rating bar) with the two alternative spacers for single-line and multi-line values.
 */
public final class AssignStaffBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final View singleLineView;
    @NonNull
    public final View multiLineView;

    private AssignStaffBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull ImageView icon,
            @NonNull TextView titleView,
            @NonNull TextView valueView,
            @NonNull RatingBar ratingBar,
            @NonNull View singleLineView,
            @NonNull View multiLineView) {
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.titleView = titleView;
        this.valueView = valueView;
        this.ratingBar = ratingBar;
        this.singleLineView = singleLineView;
        this.multiLineView = multiLineView;
    }

    @NonNull
    public static AssignStaffBinding bind(@NonNull View rootView) {
        // A break from this labeled block is the only way to reach the throw below. The return
        // inside it runs only after all six lookups succeed, in the order icon, title, value,
        // rating, single-line, multi-line.
        missingId: {
            int id = R.id.row_icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) break missingId;
            id = R.id.row_title;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) break missingId;
            id = R.id.row_value;
            TextView valueView = ViewBindings.findChildViewById(rootView, id);
            if (valueView == null) break missingId;
            id = R.id.row_rating;
            RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) break missingId;
            id = R.id.row_single_line;
            View singleLineView = ViewBindings.findChildViewById(rootView, id);
            if (singleLineView == null) break missingId;
            id = R.id.row_multi_line;
            View multiLineView = ViewBindings.findChildViewById(rootView, id);
            if (multiLineView == null) break missingId;
            return new AssignStaffBinding((LinearLayout) rootView, icon, titleView, valueView, ratingBar,
                    singleLineView, multiLineView);
        }
        // The message names the layout only; it does not report which of the six views was absent.
        throw new NullPointerException("Missing required view in assign_staff");
    }

    @NonNull
    public static AssignStaffBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AssignStaffBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching lets the parent supply LayoutParams for the
        // root, while still returning the row itself rather than the parent, so bind receives the
        // LinearLayout it expects.
        View view = inflater.inflate(R.layout.assign_staff, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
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
