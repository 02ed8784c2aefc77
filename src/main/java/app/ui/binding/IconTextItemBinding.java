/*
 * Gives typed access to the title and icon of the icon_text_item layout. Both inflate methods
 * inflate the layout and then call bind. The container field is not looked up: it is the root view
 * itself, cast to LinearLayout. Only the title and the icon are searched for, and bind throws with
 * the first missing id.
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

public final class IconTextItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Always the same object as rootView. Changing it changes the root that getRoot returns.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleText;

    private IconTextItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout container,
            @NonNull TextView titleText,
            @NonNull ImageView iconView) {
        this.rootView = rootView;
        this.container = container;
        this.titleText = titleText;
        this.iconView = iconView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IconTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static IconTextItemBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.icon_text_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IconTextItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast runs before any lookup. So a root that is not a LinearLayout fails with
            // ClassCastException, even when both children exist.
            LinearLayout container = (LinearLayout) rootView;
            id = R.id.item_title;
            // The title is checked first. If both children are missing, the message names
            // item_title, not item_icon.
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = R.id.item_icon;
                ImageView iconView = ViewBindings.findChildViewById(rootView, id);
                if (iconView != null) {

                    return new IconTextItemBinding((LinearLayout) rootView, container, titleText, iconView);
                }
            }

            break missingId;
        }
        // id is the id of the lookup that returned null, so the exception points at the single
        // view that stopped binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
