/*
 * Chart marker that shows the highlighted entry as "x, y" text in a view from the chart_markerview
 * layout, drawn centered above the touched point.
 */
package seo.newtradeexpress.component;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.DecimalFormat;

import res.R;

public class ChartMarkerView extends MarkerView {

    private TextView contentView;
    private IAxisValueFormatter valueFormatter;
    private DecimalFormat decimalFormat;

    public ChartMarkerView(final Context context, IAxisValueFormatter axisValueFormatter) {
        super(context, R.layout.chart_markerview);

        this.valueFormatter = axisValueFormatter;
        contentView = findViewById(R.id.tv_content);
        decimalFormat = new DecimalFormat("###.0");
    }

    @Override
    public MPPointF getOffset() {
        // Centers the marker horizontally and lifts it by its full height, so a 200x80 view gets
        // the offset (-100, -80) and sits above the point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    @Override
    public void refreshContent(final Entry e, final Highlight highlight) {
        // x goes through the supplied axis formatter with a null axis. y uses "###.0", so 12.34
        // shows as 12.3. The text must be set before the super call, which measures and lays out
        // the view from its current content.
        contentView.setText(valueFormatter.getFormattedValue(e.getX(), null) + ", " + decimalFormat.format(e.getY()));
        super.refreshContent(e, highlight);
    }
}
