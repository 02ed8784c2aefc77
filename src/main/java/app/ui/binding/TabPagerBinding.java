/*
 * Binds the activity_add0210 screen: a LinearLayout root holding a TabLayout, an included titlest3
 * bar and a ViewPager2. inflate produces the tree, optionally attaches it, and delegates to bind.
 * bind resolves tab_layout, then titlest3, then view_page. When titlest3 is found, it is
 * immediately wrapped in a nested ToolbarBinding, before view_page is checked. Any missing child
 * ends the chain and throws with its ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.R;
import app.view.RootProvider;
import app.view.ViewFinder;

public final class TabPagerBinding implements RootProvider {
    @NonNull
    public final ToolbarBinding tabBar;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    private final LinearLayout rootView;

    private TabPagerBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding tabBar,
            @NonNull ViewPager2 pager, @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.tabBar = tabBar;
        this.pager = pager;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no container to derive layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false in the inflater call; the addView below attaches instead and
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_add0210, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabPagerBinding bind(@NonNull View rootView) {
        // id is advanced before each lookup so the error names the first view missing from the
        // chain.
        int id = R.id.tab_layout;
        TabLayout tabLayout = (TabLayout) ViewFinder.findChildView(rootView, id);
        if (tabLayout != null) {
            id = R.id.titlest3;
            View appBar = ViewFinder.findChildView(rootView, id);
            if (appBar != null) {
                // The nested binding is built here, before view_page is checked. If view_page is
                // then missing, this ToolbarBinding is discarded and the exception reports
                // view_page.
                ToolbarBinding tabBar = ToolbarBinding.bind(appBar);
                id = R.id.view_page;
                ViewPager2 viewPage = (ViewPager2) ViewFinder.findChildView(rootView, id);
                if (viewPage != null) {
                    // The root cast assumes a LinearLayout; view_page fills pager and tab_layout
                    // fills tabLayout.
                    return new TabPagerBinding((LinearLayout) rootView, tabBar, viewPage, tabLayout);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
