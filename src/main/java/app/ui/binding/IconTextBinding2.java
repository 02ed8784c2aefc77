/*
 * Binds the icon_text2 layout: inflate and inflateWithParent build the view tree and hand it to
 * bind, which fetches item_icon then message_text and returns them with the LinearLayout root in a
 * final holder, or throws naming the first missing id.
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

public final class IconTextBinding2 implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView labelText;

    private IconTextBinding2(
        @NonNull LinearLayout root,
        @NonNull ImageView iconImage,
        @NonNull TextView labelText
    ) {
        this.root = root;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static IconTextBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the root's layout_ attributes in the XML are
        // ignored and the caller attaches it with its own params.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static IconTextBinding2 inflateWithParent(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        View view = inflater.inflate(R.layout.icon_text2, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static IconTextBinding2 bind(@NonNull View view) {
        int viewId = R.id.item_icon;
        ImageView iconImage = ViewBindings.findChildViewById(view, R.id.item_icon);
        if (iconImage != null) {
            // The label comes from message_text, the id MessageBinding2 also requires; if only it
            // is missing, viewId has already moved on and the error names message_text, not
            // item_icon.
            viewId = R.id.message_text;
            TextView labelText = ViewBindings.findChildViewById(view, R.id.message_text);
            if (labelText != null) {
                return new IconTextBinding2((LinearLayout) view, iconImage, labelText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
