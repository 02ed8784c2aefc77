/*
 * Binds the single-value editor layout: back button, title, input field and submit button, all
 * resolved through AppResources ids rather than R. inflate creates the tree and passes the root to
 * bind. bind checks the four ids in order and only constructs the binding when each is found,
 * otherwise throwing with the name of the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import res.AppResources;

/**
 * Binds the one-field editor: a back button, the title, the input and the submit button.
 */
public final class InfoEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView submitButton;
    @NonNull
    public final EditText valueInput;

    private InfoEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull TextView titleText, @NonNull TextView submitButton, @NonNull EditText valueInput) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.titleText = titleText;
        this.submitButton = submitButton;
        this.valueInput = valueInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InfoEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InfoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so that the returned view is the layout root; attaching, when
        // requested, follows by hand.
        View root = inflater.inflate(AppResources.Layout2.info_edit, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InfoEditBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so when the block is left early it holds the id of the view
        // that was not found.
        int id;
        missingId: {
            id = AppResources.Id.btn_back;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = AppResources.Id.infoEditTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = AppResources.Id.btn_submit;
            TextView submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            id = AppResources.Id.infoEditValue;
            // The unchecked generic cast means a non-EditText under infoEditValue throws
            // ClassCastException rather than reaching the missing-view exception.
            EditText valueInput = ViewBindings.findChildViewById(rootView, id);
            if (valueInput == null) {
                break missingId;
            }
            // The cast requires the layout root element to be a LinearLayout.
            return new InfoEditBinding((LinearLayout) rootView, backButton, titleText, submitButton, valueInput);
        }
        // Maps the remembered id to its "package:id/entry" name, for example btn_submit, so the
        // exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
