/*
 * Binds the stats_item layout: a RelativeLayout root and eight required TextViews. bind looks them
 * up from stats_first_text to stats_eighth_text, each lookup nested in the previous success, so it
 * stops at the first gap. The inflate helpers route through bind, and the private constructor is
 * reached only from there, so a built holder has all nine references set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class StatsItemBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout root;

    /**
     * The eight text fields map in order to stats_first_text through stats_eighth_text in bind,
     * the same order the constructor's parameters use.
     */
    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final TextView fifthText;

    @NonNull
    public final TextView sixthText;

    @NonNull
    public final TextView seventhText;

    @NonNull
    public final TextView eighthText;

    private StatsItemBinding(
        @NonNull RelativeLayout root,
        @NonNull TextView firstText,
        @NonNull TextView secondText,
        @NonNull TextView thirdText,
        @NonNull TextView fourthText,
        @NonNull TextView fifthText,
        @NonNull TextView sixthText,
        @NonNull TextView seventhText,
        @NonNull TextView eighthText
    ) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static StatsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the root is returned detached, with its XML layout_
        // attributes ignored.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static StatsItemBinding inflateWithParent(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        View view = inflater.inflate(R.layout.stats_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static StatsItemBinding bind(@NonNull View view) {
        // Lookups stop at the first missing view: if stats_fourth_text and stats_seventh_text are
        // both absent, viewId ends at stats_fourth_text, only that id is reported, and the seventh
        // shows up only once the fourth is present.
        int viewId = R.id.stats_first_text;
        TextView firstText = ViewBindings.findChildViewById(view, R.id.stats_first_text);
        if (firstText != null) {
            viewId = R.id.stats_second_text;
            TextView secondText = ViewBindings.findChildViewById(view, R.id.stats_second_text);
            if (secondText != null) {
                viewId = R.id.stats_third_text;
                TextView thirdText = ViewBindings.findChildViewById(view, R.id.stats_third_text);
                if (thirdText != null) {
                    viewId = R.id.stats_fourth_text;
                    TextView fourthText = ViewBindings.findChildViewById(view, R.id.stats_fourth_text);
                    if (fourthText != null) {
                        viewId = R.id.stats_fifth_text;
                        TextView fifthText = ViewBindings.findChildViewById(view, R.id.stats_fifth_text);
                        if (fifthText != null) {
                            viewId = R.id.stats_sixth_text;
                            TextView sixthText = ViewBindings.findChildViewById(view, R.id.stats_sixth_text);
                            if (sixthText != null) {
                                viewId = R.id.stats_seventh_text;
                                TextView seventhText = ViewBindings.findChildViewById(view, R.id.stats_seventh_text);
                                if (seventhText != null) {
                                    viewId = R.id.stats_eighth_text;
                                    TextView eighthText = ViewBindings.findChildViewById(view, R.id.stats_eighth_text);
                                    if (eighthText != null) {
                                        // The nine arguments must follow the constructor's
                                        // parameter order; since the eight texts share the
                                        // TextView type, swapping two would still compile but bind
                                        // them to the wrong fields.
                                        return new StatsItemBinding(
                                            (RelativeLayout) view,
                                            firstText,
                                            secondText,
                                            thirdText,
                                            fourthText,
                                            fifthText,
                                            sixthText,
                                            seventhText,
                                            eighthText
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through the nested ifs to this one throw, and the id number is
        // turned into its resource name only here, on failure.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
