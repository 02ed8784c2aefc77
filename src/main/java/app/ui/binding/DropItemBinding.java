/*
 * Gives typed access to the icon, drop view and label of the drop_item layout. Both inflate
 * methods inflate the layout and then call bind, which checks for the three children in turn. A
 * holder is built only when all three are present; otherwise bind throws and names the first id
 * that was missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.drop.DropFake;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class DropItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final DropFake dropView;

    /**
     * The arguments are matched by position: icon, drop view, then label. This order differs from
     * the order of the field declarations, so bind must keep this same order.
     */
    private DropItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView iconView,
            @NonNull DropFake dropView,
            @NonNull TextView labelText) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.dropView = dropView;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DropItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static DropItemBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot set to false gives the root layout params sized for
        // that parent without attaching it yet. When attachToParent is true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.drop_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DropItemBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order drop_icon, drop_fake, drop_label. The first null result
        // ends the chain, with id still set to the id that failed.
        missingId: {
            id = R.id.drop_icon;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView != null) {
                id = R.id.drop_fake;
                DropFake dropView = ViewBindings.findChildViewById(rootView, id);
                if (dropView != null) {
                    id = R.id.drop_label;
                    TextView labelText = ViewBindings.findChildViewById(rootView, id);
                    if (labelText != null) {

                        // The root must be a LinearLayout; if it is any other view type, this cast
                        // throws ClassCastException rather than the missing-view exception.
                        return new DropItemBinding((LinearLayout) rootView, iconView, dropView, labelText);
                    }
                }
            }

            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
