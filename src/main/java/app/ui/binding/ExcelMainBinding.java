/*
 * Wraps an inflated excel_main layout, whose root is a CoordinatorLayout, and exposes seventeen
 * child views as final public fields. These include two SmartRefreshLayout and two ExcelPanel
 * instances found under separate ids. The inflate methods inflate the layout and delegate to bind.
 * bind performs seventeen lookups in a fixed order and builds the binding only if every one
 * succeeds. Otherwise it throws a NullPointerException naming the first id that could not be
 * found. Once built, the instance never changes, and getRoot returns the root view that bind
 * received.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

import cn.zhouchaoyuan.excelpanel.ExcelPanel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for R.layout.excel_main.
 */
public final class ExcelMainBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to CoordinatorLayout; getRoot returns it.
     */
    @NonNull
    private final CoordinatorLayout rootLayout;

    /**
     * Bound from app_bar, the first id bind looks up; if it is missing, no other lookup runs.
     */
    @NonNull
    public final AppBarLayout appBar;
    /**
     * The two top images come from top_left_image and top_right_image; they are distinct views of
     * the same type.
     */
    @NonNull
    public final ImageView topLeftImage;
    @NonNull
    public final ImageView topRightImage;
    /**
     * Bound from collapsing_toolbar; the separate toolbar field is looked up last of all
     * seventeen.
     */
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    /**
     * The first of two SmartRefreshLayout fields, found under refresh_layout. contentRefreshLayout
     * is a separate view found under content_refresh_layout.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * An ExcelPanel from the excelpanel library, found under excel_panel. contentExcelPanel is a
     * second instance found under content_excel_panel.
     */
    @NonNull
    public final ExcelPanel excelPanel;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final ImageView headerImage;
    /**
     * Bound from recycler_view, the ninth lookup.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout footerContainer;
    @NonNull
    public final Button actionButton;
    /**
     * Typed as TextInputEditText, so the view with id search_input must be that class or a
     * subclass. Otherwise the assignment from the generic lookup fails with ClassCastException
     * instead of returning null.
     */
    @NonNull
    public final TextInputEditText searchInput;
    @NonNull
    public final SmartRefreshLayout contentRefreshLayout;
    @NonNull
    public final ExcelPanel contentExcelPanel;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final LinearLayout contentContainer;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Takes the root plus seventeen children in the same order as the fields. Only bind calls it,
     * after all seventeen lookups have returned non-null.
     */
    private ExcelMainBinding(
            @NonNull CoordinatorLayout rootLayout,
            @NonNull AppBarLayout appBar,
            @NonNull ImageView topLeftImage,
            @NonNull ImageView topRightImage,
            @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull ExcelPanel excelPanel,
            @NonNull TextView headerText,
            @NonNull ImageView headerImage,
            @NonNull RecyclerView recyclerView,
            @NonNull LinearLayout footerContainer,
            @NonNull Button actionButton,
            @NonNull TextInputEditText searchInput,
            @NonNull SmartRefreshLayout contentRefreshLayout,
            @NonNull ExcelPanel contentExcelPanel,
            @NonNull TextView contentText,
            @NonNull LinearLayout contentContainer,
            @NonNull Toolbar toolbar) {
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.topLeftImage = topLeftImage;
        this.topRightImage = topRightImage;
        this.collapsingToolbar = collapsingToolbar;
        this.refreshLayout = refreshLayout;
        this.excelPanel = excelPanel;
        this.headerText = headerText;
        this.headerImage = headerImage;
        this.recyclerView = recyclerView;
        this.footerContainer = footerContainer;
        this.actionButton = actionButton;
        this.searchInput = searchInput;
        this.contentRefreshLayout = contentRefreshLayout;
        this.contentExcelPanel = contentExcelPanel;
        this.contentText = contentText;
        this.contentContainer = contentContainer;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ExcelMainBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so when a check fails it still holds the id that
        // failed. For example, if the first eight views are found but recycler_view is not, the
        // message names recycler_view and the remaining eight lookups are skipped.
        int id = R.id.app_bar;
        // Each lookup is assigned straight to the field's type. A view found under the id but of
        // another class throws ClassCastException here rather than reaching the null check.
        AppBarLayout appBar = ViewBindings.findChildViewById(view, id);
        if (appBar != null) {
            id = R.id.top_left_image;
            ImageView topLeftImage = ViewBindings.findChildViewById(view, id);
            if (topLeftImage != null) {
                id = R.id.top_right_image;
                ImageView topRightImage = ViewBindings.findChildViewById(view, id);
                if (topRightImage != null) {
                    id = R.id.collapsing_toolbar;
                    CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(view, id);
                    if (collapsingToolbar != null) {
                        id = R.id.refresh_layout;
                        // The refresh layout and panel under refresh_layout and excel_panel are
                        // checked before the header views, so a layout missing both excel_panel
                        // and header_text reports only excel_panel.
                        SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, id);
                        if (refreshLayout != null) {
                            id = R.id.excel_panel;
                            ExcelPanel excelPanel = ViewBindings.findChildViewById(view, id);
                            if (excelPanel != null) {
                                id = R.id.header_text;
                                TextView headerText = ViewBindings.findChildViewById(view, id);
                                if (headerText != null) {
                                    id = R.id.header_image;
                                    ImageView headerImage = ViewBindings.findChildViewById(view, id);
                                    if (headerImage != null) {
                                        id = R.id.recycler_view;
                                        RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                                        if (recyclerView != null) {
                                            id = R.id.footer_container;
                                            LinearLayout footerContainer = ViewBindings.findChildViewById(view, id);
                                            if (footerContainer != null) {
                                                id = R.id.action_button;
                                                Button actionButton = ViewBindings.findChildViewById(view, id);
                                                if (actionButton != null) {
                                                    id = R.id.search_input;
                                                    TextInputEditText searchInput = ViewBindings.findChildViewById(view, id);
                                                    if (searchInput != null) {
                                                        // The second refresh layout and panel are looked up
                                                        // only after searchInput has been found. A layout
                                                        // lacking both content_refresh_layout and
                                                        // content_excel_panel reports only
                                                        // content_refresh_layout, because the checks stop at
                                                        // the first null.
                                                        id = R.id.content_refresh_layout;
                                                        SmartRefreshLayout contentRefreshLayout = ViewBindings.findChildViewById(view, id);
                                                        if (contentRefreshLayout != null) {
                                                            id = R.id.content_excel_panel;
                                                            ExcelPanel contentExcelPanel = ViewBindings.findChildViewById(view, id);
                                                            if (contentExcelPanel != null) {
                                                                id = R.id.content_text;
                                                                TextView contentText = ViewBindings.findChildViewById(view, id);
                                                                if (contentText != null) {
                                                                    id = R.id.content_container;
                                                                    LinearLayout contentContainer = ViewBindings.findChildViewById(view, id);
                                                                    if (contentContainer != null) {
                                                                        // toolbar is the last lookup, so its absence is
                                                                        // reported only when all sixteen earlier ids are
                                                                        // present.
                                                                        id = R.id.toolbar;
                                                                        Toolbar toolbar = ViewBindings.findChildViewById(view, id);
                                                                        if (toolbar != null) {
                                                                            // The cast throws ClassCastException if the view
                                                                            // passed to bind is not a CoordinatorLayout.
                                                                            return new ExcelMainBinding(
                                                                                    (CoordinatorLayout) view,
                                                                                    appBar,
                                                                                    topLeftImage,
                                                                                    topRightImage,
                                                                                    collapsingToolbar,
                                                                                    refreshLayout,
                                                                                    excelPanel,
                                                                                    headerText,
                                                                                    headerImage,
                                                                                    recyclerView,
                                                                                    footerContainer,
                                                                                    actionButton,
                                                                                    searchInput,
                                                                                    contentRefreshLayout,
                                                                                    contentExcelPanel,
                                                                                    contentText,
                                                                                    contentContainer,
                                                                                    toolbar
                                                                            );
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the seventeen checks fails; getResourceName turns the int id into
        // its full resource name for the message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    public static ExcelMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root receives no parent layout params and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExcelMainBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A non-null parent only supplies layout params for the root here, because false is
        // passed. Attaching is done by addView, so parent must be non-null when attachToParent is
        // true.
        View view = inflater.inflate(R.layout.excel_main, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        // Returns the object stored by the constructor, which is the same view bind was called
        // with.
        return rootLayout;
    }
}
