/*
 * Holds typed references to the video category list screen under a LinearLayout root: an included
 * toolbar, a refresh layout, a list and an add button. inflate builds the layout and passes its
 * root to bind, and bind can also be used on an existing view. bind looks up the four views in
 * order, wraps the toolbar include in a ToolbarBinding, and throws NullPointerException naming the
 * first view it cannot find. A returned binding has every final field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.R;

/**
 * View binding for R.layout.activity_video_cate: the video category list with its add button.
 */
public final class ActivityVideoCateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the include's ToolbarBinding, not the raw view.
     */
    @NonNull
    public final ToolbarBinding toolbarLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Button btnAdd;

    /**
     * Private, so a binding exists only after bind has checked all four views.
     */
    private ActivityVideoCateBinding(@NonNull LinearLayout rootView,
            @NonNull ToolbarBinding toolbarLayout,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull Button btnAdd) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.btnAdd = btnAdd;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoCateBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the root's layout_ attributes get no LayoutParams from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoCateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent serves only to build LayoutParams; addView below attaches, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_video_cate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoCateBinding bind(@NonNull View rootView) {
        // The first view that is missing ends the lookup; its id names it in the exception.
        int id;
        missingId: {
            // The include is found as a plain View and wrapped before the next lookup; if it is
            // missing, id still holds R.id.toolbarLayout for the message.
            id = R.id.toolbarLayout;
            View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayoutView == null) {
                break missingId;
            }
            ToolbarBinding toolbarLayout = ToolbarBinding.bind(toolbarLayoutView);

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Example: with every view but btnAdd present, the first three checks pass, id ends at
            // R.id.btnAdd, and the exception names btnAdd.
            id = R.id.btnAdd;
            Button btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ActivityVideoCateBinding((LinearLayout) rootView, toolbarLayout,
                    refreshLayout, recyclerView, btnAdd);
        }
        // getResourceName turns the id left by the break into its package:id/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
