/*
 * Collects a pull-to-refresh list layout with an included toolbar into one object. The inflate
 * overloads build the tree from R.layout.refresh_recycler and pass it to bind. bind resolves
 * toolbar_include, refresh_layout and recycler_view in that order. It wraps the include in a
 * ToolbarBinding as soon as it is found, and it throws naming the first id that returns null.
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

import app.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for R.layout.refresh_recycler: a toolbar include (bound as ToolbarBinding under
 * the name emptyInclude) above a pull-to-refresh list.
 */
public final class RefreshRecyclerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Filled from the view with id toolbar_include.
     */
    @NonNull
    public final ToolbarBinding emptyInclude;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    private RefreshRecyclerBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull ToolbarBinding emptyInclude,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.emptyInclude = emptyInclude;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Nested ifs replace a labelled block. Each branch updates id before its lookup, so when
     * control falls through to the throw, id is the first lookup that returned null.
     */
    @NonNull
    public static RefreshRecyclerBinding bind(@NonNull View rootView) {
        int id = R.id.toolbar_include;
        View toolbarView = ViewBindings.findChildViewById(rootView, id);
        if (toolbarView != null) {
            // Bound as soon as the include is found, before refresh_layout is searched.
            ToolbarBinding emptyInclude = ToolbarBinding.bind(toolbarView);
            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout != null) {
                id = R.id.recycler_view;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    // The only return path; the cast requires a LinearLayout root.
                    return new RefreshRecyclerBinding((LinearLayout) rootView, emptyInclude, refreshLayout, recyclerView);
                }
            }
        }
        // For example, with refresh_layout absent, id is R.id.refresh_layout here and
        // recycler_view was never searched.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    public static RefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshRecyclerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false lets the parent supply layout parameters without attaching. With
        // attachToParent true, parent must be non-null.
        View view = inflater.inflate(R.layout.refresh_recycler, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
