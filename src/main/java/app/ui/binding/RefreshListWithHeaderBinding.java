/*
 * Binds a layout holding a nested ConstraintLabelBinding at S1 and a nested ToolbarBinding at j9.
 * Between them are two TextViews, a RecyclerView, a SmartRefreshLayout and a LinearLayout. It
 * looks up the same ids as RefreshListBinding2 except v5, but inflates a different layout
 * resource. bind checks them in order and throws a NullPointerException naming the first id it
 * cannot find.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import resources.AppResources;

public final class RefreshListWithHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * Holds the binding built from the S1 child, not the view itself.
     */
    @NonNull
    public final ConstraintLabelBinding searchBar;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The LinearLayout found at j7, the same id that RefreshListBinding2 exposes as emptyLayout.
     */
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * The TextView found at t7, the same id that RefreshListBinding2 exposes as footerText.
     */
    @NonNull
    public final TextView hintView;

    @NonNull
    public final ToolbarBinding footer;

    /**
     * The constructor is private and receives views only after bind has found all of them, so no
     * field can be null.
     */
    private RefreshListWithHeaderBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLabelBinding searchBar,
                                         @NonNull TextView titleView, @NonNull RecyclerView recyclerView,
                                         @NonNull SmartRefreshLayout refreshLayout,
                                         @NonNull LinearLayout contentLayout, @NonNull TextView hintView,
                                         @NonNull ToolbarBinding footer) {
        this.root = rootView;
        this.searchBar = searchBar;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.contentLayout = contentLayout;
        this.hintView = hintView;
        this.footer = footer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static RefreshListWithHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshListWithHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false still yields parent-based layout params.
        // addView attaches afterwards, so a non-null parent is required when attachToParent is
        // true.
        View view = inflater.inflate(AppResources.Layout2.c, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static RefreshListWithHeaderBinding bind(@NonNull View rootView) {
        int id;
        id = AppResources.Id.S1;
        // The S1 child is taken as a plain View because ConstraintLabelBinding.bind checks its
        // contents and type.
        View searchBar = ViewBindings.findChildViewById(rootView, id);
        if (searchBar != null) {
            // The S1 view is bound as a nested ConstraintLabelBinding. A view missing inside it throws from
            // ConstraintLabelBinding.bind before any later id here is checked.
            ConstraintLabelBinding binding_searchBar = ConstraintLabelBinding.bind(searchBar);
            id = AppResources.Id.n2;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView != null) {
                id = AppResources.Id.O6;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = AppResources.Id.R6;
                    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                    if (refreshLayout != null) {
                        id = AppResources.Id.j7;
                        LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (contentLayout != null) {
                            id = AppResources.Id.t7;
                            TextView hintView = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (hintView != null) {
                                id = AppResources.Id.j9;
                                // Fetched untyped because ToolbarBinding.bind validates the
                                // child's contents.
                                View footer = ViewBindings.findChildViewById(rootView, id);
                                if (footer != null) {
                                    // Because this is the last lookup, a missing view inside the
                                    // toolbar is reported only after all outer ids resolved.
                                    ToolbarBinding binding_footer = ToolbarBinding.bind(footer);
                                    return new RefreshListWithHeaderBinding((LinearLayout) rootView,
                                            binding_searchBar, titleView, recyclerView, refreshLayout, contentLayout,
                                            hintView, binding_footer);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the failing lookup. For example, if the RecyclerView is missing, id is O6 and
        // its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
