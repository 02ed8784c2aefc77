/*
 * Gives typed access to the twelve views of one comment_item row: the avatar, texts for alias,
 * author, content, time and answer, two like-state icons with a count, a nested RecyclerView and
 * the show-more/show-less toggles. The inflate overloads build the view and always pass it to
 * bind. bind resolves each id under the root in declaration order and either returns a fully
 * populated binding or throws. Every public field is final and non-null once construction
 * succeeds, so callers need no null checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * View binding for R.layout.comment_item: one comment with its replies.
 */
public final class CommentItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView alias;

    @NonNull
    public final TextView author;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView answer;

    /**
     * The binding holds both like icons side by side and sets no visibility on either.
     */
    @NonNull
    public final ImageView isLike;

    @NonNull
    public final ImageView unLike;

    @NonNull
    public final TextView likeNumber;

    /**
     * The nested list is bound like any other child; this class sets no adapter or layout manager
     * on it.
     */
    @NonNull
    public final RecyclerView subRecycler;

    @NonNull
    public final LinearLayout showMore;

    @NonNull
    public final LinearLayout showLess;

    private CommentItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView avatar,
            @NonNull TextView alias,
            @NonNull TextView author,
            @NonNull TextView content,
            @NonNull TextView time,
            @NonNull TextView answer,
            @NonNull ImageView isLike,
            @NonNull ImageView unLike,
            @NonNull TextView likeNumber,
            @NonNull RecyclerView subRecycler,
            @NonNull LinearLayout showMore,
            @NonNull LinearLayout showLess) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.alias = alias;
        this.author = author;
        this.content = content;
        this.time = time;
        this.answer = answer;
        this.isLike = isLike;
        this.unLike = unLike;
        this.likeNumber = likeNumber;
        this.subRecycler = subRecycler;
        this.showMore = showMore;
        this.showLess = showLess;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommentItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, no LayoutParams are generated for the root, so the root's layout_
        // attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, it only supplies LayoutParams here. Attaching is done separately
        // below, so inflate returns the row view rather than the parent.
        View root = inflater.inflate(R.layout.comment_item, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommentItemBinding bind(@NonNull View rootView) {
        // The first view that is missing ends the lookup; its id names it in the exception.
        int id;
        // id holds the last id tried, so after a break it names exactly the view that was missing.
        // For example, if both author and time are absent, the message names author, because
        // author is looked up first.
        missingId: {
            id = R.id.avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.alias;
            TextView alias = ViewBindings.findChildViewById(rootView, id);
            if (alias == null) {
                break missingId;
            }

            id = R.id.author;
            TextView author = ViewBindings.findChildViewById(rootView, id);
            if (author == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.answer;
            TextView answer = ViewBindings.findChildViewById(rootView, id);
            if (answer == null) {
                break missingId;
            }

            id = R.id.isLike;
            ImageView isLike = ViewBindings.findChildViewById(rootView, id);
            if (isLike == null) {
                break missingId;
            }

            id = R.id.unLike;
            ImageView unLike = ViewBindings.findChildViewById(rootView, id);
            if (unLike == null) {
                break missingId;
            }

            id = R.id.likeNumber;
            TextView likeNumber = ViewBindings.findChildViewById(rootView, id);
            if (likeNumber == null) {
                break missingId;
            }

            id = R.id.subRecycler;
            RecyclerView subRecycler = ViewBindings.findChildViewById(rootView, id);
            if (subRecycler == null) {
                break missingId;
            }

            id = R.id.showMore;
            LinearLayout showMore = ViewBindings.findChildViewById(rootView, id);
            if (showMore == null) {
                break missingId;
            }

            id = R.id.showLess;
            LinearLayout showLess = ViewBindings.findChildViewById(rootView, id);
            if (showLess == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeed; the cast requires the root itself to
            // be a LinearLayout.
            return new CommentItemBinding((LinearLayout) rootView, avatar, alias, author, content,
                    time, answer, isLike, unLike, likeNumber, subRecycler, showMore, showLess);
        }
        // getResourceName turns the numeric id back into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
