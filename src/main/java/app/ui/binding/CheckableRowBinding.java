/*
 * Holds typed references to the views of the checkable_row layout: a LinearLayout root, two check
 * boxes, an icon and eight text views. The inflate methods create the layout from
 * AppResources.Layout2.checkable_row and pass its root to bind. bind looks up each child by id,
 * casts it and throws a NullPointerException naming the first id it cannot find. Only bind calls
 * the private constructor, so after a successful bind every field is set once and none is null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.AppResources;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

// This binding class contains references to views in a layout XML, it allows using view with id directly in java file
public final class CheckableRowBinding implements ViewBinding {

    /**
     * Kept private and reached only through getRoot, which returns it as a LinearLayout rather
     * than a plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox firstCheckBox;

    @NonNull
    public final TextView firstTitle;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final CheckBox secondCheckBox;

    @NonNull
    public final TextView secondTitle;

    @NonNull
    public final TextView valueOne;

    @NonNull
    public final TextView valueTwo;

    @NonNull
    public final TextView valueThree;

    @NonNull
    public final TextView valueFour;

    @NonNull
    public final TextView valueFive;

    @NonNull
    public final TextView valueSix;

    private CheckableRowBinding(@NonNull LinearLayout rootView, @NonNull CheckBox firstCheckBox
            , @NonNull TextView firstTitle, @NonNull ImageView firstIcon
            , @NonNull CheckBox secondCheckBox, @NonNull TextView secondTitle
            , @NonNull TextView valueOne, @NonNull TextView valueTwo
            , @NonNull TextView valueThree, @NonNull TextView valueFour
            , @NonNull TextView valueFive, @NonNull TextView valueSix) {
        this.rootView = rootView;
        this.firstCheckBox = firstCheckBox;
        this.firstTitle = firstTitle;
        this.firstIcon = firstIcon;
        this.secondCheckBox = secondCheckBox;
        this.secondTitle = secondTitle;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
        this.valueSix = valueSix;
    }

    /**
     * Overrides the View return type of ViewBinding.getRoot with LinearLayout, so callers can use
     * layout methods without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    //... bind method, inflate methods
    @NonNull
    public static CheckableRowBinding bind(@NonNull View rootView) {

        // One scratch variable is reused for every lookup. Each result is moved into its typed
        // local before the next search overwrites it.
        View view;

        // findChildViewById searches the views inside rootView for the id and returns null when
        // none has it. If a view with the id exists but is not a CheckBox, the cast throws
        // ClassCastException before the null test runs.
        view = ViewBindings.findChildViewById(rootView, AppResources.Id.first_check_box);
        CheckBox firstCheckBox;
        // The cast, the assignment and the null test share one expression. On a miss,
        // getResourceName turns the id into its full resource name, so the message names the
        // missing id instead of showing a raw integer.
        if ((firstCheckBox = (CheckBox) view) == null) {
            // Missing view with ID: id
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(AppResources.Id.first_check_box)
            );
        }

        view = ViewBindings.findChildViewById(rootView, AppResources.Id.first_title);
        TextView firstTitle;
        if ((firstTitle = (TextView) view) == null) {
            // Missing view with ID: id
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(AppResources.Id.first_title)
            );
        }

        view = ViewBindings.findChildViewById(rootView, AppResources.Id.first_icon);
        ImageView firstIcon;
        if ((firstIcon = (ImageView) view) == null) {
            // Missing view with ID: id
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(AppResources.Id.first_icon)
            );
        }

        // Lookups run in field order, so when several ids are missing the exception reports the
        // first one checked.
        view = ViewBindings.findChildViewById(rootView, AppResources.Id.second_check_box);
        CheckBox secondCheckBox;
        if ((secondCheckBox = (CheckBox) view) == null) {
            // Missing view with ID: id
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(AppResources.Id.second_check_box)
            );
        }

        view = ViewBindings.findChildViewById(rootView, AppResources.Id.second_title);
        TextView secondTitle;
        if ((secondTitle = (TextView) view) == null) {
            // Missing view with ID: id
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(AppResources.Id.second_title)
            );
        }

        view = ViewBindings.findChildViewById(rootView, AppResources.Id.value_one);
        TextView valueOne;
        if ((valueOne = (TextView) view) == null) {
            // Missing view with ID: id
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(AppResources.Id.value_one)
            );
        }

        view = ViewBindings.findChildViewById(rootView, AppResources.Id.value_two);
        TextView valueTwo;
        if ((valueTwo = (TextView) view) == null) {
            // Missing view with ID: id
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(AppResources.Id.value_two)
            );
        }

        // valueThree is looked up by the second_text id, unlike its value_ neighbours, so the
        // layout must contain a TextView with second_text for bind to succeed.
        view = ViewBindings.findChildViewById(rootView, AppResources.Id.second_text);
        TextView valueThree;
        if ((valueThree = (TextView) view) == null) {
            // Missing view with ID: id
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(AppResources.Id.second_text)
            );
        }

        view = ViewBindings.findChildViewById(rootView, AppResources.Id.value_four);
        TextView valueFour;
        if ((valueFour = (TextView) view) == null) {
            // Missing view with ID: id
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(AppResources.Id.value_four)
            );
        }

        view = ViewBindings.findChildViewById(rootView, AppResources.Id.value_five);
        TextView valueFive;
        if ((valueFive = (TextView) view) == null) {
            // Missing view with ID: id
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(AppResources.Id.value_five)
            );
        }

        view = ViewBindings.findChildViewById(rootView, AppResources.Id.value_six);
        TextView valueSix;
        if ((valueSix = (TextView) view) == null) {
            // Missing view with ID: id
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(AppResources.Id.value_six)
            );
        }

        // The cast assumes the layout's top view is a LinearLayout. Any other root type throws
        // ClassCastException here, after every child lookup has already passed.
        return new CheckableRowBinding((LinearLayout) rootView
                , firstCheckBox, firstTitle
                , firstIcon, secondCheckBox
                , secondTitle, valueOne
                , valueTwo, valueThree
                , valueFour, valueFive
                , valueSix
        );
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container until the caller
     * adds it to one.
     */
    @NonNull
    public static CheckableRowBinding inflate(@NonNull LayoutInflater inflater) {
        return CheckableRowBinding.inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because parent.addView is then called. With a
     * null parent that call throws NullPointerException.
     */
    @NonNull
    public static CheckableRowBinding inflate(
            @NonNull LayoutInflater inflater
            , @Nullable ViewGroup parent, boolean attachToParent) {

        // Passing parent with false lets the inflater build layout params for the parent's type.
        // The call still returns the row's own root, which bind needs, rather than the parent.
        View root = inflater.inflate(AppResources.Layout2.checkable_row, parent, false);
        if (attachToParent) parent.addView(root);

        // bind runs after any addView, so if an id is missing the root is already attached when
        // the exception is thrown.
        return CheckableRowBinding.bind(root);
    }
}
