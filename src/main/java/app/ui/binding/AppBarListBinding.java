/*
 * Holds typed references to the views of the app_bar_list layout so callers can reach them without
 * repeated lookups. inflate delegates to inflateAndAttach, which inflates the layout, optionally
 * adds it to a parent, and then hands the new root to bind. bind resolves each required id under
 * that root and throws before constructing anything if one is absent. The root RelativeLayout ends
 * up stored twice, once as root and once as container.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.netease.nim.uikit.common.ui.listview.AutoRefreshListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.AppResources;
import app.view.RootProvider;
import app.view.ViewFinder;

public final class AppBarListBinding implements RootProvider {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final AutoRefreshListView list;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private, so the only way to get an instance is bind, which has already checked that every
     * argument is non-null.
     */
    private AppBarListBinding(
            @NonNull RelativeLayout root,
            @NonNull AppBarLayout appBar,
            @NonNull RelativeLayout container,
            @NonNull AutoRefreshListView list,
            @NonNull TextView title,
            @NonNull Toolbar toolbar
    ) {
        this.root = root;
        this.appBar = appBar;
        this.container = container;
        this.list = list;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Each lookup follows one pattern: fetch by id, and on null throw with the resource name so
     * the failure names the missing id instead of surfacing later as a bare null. The ids are
     * checked in the order app_bar, auto_refresh_list, title, toolbar, so the first absent one is
     * the one reported. A found view of the wrong class fails at its cast with ClassCastException.
     */
    @NonNull
    public static AppBarListBinding bind(@NonNull View view) {
        // 1. AppBar（app_bar）：绑定失败抛异常，不返回 null
        int id = AppResources.Id.app_bar;
        AppBarLayout appBar = (AppBarLayout) ViewFinder.findChildView(view, id);
        if (appBar == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resName);
        }
        // The root itself is cast here, after the app_bar check, so a missing app_bar is reported
        // before a root that is not a RelativeLayout.
        RelativeLayout container = (RelativeLayout) view;

        // 2. ListView（auto_refresh_list）：绑定失败抛异常，不返回 null
        id = AppResources.Id.auto_refresh_list;
        AutoRefreshListView list = (AutoRefreshListView) ViewFinder.findChildView(view, id);
        if (list == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resName);
        }

        // 3. Title（title）：绑定失败抛异常，不返回 null
        id = AppResources.Id.title;
        TextView title = (TextView) ViewFinder.findChildView(view, id);
        if (title == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resName);
        }

        // 4. Toolbar（toolbar）：绑定失败抛异常，不返回 null
        id = AppResources.Id.toolbar;
        Toolbar toolbar = (Toolbar) ViewFinder.findChildView(view, id);
        if (toolbar == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resName);
        }

        // container is passed for both root and container, so getRoot() and the container field
        // always return the same view.
        return new AppBarListBinding(
                container,
                appBar,
                container,
                list,
                title,
                toolbar
        );
    }

    @NonNull
    public static AppBarListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the caller receives a detached root and must add it
        // to a hierarchy itself.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static AppBarListBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToRoot) {
        // Passing group as the parent lets the inflater build layout params from it, while the
        // false flag leaves attaching to the explicit addView below. When attachToRoot is true,
        // group must be non-null because addView is called on it.
        View root = inflater.inflate(AppResources.Layout2.app_bar_list, group, false);
        if (attachToRoot) {
            group.addView(root);
        }
        // bind runs after the root has been added, so a failed lookup throws while the root is
        // already a child of group.
        return bind(root);
    }
}
