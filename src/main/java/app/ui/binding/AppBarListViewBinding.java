/*
 * Wraps the app_bar_list_view layout. inflateAndAttach inflates it and passes the root to bind,
 * which resolves app_bar, list_view and toolbar in that order and fails fast with a
 * NullPointerException naming the first id it cannot find. The resulting object exposes those
 * views as final fields, and exposes the root RelativeLayout twice, through getRoot and as
 * container.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.AppResources;
import app.view.RootProvider;
import app.view.ViewFinder;

public final class AppBarListViewBinding implements RootProvider {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ListView listView;

    @NonNull
    public final Toolbar toolbar;

    private AppBarListViewBinding(
            @NonNull RelativeLayout root,
            @NonNull AppBarLayout appBar,
            @NonNull RelativeLayout container,
            @NonNull ListView listView,
            @NonNull Toolbar toolbar
    ) {
        this.root = root;
        this.appBar = appBar;
        this.container = container;
        this.listView = listView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * The root must be a RelativeLayout, or the container cast throws ClassCastException. Each
     * lookup result is cast to the expected type. An id that resolves to a view of another class
     * therefore fails with ClassCastException rather than the missing-view message.
     */
    @NonNull
    public static AppBarListViewBinding bind(@NonNull View view) {
        // 1. AppBar：绑定失败抛异常，而非返回 null
        int id = AppResources.Id.app_bar;
        AppBarLayout appBar = (AppBarLayout) ViewFinder.findChildView(view, id);
        if (appBar == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resName);
        }
        RelativeLayout container = (RelativeLayout) view;

        // 2. ListView：绑定失败抛异常
        id = AppResources.Id.list_view;
        ListView listView = (ListView) ViewFinder.findChildView(view, id);
        if (listView == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resName);
        }

        // 3. Toolbar：绑定失败抛异常
        id = AppResources.Id.toolbar;
        Toolbar toolbar = (Toolbar) ViewFinder.findChildView(view, id);
        if (toolbar == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resName);
        }

        // The same container reference fills both root and container, so the two can never differ.
        return new AppBarListViewBinding(
                container,
                appBar,
                container,
                listView,
                toolbar
        );
    }

    @NonNull
    public static AppBarListViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and never attaches; the returned binding's root is detached.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static AppBarListViewBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToRoot) {
        // The layout is inflated against group without attaching, so layout params come from
        // group, and the single addView below does the attaching. attachToRoot true requires a
        // non-null group.
        View root = inflater.inflate(AppResources.Layout2.app_bar_list_view, group, false);
        if (attachToRoot) {
            group.addView(root);
        }
        return bind(root);
    }
}
