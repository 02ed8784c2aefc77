/*
 * Gives typed access to the child views of one news row, so callers do not have to search the view
 * tree themselves. Both inflate overloads build the view tree and pass it to bind. bind finds six
 * required children by id in a fixed order and throws at the first one that is absent. Only when
 * all six are found does it call the private constructor, so an instance never holds a null view.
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

import res.AppResources;

/**
 * Binds the news_item layout: one news row with its image, title, brief, date and the delete and
 * detail controls.
 */
public final class NewsItemBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot; this is the view handed to bind itself, not a child
     * found by id.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView brief;
    @NonNull
    public final TextView date;
    @NonNull
    public final ImageView delete;
    /**
     * Typed as plain View, so bind accepts any view class under the detail id.
     */
    @NonNull
    public final View detail;

    private NewsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
            @NonNull TextView title, @NonNull TextView brief, @NonNull TextView date,
            @NonNull ImageView delete, @NonNull View detail) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
        this.brief = brief;
        this.date = date;
        this.delete = delete;
        this.detail = detail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * An attachToParent of true needs a non-null parent, because addView is called on it directly.
     */
    @NonNull
    public static NewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes false even when attachment is wanted, so the parent only supplies layout
        // parameters here and the single addView below does the attaching.
        View root = inflater.inflate(AppResources.Layout2.news_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            // id is set before each lookup so that after a break it still holds the id that
            // failed. If brief is absent, the message names brief, and date, delete and detail are
            // never searched.
            id = AppResources.Id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = AppResources.Id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = AppResources.Id.brief;
            TextView brief = ViewBindings.findChildViewById(rootView, id);
            if (brief == null) {
                break missingId;
            }

            id = AppResources.Id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = AppResources.Id.delete;
            ImageView delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            id = AppResources.Id.detail;
            View detail = ViewBindings.findChildViewById(rootView, id);
            if (detail == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type fails
            // here with ClassCastException.
            return new NewsItemBinding((LinearLayout) rootView, image, title, brief, date, delete,
                    detail);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
