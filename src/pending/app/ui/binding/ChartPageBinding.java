/*
 * Inflates or binds the chart_page layout: a RelativeLayout root with text views, a FlexboxLayout,
 * two PieCharts, two dividers, a SmartRefreshLayout, a ScrollView, an image and an included bar.
 * bind performs fourteen child lookups in a fixed order, the toolbar last. Only after all succeed
 * does it call IncludedBarBinding.bind on the toolbar subtree and build the holder. Any null
 * lookup ends in a NullPointerException naming that id, and the inflate helpers share this path.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.flexbox.FlexboxLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ChartPageBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final FlexboxLayout tagLayout;

    /**
     * pieChart comes from pie_chart and secondPieChart from second_pie_chart; both have the same
     * type, so only the ids tell them apart.
     */
    @NonNull
    public final PieChart pieChart;

    /**
     * pieDivider is bound from pie_divider and divider from chart_divider, both as plain View, so
     * any widget class at those ids is accepted.
     */
    @NonNull
    public final View pieDivider;

    @NonNull
    public final TextView pieCaption;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final PieChart secondPieChart;

    /**
     * refreshLayout and scrollView are separate lookups of refresh_layout and scroll_view under
     * the root; bind does not check how they nest.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ScrollView scrollView;

    /**
     * footerText is read from the empty_text id, the same id ListPageBinding exposes as emptyText.
     */
    @NonNull
    public final TextView footerText;

    @NonNull
    public final ImageView iconImage;

    /**
     * Typed as IncludedBarBinding, not the ToolbarBinding that TabPagerBinding3 builds from its
     * own toolbar id, so the two pages expose different binding types under the same field name.
     */
    @NonNull
    public final IncludedBarBinding toolbarInclude;

    /**
     * Private: bind is the only caller, and it passes the root plus fourteen references in this
     * parameter order.
     */
    private ChartPageBinding(
        @NonNull RelativeLayout root,
        @NonNull TextView firstText,
        @NonNull TextView secondText,
        @NonNull FlexboxLayout tagLayout,
        @NonNull PieChart pieChart,
        @NonNull View pieDivider,
        @NonNull TextView pieCaption,
        @NonNull View divider,
        @NonNull TextView summaryText,
        @NonNull PieChart secondPieChart,
        @NonNull SmartRefreshLayout refreshLayout,
        @NonNull ScrollView scrollView,
        @NonNull TextView footerText,
        @NonNull ImageView iconImage,
        @NonNull IncludedBarBinding toolbarInclude
    ) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
        this.tagLayout = tagLayout;
        this.pieChart = pieChart;
        this.pieDivider = pieDivider;
        this.pieCaption = pieCaption;
        this.divider = divider;
        this.summaryText = summaryText;
        this.secondPieChart = secondPieChart;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.footerText = footerText;
        this.iconImage = iconImage;
        this.toolbarInclude = toolbarInclude;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ChartPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent; the caller adds getRoot() to a hierarchy itself.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static ChartPageBinding inflateWithParent(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflating against parent with attach false gives the root layout params for that parent;
        // addView below attaches it only when requested, and a null parent there fails.
        View view = inflater.inflate(R.layout.chart_page, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ChartPageBinding bind(@NonNull View view) {
        // Each success moves viewId to the next id before its lookup; e.g. if everything through
        // pie_divider is found but pie_caption is missing, the sixth check fails, viewId equals
        // pie_caption, the exception names it, and later views go unchecked.
        int viewId = R.id.chart_first_text;
        TextView firstText = ViewBindings.findChildViewById(view, R.id.chart_first_text);
        if (firstText != null) {
            viewId = R.id.chart_second_text;
            TextView secondText = ViewBindings.findChildViewById(view, R.id.chart_second_text);
            if (secondText != null) {
                viewId = R.id.tag_layout;
                FlexboxLayout tagLayout = ViewBindings.findChildViewById(view, R.id.tag_layout);
                if (tagLayout != null) {
                    viewId = R.id.pie_chart;
                    PieChart pieChart = ViewBindings.findChildViewById(view, R.id.pie_chart);
                    if (pieChart != null) {
                        viewId = R.id.pie_divider;
                        View pieDivider = ViewBindings.findChildViewById(view, R.id.pie_divider);
                        if (pieDivider != null) {
                            viewId = R.id.pie_caption;
                            TextView pieCaption = ViewBindings.findChildViewById(view, R.id.pie_caption);
                            if (pieCaption != null) {
                                viewId = R.id.chart_divider;
                                View divider = ViewBindings.findChildViewById(view, R.id.chart_divider);
                                if (divider != null) {
                                    viewId = R.id.summary_text;
                                    TextView summaryText = ViewBindings.findChildViewById(view, R.id.summary_text);
                                    if (summaryText != null) {
                                        viewId = R.id.second_pie_chart;
                                        PieChart secondPieChart = ViewBindings.findChildViewById(view, R.id.second_pie_chart);
                                        if (secondPieChart != null) {
                                            viewId = R.id.refresh_layout;
                                            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, R.id.refresh_layout);
                                            if (refreshLayout != null) {
                                                viewId = R.id.scroll_view;
                                                ScrollView scrollView = ViewBindings.findChildViewById(view, R.id.scroll_view);
                                                if (scrollView != null) {
                                                    viewId = R.id.empty_text;
                                                    TextView footerText = ViewBindings.findChildViewById(view, R.id.empty_text);
                                                    if (footerText != null) {
                                                        viewId = R.id.icon_image;
                                                        ImageView iconImage = ViewBindings.findChildViewById(view, R.id.icon_image);
                                                        if (iconImage != null) {
                                                            // The toolbar is the last lookup, so it is reached
                                                            // only after the thirteen other views are present.
                                                            viewId = R.id.toolbar;
                                                            View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar);
                                                            if (toolbarView != null) {
                                                                // IncludedBarBinding.bind is not wrapped in any
                                                                // catch, so whatever it throws leaves this method
                                                                // directly rather than through the resource-named
                                                                // NullPointerException below; it runs only once all
                                                                // other views are found, unlike TabPagerBinding3,
                                                                // where the toolbar is bound partway through.
                                                                IncludedBarBinding toolbarInclude = IncludedBarBinding.bind(toolbarView);
                                                                // The root cast to RelativeLayout happens last,
                                                                // after all lookups and the include binding, so a
                                                                // root of another type only fails once every child
                                                                // is present.
                                                                return new ChartPageBinding(
                                                                    (RelativeLayout) view,
                                                                    firstText,
                                                                    secondText,
                                                                    tagLayout,
                                                                    pieChart,
                                                                    pieDivider,
                                                                    pieCaption,
                                                                    divider,
                                                                    summaryText,
                                                                    secondPieChart,
                                                                    refreshLayout,
                                                                    scrollView,
                                                                    footerText,
                                                                    iconImage,
                                                                    toolbarInclude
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
        // viewId holds the id of whichever of the fourteen lookups failed; getResourceName
        // converts it to its name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
