/*
 * Binds the item_fivetextrow2 row, whose RelativeLayout root holds a divider and five TextViews,
 * into a single holder object. inflate creates the tree detached and optionally adds it to a
 * parent before handing it to bind. bind resolves six required children in the order divider,
 * detailText1, statustext1, subtitlevew1, titleText1, valueText1. When every lookup returns a
 * view, they are stored in final fields. Otherwise a NullPointerException names the first ID that
 * came back null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.R;
import app.view.RootProvider;
import app.view.ViewFinder;

public final class FiveTextRowBinding implements RootProvider {
    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    private final RelativeLayout rootView;

    private FiveTextRowBinding(@NonNull RelativeLayout rootView, @NonNull View dividerView,
            @NonNull TextView detailText, @NonNull TextView statusText,
            @NonNull TextView subtitleText, @NonNull TextView titleText,
            @NonNull TextView valueText) {
        this.rootView = rootView;
        this.dividerView = dividerView;
        this.detailText = detailText;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FiveTextRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload: no parent, no attachment, no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FiveTextRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params here; the manual addView below does the
        // attaching, and it requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_fivetextrow2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FiveTextRowBinding bind(@NonNull View rootView) {
        // Each step narrows the chain only when the previous view was found. For example, if
        // divider, detailText1 and statustext1 exist but subtitlevew1 does not, id is left at
        // R.id.subtitlevew1 and the remaining lookups never run.
        int id = R.id.divider;
        View divider = ViewFinder.findChildView(rootView, id);
        if (divider != null) {
            id = R.id.detailText1;
            TextView detailText1 = (TextView) ViewFinder.findChildView(rootView, id);
            if (detailText1 != null) {
                id = R.id.statustext1;
                TextView statustext1 = (TextView) ViewFinder.findChildView(rootView, id);
                if (statustext1 != null) {
                    id = R.id.subtitlevew1;
                    TextView subtitlevew11 = (TextView) ViewFinder.findChildView(rootView, id);
                    if (subtitlevew11 != null) {
                        id = R.id.titleText1;
                        TextView titleText1 = (TextView) ViewFinder.findChildView(rootView, id);
                        if (titleText1 != null) {
                            id = R.id.valueText1;
                            TextView valueText1 = (TextView) ViewFinder.findChildView(rootView, id);
                            if (valueText1 != null) {
                                // Arguments follow the constructor's order: divider, detail,
                                // status, subtitle, title, value. statustext1 goes to statusText
                                // and subtitlevew1 goes to subtitleText, so swapping them would
                                // silently cross the two fields.
                                return new FiveTextRowBinding((RelativeLayout) rootView, divider, detailText1, statustext1, subtitlevew11, titleText1, valueText1);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its readable package:type/entry form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
