/*
 * Binds the toolbar layout, whose root is an androidx Toolbar holding three ImageViews, a title
 * TextView and a divider View. inflate builds the tree and calls bind, which checks the children
 * in order and tracks the ID under test in id. The binding is built only when all five lookups
 * succeed; otherwise bind throws a NullPointerException naming that ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.res.AppResources;
import app.view.RootProvider;
import app.view.ViewFinder;

public final class ToolbarBinding2 implements RootProvider {
    @NonNull public final View divider;
    @NonNull private final Toolbar root;
    @NonNull public final ImageView centerIcon;
    @NonNull public final ImageView leftIcon;
    @NonNull public final ImageView rightIcon;
    @NonNull public final Toolbar toolbar;
    @NonNull public final TextView titleText;

    private ToolbarBinding2(@NonNull Toolbar root, @NonNull ImageView leftIcon, @NonNull ImageView centerIcon, @NonNull ImageView rightIcon, @NonNull TextView titleText, @NonNull Toolbar toolbar, @NonNull View divider) {
        this.root = root;
        this.leftIcon = leftIcon;
        this.centerIcon = centerIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.divider = divider;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return root;
    }

    @NonNull
    public static ToolbarBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout parameters. A true attachToParent adds the view
        // explicitly and requires a non-null parent.
        View root = inflater.inflate(AppResources.Layout2.toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarBinding2 bind(@NonNull View rootView) {
        // If left_icon and center_icon resolve but right_icon does not, id is right_icon at the
        // throw, and toolbar_title and divider are never looked up.
        int id;
        missingId: {
            id = AppResources.Id.left_icon;
            ImageView leftIcon = ViewFinder.findChildView(rootView, id);
            if (leftIcon != null) {
                id = AppResources.Id.center_icon;
                ImageView centerIcon = ViewFinder.findChildView(rootView, id);
                if (centerIcon != null) {
                    id = AppResources.Id.right_icon;
                    ImageView rightIcon = ViewFinder.findChildView(rootView, id);
                    if (rightIcon != null) {
                        id = AppResources.Id.toolbar_title;
                        TextView titleText = ViewFinder.findChildView(rootView, id);
                        if (titleText != null) {
                            // toolbar is the root itself, so toolbar and root are the same object.
                            // The cast sits between the title and divider lookups, so a root that
                            // is not a Toolbar but has the four earlier children throws
                            // ClassCastException before divider is checked.
                            Toolbar toolbar = (Toolbar) rootView;
                            id = AppResources.Id.divider;
                            // divider is kept as a plain View, so this lookup imposes no narrower
                            // type.
                            View divider = ViewFinder.findChildView(rootView, id);
                            if (divider != null) {
                                return new ToolbarBinding2((Toolbar) rootView, leftIcon, centerIcon, rightIcon, titleText, toolbar, divider);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}
