/*
 * Binds the main_pager layout under a RelativeLayout root. It exposes the back button, app bar,
 * toolbar, title text, a ViewPager with its PagerSlidingTabStrip, and a DropCover. inflate builds
 * the view tree and passes it to bind, which checks all seven children in order. bind either
 * returns a complete instance or throws with the first missing ID. The pager and tab strip are
 * only held here; this class does not connect them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.netease.nim.uikit.common.ui.drop.DropCover;

import seo.newtradeexpress.nim.common.ui.viewpager.PagerSlidingTabStrip;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.AppResources;

public final class MainPagerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final PagerSlidingTabStrip tabStrip;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final DropCover dropCover;

    /**
     * Private; bind is the only caller and supplies every view already null-checked.
     */
    private MainPagerBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton backButton,
            @NonNull AppBarLayout appBar, @NonNull ViewPager viewPager,
            @NonNull PagerSlidingTabStrip tabStrip, @NonNull Toolbar toolbar,
            @NonNull TextView titleText, @NonNull DropCover dropCover) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.appBar = appBar;
        this.viewPager = viewPager;
        this.tabStrip = tabStrip;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.dropCover = dropCover;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching, so the parent, if given, supplies layout parameters. addView
        // then attaches the root only on request, which needs a non-null parent.
        View root = inflater.inflate(AppResources.Layout2.main_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainPagerBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        // id always holds the ID of the lookup in progress, so a break carries it out to the error
        // below.
        missingId: {
            id = AppResources.Id.pager_back_button;
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            // The app_bar and toolbar IDs are the same constants AppBarBinding uses; each lookup
            // returns the first match found under rootView.
            id = AppResources.Id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = AppResources.Id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = AppResources.Id.tab_strip;
            PagerSlidingTabStrip tabStrip = ViewBindings.findChildViewById(rootView, id);
            if (tabStrip == null) {
                break missingId;
            }

            id = AppResources.Id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = AppResources.Id.pager_title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = AppResources.Id.drop_cover;
            // This is the last check, so a missing DropCover is only detected after all six
            // earlier views have been found.
            DropCover dropCover = ViewBindings.findChildViewById(rootView, id);
            if (dropCover == null) {
                break missingId;
            }

            // Cast unchecked: a root that is not a RelativeLayout throws ClassCastException here,
            // after all lookups succeeded.
            return new MainPagerBinding((RelativeLayout) rootView, backButton, appBar, viewPager,
                    tabStrip, toolbar, titleText, dropCover);
        }
        // Resolves the integer ID to its resource name for the message. The exception type is
        // NullPointerException even though nothing was dereferenced.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
