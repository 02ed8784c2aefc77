/*
 * Wraps the inflated dashboard layout, a SmartRefreshLayout holding a collapsing toolbar, cover
 * and icon images, title and value texts, a flexbox of tags, two bar charts, a list and three
 * frames, plus several plain linear and relative containers. Inflation runs through the same path
 * as the other bindings: inflate turns the layout resource into views, and bind resolves each
 * required child by id in a fixed order. Bind builds the binding only when every lookup succeeds.
 * The root view fills two fields, the private one behind getRoot and the public
 * innerRefreshLayout, so the pull-to-refresh container callers configure is the one they attach.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import resources.AppResources;

public final class ChartDashboardBinding implements ViewBinding {
    /**
     * Returned by getRoot. Bind fills it with the root view itself, so it is the same object as
     * innerRefreshLayout.
     */
    @NonNull private final SmartRefreshLayout refreshLayout;
    @NonNull public final LinearLayout linearTop;

    @NonNull public final RelativeLayout relativeTop;

    @NonNull public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull public final ImageView coverImage;

    @NonNull public final LinearLayout linearFirst;

    @NonNull public final TextView titleText;

    @NonNull public final TextView subtitleText;

    @NonNull public final FlexboxLayout tagsLayout;

    @NonNull public final LinearLayout linearSecond;

    /**
     * The first of two BarChart instances; barChart and secondBarChart come from different ids, so
     * configuring one leaves the other unchanged.
     */
    @NonNull public final BarChart barChart;

    @NonNull public final LinearLayout linearThird;

    @NonNull public final ImageView iconImage;

    @NonNull public final RelativeLayout relativeBottom;

    @NonNull public final LinearLayout linearFourth;

    @NonNull public final TextView valueText;

    @NonNull public final LinearLayout linearFifth;

    @NonNull public final LinearLayout linearSixth;

    @NonNull public final BarChart secondBarChart;

    @NonNull public final RecyclerView recyclerView;

    /**
     * Not found by a child lookup: bind casts the root view and passes it both here and to the
     * private root field, so the two fields always refer to one SmartRefreshLayout.
     */
    @NonNull public final SmartRefreshLayout innerRefreshLayout;

    /**
     * The three frames are looked up last, after the root cast, so a missing frame is reported
     * only once every earlier child and the root type have checked out.
     */
    @NonNull public final FrameLayout frameFirst;

    @NonNull public final FrameLayout frameSecond;

    @NonNull public final FrameLayout frameThird;

    /**
     * Private, so bind is the only place an instance is made, and it calls this only after all
     * twenty-two child lookups have returned non-null.
     */
    private ChartDashboardBinding(@NonNull SmartRefreshLayout refreshLayout,
            @NonNull LinearLayout linearTop,
            @NonNull RelativeLayout relativeTop, @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull ImageView coverImage, @NonNull LinearLayout linearFirst, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull FlexboxLayout tagsLayout,
            @NonNull LinearLayout linearSecond, @NonNull BarChart barChart,
            @NonNull LinearLayout linearThird, @NonNull ImageView iconImage,
            @NonNull RelativeLayout relativeBottom, @NonNull LinearLayout linearFourth, @NonNull TextView valueText,
            @NonNull LinearLayout linearFifth,
            @NonNull LinearLayout linearSixth, @NonNull BarChart secondBarChart,
            @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout innerRefreshLayout,
            @NonNull FrameLayout frameFirst, @NonNull FrameLayout frameSecond,
            @NonNull FrameLayout frameThird
    ) {
        this.refreshLayout = refreshLayout;
        this.linearTop = linearTop;
        this.relativeTop = relativeTop;
        this.collapsingToolbar = collapsingToolbar;
        this.coverImage = coverImage;
        this.linearFirst = linearFirst;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.tagsLayout = tagsLayout;
        this.linearSecond = linearSecond;
        this.barChart = barChart;
        this.linearThird = linearThird;
        this.iconImage = iconImage;
        this.relativeBottom = relativeBottom;
        this.linearFourth = linearFourth;
        this.valueText = valueText;
        this.linearFifth = linearFifth;
        this.linearSixth = linearSixth;
        this.secondBarChart = secondBarChart;
        this.recyclerView = recyclerView;
        this.innerRefreshLayout = innerRefreshLayout;
        this.frameFirst = frameFirst;
        this.frameSecond = frameSecond;
        this.frameThird = frameThird;
    }

    @Override
    public @NonNull
    SmartRefreshLayout getRoot() {
        // The root doubles as the refresh container, so attaching getRoot() also attaches
        // innerRefreshLayout.
        return refreshLayout;
    }

    public static @NonNull
    ChartDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout parameters on the XML root are not matched to any container;
        // the caller adds the root where it is needed.
        return inflate(inflater, null, false);
    }

    public static @NonNull
    ChartDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so the inflater can derive layout parameters
        // suited to that parent; the add is then done by hand. A true attachToParent with a null
        // parent makes addView throw.
        View root = inflater.inflate(AppResources.Layout2.chartDashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull
    ChartDashboardBinding bind(@NonNull View rootView) {
        // Tracks the id of the lookup currently being tried, so that when a check fails the
        // message below names the first missing child rather than a later one.
        int id;
        // Twenty-two children are checked in a fixed order, each nested if continuing only when
        // the previous lookup returned a view. Because findChildViewById searches below the root,
        // none of these ids can be the root's own.
        LinearLayout linearTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id = AppResources.Id.dashboardLinearTop);
        if (linearTop != null) {
            RelativeLayout relativeTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id = AppResources.Id.dashboardRelativeTop);
            if (relativeTop != null) {
                CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id = AppResources.Id.collapsingToolbar);
                if (collapsingToolbar != null) {
                    ImageView coverImage = (ImageView) ViewBindings.findChildViewById(rootView, id = AppResources.Id.coverImage);
                    if (coverImage != null) {
                        LinearLayout linearFirst = (LinearLayout) ViewBindings.findChildViewById(rootView, id = AppResources.Id.dashboardLinearFirst);
                        if (linearFirst != null) {
                            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id = AppResources.Id.dashboardTitleText);
                            if (titleText != null) {
                                TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id = AppResources.Id.dashboardSubtitleText);
                                if (subtitleText != null) {
                                    // The tag container is a FlexboxLayout; the cast throws
                                    // ClassCastException if the view under this id is of a
                                    // different class, which is reported differently from a
                                    // missing view.
                                    FlexboxLayout tagsLayout = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id = AppResources.Id.tagsLayout);
                                    if (tagsLayout != null) {
                                        LinearLayout linearSecond = (LinearLayout) ViewBindings.findChildViewById(rootView, id = AppResources.Id.dashboardLinearSecond);
                                        if (linearSecond != null) {
                                            // If the chart under barChart is missing, id now holds
                                            // that value, and the thrown message names it while
                                            // the eleven lookups after it are skipped.
                                            BarChart barChart = (BarChart) ViewBindings.findChildViewById(rootView, id = AppResources.Id.barChart);
                                            if (barChart != null) {
                                                LinearLayout linearThird = (LinearLayout) ViewBindings.findChildViewById(rootView, id = AppResources.Id.dashboardLinearThird);
                                                if (linearThird != null) {
                                                    ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id = AppResources.Id.iconImage);
                                                    if (iconImage != null) {
                                                        RelativeLayout relativeBottom = (RelativeLayout) ViewBindings.findChildViewById(rootView, id = AppResources.Id.dashboardRelativeBottom);
                                                        if (relativeBottom != null) {
                                                            LinearLayout linearFourth = (LinearLayout) ViewBindings.findChildViewById(rootView, id = AppResources.Id.dashboardLinearFourth);
                                                            if (linearFourth != null) {
                                                                TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id = AppResources.Id.valueText);
                                                                if (valueText != null) {
                                                                    LinearLayout linearFifth = (LinearLayout) ViewBindings.findChildViewById(rootView, id = AppResources.Id.dashboardLinearFifth);
                                                                    if (linearFifth != null) {
                                                                        LinearLayout linearSixth = (LinearLayout) ViewBindings.findChildViewById(rootView, id = AppResources.Id.dashboardLinearSixth);
                                                                        if (linearSixth != null) {
                                                                            // A second chart under its own id, held in barChart2
                                                                            // because barChart already names the first one.
                                                                            BarChart barChart2 = (BarChart) ViewBindings.findChildViewById(rootView, id = AppResources.Id.secondBarChart);
                                                                            if (barChart2 != null) {
                                                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id = AppResources.Id.dashboardRecyclerView);
                                                                                if (recyclerView != null) {
                                                                                    // A cast, not a search, so id keeps the recycler
                                                                                    // view's value here. A root that is not a
                                                                                    // SmartRefreshLayout fails with ClassCastException
                                                                                    // only after the nineteen earlier lookups have
                                                                                    // succeeded.
                                                                                    SmartRefreshLayout innerRefreshLayout = (SmartRefreshLayout) rootView;
                                                                                    // The frames are searched after the root cast, so a
                                                                                    // missing frame is reported only when the root type
                                                                                    // is already right.
                                                                                    FrameLayout frameFirst = (FrameLayout) ViewBindings.findChildViewById(rootView, id = AppResources.Id.frameFirst);
                                                                                    if (frameFirst != null) {
                                                                                        FrameLayout frameSecond = (FrameLayout) ViewBindings.findChildViewById(rootView, id = AppResources.Id.frameSecond);
                                                                                        if (frameSecond != null) {
                                                                                            FrameLayout frameThird = (FrameLayout) ViewBindings.findChildViewById(rootView, id = AppResources.Id.frameThird);
                                                                                            if (frameThird != null) {
                                                                                                // The root is passed twice, first as the private
                                                                                                // root field and again as innerRefreshLayout,
                                                                                                // matching the constructor's first and twenty-first
                                                                                                // parameters.
                                                                                                return new ChartDashboardBinding(innerRefreshLayout, linearTop, relativeTop,
                                                                                                        collapsingToolbar, coverImage, linearFirst, titleText,
                                                                                                        subtitleText, tagsLayout, linearSecond, barChart, linearThird,
                                                                                                        iconImage, relativeBottom, linearFourth, valueText, linearFifth,
                                                                                                        linearSixth, barChart2, recyclerView, innerRefreshLayout,
                                                                                                        frameFirst, frameSecond, frameThird);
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
                        }
                    }
                }
            }
        }
        // Reached only when some check returned null. id holds that child's id, and
        // getResourceName turns it into the resource's name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
