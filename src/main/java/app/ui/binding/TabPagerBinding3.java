/*
 * Inflates or binds the tab_pager3 layout and exposes its views as final fields. bind looks up
 * title text, tab container, subtitle, tab layout, toolbar, content layout, footer and pager in
 * that order. It hands the toolbar subtree to ToolbarBinding.bind and builds the holder only when
 * every lookup succeeds; otherwise it throws a NullPointerException naming the first missing id.
 * The inflate helpers end in the same bind, so a holder made either way has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for R.layout.tab_pager3: a LinearLayout root with title, tab, content and pager views,
 * plus an included toolbar layout bound as ToolbarBinding under the field name toolbarInclude.
 */
public final class TabPagerBinding3 implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout tabContainer;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ToolbarBinding toolbarInclude;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView footerText;

    /**
     * findChildViewById returns its result through a generic type, so if view_pager or any other
     * id resolves to a different widget class, the ClassCastException is raised at the assignment
     * in bind, not inside the lookup.
     */
    @NonNull
    public final ViewPager2 pager;

    private TabPagerBinding3(
        @NonNull LinearLayout root,
        @NonNull TextView titleText,
        @NonNull LinearLayout tabContainer,
        @NonNull TextView subtitleText,
        @NonNull TabLayout tabLayout,
        @NonNull ToolbarBinding toolbarInclude,
        @NonNull RelativeLayout contentLayout,
        @NonNull TextView footerText,
        @NonNull ViewPager2 pager
    ) {
        this.root = root;
        this.titleText = titleText;
        this.tabContainer = tabContainer;
        this.subtitleText = subtitleText;
        this.tabLayout = tabLayout;
        this.toolbarInclude = toolbarInclude;
        this.contentLayout = contentLayout;
        this.footerText = footerText;
        this.pager = pager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TabPagerBinding3 inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach; the caller owns adding getRoot() to a hierarchy.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static TabPagerBinding3 inflateWithParent(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent only shapes the root's layout params here; attaching happens in addView below
        // and requires parent to be non-null.
        View view = inflater.inflate(R.layout.tab_pager3, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static TabPagerBinding3 bind(@NonNull View view) {
        // The first four lookups run before the toolbar, so a missing title, tab container,
        // subtitle or tab layout is reported before ToolbarBinding.bind is ever called.
        int viewId = R.id.tab_title_text;
        TextView titleText = ViewBindings.findChildViewById(view, R.id.tab_title_text);
        if (titleText != null) {
            viewId = R.id.tab_container;
            LinearLayout tabContainer = ViewBindings.findChildViewById(view, R.id.tab_container);
            if (tabContainer != null) {
                viewId = R.id.tab_subtitle_text;
                TextView subtitleText = ViewBindings.findChildViewById(view, R.id.tab_subtitle_text);
                if (subtitleText != null) {
                    viewId = R.id.tab_layout;
                    TabLayout tabLayout = ViewBindings.findChildViewById(view, R.id.tab_layout);
                    if (tabLayout != null) {
                        // The include is found by R.id.toolbar and bound with ToolbarBinding.
                        viewId = R.id.toolbar;
                        View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar);
                        if (toolbarView != null) {
                            // The include is bound partway through: ToolbarBinding.bind runs
                            // before content_layout, tab_footer_text and view_pager are checked.
                            // Anything it throws leaves this method uncaught, even if later views
                            // are also missing.
                            ToolbarBinding toolbarInclude = ToolbarBinding.bind(toolbarView);
                            // From here viewId no longer points at the toolbar, so any later
                            // message names content_layout, tab_footer_text or view_pager even
                            // though the toolbar was already bound.
                            viewId = R.id.content_layout;
                            RelativeLayout contentLayout = ViewBindings.findChildViewById(view, R.id.content_layout);
                            if (contentLayout != null) {
                                viewId = R.id.tab_footer_text;
                                TextView footerText = ViewBindings.findChildViewById(view, R.id.tab_footer_text);
                                if (footerText != null) {
                                    viewId = R.id.view_pager;
                                    ViewPager2 pager = ViewBindings.findChildViewById(view, R.id.view_pager);
                                    if (pager != null) {
                                        // The ToolbarBinding passed here was built from a subtree
                                        // of this same root, so both bindings refer to views from
                                        // one inflation.
                                        return new TabPagerBinding3(
                                            (LinearLayout) view,
                                            titleText,
                                            tabContainer,
                                            subtitleText,
                                            tabLayout,
                                            toolbarInclude,
                                            contentLayout,
                                            footerText,
                                            pager
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the eight lookups returns null; a failure inside ToolbarBinding.bind
        // does not come here.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
