/*
 * Binds the refresh_list layout: a LinearLayout root with a RecyclerView, a SmartRefreshLayout and
 * an included footer whose children are bound through AppBarBinding2. bind looks the three up in
 * order and throws with the first missing id's resource name. inflate inflates the layout and
 * delegates to bind.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Holds a nested binding for the included footer rather than the view itself. It is built by
     * AppBarBinding2.bind from the view found under include_footer.
     */
    @NonNull
    public final AppBarBinding2 includeFooter;

    private RefreshListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull AppBarBinding2 includeFooter) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.includeFooter = includeFooter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RefreshListBinding bind(@NonNull View view) {
        // Each required child is looked up in turn; a missing one breaks out to the exception below.
        int id;
        missingId: {
            // These ids carry a refresh_list prefix, so they differ from the recycler_view and
            // refresh_layout ids used by MainPanelBinding.
            id = res.AppResources.Id.refresh_list_recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = res.AppResources.Id.refresh_list_refresh_layout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = res.AppResources.Id.include_footer;
            View includeFooter = ViewBindings.findChildViewById(view, id);
            if (includeFooter == null) {
                break missingId;
            }
            // The nested bind runs only after the footer view exists. Any exception it throws is
            // not caught here and propagates from this bind unchanged.
            AppBarBinding2 binding_includeFooter = AppBarBinding2.bind(includeFooter);

            return new RefreshListBinding((LinearLayout) view, recyclerView, refreshLayout,
                    binding_includeFooter);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params during inflation. attachToParent true requires it
        // to be non-null for addView.
        View root = inflater.inflate(res.AppResources.Layout2.refresh_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
