/*
 * Wraps the recycler_refresh layout, whose root is a RelativeLayout, and exposes a RecyclerView
 * and a SmartRefreshLayout. bind looks up recycler_list and then list_refresh_layout and builds
 * the binding only when both are present. It throws a NullPointerException naming the missing id
 * otherwise. The inflate methods inflate the layout and hand the view to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for R.layout.recycler_refresh.
 */
public final class RecyclerRefreshBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private RecyclerRefreshBinding(
            @NonNull RelativeLayout rootLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static RecyclerRefreshBinding bind(@NonNull View view) {
        // The field names differ from the ids: recyclerView comes from recycler_list and
        // refreshLayout from list_refresh_layout. If the list is missing, the refresh layout is
        // never looked up.
        int id = R.id.recycler_list;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = R.id.list_refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, id);
            if (refreshLayout != null) {
                // The cast throws ClassCastException if the root is not a RelativeLayout.
                return new RecyclerRefreshBinding((RelativeLayout) view, recyclerView, refreshLayout);
            }
        }
        // id names recycler_list or list_refresh_layout, whichever lookup returned null first.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    public static RecyclerRefreshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerRefreshBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params, because false is passed; addView requires parent to
        // be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.recycler_refresh, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
