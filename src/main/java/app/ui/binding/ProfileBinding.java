/*
 * Binds the profile layout, whose NestedScrollView root holds an avatar CircleImageView, header
 * and badge RelativeLayouts, two CardViews, an edit Button, and name and bio TextViews. bind
 * resolves the eight children in a fixed order, casts each to its field type and throws with the
 * resource name of the first id it cannot find. Both inflate overloads end in bind, and the
 * private constructor is reached only from there, so every field of a built instance is non-null.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileBinding implements ViewBinding {
    /**
     * Typed as NestedScrollView, so getRoot callers get the scroll container directly. A layout
     * whose root is another type fails the cast at the end of bind.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final CardView infoCard;

    @NonNull
    public final Button editButton;

    @NonNull
    public final CardView statsCard;

    @NonNull
    public final RelativeLayout badgeLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView bioText;

    private ProfileBinding(@NonNull NestedScrollView rootView,
            @NonNull CircleImageView avatarImage, @NonNull RelativeLayout headerLayout,
            @NonNull CardView infoCard, @NonNull Button editButton, @NonNull CardView statsCard,
            @NonNull RelativeLayout badgeLayout, @NonNull TextView nameText,
            @NonNull TextView bioText) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.headerLayout = headerLayout;
        this.infoCard = infoCard;
        this.editButton = editButton;
        this.statsCard = statsCard;
        this.badgeLayout = badgeLayout;
        this.nameText = nameText;
        this.bioText = bioText;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileBinding bind(@NonNull View view) {
        // Each required child is looked up in turn; a missing one breaks out to the exception below.
        int id;
        // Children are checked in field order, from avatar_image to bio_text. If avatar_image and
        // profile_header_layout exist but info_card does not, the break leaves id at info_card and
        // the exception names it.
        missingId: {
            id = res.AppResources.Id.avatar_image;
            CircleImageView avatarImage = (CircleImageView) ViewBindings.findChildViewById(view, id);
            if (avatarImage == null) {
                break missingId;
            }

            // A RelativeLayout is required here. A view of a different layout class under this id
            // throws ClassCastException instead of the missing-view message.
            id = res.AppResources.Id.profile_header_layout;
            RelativeLayout headerLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = res.AppResources.Id.info_card;
            CardView infoCard = (CardView) ViewBindings.findChildViewById(view, id);
            if (infoCard == null) {
                break missingId;
            }

            id = res.AppResources.Id.edit_button;
            Button editButton = (Button) ViewBindings.findChildViewById(view, id);
            if (editButton == null) {
                break missingId;
            }

            id = res.AppResources.Id.stats_card;
            CardView statsCard = (CardView) ViewBindings.findChildViewById(view, id);
            if (statsCard == null) {
                break missingId;
            }

            id = res.AppResources.Id.badge_layout;
            RelativeLayout badgeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (badgeLayout == null) {
                break missingId;
            }

            id = res.AppResources.Id.profile_name_text;
            TextView nameText = (TextView) ViewBindings.findChildViewById(view, id);
            if (nameText == null) {
                break missingId;
            }

            id = res.AppResources.Id.bio_text;
            TextView bioText = (TextView) ViewBindings.findChildViewById(view, id);
            if (bioText == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeeded; the root cast to NestedScrollView
            // happens last.
            return new ProfileBinding((NestedScrollView) view, avatarImage, headerLayout, infoCard,
                    editButton, statsCard, badgeLayout, nameText, bioText);
        }
        // The message holds the full resource name from getResourceName.
        // Resources.NotFoundException is thrown instead if the id has no entry in these resources.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is inflated without container layout params and returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so parent only supplies layout params. addView below then
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(res.AppResources.Layout2.profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
