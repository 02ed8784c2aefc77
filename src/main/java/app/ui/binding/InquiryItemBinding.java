/*
 * Binds one inquiry list row, holding direct references to its eleven child views. inflate and
 * inflateWithParent create the row and pass its root to bind. bind checks each id in a fixed order
 * and constructs the binding only when all are found. Unlike the sibling bindings, its exception
 * does not name the missing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * View binding for R.layout.inquiry_item: one row of an inquiry or record list (the edit-mode
 * frame holding the two selection icons, avatar letter, name, date, content, star rating or
 * location tag, unread dot, staff names).
 */
public final class InquiryItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Typed as FrameLayout although named an icon: it is the container that holds the two
     * selection icons below.
     */
    @NonNull
    public final FrameLayout editIcon;
    /**
     * These two icons are separate views, so selection state is shown by toggling between them
     * rather than by swapping one image.
     */
    @NonNull
    public final ImageView unselectedIcon;
    @NonNull
    public final ImageView selectedIcon;
    @NonNull
    public final TextView avatarText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView dateText;
    /**
     * Bound as a plain View, so any view class under this id is accepted.
     */
    @NonNull
    public final View unreadDot;
    @NonNull
    public final TextView contentText;
    /**
     * ratingBar and tagText are both required, so the layout must contain both even when a row
     * shows only one of them.
     */
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final TextView staffText;

    private InquiryItemBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull FrameLayout editIcon,
            @NonNull ImageView unselectedIcon,
            @NonNull ImageView selectedIcon,
            @NonNull TextView avatarText,
            @NonNull TextView nameText,
            @NonNull TextView dateText,
            @NonNull View unreadDot,
            @NonNull TextView contentText,
            @NonNull RatingBar ratingBar,
            @NonNull TextView tagText,
            @NonNull TextView staffText) {
        this.rootLayout = rootLayout;
        this.editIcon = editIcon;
        this.unselectedIcon = unselectedIcon;
        this.selectedIcon = selectedIcon;
        this.avatarText = avatarText;
        this.nameText = nameText;
        this.dateText = dateText;
        this.unreadDot = unreadDot;
        this.contentText = contentText;
        this.ratingBar = ratingBar;
        this.tagText = tagText;
        this.staffText = staffText;
    }

    /**
     * Looks up the views in declaration order; a view of another class under an id throws
     * ClassCastException at its assignment.
     */
    @NonNull
    public static InquiryItemBinding bind(@NonNull View rootView) {
        missingId: {
            // id is declared inside the labelled block, so it is out of scope after the break;
            // that is why the exception below cannot report which view was missing.
            int id = R.id.inquiry_edit_icon;
            FrameLayout editIcon = ViewBindings.findChildViewById(rootView, id);
            if (editIcon == null) break missingId;
            id = R.id.inquiry_unselected_icon;
            ImageView unselectedIcon = ViewBindings.findChildViewById(rootView, id);
            if (unselectedIcon == null) break missingId;
            id = R.id.inquiry_selected_icon;
            ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
            if (selectedIcon == null) break missingId;
            id = R.id.inquiry_avatar_text;
            TextView avatarText = ViewBindings.findChildViewById(rootView, id);
            if (avatarText == null) break missingId;
            id = R.id.inquiry_name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) break missingId;
            id = R.id.inquiry_date_text;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) break missingId;
            id = R.id.inquiry_unread_dot;
            View unreadDot = ViewBindings.findChildViewById(rootView, id);
            if (unreadDot == null) break missingId;
            id = R.id.inquiry_content_text;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) break missingId;
            id = R.id.inquiry_rating_bar;
            RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) break missingId;
            id = R.id.inquiry_tag_text;
            TextView tagText = ViewBindings.findChildViewById(rootView, id);
            if (tagText == null) break missingId;
            id = R.id.inquiry_staff_text;
            TextView staffText = ViewBindings.findChildViewById(rootView, id);
            if (staffText == null) break missingId;
            // The cast requires the row's root element to be a LinearLayout.
            return new InquiryItemBinding((LinearLayout) rootView, editIcon, unselectedIcon, selectedIcon,
                    avatarText, nameText, dateText, unreadDot, contentText, ratingBar, tagText, staffText);
        }
        // The message carries no id. To find the missing view, compare the layout against the
        // eleven ids in the order they are checked above.
        throw new NullPointerException("Missing required view in inquiry_item");
    }

    @NonNull
    public static InquiryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload delegates to inflateWithParent, which takes the place of the
        // three-argument inflate overload in the other bindings.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static InquiryItemBinding inflateWithParent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent, if given, only lends layout params; inflating unattached returns the row root
        // that bind needs.
        View view = inflater.inflate(R.layout.inquiry_item, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here. For
            // RecyclerView-style use the flag must stay false, since the list attaches rows
            // itself.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the row's root LinearLayout, the view to hand to a list holder or container.
        return rootLayout;
    }
}
