/*
 * Wraps the inflated layout that pairs a bottom page-navigation strip with a ViewPager under a
 * LinearLayout root. Inflate turns the layout resource into views and calls bind, which requires
 * both children and throws naming the first one absent. This class only binds the two views and
 * never connects the tab strip to the pager.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

import resources.AppResources;

public final class PageTabsBinding implements ViewBinding {
    @NonNull private final LinearLayout container;
    /**
     * Found by the pageNavigation id and cast to PageNavigationView.
     */
    @NonNull public final PageNavigationView pageTabs;

    @NonNull public final ViewPager pager;

    private PageTabsBinding(@NonNull LinearLayout container,
            @NonNull PageNavigationView pageTabs, @NonNull ViewPager pager) {
        this.container = container;
        this.pageTabs = pageTabs;
        this.pager = pager;
    }

    @Override
    public @NonNull
    LinearLayout getRoot() {
        return container;
    }

    public static @NonNull
    PageTabsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull
    PageTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates against parent without attaching, for matching layout parameters; a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(AppResources.Layout2.pageTabs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull
    PageTabsBinding bind(@NonNull View rootView) {
        int id;
        // The tabs are checked before the pager, so when both are absent the message names
        // pageNavigation.
        PageNavigationView pageTabs = (PageNavigationView) ViewBindings.findChildViewById(rootView, id = AppResources.Id.pageNavigation);
        if (pageTabs != null) {
            ViewPager pager = (ViewPager) ViewBindings.findChildViewById(rootView, id = AppResources.Id.pager);
            if (pager != null) {
                return new PageTabsBinding((LinearLayout) rootView, pageTabs, pager);
            }
        }
        // Reached only when a lookup returned null; id then holds that view's id, which is turned
        // into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
