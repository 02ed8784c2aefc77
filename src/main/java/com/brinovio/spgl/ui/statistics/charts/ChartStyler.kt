/*
 * Draws MPAndroidChart line charts for two kinds of series: fractions shown as percentages, and
 * whole-number counts. Each draw method turns the list into entries whose x is the list index and
 * styles one filled cubic dataset. It then sets up the left and bottom axes with formatters,
 * attaches a marker that is handed those same formatters, animates, zooms long series and redraws.
 * The x-axis formatters turn an index back into a label by reading names at that index, so names
 * has to be at least as long as data. The private formatter classes are what turn the raw numbers
 * into the text on points, axes and the marker.
 */
package com.brinovio.spgl.ui.statistics.charts

import android.app.Activity
import android.graphics.Color
import androidx.core.content.ContextCompat
import app.context.R
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.brinovio.spgl.component.ChartMarkerView

object ChartStyler {

    /**
     * Plots fractions as percentages, so a value of 0.37 is labelled 37% on its point and on the y
     * axis. The chart data and axis settings are replaced on every call, so the same view can be
     * drawn again.
     */
    fun drawFloatChart(
        activity: Activity,
        chartView: LineChart,
        names: List<String>,
        data: List<Float>,
    ) {
        val entries = ArrayList<Entry>()
        
        // X is the position in the list, so the third value sits at x = 2 and is labelled by
        // names[2].
        for (idk in data.indices) {
            entries.add(Entry(idk.toFloat(), data[idk]))
        }
        
        val dataset = LineDataSet(entries, "")
        
        // styling
        dataset.apply {
            val circlecolor = Color.LTGRAY
            val linecolor = Color.LTGRAY
            val highlightcolor = Color.rgb(244, 117, 117)

            color = Color.parseColor(
                "#2473EF"
            )
            mode = LineDataSet.Mode.CUBIC_BEZIER
            cubicIntensity = 0.2f
            setDrawFilled(true)
            setDrawCircles(true)
            setDrawCircleHole(false)
            lineWidth = 1.8f
            circleRadius = 4f
            setCircleColor(
                circlecolor
            )
            highLightColor = highlightcolor
            fillColor = linecolor
            fillAlpha = 100
            setDrawHorizontalHighlightIndicator(false)
            setDrawVerticalHighlightIndicator(false)
            // The fill runs down to the left axis minimum, which the renderer reads when it draws.
            // It therefore picks up the 0f set on the axis further down, not the value the axis
            // holds at this moment.
            fillFormatter = IFillFormatter { _, _ ->
                chartView.axisLeft.axisMinimum
            }
            valueFormatter = PercentValueFormatter()
            fillDrawable = ContextCompat.getDrawable(
                activity, R.drawable.fade_red
            )
        }
        val dataSet = arrayListOf<ILineDataSet>(
            dataset
        )
        val sets = LineData(dataSet)
        sets.setValueTextSize(10f)
        sets.setValueTextColor(
            ContextCompat.getColor(activity, R.color.gray)
        )
        chartView.data = sets
        
        // y axis settings
        chartView.axisRight.isEnabled = false
        chartView.axisLeft.apply {
            axisLineColor = ContextCompat.getColor(activity, R.color.gray)
            gridColor = ContextCompat.getColor(activity, R.color.gray)
            textColor = ContextCompat.getColor(activity, R.color.gray)
            // Pins the y axis at zero, so the axis and the fill start from zero even when every
            // value is above it.
            axisMinimum = 0f
            valueFormatter = PercentAxisFormatter()
        }
        
        // x axis settings
        chartView.xAxis.apply {
            setDrawGridLines(false)
            // Asks for one x label per point; with granularity 1 the labels land only on whole
            // indices, which the index-to-name formatter relies on.
            setLabelCount(data.size, false)
            axisLineColor = ContextCompat.getColor(activity, R.color.gray)
            textColor = ContextCompat.getColor(activity, R.color.gray)
            position = XAxis.XAxisPosition.BOTTOM
            setAvoidFirstLastClipping(true)
            granularity = 1f
            valueFormatter = LabelValueFormatter(names)
        }
        
        chartView.legend.isEnabled = false
        chartView.description.isEnabled = false
        // The marker is given the x and y formatters assigned above, so it has to be built after
        // both axes are set up.
        val mv = ChartMarkerView(
            activity,
            chartView.xAxis.valueFormatter,
            chartView.axisLeft.valueFormatter
        )
        mv.chartView = chartView
        chartView.marker = mv
        chartView.legend.apply {
        
        }
        chartView.animateY(
            700
        )
        // Past 9 points the chart opens zoomed in on x, so that about 9 points fit the width. For
        // example, 18 points give a factor of 18 / 9 = 2, while the y scale stays at 1.
        if (data.size > 9) {
            val zoomFactor = data.size / 9.0f
            chartView.zoom(
                zoomFactor,
                1f,
                0f,
                0f
            )
        }
        // Forces a redraw so the new data and settings appear.
        chartView.invalidate()
    }
    
