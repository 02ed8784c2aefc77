/*
 * Ties the item_works layout to typed references: the LinearLayout root, one ImageView and seven
 * TextViews. inflate builds the views and bind resolves them, while the constructor only stores
 * what bind found. Every field is therefore set exactly once, before the binding is returned, and
 * never changes afterwards. The class holds nothing beyond these references, so putting values
 * into the texts and the image is up to the code that holds the binding.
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
 * View binding for R.layout.item_works: one work with its counters in the statistics list.
 */
public final class ItemWorksBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view bind received, not a view found by id.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView like;

    @NonNull
    public final TextView comment;

    @NonNull
    public final TextView share;

    @NonNull
    public final TextView play;

    /**
     * isTop is a TextView, unlike topTV in item_video, which is an image, so any flag shown here
     * must be set as text.
     */
    @NonNull
    public final TextView isTop;

    /**
     * Nine parameters, eight of them stored as children; seven share the type TextView, so
     * swapping two arguments in bind would still compile and would bind the wrong views.
     */
    private ItemWorksBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView avatar,
            @NonNull TextView title,
            @NonNull TextView time,
            @NonNull TextView like,
            @NonNull TextView comment,
            @NonNull TextView share,
            @NonNull TextView play,
            @NonNull TextView isTop) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.title = title;
        this.time = time;
        this.like = like;
        this.comment = comment;
        this.share = share;
        this.play = play;
        this.isTop = isTop;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWorksBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root element's layout_ attributes are not turned into layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWorksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself; with a non-null parent it only uses it to
        // create layout params.
        View root = inflater.inflate(R.layout.item_works, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWorksBinding bind(@NonNull View rootView) {
        // The first view that is missing ends the lookup; its id names it in the exception.
        int id;
        missingId: {
            id = R.id.avatar;
            // findChildViewById searches the children of rootView and their descendants, so an id
            // carried only by the root view would not be found.
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            // Because title, time, like, comment, share and play are TextViews, counts must be
            // turned into strings before display, since TextView.setText with an int treats it as
            // a string resource id.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.like;
            TextView like = ViewBindings.findChildViewById(rootView, id);
            if (like == null) {
                break missingId;
            }

            id = R.id.comment;
            TextView comment = ViewBindings.findChildViewById(rootView, id);
            if (comment == null) {
                break missingId;
            }

            id = R.id.share;
            TextView share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            id = R.id.play;
            TextView play = ViewBindings.findChildViewById(rootView, id);
            if (play == null) {
                break missingId;
            }

            // isTop is checked last, so it is reported missing only when the seven views before it
            // were all found.
            id = R.id.isTop;
            TextView isTop = ViewBindings.findChildViewById(rootView, id);
            if (isTop == null) {
                break missingId;
            }

            // The cast requires the view given to bind to be a LinearLayout; any other root throws
            // ClassCastException.
            return new ItemWorksBinding((LinearLayout) rootView, avatar, title, time, like,
                    comment, share, play, isTop);
        }
        // Example: if like is missing, id is R.id.like when the block is left, so the message
        // names like, and comment, share, play and isTop are never searched for.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
