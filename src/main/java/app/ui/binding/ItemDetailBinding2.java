package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.AppResources;
import app.view.RootProvider;
import app.view.ViewFinder;

/**
 * Typed references to the views of the item_detail layout. Each field is set once in the
 * constructor, and all twelve child views must exist for an instance to be built.
 */
public final class ItemDetailBinding2 implements RootProvider {
    @NonNull public final LinearLayout container;
    @NonNull public final ImageButton actionButton;
    @NonNull public final TextView detailText;
    @NonNull public final TextView footerText;
    @NonNull private final LinearLayout root;
    @NonNull public final TextView dateText;
    @NonNull public final TextView labelText;
    @NonNull public final TextView noteText;
    @NonNull public final TextView subtitleText;
    @NonNull public final TextView statusText;
    @NonNull public final TextView timeText;
    @NonNull public final TextView titleText;
    @NonNull public final TextView valueText;

    /**
     * Private, so instances come only from bind, which checks every child before calling this.
     */
    private ItemDetailBinding2(@NonNull LinearLayout root, @NonNull LinearLayout container, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull ImageButton actionButton, @NonNull TextView valueText, @NonNull TextView labelText, @NonNull TextView detailText, @NonNull TextView dateText, @NonNull TextView timeText, @NonNull TextView statusText, @NonNull TextView noteText, @NonNull TextView footerText) {
        this.root = root;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.valueText = valueText;
        this.labelText = labelText;
        this.detailText = detailText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.noteText = noteText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params from the parent's
        // type without adding the view. Attaching happens below, so both paths hand the same root
        // to bind. A true attachToParent with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(AppResources.Layout2.item_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDetailBinding2 bind(@NonNull View rootView) {
        // id always holds the id being searched for. When the labelled block falls through, the
        // exception names the first missing view, in the order checked below.
        int id;
        missingId: {
            id = AppResources.Id.container;
            LinearLayout container = ViewFinder.findChildView(rootView, id);
            if (container != null) {
                // titleText is looked up under heading_text.
                id = AppResources.Id.heading_text;
                TextView titleText = ViewFinder.findChildView(rootView, id);
                if (titleText != null) {
                    id = AppResources.Id.subtitle_text;
                    TextView subtitleText = ViewFinder.findChildView(rootView, id);
                    if (subtitleText != null) {
                        id = AppResources.Id.action_button;
                        ImageButton actionButton = ViewFinder.findChildView(rootView, id);
                        if (actionButton != null) {
                            id = AppResources.Id.value_text;
                            TextView valueText = ViewFinder.findChildView(rootView, id);
                            if (valueText != null) {
                                id = AppResources.Id.label_text;
                                TextView labelText = ViewFinder.findChildView(rootView, id);
                                if (labelText != null) {
                                    id = AppResources.Id.detail_text;
                                    TextView detailText = ViewFinder.findChildView(rootView, id);
                                    if (detailText != null) {
                                        id = AppResources.Id.date_text;
                                        TextView dateText = ViewFinder.findChildView(rootView, id);
                                        if (dateText != null) {
                                            id = AppResources.Id.time_text;
                                            TextView timeText = ViewFinder.findChildView(rootView, id);
                                            if (timeText != null) {
                                                id = AppResources.Id.status_text;
                                                TextView statusText = ViewFinder.findChildView(rootView, id);
                                                if (statusText != null) {
                                                    id = AppResources.Id.note_text;
                                                    TextView noteText = ViewFinder.findChildView(rootView, id);
                                                    if (noteText != null) {
                                                        // footerText is looked up under trailing_text.
                                                        id = AppResources.Id.trailing_text;
                                                        TextView footerText = ViewFinder.findChildView(rootView, id);
                                                        if (footerText != null) {
                                                            // Throws ClassCastException if the layout's root is
                                                            // not a LinearLayout. That check happens only after
                                                            // all children were found.
                                                            return new ItemDetailBinding2((LinearLayout) rootView, container, titleText, subtitleText, actionButton, valueText, labelText, detailText, dateText, timeText, statusText, noteText, footerText);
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
        // Reached only when one lookup returned null. getResourceName turns the numeric id into
        // its readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}
