/*
 * Binds the tab_pager2 layout: a RelativeLayout root with a TabLayout, a ViewPager2 and an
 * included toolbar, whose views are wrapped by a nested AppBarToolbarBinding. bind looks up the
 * tab layout, the toolbar view and the pager in that order. A miss throws a NullPointerException
 * carrying the first missing id's resource name. The inflate methods create the layout and always
 * route its root through bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.res.AppResources;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

// This binding class contains references to views in a layout XML, it allows using view with id directly in java file
public final class TabPagerBinding2 implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Nested binding for the included toolbar, built by AppBarToolbarBinding.bind from the view
     * found by app_bar_toolbar.
     */
    @NonNull
    public final AppBarToolbarBinding headerBinding;

    @NonNull
    public final ViewPager2 viewPager;

    private TabPagerBinding2(@NonNull RelativeLayout rootView, @NonNull TabLayout tabLayout
            , @NonNull AppBarToolbarBinding headerBinding, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.headerBinding = headerBinding;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    //... bind method, inflate methods
    @NonNull
    public static TabPagerBinding2 bind(@NonNull View rootView) {

        View view;

        view = ViewBindings.findChildViewById(rootView, AppResources.Id.tab_layout);
        TabLayout tabLayout;
        if ((tabLayout = (TabLayout) view) == null) {
            // Missing view with ID: id
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(AppResources.Id.tab_layout)
            );
        }

        // The toolbar view needs no cast because it is only passed on to the nested bind. The null
        // test runs first, so that bind never receives null.
        view = ViewBindings.findChildViewById(rootView, AppResources.Id.app_bar_toolbar);
        if (view == null) {
            // Missing view with ID: id
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(AppResources.Id.app_bar_toolbar)
            );
        }

        // Must run before view is reused for the view_pager lookup, because it consumes the
        // toolbar view found above.
        AppBarToolbarBinding headerBinding = AppBarToolbarBinding.bind(view);

        view = ViewBindings.findChildViewById(rootView, AppResources.Id.view_pager);
        ViewPager2 viewPager;
        if ((viewPager = (ViewPager2) view) == null) {
            // Missing view with ID: id
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(AppResources.Id.view_pager)
            );
        }

        // The RelativeLayout cast throws ClassCastException if the root is of another type.
        return new TabPagerBinding2((RelativeLayout) rootView
                , tabLayout, headerBinding
                , viewPager
        );
    }

    @NonNull
    public static TabPagerBinding2 inflate(@NonNull LayoutInflater inflater) {
        return TabPagerBinding2.inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, because addView is called on it.
     */
    @NonNull
    public static TabPagerBinding2 inflate(
            @NonNull LayoutInflater inflater
            , @Nullable ViewGroup parent, boolean attachToParent) {

        View root = inflater.inflate(AppResources.Layout2.tab_pager2, parent, false);
        if (attachToParent) parent.addView(root);

        return TabPagerBinding2.bind(root);
    }
}
