/*
 * Binds the progress_status_row layout: a LinearLayout root holding three text views, a progress
 * bar, an icon and a status text. The inflate methods create the layout and hand its root to bind.
 * bind looks up each child by id in a fixed order, casts it, and throws a NullPointerException
 * naming the first missing id. The private constructor only stores what bind found, so every field
 * of a returned instance is set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.AppResources;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

// This binding class contains references to views in a layout XML, it allows using view with id directly in java file
public final class ProgressStatusRowBinding implements ViewBinding {

    /**
     * Reached through getRoot, which returns it as a LinearLayout so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The field names differ from the ids: titleText is found by row_title_text and iconView by
     * status_icon. The layout must match these ids, not the field names.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView statusText;

    private ProgressStatusRowBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText
            , @NonNull TextView subtitleText, @NonNull TextView valueText
            , @NonNull ProgressBar progressBar, @NonNull ImageView iconView
            , @NonNull TextView statusText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.progressBar = progressBar;
        this.iconView = iconView;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    //... bind method, inflate methods
    @NonNull
    public static ProgressStatusRowBinding bind(@NonNull View rootView) {

        View view;

        // findChildViewById returns null when no view below rootView has the id. A view that has
        // the id but is not a TextView fails the cast with ClassCastException before the null
        // test.
        view = ViewBindings.findChildViewById(rootView, AppResources.Id.row_title_text);
        TextView titleText;
        if ((titleText = (TextView) view) == null) {
            // Missing view with ID: id
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(AppResources.Id.row_title_text)
            );
        }

        view = ViewBindings.findChildViewById(rootView, AppResources.Id.row_subtitle_text);
        TextView subtitleText;
        if ((subtitleText = (TextView) view) == null) {
            // Missing view with ID: id
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(AppResources.Id.row_subtitle_text)
            );
        }

        view = ViewBindings.findChildViewById(rootView, AppResources.Id.row_value_text);
        TextView valueText;
        if ((valueText = (TextView) view) == null) {
            // Missing view with ID: id
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(AppResources.Id.row_value_text)
            );
        }

        // The view with row_progress_bar must be a ProgressBar or a subclass of it for the cast to
        // succeed.
        view = ViewBindings.findChildViewById(rootView, AppResources.Id.row_progress_bar);
        ProgressBar progressBar;
        if ((progressBar = (ProgressBar) view) == null) {
            // Missing view with ID: id
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(AppResources.Id.row_progress_bar)
            );
        }

        view = ViewBindings.findChildViewById(rootView, AppResources.Id.status_icon);
        ImageView iconView;
        if ((iconView = (ImageView) view) == null) {
            // Missing view with ID: id
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(AppResources.Id.status_icon)
            );
        }

        view = ViewBindings.findChildViewById(rootView, AppResources.Id.status_text);
        TextView statusText;
        if ((statusText = (TextView) view) == null) {
            // Missing view with ID: id
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(AppResources.Id.status_text)
            );
        }

        // The root cast requires the layout's top view to be a LinearLayout. Any other type throws
        // ClassCastException after all the child checks have passed.
        return new ProgressStatusRowBinding((LinearLayout) rootView
                , titleText, subtitleText
                , valueText, progressBar
                , iconView, statusText
        );
    }

    /**
     * Inflates without a parent, so the root has no layout params from a container until it is
     * added to one.
     */
    @NonNull
    public static ProgressStatusRowBinding inflate(@NonNull LayoutInflater inflater) {
        return ProgressStatusRowBinding.inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static ProgressStatusRowBinding inflate(
            @NonNull LayoutInflater inflater
            , @Nullable ViewGroup parent, boolean attachToParent) {

        View root = inflater.inflate(AppResources.Layout2.progress_status_row, parent, false);
        if (attachToParent) parent.addView(root);

        // bind runs after any addView, so if it throws, the root is already attached to parent.
        return ProgressStatusRowBinding.bind(root);
    }
}
