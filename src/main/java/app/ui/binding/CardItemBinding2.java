/*
 * Binds the card_item2 layout to typed fields. The inflate methods build the view tree and pass
 * its root to bind, which finds the title, subtitle, divider and icon children in that order and
 * stores them with the root in a holder of final fields. bind also accepts a root inflated
 * elsewhere. It either returns a holder with every field set or throws, so callers never get a
 * partial binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class CardItemBinding2 implements ViewBinding {

    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView icon;

    private CardItemBinding2(
        @NonNull RelativeLayout root,
        @NonNull TextView titleText,
        @NonNull TextView subtitleText,
        @NonNull View divider,
        @NonNull ImageView icon
    ) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.icon = icon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static CardItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static CardItemBinding2 inflateWithParent(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent is passed with attach false so the root's XML layout params are built for
        // that parent, while addView below does the attaching; whenever attachToParent is true,
        // parent must be non-null.
        View view = inflater.inflate(R.layout.card_item2, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static CardItemBinding2 bind(@NonNull View view) {
        // viewId always holds the id currently being looked up, so a failed lookup reports that
        // view; e.g. with title and subtitle present but card_divider absent, viewId ends at
        // card_divider and the exception names it.
        int viewId = R.id.card_title_text;
        TextView titleText = ViewBindings.findChildViewById(view, R.id.card_title_text);
        if (titleText != null) {
            viewId = R.id.card_subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(view, R.id.card_subtitle_text);
            if (subtitleText != null) {
                viewId = R.id.card_divider;
                View divider = ViewBindings.findChildViewById(view, R.id.card_divider);
                if (divider != null) {
                    viewId = R.id.card_icon;
                    ImageView icon = ViewBindings.findChildViewById(view, R.id.card_icon);
                    if (icon != null) {
                        // The root must be a RelativeLayout for this cast; any other root element
                        // type throws ClassCastException here.
                        return new CardItemBinding2(
                            (RelativeLayout) view,
                            titleText,
                            subtitleText,
                            divider,
                            icon
                        );
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
