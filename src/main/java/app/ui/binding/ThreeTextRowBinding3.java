/*
 * Binds the three_text_row3 layout: a LinearLayout root with three TextViews found by first_text,
 * second_text and third_text. The inflate methods build the layout and pass its root to bind. bind
 * checks the ids in that order and casts each view. It either throws a NullPointerException naming
 * the first missing id or returns a new instance holding all four views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

// This binding class contains references to views in a layout XML, it allows using view with id directly in java file
public final class ThreeTextRowBinding3 implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    /**
     * Stores views that bind has already checked. Because the constructor is private, bind is the
     * only way to build an instance.
     */
    private ThreeTextRowBinding3(@NonNull LinearLayout rootView, @NonNull TextView firstText
            , @NonNull TextView secondText, @NonNull TextView thirdText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    //... bind method, inflate methods
    @NonNull
    public static ThreeTextRowBinding3 bind(@NonNull View rootView) {

        View view;

        // A null result means no view with first_text exists inside rootView. The message uses
        // getResourceName, so it reads as a resource name rather than a number.
        view = ViewBindings.findChildViewById(rootView, AppResources.Id.first_text);
        TextView firstText;
        if ((firstText = (TextView) view) == null) {
            // Missing view with ID: id
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(AppResources.Id.first_text)
            );
        }

        // CheckableRowBinding uses this same second_text id for its valueThree field. Each bind
        // searches only its own root, so the shared id does not mix the two layouts up.
        view = ViewBindings.findChildViewById(rootView, AppResources.Id.second_text);
        TextView secondText;
        if ((secondText = (TextView) view) == null) {
            // Missing view with ID: id
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(AppResources.Id.second_text)
            );
        }

        view = ViewBindings.findChildViewById(rootView, AppResources.Id.third_text);
        TextView thirdText;
        if ((thirdText = (TextView) view) == null) {
            // Missing view with ID: id
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(AppResources.Id.third_text)
            );
        }

        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new ThreeTextRowBinding3((LinearLayout) rootView
                , firstText, secondText
                , thirdText
        );
    }

    @NonNull
    public static ThreeTextRowBinding3 inflate(@NonNull LayoutInflater inflater) {
        return ThreeTextRowBinding3.inflate(inflater, null, false);
    }

    @NonNull
    public static ThreeTextRowBinding3 inflate(
            @NonNull LayoutInflater inflater
            , @Nullable ViewGroup parent, boolean attachToParent) {

        // Passing parent lets the inflater build layout params for the root. false keeps the
        // returned view as the row itself, which is what bind expects.
        View root = inflater.inflate(AppResources.Layout2.three_text_row3, parent, false);
        if (attachToParent) parent.addView(root);

        return ThreeTextRowBinding3.bind(root);
    }
}
