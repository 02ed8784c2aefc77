/*
 * Binds the constraint_label layout, whose ConstraintLayout root holds a single TextView with the
 * label id. The inflate methods create the layout and hand its root to bind. bind finds the label,
 * throws a NullPointerException naming the id if it is absent, and otherwise returns a new
 * instance through the private constructor.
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
public final class ConstraintLabelBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView label;

    private ConstraintLabelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView label) {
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
    public static ConstraintLabelBinding bind(@NonNull View rootView) {

        View view;

        // The search covers the views inside rootView. A view with the label id that is not a
        // TextView makes the cast throw ClassCastException.
        view = ViewBindings.findChildViewById(rootView, AppResources.Id.label);
        TextView label;
        if ((label = (TextView) view) == null) {
            // Missing view with ID: id
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(AppResources.Id.label)
            );
        }

        // This cast assumes the layout's top view is a ConstraintLayout and throws
        // ClassCastException for any other type.
        return new ConstraintLabelBinding((ConstraintLayout) rootView
                , label
        );
    }

    @NonNull
    public static ConstraintLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return ConstraintLabelBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ConstraintLabelBinding inflate(
            @NonNull LayoutInflater inflater
            , @Nullable ViewGroup parent, boolean attachToParent) {

        // Inflating with false and then calling addView returns the layout's own root, which bind
        // needs. Passing true with a null parent throws at addView.
        View root = inflater.inflate(AppResources.Layout2.constraint_label, parent, false);
        if (attachToParent) parent.addView(root);

        return ConstraintLabelBinding.bind(root);
    }
}
