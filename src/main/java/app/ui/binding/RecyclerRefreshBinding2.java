/*
 * Wraps the inflated list layout, a LinearLayout holding a RecyclerView and a SmartRefreshLayout.
 * Inflate turns the layout resource into views and passes the root to bind, which finds the two
 * children by id and constructs the binding only when both exist. It looks up the same
 * listRecyclerView and listRefreshLayout ids that CardListBinding uses, within its own layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import resources.AppResources;

public final class RecyclerRefreshBinding2 implements ViewBinding {
    /**
     * The inflated root, cast in bind and returned by getRoot.
     */
    @NonNull private final LinearLayout container;
    @NonNull public final RecyclerView recyclerView;

    @NonNull public final SmartRefreshLayout refreshLayout;

    private RecyclerRefreshBinding2(@NonNull LinearLayout container,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        this.container = container;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public @NonNull
    LinearLayout getRoot() {
        return container;
    }

    public static @NonNull
    RecyclerRefreshBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull
    RecyclerRefreshBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates against parent without attaching, so layout parameters suit that parent; when
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(AppResources.Layout2.recyclerRefresh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull
    RecyclerRefreshBinding2 bind(@NonNull View rootView) {
        int id;
        // The recycler view is looked up first, so if both views are missing the message names
        // listRecyclerView.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id = AppResources.Id.listRecyclerView);
        if (recyclerView != null) {
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id = AppResources.Id.listRefreshLayout);
            if (refreshLayout != null) {
                // Casting the root throws ClassCastException if the layout's root is not a
                // LinearLayout, even though both children were found.
                return new RecyclerRefreshBinding2((LinearLayout) rootView, recyclerView,
                        refreshLayout);
            }
        }
        // Reached only when a lookup failed; id holds that child's id, and its resource name is
        // used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
