/*
 * Turns an inflated live_item row into a holder of six typed child views plus its LinearLayout
 * root. Each inflate path ends in bind, which finds the cover, title, person, state, end time and
 * enter views by id in that order. The instance is built only when all six exist; otherwise bind
 * throws with the name of the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * Binds live_item, one row of the live room list: cover, title, presenter, state, expiry and the
 * enter button.
 */
public final class LiveItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView coverIv;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final TextView personTv;
    @NonNull
    public final TextView stateTv;
    @NonNull
    public final TextView endTimeTv;
    /**
     * Typed as plain View, so the layout may use any view class for this id without the lookup's
     * assignment failing.
     */
    @NonNull
    public final View enterView;

    private LiveItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView coverIv, @NonNull TextView titleTv,
            @NonNull TextView personTv, @NonNull TextView stateTv, @NonNull TextView endTimeTv,
            @NonNull View enterView) {
        this.rootView = rootView;
        this.coverIv = coverIv;
        this.titleTv = titleTv;
        this.personTv = personTv;
        this.stateTv = stateTv;
        this.endTimeTv = endTimeTv;
        this.enterView = enterView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params here. The view is attached below when attachToParent
        // is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.live_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveItemBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup so that, after a break out of the labelled block, it
        // still names the view that was not found.
        int id;
        missingId: {
            id = R.id.cover_iv;
            ImageView coverIv = ViewBindings.findChildViewById(rootView, id);
            if (coverIv == null) {
                break missingId;
            }
            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }
            id = R.id.person_tv;
            TextView personTv = ViewBindings.findChildViewById(rootView, id);
            if (personTv == null) {
                break missingId;
            }
            id = R.id.state_tv;
            TextView stateTv = ViewBindings.findChildViewById(rootView, id);
            if (stateTv == null) {
                break missingId;
            }
            id = R.id.end_time_tv;
            TextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (endTimeTv == null) {
                break missingId;
            }
            id = R.id.enter_view;
            View enterView = ViewBindings.findChildViewById(rootView, id);
            if (enterView == null) {
                break missingId;
            }
            // The cast requires a LinearLayout root; any other root type throws ClassCastException
            // after all six lookups have succeeded.
            return new LiveItemBinding((LinearLayout) rootView, coverIv, titleTv, personTv, stateTv, endTimeTv,
                    enterView);
        }
        // Example: a row layout lacking end_time_tv passes the first four checks and breaks with
        // id equal to R.id.end_time_tv, so the message ends with id/end_time_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
