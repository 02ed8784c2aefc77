package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import resources.AppResources;

/**
 * Typed references to the fifteen required views of layout Layout2.b1, plus the LinearLayout root.
 * There are no nested bindings, so every view is checked directly in bind.
 */
public final class DetailRowsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView arrowView;

    @NonNull
    public final TextView valueView;

    @NonNull
    public final RelativeLayout firstRow;

    @NonNull
    public final TextView captionView;

    @NonNull
    public final LinearLayout groupLayout;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final TextView subLabelView;

    @NonNull
    public final TextView detailView;

    @NonNull
    public final RelativeLayout actionLayout;

    @NonNull
    public final TextView countView;

    @NonNull
    public final TextView badgeView;

    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    public final TextView footerText;

    /**
     * Argument order must match the order bind passes the views. Many neighbouring parameters
     * share the type TextView, so a swapped pair still compiles and silently binds the wrong view
     * to a field.
     */
    private DetailRowsBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconView,
                              @NonNull TextView titleView, @NonNull ImageView arrowView,
                              @NonNull TextView valueView, @NonNull RelativeLayout firstRow,
                              @NonNull TextView captionView, @NonNull LinearLayout groupLayout,
                              @NonNull TextView labelView, @NonNull TextView subLabelView,
                              @NonNull TextView detailView, @NonNull RelativeLayout actionLayout,
                              @NonNull TextView countView, @NonNull TextView badgeView,
                              @NonNull RelativeLayout footerLayout, @NonNull TextView footerText) {
        this.root = rootView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.arrowView = arrowView;
        this.valueView = valueView;
        this.firstRow = firstRow;
        this.captionView = captionView;
        this.groupLayout = groupLayout;
        this.labelView = labelView;
        this.subLabelView = subLabelView;
        this.detailView = detailView;
        this.actionLayout = actionLayout;
        this.countView = countView;
        this.badgeView = badgeView;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DetailRowsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailRowsBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply layout params while keeping the
        // inflated view as the root that bind expects. Attaching, if wanted, is done separately
        // below.
        View view = inflater.inflate(AppResources.Layout2.b1, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DetailRowsBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so when the chain stops it still holds the id that
        // returned null. The checks run top to bottom, so with several views missing only the
        // first one in this order is reported.
        int id;
        id = AppResources.Id.K0;
        // Each result is cast to its expected widget type. If a view with that id exists but has
        // another type, the cast throws ClassCastException instead of reaching the missing-view
        // message.
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (iconView != null) {
            id = AppResources.Id.O0;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView != null) {
                id = AppResources.Id.j1;
                ImageView arrowView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (arrowView != null) {
                    id = AppResources.Id.o1;
                    TextView valueView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (valueView != null) {
                        id = AppResources.Id.M1;
                        RelativeLayout firstRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                        if (firstRow != null) {
                            id = AppResources.Id.z2;
                            TextView captionView = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (captionView != null) {
                                id = AppResources.Id.r3;
                                LinearLayout groupLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (groupLayout != null) {
                                    id = AppResources.Id.s3;
                                    TextView labelView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (labelView != null) {
                                        id = AppResources.Id.P4;
                                        TextView subLabelView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (subLabelView != null) {
                                            id = AppResources.Id.N5;
                                            TextView detailView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (detailView != null) {
                                                id = AppResources.Id.S5;
                                                RelativeLayout actionLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (actionLayout != null) {
                                                    id = AppResources.Id.T5;
                                                    TextView countView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (countView != null) {
                                                        id = AppResources.Id.d8;
                                                        TextView badgeView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (badgeView != null) {
                                                            id = AppResources.Id.qa;
                                                            RelativeLayout footerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (footerLayout != null) {
                                                                id = AppResources.Id.ra;
                                                                TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (footerText != null) {
                                                                    // Reached only when all fifteen lookups returned
                                                                    // non-null. The root is cast without a check, so a
                                                                    // layout whose root is not a LinearLayout fails here
                                                                    // with ClassCastException.
                                                                    return new DetailRowsBinding((LinearLayout) rootView,
                                                                            iconView, titleView, arrowView, valueView,
                                                                            firstRow, captionView, groupLayout, labelView,
                                                                            subLabelView, detailView, actionLayout,
                                                                            countView, badgeView, footerLayout,
                                                                            footerText);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. The resource name replaces the integer id
        // so the message shows which entry is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
