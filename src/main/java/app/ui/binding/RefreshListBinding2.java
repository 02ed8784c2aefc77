/*
 * Binds a layout that nests two further bindings, ConstraintLabelBinding for the S1 child and
 * ToolbarBinding for the j9 child. Around them sit three TextViews, a RecyclerView, a
 * SmartRefreshLayout and a LinearLayout. inflate loads the layout and passes the root to bind.
 * bind resolves each id in order, and nested children are handed to their own bind methods so
 * their fields are populated as well. Any id not found stops binding with a NullPointerException
 * that names it.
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

public final class RefreshListBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * Holds the binding built from the S1 child rather than the raw view. Its views are reached
     * through this object's own fields.
     */
    @NonNull
    public final ConstraintLabelBinding searchBar;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * This is just the LinearLayout found under id j7. No code here shows or hides it.
     */
    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final TextView footerText;

    /**
     * Holds the ToolbarBinding built from the j9 child, which is the last lookup bind makes.
     */
    @NonNull
    public final ToolbarBinding footer;

    /**
     * Only bind calls this, once every top-level id and both nested bindings have resolved.
     */
    private RefreshListBinding2(@NonNull LinearLayout rootView, @NonNull ConstraintLabelBinding searchBar,
                                @NonNull TextView titleView, @NonNull TextView subtitleView,
                                @NonNull RecyclerView recyclerView,
                                @NonNull SmartRefreshLayout refreshLayout,
                                @NonNull LinearLayout emptyLayout, @NonNull TextView footerText,
                                @NonNull ToolbarBinding footer) {
        this.root = rootView;
        this.searchBar = searchBar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyLayout = emptyLayout;
        this.footerText = footerText;
        this.footer = footer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static RefreshListBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshListBinding2 inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false gives the root that parent's layout params.
        // addView then attaches it, so parent must be non-null when attachToParent is true.
        View view = inflater.inflate(AppResources.Layout2.b0, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static RefreshListBinding2 bind(@NonNull View rootView) {
        int id;
        id = AppResources.Id.S1;
        // The S1 child is fetched as a plain View because its concrete type is checked inside
        // ConstraintLabelBinding.bind, not here.
        View searchBar = ViewBindings.findChildViewById(rootView, id);
        if (searchBar != null) {
            // The S1 view is bound as a nested ConstraintLabelBinding. A view missing inside it throws from
            // ConstraintLabelBinding.bind, before the remaining ids here are checked.
            ConstraintLabelBinding binding_searchBar = ConstraintLabelBinding.bind(searchBar);
            id = AppResources.Id.n2;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView != null) {
                id = AppResources.Id.v5;
                TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (subtitleView != null) {
                    id = AppResources.Id.O6;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        id = AppResources.Id.R6;
                        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                        if (refreshLayout != null) {
                            id = AppResources.Id.j7;
                            LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (emptyLayout != null) {
                                id = AppResources.Id.t7;
                                TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (footerText != null) {
                                    id = AppResources.Id.j9;
                                    // The j9 child is fetched untyped for the same reason:
                                    // ToolbarBinding.bind decides what it must contain.
                                    View footer = ViewBindings.findChildViewById(rootView, id);
                                    if (footer != null) {
                                        // Since this is the final step, a failure inside
                                        // ToolbarBinding.bind happens only after every outer id
                                        // has already been found.
                                        ToolbarBinding binding_footer = ToolbarBinding.bind(footer);

                                        return new RefreshListBinding2((LinearLayout) rootView, binding_searchBar,
                                                titleView, subtitleView, recyclerView, refreshLayout, emptyLayout,
                                                footerText, binding_footer);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id is the last one tried. For example, if the subtitle view is absent, the message
        // carries the resource name of v5.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
