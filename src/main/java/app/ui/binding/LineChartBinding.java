/*
 * Wraps the inflated line_chart layout, whose root is a LinearLayout, and keeps a typed reference
 * to the LineChart with id chartView. Both inflate methods end in bind, and bind can also take a
 * root that was inflated elsewhere. bind checks that the chart exists before it builds the
 * instance, so a constructed binding never holds a missing chart.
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

import com.github.mikephil.charting.charts.LineChart;

import app.R;

/**
 * View binding for R.layout.line_chart: one line chart of the statistics overview.
 */
public final class LineChartBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LineChart chartView;

    private LineChartBinding(@NonNull LinearLayout rootView,
            @NonNull LineChart chartView) {
        this.rootView = rootView;
        this.chartView = chartView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LineChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LineChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from
        // parent without adding the view. Attaching is done explicitly below, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.line_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LineChartBinding bind(@NonNull View rootView) {
        // The first view that is missing ends the lookup; its id names it in the exception.
        int id;
        missingId: {
            id = R.id.chartView;
            LineChart chartView = ViewBindings.findChildViewById(rootView, id);
            if (chartView == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a LinearLayout; any other root type
            // throws ClassCastException here, even with the chart present.
            return new LineChartBinding((LinearLayout) rootView, chartView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
