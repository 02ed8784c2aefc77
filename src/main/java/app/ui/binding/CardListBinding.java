/*
 * Wraps the inflated card-list layout and gives callers typed references to its card, title,
 * subtitle, count, list, refresh container, footer and empty-state views. Either inflate overload
 * turns the layout resource into views and hands the root to bind. Bind can also be called alone
 * on a view inflated elsewhere. It looks up each child by id once and stores it in a final field.
 * The constructor is private, and bind throws before constructing when any child is absent, so
 * every instance holds all eight children non-null on a RelativeLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import resources.AppResources;

public final class CardListBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind fills it by casting the root view itself rather than looking it up
     * by id, so a root of any other class fails with a ClassCastException.
     */
    @NonNull private final RelativeLayout rootLayout;
    @NonNull public final CardView cardView;

    @NonNull public final TextView titleText;

    @NonNull public final TextView subtitleText;

    @NonNull public final TextView countText;

    @NonNull public final RecyclerView recyclerView;

    @NonNull public final SmartRefreshLayout refreshLayout;

    @NonNull public final TextView footerText;

    @NonNull public final TextView emptyText;

    /**
     * Private so that bind is the only way in, which is what keeps the non-null annotations on the
     * fields true.
     */
    private CardListBinding(@NonNull RelativeLayout rootLayout,
            @NonNull CardView cardView, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull TextView countText,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull TextView footerText, @NonNull TextView emptyText) {
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.footerText = footerText;
        this.emptyText = emptyText;
    }

    @Override
    public @NonNull
    RelativeLayout getRoot() {
        return rootLayout;
    }

    public static @NonNull
    CardListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the XML root's layout parameters are not resolved against
        // any container, and the caller attaches the returned root itself.
        return inflate(inflater, null, false);
    }

    public static @NonNull
    CardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout parameters suited
        // to that parent without adding the view; the add happens just below instead. When
        // attachToParent is true, parent must be non-null, or addView throws.
        View root = inflater.inflate(AppResources.Layout2.cardList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull
    CardListBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup most recently tried, so after a failed check it names the
        // first missing child. For example, if the subtitle view is absent, id ends as
        // cardSubtitleText and the count, list, refresh, footer and empty lookups never run.
        int id;
        // Each findChildViewById searches the views below rootView, so these ids must sit on
        // descendants, not on the root.
        CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id = AppResources.Id.cardView);
        if (cardView != null) {
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id = AppResources.Id.cardTitleText);
            if (titleText != null) {
                TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id = AppResources.Id.cardSubtitleText);
                if (subtitleText != null) {
                    TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id = AppResources.Id.cardCountText);
                    if (countText != null) {
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id = AppResources.Id.listRecyclerView);
                        if (recyclerView != null) {
                            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id = AppResources.Id.listRefreshLayout);
                            if (refreshLayout != null) {
                                TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id = AppResources.Id.footerText);
                                if (footerText != null) {
                                    TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id = AppResources.Id.emptyText);
                                    if (emptyText != null) {
                                        return new CardListBinding((RelativeLayout) rootView, cardView,
                                                titleText, subtitleText, countText, recyclerView, refreshLayout, footerText, emptyText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the numeric id into its resource name for the message, so a layout that lacks a
        // required child surfaces as an unchecked NullPointerException naming that child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
