/*
 * Binds the bar_chart layout: a BarChart under the chart id and a nested view under the legend id,
 * which AppBarBinding2.bind wraps into its own binding object. bind checks both ids before
 * delegating to the nested bind, and the root must be a RelativeLayout. inflate and
 * inflateAndAttach inflate the layout and route its root through bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.BarChart;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.AppResources;
import app.view.RootProvider;
import app.view.ViewFinder;

public final class BarChartBinding implements RootProvider {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final BarChart chart;

    @NonNull
    public final AppBarBinding2 legend;

    private BarChartBinding(
            @NonNull RelativeLayout root,
            @NonNull BarChart chart,
            @NonNull AppBarBinding2 legend
    ) {
        this.root = root;
        this.chart = chart;
        this.legend = legend;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static BarChartBinding bind(@NonNull View view) {
        // 绑定 BarChart（chart），未找到抛异常而非 null
        int id = AppResources.Id.chart;
        BarChart chart = (BarChart) ViewFinder.findChildView(view, id);
        if (chart == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resName);
        }

        // 绑定图例布局（legend），未找到抛异常而非 null
        id = AppResources.Id.legend;
        // Kept as a plain View because it is only handed to AppBarBinding2.bind rather than
        // stored. Any exception from that nested bind propagates out of this one.
        View legendView = ViewFinder.findChildView(view, id);
        if (legendView == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resName);
        }
        // 用 legendView 绑定 AppBarBinding2
        AppBarBinding2 legendBinding = AppBarBinding2.bind(legendView);

        // The root is cast only here, after every child lookup. Missing children are therefore
        // reported before a root of the wrong type.
        return new BarChartBinding(
                (RelativeLayout) view,
                chart,
                legendBinding
        );
    }

    @NonNull
    public static BarChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static BarChartBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToRoot) {
        // group, when given, only supplies layout params here; attaching happens through addView,
        // which needs group non-null when attachToRoot is true.
        View root = inflater.inflate(AppResources.Layout2.bar_chart, group, false);
        if (attachToRoot) {
            group.addView(root);
        }
        return bind(root);
    }
}
