/*
 * Wraps an inflated item_buttontitle layout as a LinearLayout root plus typed references to a
 * button, a title text, a content layout and a nested binding for the titlest3 include. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up each required child in
 * a fixed order and either constructs the immutable holder or throws, naming the first ID it could
 * not find. Callers read the public final fields directly, and getRoot supplies the view to place
 * in a parent or set as screen content.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.R;
import app.view.RootProvider;
import app.view.ViewFinder;

public final class ActionRowBinding implements RootProvider {
    @NonNull
    public final Button actionButton;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final ToolbarBinding includedItem;

    @NonNull
    public final TextView titleText;

    @NonNull
    private final LinearLayout rootView;

    private ActionRowBinding(@NonNull LinearLayout rootView, @NonNull Button actionButton,
            @NonNull RelativeLayout contentLayout, @NonNull ToolbarBinding includedItem,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.includedItem = includedItem;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActionRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActionRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attach false lets the inflater derive layout params from it
        // without adding the view, so bind always receives the layout root itself. Attachment is
        // then done by hand, which means a true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.item_buttontitle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionRowBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so on failure it still holds the first ID that was
        // not found. For example, with btn_select found but button_title missing, the chain stops
        // and the message ends with the resource name of button_title.
        int id = R.id.btn_select;
        TextView btnSelect = (TextView) ViewFinder.findChildView(rootView, id);
        if (btnSelect != null) {
            id = R.id.button_title;
            Button buttonTitle = (Button) ViewFinder.findChildView(rootView, id);
            if (buttonTitle != null) {
                id = R.id.linear_title;
                RelativeLayout linearTitle = (RelativeLayout) ViewFinder.findChildView(rootView, id);
                if (linearTitle != null) {
                    id = R.id.titlest3;
                    View titlest3View = ViewFinder.findChildView(rootView, id);
                    if (titlest3View != null) {
                        ToolbarBinding includedItem = ToolbarBinding.bind(titlest3View);
                        // The cast assumes the layout root is a LinearLayout; a different root
                        // type fails here with ClassCastException rather than with the
                        // missing-view message.
                        return new ActionRowBinding((LinearLayout) rootView, buttonTitle, linearTitle, includedItem, btnSelect);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
