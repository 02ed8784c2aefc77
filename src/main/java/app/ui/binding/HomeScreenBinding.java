/*
 * Binds the home_screen layout: a RelativeLayout root holding text views, a progress bar, a pie
 * chart, a button, a TabLayout, a ViewPager2, two plain views and an included toolbar. bind finds
 * each child by id in a fixed order and casts it to its declared type, throwing a
 * NullPointerException that names the first id it cannot find. The toolbar is not kept as a view;
 * it is handed to AppBarToolbarBinding.bind, and headerBinding holds the result. The inflate
 * methods create the layout from AppResources.Layout2.home_screen and always go through bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.tabs.TabLayout;

import app.res.AppResources;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

// This binding class contains references to views in a layout XML, it allows using view with id directly in java file
public final class HomeScreenBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout linearContainer;

    /**
     * Declared as a plain View, and bind assigns it without a cast, so any view type carrying the
     * divider id is accepted.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Like divider, this is taken without a cast, so any view type with the separator id works.
     */
    @NonNull
    public final View separator;

    @NonNull
    public final TextView subtitleText;

    /**
     * The layout must declare this view as the imported charting library's PieChart, or the cast
     * in bind fails.
     */
    @NonNull
    public final PieChart pieChart;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView countText;

    /**
     * A nested binding rather than a view. It wraps the included toolbar and is built by
     * AppBarToolbarBinding.bind from the view found by app_bar_toolbar.
     */
    @NonNull
    public final AppBarToolbarBinding headerBinding;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Receives the views bind has found and cast, including the nested toolbar binding, and checks
     * none of them.
     */
    private HomeScreenBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout linearContainer
            , @NonNull View divider, @NonNull TextView titleText
            , @NonNull ProgressBar progressBar, @NonNull View separator
            , @NonNull TextView subtitleText, @NonNull PieChart pieChart
            , @NonNull Button actionButton, @NonNull TabLayout tabLayout
            , @NonNull TextView countText, @NonNull AppBarToolbarBinding headerBinding
            , @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.linearContainer = linearContainer;
        this.divider = divider;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.separator = separator;
        this.subtitleText = subtitleText;
        this.pieChart = pieChart;
        this.actionButton = actionButton;
        this.tabLayout = tabLayout;
        this.countText = countText;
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
    public static HomeScreenBinding bind(@NonNull View rootView) {

        View view;

        // Lookups run in declaration order (linear_container, then divider, and so on), so when
        // several ids are missing the exception names the first.
        view = ViewBindings.findChildViewById(rootView, AppResources.Id.linear_container);
        LinearLayout linearContainer;
        if ((linearContainer = (LinearLayout) view) == null) {
            // Missing view with ID: id
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(AppResources.Id.linear_container)
            );
        }

        view = ViewBindings.findChildViewById(rootView, AppResources.Id.divider);
        View divider;
        // With no cast, only a missing id can fail this step.
        if ((divider = view) == null) {
            // Missing view with ID: id
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(AppResources.Id.divider)
            );
        }

        view = ViewBindings.findChildViewById(rootView, AppResources.Id.title_text);
        TextView titleText;
        if ((titleText = (TextView) view) == null) {
            // Missing view with ID: id
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(AppResources.Id.title_text)
            );
        }

        view = ViewBindings.findChildViewById(rootView, AppResources.Id.progress_bar);
        ProgressBar progressBar;
        if ((progressBar = (ProgressBar) view) == null) {
            // Missing view with ID: id
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(AppResources.Id.progress_bar)
            );
        }

        view = ViewBindings.findChildViewById(rootView, AppResources.Id.separator);
        View separator;
        if ((separator = view) == null) {
            // Missing view with ID: id
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(AppResources.Id.separator)
            );
        }

        view = ViewBindings.findChildViewById(rootView, AppResources.Id.subtitle_text);
        TextView subtitleText;
        if ((subtitleText = (TextView) view) == null) {
            // Missing view with ID: id
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(AppResources.Id.subtitle_text)
            );
        }

        // Throws ClassCastException if the view with pie_chart is not a PieChart.
        view = ViewBindings.findChildViewById(rootView, AppResources.Id.pie_chart);
        PieChart pieChart;
        if ((pieChart = (PieChart) view) == null) {
            // Missing view with ID: id
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(AppResources.Id.pie_chart)
            );
        }

        view = ViewBindings.findChildViewById(rootView, AppResources.Id.action_button);
        Button actionButton;
        if ((actionButton = (Button) view) == null) {
            // Missing view with ID: id
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(AppResources.Id.action_button)
            );
        }

        view = ViewBindings.findChildViewById(rootView, AppResources.Id.tab_layout);
        TabLayout tabLayout;
        if ((tabLayout = (TabLayout) view) == null) {
            // Missing view with ID: id
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(AppResources.Id.tab_layout)
            );
        }

        view = ViewBindings.findChildViewById(rootView, AppResources.Id.count_text);
        TextView countText;
        if ((countText = (TextView) view) == null) {
            // Missing view with ID: id
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(AppResources.Id.count_text)
            );
        }

        // The toolbar view stays in view rather than a typed local, because it is passed straight
        // to AppBarToolbarBinding.bind instead of being stored.
        view = ViewBindings.findChildViewById(rootView, AppResources.Id.app_bar_toolbar);
        AppBarToolbarBinding headerBinding;
        // Assigning view to itself leaves it unchanged, so this is a plain null test on the found
        // toolbar view.
        if ((view = view) == null) {
            // Missing view with ID: id
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(AppResources.Id.app_bar_toolbar)
            );
        }

        // The nested bind needs the toolbar view found above, so it must run before view is reused
        // for the view_pager lookup. Its result becomes headerBinding.
        headerBinding = AppBarToolbarBinding.bind(view);

        view = ViewBindings.findChildViewById(rootView, AppResources.Id.view_pager);
        ViewPager2 viewPager;
        if ((viewPager = (ViewPager2) view) == null) {
            // Missing view with ID: id
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(AppResources.Id.view_pager)
            );
        }

        // The RelativeLayout cast throws ClassCastException if the layout root is of another type.
        return new HomeScreenBinding((RelativeLayout) rootView
                , linearContainer, divider
                , titleText, progressBar
                , separator, subtitleText
                , pieChart, actionButton
                , tabLayout, countText
                , headerBinding, viewPager
        );
    }

    @NonNull
    public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return HomeScreenBinding.inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because a true flag calls
     * parent.addView.
     */
    @NonNull
    public static HomeScreenBinding inflate(
            @NonNull LayoutInflater inflater
            , @Nullable ViewGroup parent, boolean attachToParent) {

        // The parent is passed so the inflater can build layout params for the root. false keeps
        // the inflater from attaching it, so root is the layout's own top view rather than the
        // parent.
        View root = inflater.inflate(AppResources.Layout2.home_screen, parent, false);
        if (attachToParent) parent.addView(root);

        return HomeScreenBinding.bind(root);
    }
}
