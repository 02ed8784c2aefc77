/*
 * Gives typed access to the statistics screen's layout: a nested toolbar binding, a tab strip and
 * a pager. inflate creates the view tree and hands its root to bind. bind resolves the included
 * toolbar first, then the other two children, and returns a binding only when all three lookups
 * succeed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import app.R;

/**
 * View binding for R.layout.fragment_statistics: the statistics tab: its toolbar over the overview
 * and work-list pages.
 */
public final class FragmentStatisticsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ToolbarBinding toolbarLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    private FragmentStatisticsBinding(@NonNull LinearLayout rootView,
            @NonNull ToolbarBinding toolbarLayout,
            @NonNull TabLayout tabLayout,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Any parent only lends layout params here; the manual addView below keeps the returned
        // view equal to the layout root that bind expects.
        View root = inflater.inflate(R.layout.fragment_statistics, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStatisticsBinding bind(@NonNull View rootView) {
        // The first view that is missing ends the lookup; its id names it in the exception.
        int id;
        missingId: {
            id = R.id.toolbarLayout;
            // The include is found as a plain View under the id set on its include tag. Its inner
            // views are resolved by ToolbarBinding.bind on that subtree, not by this method.
            View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayoutView == null) {
                break missingId;
            }
            // Runs before the tab strip and pager are checked, so the toolbar subtree's own
            // requirements are applied first.
            ToolbarBinding toolbarLayout = ToolbarBinding.bind(toolbarLayoutView);

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root element; another root type throws
            // ClassCastException.
            return new FragmentStatisticsBinding((LinearLayout) rootView, toolbarLayout,
                    tabLayout, viewPager);
        }
        // Turns the stored numeric id into its resource name, so the message names the exact view,
        // for example tabLayout, that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
