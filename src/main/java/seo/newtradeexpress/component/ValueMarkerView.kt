/*
 * A chart marker that shows an entry's y value through the given ValueFormatter.
 */
package seo.newtradeexpress.component

import android.content.Context
import android.widget.TextView

import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

import res.R

class ValueMarkerView(context: Context, private val formatter: ValueFormatter) : MarkerView(context, R.layout.marker_view) {
    override fun getOffset(): MPPointF {
        // This centres the marker horizontally above the touched point. A 120x60 marker is shifted
        // 60 px left and 60 px up.
        return MPPointF((-(width.toFloat() / 2)), (-height.toFloat()))
    }

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // A null entry shows the formatted value of 0. The text is set before super lays the
        // marker out.
        findViewById<TextView>(R.id.marker_text).text = formatter.getFormattedValue(e?.y ?: 0f)
        super.refreshContent(e, highlight)
    }
}