    /**
     * Follows the same steps as the percent chart, but for counts. Values are widened to Float for
     * the entries, and the point and y-axis labels drop the fraction.
     */
    fun drawIntChart(
        activity: Activity,
        chartView: LineChart,
        names: List<String>,
        data: List<Int>,
    ) {
        val entries = ArrayList<Entry>()
        
        for (idk in data.indices) {
            entries.add(
                Entry(idk.toFloat(), data[idk].toFloat())
            )
        }
        
        val dataset = LineDataSet(entries, "")
        
        // styling
        dataset.apply {
            val circlecolor = Color.LTGRAY
            val linecolor = Color.LTGRAY
            val highlightcolor = Color.rgb(244, 117, 117)
            
            color = Color.parseColor(
                "#2473EF"
            )
            mode = LineDataSet.Mode.CUBIC_BEZIER
            cubicIntensity = 0.2f
            setDrawFilled(true)
            setDrawCircles(true)
            setDrawCircleHole(false)
            lineWidth = 1.8f
            circleRadius = 4f
            setCircleColor(
                circlecolor
            )
            highLightColor = highlightcolor
            fillColor = linecolor
            fillAlpha = 100
            setDrawHorizontalHighlightIndicator(false)
            setDrawVerticalHighlightIndicator(false)
            fillFormatter = IFillFormatter { _, _ ->
                chartView.axisLeft.axisMinimum
            }
            valueFormatter = IntValueFormatter()
            fillDrawable = ContextCompat.getDrawable(
                activity, R.drawable.fade_red
            )
        }
        val dataSet = arrayListOf<ILineDataSet>(
            dataset
        )
        val sets = LineData(dataSet)
        sets.setValueTextSize(10f)
        sets.setValueTextColor(
            ContextCompat.getColor(activity, R.color.gray)
        )
        chartView.data = sets
        
        // y axis settings
        chartView.axisRight.isEnabled = false
        chartView.axisLeft.apply {
            axisLineColor = ContextCompat.getColor(activity, R.color.gray)
            gridColor = ContextCompat.getColor(activity, R.color.gray)
            textColor = ContextCompat.getColor(activity, R.color.gray)
            axisMinimum = 0f
            // Keeps y labels at least one apart. Without it a range of 0 to 2 could get steps of
            // 0.5, and truncating them would print 0, 0, 1, 1, 2.
            granularity = 1f
            valueFormatter = IntAxisFormatter()
        }
        
        // x axis settings
        chartView.xAxis.apply {
            setDrawGridLines(false)
            setLabelCount(data.size, false)
            axisLineColor = ContextCompat.getColor(activity, R.color.gray)
            textColor = ContextCompat.getColor(activity, R.color.gray)
            position = XAxis.XAxisPosition.BOTTOM
            setAvoidFirstLastClipping(true)
            granularity = 1f
            valueFormatter = LabelAxisFormatter(names)
        }
        
        chartView.legend.isEnabled = false
        chartView.description.isEnabled = false
        val mv = ChartMarkerView(
            activity,
            chartView.xAxis.valueFormatter,
            chartView.axisLeft.valueFormatter
        )
        mv.chartView = chartView
        chartView.marker = mv
        chartView.legend.apply {
        
        }
        chartView.animateY(
            700
        )
        if (data.size > 9) {
            val zoomFactor = data.size / 9.0f
            chartView.zoom(
                zoomFactor,
                1f,
                0f,
                0f
            )
        }
        chartView.invalidate()
    }

    /**
     * Multiplies by 100 and rounds to no decimals, so 0.456 becomes 46%.
     */
    private class PercentValueFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float) = "%.0f%%".format(
            value * 100
        )
    }

    private class PercentAxisFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float) = "%.0f%%".format(
            value * 100
        )
    }

    /**
     * Maps an x position to its name by truncating it to an index, so 2.0 gives names[2]; a
     * position past the end of names throws.
     */
    private class LabelValueFormatter(
        private val names: List<String>,
    ) : ValueFormatter() {
        override fun getFormattedValue(value: Float) = names[value.toInt()]
    }

    /**
     * Truncates toward zero rather than rounding, so 3.9 would show as 3; counts, which are
     * plotted as whole floats, print unchanged.
     */
    private class IntValueFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float) = value.toInt().toString()
    }

    private class IntAxisFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float) = value.toInt().toString()
    }

    /**
     * Does the same index-to-name lookup for the count chart's x axis.
     */
    private class LabelAxisFormatter(
        private val names: List<String>,
    ) : ValueFormatter() {
        override fun getFormattedValue(value: Float) = names[value.toInt()]
    }
}
