/*
 * Binds the contact_item layout. bind looks up seven required children of a RelativeLayout root by
 * id, casts each to its widget type and stores them in public final fields. It fails with the
 * resource name of the first id not found. The inflate overloads inflate the layout, optionally
 * add it to a parent, then call bind, so every path to an instance passes the same checks.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public final class ContactItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final HeadImageView headImage;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final FrameLayout badgeFrame;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView timeText;

    /**
     * Private, so bind is the only way to build an instance and every field is known non-null.
     */
    private ContactItemBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
            @NonNull HeadImageView headImage, @NonNull ImageView statusIcon,
            @NonNull FrameLayout badgeFrame, @NonNull TextView nameText,
            @NonNull TextView subtitleText, @NonNull TextView timeText) {
        this.rootView = rootView;
        this.divider = divider;
        this.headImage = headImage;
        this.statusIcon = statusIcon;
        this.badgeFrame = badgeFrame;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactItemBinding bind(@NonNull View view) {
        // Each required child is looked up in turn; a missing one breaks out to the exception below.
        int id;
        // id always holds the last id tried, so breaking out leaves it on the missing one. For
        // example, if divider is found but head_image is not, the break leaves id at head_image
        // and the exception names that resource.
        missingId: {
            id = res.AppResources.Id.divider;
            View divider = ViewBindings.findChildViewById(view, id);
            if (divider == null) {
                break missingId;
            }

            id = res.AppResources.Id.head_image;
            // The null test does not check the type. A view under this id of another class throws
            // ClassCastException rather than the missing-view error.
            HeadImageView headImage = (HeadImageView) ViewBindings.findChildViewById(view, id);
            if (headImage == null) {
                break missingId;
            }

            id = res.AppResources.Id.status_icon;
            ImageView statusIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (statusIcon == null) {
                break missingId;
            }

            id = res.AppResources.Id.badge_frame;
            FrameLayout badgeFrame = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (badgeFrame == null) {
                break missingId;
            }

            id = res.AppResources.Id.contact_name_text;
            TextView nameText = (TextView) ViewBindings.findChildViewById(view, id);
            if (nameText == null) {
                break missingId;
            }

            id = res.AppResources.Id.subtitle_text;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = res.AppResources.Id.time_text;
            TextView timeText = (TextView) ViewBindings.findChildViewById(view, id);
            if (timeText == null) {
                break missingId;
            }

            // The root itself is cast to RelativeLayout, so a layout with another root type fails
            // here after all children were found.
            return new ContactItemBinding((RelativeLayout) view, divider, headImage, statusIcon,
                    badgeFrame, nameText, subtitleText, timeText);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // It throws Resources.NotFoundException if the id is unknown to these resources.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ContactItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching applies its layout params. The manual addView
        // below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(res.AppResources.Layout2.contact_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
