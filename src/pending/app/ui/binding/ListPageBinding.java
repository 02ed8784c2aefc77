/*
 * Inflates or binds the list_page layout: a RelativeLayout root with a FlexboxLayout, a
 * RecyclerView, a SmartRefreshLayout, a TextView and an included bar. bind checks those five ids
 * in order, binds the toolbar subtree through IncludedBarBinding.bind, and only then builds the
 * holder. A missing id throws a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

import com.google.android.flexbox.FlexboxLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ListPageBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final FlexboxLayout tagLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * emptyText is looked up by empty_text, the id ChartPageBinding binds as footerText.
     */
    @NonNull
    public final TextView emptyText;

    /**
     * Built by IncludedBarBinding.bind from the view at R.id.toolbar, the same type
     * ChartPageBinding stores.
     */
    @NonNull
    public final IncludedBarBinding toolbarInclude;

    private ListPageBinding(
        @NonNull RelativeLayout root,
        @NonNull FlexboxLayout tagLayout,
        @NonNull RecyclerView recyclerView,
        @NonNull SmartRefreshLayout refreshLayout,
        @NonNull TextView emptyText,
        @NonNull IncludedBarBinding toolbarInclude
    ) {
        this.root = root;
        this.tagLayout = tagLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        this.toolbarInclude = toolbarInclude;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ListPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static ListPageBinding inflateWithParent(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToParent true needs a non-null parent, since addView is called on it right after
        // inflating.
        View view = inflater.inflate(R.layout.list_page, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ListPageBinding bind(@NonNull View view) {
        // Worked case: with tag_layout and recycler_view found but refresh_layout missing, viewId
        // is refresh_layout when the third check fails, so the error names it and empty_text and
        // toolbar are never looked up.
        int viewId = R.id.tag_layout;
        FlexboxLayout tagLayout = ViewBindings.findChildViewById(view, R.id.tag_layout);
        if (tagLayout != null) {
            viewId = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recycler_view);
            if (recyclerView != null) {
                viewId = R.id.refresh_layout;
                SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, R.id.refresh_layout);
                if (refreshLayout != null) {
                    viewId = R.id.empty_text;
                    TextView emptyText = ViewBindings.findChildViewById(view, R.id.empty_text);
                    if (emptyText != null) {
                        viewId = R.id.toolbar;
                        View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar);
                        if (toolbarView != null) {
                            // Runs only after all five lookups succeed; anything
                            // IncludedBarBinding.bind throws propagates as is rather than as the
                            // NullPointerException below.
                            IncludedBarBinding toolbarInclude = IncludedBarBinding.bind(toolbarView);
                            // The root must be a RelativeLayout for this cast; a different root
                            // element type throws ClassCastException.
                            return new ListPageBinding(
                                (RelativeLayout) view,
                                tagLayout,
                                recyclerView,
                                refreshLayout,
                                emptyText,
                                toolbarInclude
                            );
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
