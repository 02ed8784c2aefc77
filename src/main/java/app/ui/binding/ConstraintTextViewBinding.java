/*
 * Binds the constraint_text_view layout: a ConstraintLayout root and one TextView found by the
 * label id, the same id ConstraintLabelBinding uses for its own layout. The inflate methods create
 * the layout, add it to a parent if asked, and pass its root to bind. bind returns a new instance,
 * or throws a NullPointerException if the label is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.AppResources;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

// This binding class contains references to views in a layout XML, it allows using view with id directly in java file
public final class ConstraintTextViewBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView label;

    private ConstraintTextViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    //... bind method, inflate methods
    @NonNull
    public static ConstraintTextViewBinding bind(@NonNull View rootView) {

        View view;

        // A null result means no view with the label id exists below rootView. The exception
        // message uses getResourceName, so it shows the id's resource name rather than a number.
        view = ViewBindings.findChildViewById(rootView, AppResources.Id.label);
        TextView label;
        if ((label = (TextView) view) == null) {
            // Missing view with ID: id
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(AppResources.Id.label)
            );
        }

        // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
        return new ConstraintTextViewBinding((ConstraintLayout) rootView
                , label
        );
    }

    /**
     * With no parent, the root gets no container layout params until the caller attaches it
     * somewhere.
     */
    @NonNull
    public static ConstraintTextViewBinding inflate(@NonNull LayoutInflater inflater) {
        return ConstraintTextViewBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ConstraintTextViewBinding inflate(
            @NonNull LayoutInflater inflater
            , @Nullable ViewGroup parent, boolean attachToParent) {

        View root = inflater.inflate(AppResources.Layout2.constraint_text_view, parent, false);
        if (attachToParent) parent.addView(root);

        return ConstraintTextViewBinding.bind(root);
    }
}
