/*
 * Binds the edit_my_info_activity screen: a nested toolbar binding, a single EditText and a clear
 * icon. inflate creates the view and passes it to bind. bind finds the three children under the
 * root in turn, then either returns the finished binding or throws with the resource name of the
 * first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * View binding for R.layout.edit_my_info_activity: editing one field of the video user's profile.
 */
public final class EditMyInfoActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds a binding, not a view. It is built from the child found under R.id.toolbarLayout, and
     * the toolbar's own views are reached through it.
     */
    @NonNull
    public final ToolbarBinding toolbarLayout;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final ImageView clearButton;

    private EditMyInfoActivityBinding(@NonNull LinearLayout rootView,
            @NonNull ToolbarBinding toolbarLayout,
            @NonNull EditText etInput,
            @NonNull ImageView clearButton) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.etInput = etInput;
        this.clearButton = clearButton;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditMyInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditMyInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false gives the root parent-derived LayoutParams while
        // still returning the root itself to bind.
        View root = inflater.inflate(R.layout.edit_my_info_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditMyInfoActivityBinding bind(@NonNull View rootView) {
        // The first view that is missing ends the lookup; its id names it in the exception.
        int id;
        missingId: {
            id = R.id.toolbarLayout;
            View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayoutView == null) {
                break missingId;
            }
            // Only the toolbar container itself is checked here. The found view is passed as-is to
            // ToolbarBinding.bind before etInput is looked up, so any failure there surfaces ahead
            // of the checks below.
            ToolbarBinding toolbarLayout = ToolbarBinding.bind(toolbarLayoutView);

            id = R.id.etInput;
            EditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.clearButton;
            ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
            if (clearButton == null) {
                break missingId;
            }

            return new EditMyInfoActivityBinding((LinearLayout) rootView, toolbarLayout, etInput,
                    clearButton);
        }
        // id still holds the last attempted lookup, so the message names the first missing view.
        // For example, it names etInput when the toolbar was found but the text field was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
