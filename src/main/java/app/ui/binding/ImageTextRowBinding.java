/*
 * Gives typed access to the icon and label of the image_text_row layout. Both inflate methods
 * inflate the layout and then pass it to bind. contentLayout is not a separate child: it is the
 * root itself. bind first finds row_icon, then casts the root, then finds row_label, and throws
 * with the id of whichever lookup failed first.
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

public final class ImageTextRowBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * The parameters are matched by position, so bind must pass icon, content layout and label in
     * this exact order.
     */
    private ImageTextRowBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView iconView,
            @NonNull LinearLayout contentLayout,
            @NonNull TextView labelText) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageTextRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static ImageTextRowBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent gives the inflated root its layout params. It is attached only when
        // attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.image_text_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageTextRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.row_icon;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView != null) {
                // The cast runs only after row_icon is found. If row_icon is missing, the
                // exception is the missing-view one and this cast is never reached.
                LinearLayout contentLayout = (LinearLayout) rootView;
                id = R.id.row_label;
                TextView labelText = ViewBindings.findChildViewById(rootView, id);
                if (labelText != null) {

                    // contentLayout and the root argument are the same view, so getRoot and
                    // contentLayout return the same object.
                    return new ImageTextRowBinding((LinearLayout) rootView, iconView, contentLayout, labelText);
                }
            }

            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
