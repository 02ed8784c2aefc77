/*
 * Binds the list_toolbar layout, exposing an AppBarLayout, an AutoRefreshListView and a Toolbar
 * found by id, plus the RelativeLayout root. bind checks the three looked-up views in order and
 * throws with the first missing id's resource name. inflate inflates the layout and delegates to
 * bind.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.netease.nim.uikit.common.ui.listview.AutoRefreshListView;

public final class ListToolbarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * Holds the same object as the root view, because bind assigns the root to it rather than
     * looking up a child.
     */
    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final AutoRefreshListView listView;

    @NonNull
    public final Toolbar toolbar;

    private ListToolbarBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull RelativeLayout contentLayout, @NonNull AutoRefreshListView listView,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.listView = listView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListToolbarBinding bind(@NonNull View view) {
        // Each required child is looked up in turn; a missing one breaks out to the exception below.
        int id;
        missingId: {
            id = res.AppResources.Id.app_bar;
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(view, id);
            if (appBar == null) {
                break missingId;
            }

            // No id is checked for contentLayout. It is the root view itself, so it can never be
            // missing, and a non-RelativeLayout root throws ClassCastException here, before
            // list_view and toolbar are tried.
            RelativeLayout contentLayout = (RelativeLayout) view;

            id = res.AppResources.Id.list_view;
            AutoRefreshListView listView = (AutoRefreshListView) ViewBindings.findChildViewById(view, id);
            if (listView == null) {
                break missingId;
            }

            id = res.AppResources.Id.toolbar;
            // The field type is the androidx appcompat Toolbar, so a platform
            // android.widget.Toolbar under this id would fail the cast.
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ListToolbarBinding((RelativeLayout) view, appBar, contentLayout, listView,
                    toolbar);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ListToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params during inflation. When attachToParent is true, parent
        // must be non-null for addView.
        View root = inflater.inflate(res.AppResources.Layout2.list_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
