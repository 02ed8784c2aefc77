/*
 * Turns an inflated item_textarrow06 row into an immutable holder with a LinearLayout root, two
 * ImageViews and one TextView. Callers either inflate, which creates the tree and optionally
 * attaches it before binding, or call bind directly on a tree that already exists. bind checks the
 * three required children in a fixed order and stops at the first absent one, raising a
 * NullPointerException whose message carries that child's resource name.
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

import app.R;
import app.view.RootProvider;
import app.view.ViewFinder;

/**
 * Binds item_textarrow06. icon_end fills rightIv, icon_start fills iconView and txt_content fills
 * titleTv.
 */
public final class ImageTextRowBinding2 implements RootProvider {
    @NonNull
    public final ImageView rightIv;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleTv;

    @NonNull
    private final LinearLayout rootView;

    private ImageTextRowBinding2(@NonNull LinearLayout rootView, @NonNull ImageView rightIv,
            @NonNull ImageView iconView, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.rightIv = rightIv;
        this.iconView = iconView;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageTextRowBinding2 inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the row is created detached and without layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageTextRowBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater gets the parent only to compute layout params; attaching is done separately
        // so bind receives the row root. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_textarrow06, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageTextRowBinding2 bind(@NonNull View rootView) {
        // Lookup order is icon_end, icon_start, txt_content. For example, if icon_end exists but
        // icon_start does not, id equals R.id.icon_start when the chain falls through to the
        // throw.
        int id = R.id.icon_end;
        ImageView rightIv = (ImageView) ViewFinder.findChildView(rootView, id);
        if (rightIv != null) {
            id = R.id.icon_start;
            ImageView iconView = (ImageView) ViewFinder.findChildView(rootView, id);
            if (iconView != null) {
                id = R.id.txt_content;
                TextView txtContent = (TextView) ViewFinder.findChildView(rootView, id);
                if (txtContent != null) {
                    // Argument order matches the constructor: the end icon before the start icon,
                    // then the text.
                    return new ImageTextRowBinding2((LinearLayout) rootView, rightIv, iconView, txtContent);
                }
            }
        }
        // getResourceName converts the numeric ID into a readable name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
