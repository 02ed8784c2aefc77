/*
 * Binds the settings_item layout: a title text, an action button, content and footer layouts, and
 * an included app bar wrapped by AppBarBinding2. inflate creates the view tree and calls bind,
 * which looks up the five children in order and binds the include through AppBarBinding2.bind. If
 * a child is missing, bind throws with the first missing ID. All fields are fixed at construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.AppResources;

public final class SettingsItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout footerLayout;
    /**
     * Holds a nested binding rather than a View, so the bar's children are reached through it.
     */
    @NonNull
    public final AppBarBinding2 includedBar;

    private SettingsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
            @NonNull Button actionButton, @NonNull LinearLayout contentLayout,
            @NonNull LinearLayout footerLayout, @NonNull AppBarBinding2 includedBar) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.includedBar = includedBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach. The root is added to parent afterwards only
        // when attachToParent is true, so parent must be non-null then.
        View root = inflater.inflate(AppResources.Layout2.settings_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsItemBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        // A break exits with id still set to the ID being searched for, which the code after the
        // block reports.
        missingId: {
            id = AppResources.Id.item_title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = AppResources.Id.action_button;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = AppResources.Id.item_content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = AppResources.Id.footer_layout;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = AppResources.Id.settings_included_bar;
            // Only the include's root is checked here. Its inner views are handed to
            // AppBarBinding2.bind on the next line, and the root cast below runs only after that
            // call returns.
            View includedBar = ViewBindings.findChildViewById(rootView, id);
            if (includedBar == null) {
                break missingId;
            }
            AppBarBinding2 binding_includedBar = AppBarBinding2.bind(includedBar);

            return new SettingsItemBinding((LinearLayout) rootView, titleText, actionButton,
                    contentLayout, footerLayout, binding_includedBar);
        }
        // For example, with footer_layout missing, the title, action button and content layout
        // were found and the message names the footer_layout resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
