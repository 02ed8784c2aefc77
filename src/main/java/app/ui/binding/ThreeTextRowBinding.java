/*
 * Wraps the item_threetextrow2 row, a LinearLayout root with three TextViews, in an immutable
 * holder. inflate builds the tree, adds it to the parent only on request, and then calls bind.
 * bind looks up labetext1, unittext1 and valuetext1 in that order. It returns the holder only if
 * all three exist, and otherwise throws a NullPointerException naming the first missing ID.
 * Because the fields are final, rebinding requires calling bind again on a fresh tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.R;
import app.view.RootProvider;
import app.view.ViewFinder;

public final class ThreeTextRowBinding implements RootProvider {
    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView unitText;

    @NonNull
    public final TextView valueText;

    @NonNull
    private final LinearLayout rootView;

    private ThreeTextRowBinding(@NonNull LinearLayout rootView, @NonNull TextView labelText,
            @NonNull TextView unitText, @NonNull TextView valueText) {
        this.rootView = rootView;
        this.labelText = labelText;
        this.unitText = unitText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ThreeTextRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload that leaves the row detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThreeTextRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only; attaching happens manually afterwards and
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_threetextrow2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThreeTextRowBinding bind(@NonNull View rootView) {
        // With labetext1 present but unittext1 absent, id stays at R.id.unittext1, and that
        // resource name ends the exception message.
        int id = R.id.labetext1;
        TextView labetext1 = (TextView) ViewFinder.findChildView(rootView, id);
        if (labetext1 != null) {
            id = R.id.unittext1;
            TextView unittext1 = (TextView) ViewFinder.findChildView(rootView, id);
            if (unittext1 != null) {
                id = R.id.valuetext1;
                TextView valuetext1 = (TextView) ViewFinder.findChildView(rootView, id);
                if (valuetext1 != null) {
                    // The cast requires the row root to be a LinearLayout; any other root type
                    // raises ClassCastException here.
                    return new ThreeTextRowBinding((LinearLayout) rootView, labetext1, unittext1, valuetext1);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
