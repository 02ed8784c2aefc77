/*
 * Binds the user_card layout under a LinearLayout root and exposes eleven required children. These
 * are texts for name, subtitle, time and count, an avatar HeadImageView, follow and more buttons,
 * info and action layouts, and two plain dividers. inflate creates the view tree and passes it to
 * bind, which resolves each child by ID in a fixed order. bind builds an instance only when none
 * is missing. A missing view ends the lookup and raises an exception naming that view's ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.AppResources;

public final class UserCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button followButton;
    /**
     * Typed only as View, so any view class with this ID is accepted.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final TextView nameText;
    /**
     * The layout must declare this ID with a HeadImageView, or the typed assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final HeadImageView avatarView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final TextView countText;
    @NonNull
    public final Button moreButton;
    @NonNull
    public final RelativeLayout actionLayout;
    @NonNull
    public final View bottomDivider;

    /**
     * Private; bind supplies all eleven views in the same order as the fields. Several parameters
     * share the TextView and View types, so a swapped argument would still compile.
     */
    private UserCardBinding(@NonNull LinearLayout rootView, @NonNull Button followButton,
            @NonNull View divider, @NonNull TextView nameText, @NonNull HeadImageView avatarView,
            @NonNull TextView subtitleText, @NonNull TextView timeText,
            @NonNull LinearLayout infoLayout, @NonNull TextView countText,
            @NonNull Button moreButton, @NonNull RelativeLayout actionLayout,
            @NonNull View bottomDivider) {
        this.rootView = rootView;
        this.followButton = followButton;
        this.divider = divider;
        this.nameText = nameText;
        this.avatarView = avatarView;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.infoLayout = infoLayout;
        this.countText = countText;
        this.moreButton = moreButton;
        this.actionLayout = actionLayout;
        this.bottomDivider = bottomDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached; attachToParent triggers addView afterwards, which needs a non-null
        // parent.
        View root = inflater.inflate(AppResources.Layout2.user_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserCardBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        // Before each lookup id is set to the next ID, so on a break it names the view that was
        // not found.
        missingId: {
            id = AppResources.Id.follow_button;
            Button followButton = ViewBindings.findChildViewById(rootView, id);
            if (followButton == null) {
                break missingId;
            }

            id = AppResources.Id.divider;
            // A divider of any View subclass passes; only its absence fails.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = AppResources.Id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = AppResources.Id.avatar_view;
            HeadImageView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = AppResources.Id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = AppResources.Id.time_text;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = AppResources.Id.info_layout;
            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = AppResources.Id.count_text;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = AppResources.Id.more_button;
            Button moreButton = ViewBindings.findChildViewById(rootView, id);
            if (moreButton == null) {
                break missingId;
            }

            id = AppResources.Id.action_layout;
            RelativeLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionLayout == null) {
                break missingId;
            }

            id = AppResources.Id.bottom_divider;
            // Like divider, bottom_divider accepts any View. It is the last check, so its absence
            // is reported only after the other ten were found.
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            // The root is cast unchecked to LinearLayout, so a different root type fails here
            // after every lookup has passed.
            return new UserCardBinding((LinearLayout) rootView, followButton, divider, nameText,
                    avatarView, subtitleText, timeText, infoLayout, countText, moreButton,
                    actionLayout, bottomDivider);
        }
        // For example, if count_text is missing, seven views were found before it and the message
        // names count_text. more_button and the views after it are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
