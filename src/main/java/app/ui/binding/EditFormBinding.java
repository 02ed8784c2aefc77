/*
 * Binds the edit_form layout, a LinearLayout root holding two ImageViews, two EditTexts, a Spinner
 * and a Button, each stored in a public final field. bind resolves the six children in a fixed
 * order and stops at the first one absent, throwing with that id's resource name. The inflate
 * overloads inflate, optionally attach and then delegate to bind.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class EditFormBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final EditText titleInput;

    @NonNull
    public final EditText contentInput;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final Spinner categorySpinner;

    @NonNull
    public final Button submitButton;

    /**
     * Only bind calls this constructor, after every lookup has succeeded, so no field is ever
     * null.
     */
    private EditFormBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarView,
            @NonNull EditText titleInput, @NonNull EditText contentInput,
            @NonNull ImageView iconView, @NonNull Spinner categorySpinner,
            @NonNull Button submitButton) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.titleInput = titleInput;
        this.contentInput = contentInput;
        this.iconView = iconView;
        this.categorySpinner = categorySpinner;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditFormBinding bind(@NonNull View view) {
        // Each required child is looked up in turn; a missing one breaks out to the exception below.
        int id;
        // The labelled block acts as a chain of early exits. Each failed lookup breaks out with id
        // still holding the id it tried, so the message names the first missing child in the order
        // below. For example, it names title_input when avatar_view exists but title_input does
        // not.
        missingId: {
            id = res.AppResources.Id.avatar_view;
            ImageView avatarView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (avatarView == null) {
                break missingId;
            }

            id = res.AppResources.Id.title_input;
            // A non-null result of the wrong class, such as a plain TextView under title_input,
            // throws ClassCastException here instead of the missing-view exception.
            EditText titleInput = (EditText) ViewBindings.findChildViewById(view, id);
            if (titleInput == null) {
                break missingId;
            }

            id = res.AppResources.Id.content_input;
            EditText contentInput = (EditText) ViewBindings.findChildViewById(view, id);
            if (contentInput == null) {
                break missingId;
            }

            id = res.AppResources.Id.icon_view;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (iconView == null) {
                break missingId;
            }

            id = res.AppResources.Id.category_spinner;
            Spinner categorySpinner = (Spinner) ViewBindings.findChildViewById(view, id);
            if (categorySpinner == null) {
                break missingId;
            }

            id = res.AppResources.Id.submit_button;
            Button submitButton = (Button) ViewBindings.findChildViewById(view, id);
            if (submitButton == null) {
                break missingId;
            }

            // Casting the root to LinearLayout is the last check, and it runs only after all six
            // children were found.
            return new EditFormBinding((LinearLayout) view, avatarView, titleInput, contentInput,
                    iconView, categorySpinner, submitButton);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static EditFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater uses parent only for layout params. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(res.AppResources.Layout2.edit_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
