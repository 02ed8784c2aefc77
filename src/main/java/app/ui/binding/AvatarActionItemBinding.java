/*
 * Gives typed access to the views of the avatar_action_item layout, so callers don't repeat id
 * lookups. Both inflate methods inflate the layout and then call bind, and a caller that already
 * has an inflated view can call bind directly. bind finds four child views in a fixed order and
 * builds the immutable holder only when every one exists. Otherwise it throws, naming the first id
 * it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class AvatarActionItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final HeadImageView avatar;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final View divider;

    /**
     * The arguments are matched by position, and their order differs from the order of the field
     * declarations. divider accepts any View, so if another child is passed in that slot by
     * mistake, the code still compiles and the wrong view is wired silently.
     */
    private AvatarActionItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView titleText,
            @NonNull View divider,
            @NonNull HeadImageView avatar,
            @NonNull Button actionButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.divider = divider;
        this.avatar = avatar;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AvatarActionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static AvatarActionItemBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed while attachToRoot stays false. This lets the inflater build layout
        // params from the parent without adding the view; adding it is done separately below. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.avatar_action_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AvatarActionItemBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id searched most recently. When a lookup returns null and control
        // drops out of the nested ifs, the message below names exactly that view. For example, if
        // title_text is found but divider is not, id equals R.id.divider when the block ends.
        missingId: {
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = R.id.divider;
                View divider = ViewBindings.findChildViewById(rootView, id);
                if (divider != null) {
                    id = R.id.avatar_image;
                    HeadImageView avatar = ViewBindings.findChildViewById(rootView, id);
                    if (avatar != null) {
                        id = R.id.action_button;
                        Button actionButton = ViewBindings.findChildViewById(rootView, id);
                        if (actionButton != null) {

                            return new AvatarActionItemBinding((LinearLayout) rootView, titleText, divider, avatar, actionButton);
                        }
                    }
                }
            }

            break missingId;
        }
        // getResourceName turns the numeric id into a readable name of the form
        // <package>:id/divider for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
