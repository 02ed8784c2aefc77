/*
 * Gives typed access to the chart layout: a line chart and an included app bar, which is bound
 * through AppBarBinding2. inflate creates the view tree and delegates to bind. bind resolves the
 * children in a fixed order and throws with the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.LineChart;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.AppResources;

public final class ChartBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final LineChart lineChart;
    @NonNull
    public final AppBarBinding2 includedBar;

    private ChartBinding(@NonNull RelativeLayout rootView, @NonNull LineChart lineChart,
            @NonNull AppBarBinding2 includedBar) {
        this.rootView = rootView;
        this.lineChart = lineChart;
        this.includedBar = includedBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated detached and added afterwards only when attachToParent is true,
        // which then needs a non-null parent.
        View root = inflater.inflate(AppResources.Layout2.chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChartBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            id = AppResources.Id.line_chart;
            LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
            if (lineChart == null) {
                break missingId;
            }

            id = AppResources.Id.chart_included_bar;
            // The include is fetched as a plain View because its own children are bound
            // separately. This check covers only the include's root; anything missing inside it is
            // left to AppBarBinding2.bind.
            View includedBar = ViewBindings.findChildViewById(rootView, id);
            if (includedBar == null) {
                break missingId;
            }
            AppBarBinding2 binding_includedBar = AppBarBinding2.bind(includedBar);

            return new ChartBinding((RelativeLayout) rootView, lineChart, binding_includedBar);
        }
        // Reached only by a break; getResourceName turns the numeric ID into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
