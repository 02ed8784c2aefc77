/*
 * Gives typed access to the form layout's children under a LinearLayout root: twelve TextViews
 * plus a nested layout that is itself bound through ToolbarBinding. inflate builds the tree and
 * defers to bind, which checks the children in a fixed order, keeps the ID of the current lookup
 * in id, and builds the binding only when every check passes. A missing child ends in a
 * NullPointerException naming that child's ID, so a caller holding a FormBinding can use every
 * field without null checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.AppResources;
import app.view.RootProvider;
import app.view.ViewFinder;

/**
 * Binding for the form layout. It has thirteen required children, one of them a nested layout held
 * as a ToolbarBinding.
 */
public final class FormBinding implements RootProvider {
    @NonNull public final TextView actionText;
    @NonNull public final TextView counterText;
    @NonNull public final TextView endText;
    @NonNull public final TextView footerText;
    @NonNull public final TextView hintText;
    /**
     * Holds the binding produced by ToolbarBinding.bind for the inner_layout child. Its views are
     * reached through that binding rather than through fields here.
     */
    @NonNull public final ToolbarBinding inner;
    @NonNull public final TextView infoText;
    @NonNull public final TextView labelText;
    @NonNull private final LinearLayout root;
    @NonNull public final TextView noteText;
    @NonNull public final TextView startText;
    @NonNull public final TextView subtitleText;
    @NonNull public final TextView titleText;
    @NonNull public final TextView valueText;

    /**
     * Parameters follow the order in which bind finds the children, with the ToolbarBinding tenth,
     * not the order of the fields above. A call that swaps two TextView arguments still compiles,
     * so positions must be matched by hand.
     */
    private FormBinding(@NonNull LinearLayout root, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView startText, @NonNull TextView endText, @NonNull TextView valueText, @NonNull TextView labelText, @NonNull TextView hintText, @NonNull TextView infoText, @NonNull TextView noteText, @NonNull ToolbarBinding inner, @NonNull TextView footerText, @NonNull TextView actionText, @NonNull TextView counterText) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.startText = startText;
        this.endText = endText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.hintText = hintText;
        this.infoText = infoText;
        this.noteText = noteText;
        this.inner = inner;
        this.footerText = footerText;
        this.actionText = actionText;
        this.counterText = counterText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FormBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned tree is detached and has no parent
        // layout parameters applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only informs layout parameters. A true
        // attachToParent then adds the view manually and requires a non-null parent.
        View root = inflater.inflate(AppResources.Layout2.form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so on failure it still names the missing child. For
        // example, with title_text through date_text all present and time_text absent, id is
        // time_text when control leaves the labelled block.
        int id;
        missingId: {
            // Several fields take IDs that differ from their names: subtitleText comes from
            // heading_text, valueText from detail_text, labelText from caption_text, infoText from
            // date_text, noteText from time_text and counterText from trailing_text.
            id = AppResources.Id.title_text;
            TextView titleText = ViewFinder.findChildView(rootView, id);
            if (titleText != null) {
                id = AppResources.Id.heading_text;
                TextView subtitleText = ViewFinder.findChildView(rootView, id);
                if (subtitleText != null) {
                    id = AppResources.Id.start_text;
                    TextView startText = ViewFinder.findChildView(rootView, id);
                    if (startText != null) {
                        id = AppResources.Id.end_text;
                        TextView endText = ViewFinder.findChildView(rootView, id);
                        if (endText != null) {
                            id = AppResources.Id.detail_text;
                            TextView valueText = ViewFinder.findChildView(rootView, id);
                            if (valueText != null) {
                                id = AppResources.Id.caption_text;
                                TextView labelText = ViewFinder.findChildView(rootView, id);
                                if (labelText != null) {
                                    id = AppResources.Id.hint_text;
                                    TextView hintText = ViewFinder.findChildView(rootView, id);
                                    if (hintText != null) {
                                        id = AppResources.Id.date_text;
                                        TextView infoText = ViewFinder.findChildView(rootView, id);
                                        if (infoText != null) {
                                            id = AppResources.Id.time_text;
                                            TextView noteText = ViewFinder.findChildView(rootView, id);
                                            if (noteText != null) {
                                                // The nested layout is found as a plain View, then
                                                // handed to ToolbarBinding.bind. That call runs
                                                // before footer_text, action_text and trailing_text
                                                // are looked up, so anything it throws surfaces
                                                // ahead of those checks.
                                                id = AppResources.Id.inner_layout;
                                                // Held as a plain View because only
                                                // ToolbarBinding.bind needs its type; nothing here
                                                // casts it.
                                                View inner = ViewFinder.findChildView(rootView, id);
                                                if (inner != null) {
                                                    ToolbarBinding innerBinding = ToolbarBinding.bind(inner);
                                                    id = AppResources.Id.footer_text;
                                                    // footer_text is looked up only after the nested
                                                    // binding succeeds, so its absence is reported only
                                                    // for a well-formed inner layout.
                                                    TextView footerText = ViewFinder.findChildView(rootView, id);
                                                    if (footerText != null) {
                                                        id = AppResources.Id.action_text;
                                                        TextView actionText = ViewFinder.findChildView(rootView, id);
                                                        if (actionText != null) {
                                                            id = AppResources.Id.trailing_text;
                                                            TextView counterText = ViewFinder.findChildView(rootView, id);
                                                            if (counterText != null) {
                                                                // inner stores the ToolbarBinding, not the raw nested
                                                                // view. The root cast comes last and throws
                                                                // ClassCastException for a non-LinearLayout root.
                                                                return new FormBinding((LinearLayout) rootView, titleText, subtitleText, startText, endText, valueText, labelText, hintText, infoText, noteText, innerBinding, footerText, actionText, counterText);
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
        // Reached only when a lookup in this method returned null. Failures inside
        // ToolbarBinding.bind leave through that call instead.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}
