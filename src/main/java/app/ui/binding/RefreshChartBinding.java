/*
 * Collects the views of the refresh_chart layout. Its root is a SmartRefreshLayout holding a
 * header, a LineChart, title and subtitle texts, two RecyclerViews, left and right texts, and a
 * footer. bind resolves nine child ids in a fixed order and throws a NullPointerException naming
 * the first missing one, and only after all succeed is the binding built. The root is stored
 * twice, as root and as refreshContent, so getRoot and the refreshContent field return the same
 * layout. inflate and inflateAndAttach inflate the layout and hand its root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.AppResources;
import app.view.RootProvider;
import app.view.ViewFinder;

public final class RefreshChartBinding implements RootProvider {
    @NonNull
    private final SmartRefreshLayout root;

    /**
     * Kept as a plain View and never cast, so any view class under the header id is accepted.
     */
    @NonNull
    public final View header;

    /**
     * Filled from the constructor parameter lineChart; the field and parameter names differ.
     */
    @NonNull
    public final LineChart chartView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView leftText;

    @NonNull
    public final TextView rightText;

    @NonNull
    public final SmartRefreshLayout refreshContent;

    @NonNull
    public final LinearLayout footer;

    @NonNull
    public final RecyclerView secondRecyclerView;

    /**
     * Several parameters share a type (four TextViews, two RecyclerViews, two
     * SmartRefreshLayouts), so reordering arguments in the call would compile and silently mix up
     * fields. The order here must match the call in bind.
     */
    private RefreshChartBinding(
            @NonNull SmartRefreshLayout root,
            @NonNull View header,
            @NonNull LineChart lineChart,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView leftText,
            @NonNull TextView rightText,
            @NonNull SmartRefreshLayout refreshContent,
            @NonNull LinearLayout footer,
            @NonNull RecyclerView secondRecyclerView
    ) {
        this.root = root;
        this.header = header;
        this.chartView = lineChart;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
        this.leftText = leftText;
        this.rightText = rightText;
        this.refreshContent = refreshContent;
        this.footer = footer;
        this.secondRecyclerView = secondRecyclerView;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return root;
    }

    /**
     * The ids are checked as header, chart, title_text, subtitle_text, first_recycler_view,
     * left_text, right_text, footer, second_recycler_view. For example, if both left_text and
     * footer are absent, the message names left_text, because the method throws there and never
     * reaches footer. The root is cast to SmartRefreshLayout after right_text resolves. A root of
     * another class therefore throws ClassCastException only once the first seven lookups have
     * succeeded, and before footer is looked up.
     */
    @NonNull
    public static RefreshChartBinding bind(@NonNull View view) {
        // 1. 头部视图（header），未找到抛异常
        int id = AppResources.Id.header;
        View header = ViewFinder.findChildView(view, id);
        if (header == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resName);
        }

        // 2. 折线图（chart），未找到抛异常
        id = AppResources.Id.chart;
        LineChart lineChart = (LineChart) ViewFinder.findChildView(view, id);
        if (lineChart == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resName);
        }

        // 3. 标题文本（title_text），未找到抛异常
        id = AppResources.Id.title_text;
        TextView titleText = (TextView) ViewFinder.findChildView(view, id);
        if (titleText == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resName);
        }

        // 4. 副标题文本（subtitle_text），未找到抛异常
        id = AppResources.Id.subtitle_text;
        TextView subtitleText = (TextView) ViewFinder.findChildView(view, id);
        if (subtitleText == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resName);
        }

        // 5. 第一个 RecyclerView（first_recycler_view），未找到抛异常
        id = AppResources.Id.first_recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(view, id);
        if (recyclerView == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resName);
        }

        // 6. 左侧文本（left_text），未找到抛异常
        id = AppResources.Id.left_text;
        TextView leftText = (TextView) ViewFinder.findChildView(view, id);
        if (leftText == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resName);
        }

        // 7. 右侧文本（right_text），未找到抛异常
        id = AppResources.Id.right_text;
        TextView rightText = (TextView) ViewFinder.findChildView(view, id);
        if (rightText == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resName);
        }

        // 8. 根布局本身即刷新内容区域
        SmartRefreshLayout refreshContent = (SmartRefreshLayout) view;

        // 9. 页脚布局（footer），未找到抛异常
        id = AppResources.Id.footer;
        // The footer must be a LinearLayout. A view of another class under this id throws
        // ClassCastException rather than the missing-view message.
        LinearLayout footer = (LinearLayout) ViewFinder.findChildView(view, id);
        if (footer == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resName);
        }

        // 10. 第二个 RecyclerView（second_recycler_view），未找到抛异常
        id = AppResources.Id.second_recycler_view;
        RecyclerView secondRecyclerView = (RecyclerView) ViewFinder.findChildView(view, id);
        if (secondRecyclerView == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resName);
        }

        // view is cast again for root, while refreshContent holds the same object, so both fields
        // always point at one layout.
        return new RefreshChartBinding(
                (SmartRefreshLayout) view,
                header,
                lineChart,
                titleText,
                subtitleText,
                recyclerView,
                leftText,
                rightText,
                refreshContent,
                footer,
                secondRecyclerView
        );
    }

    @NonNull
    public static RefreshChartBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the returned root is detached and must be added by the
        // caller.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static RefreshChartBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToRoot) {
        // Inflating against group without attaching gives the root layout params from group, and
        // the explicit addView then attaches it. With attachToRoot true, group must be non-null.
        View root = inflater.inflate(AppResources.Layout2.refresh_chart, group, false);
        if (attachToRoot) {
            group.addView(root);
        }
        return bind(root);
    }

}
