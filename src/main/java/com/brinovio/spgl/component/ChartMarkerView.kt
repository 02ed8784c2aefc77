package com.brinovio.spgl.component

import android.app.Activity
import android.widget.TextView
import com.brinovio.spgl.R
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

/**
 * The marker over a highlighted chart point: the point's label and value, each written by the
 * chart's own axis formatter (for example "03-01: 12").
 */
class ChartMarkerView(
    activity: Activity,
    private val xFormatter: ValueFormatter,
    private val yFormatter: ValueFormatter
) : MarkerView(activity, R.layout.spgl_chart_marker) {

    private val contentView: TextView = findViewById(R.id.markerContent)

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        if (e != null) {
            contentView.text = xFormatter.getFormattedValue(e.x) + ": " + yFormatter.getFormattedValue(e.y)
        }
        super.refreshContent(e, highlight)
    }

    /** Centred over the point and lifted above it. */
    override fun getOffset(): MPPointF {
        return MPPointF(-(width / 2f), -height.toFloat())
    }
}
