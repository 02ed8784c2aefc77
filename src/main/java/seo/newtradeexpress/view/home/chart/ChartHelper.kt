/*
 * Configures MPAndroidChart bar, line and pie charts from plain lists, and provides the small
 * value formatters they use. Each setup method turns its input into chart entries, styles the axes
 * and legend, attaches a ValueMarkerView, sets the data and animates. Bar and line charts then
 * adjust horizontal zoom based on how many x positions there are, and finish with invalidate().
 * Series colours come from getChartColors() by series index.
 */
package seo.newtradeexpress.view.home.chart

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import resources.AppResources
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import seo.newtradeexpress.component.ValueMarkerView
import seo.newtradeexpress.util.AppConstants

object ChartHelper {

    /**
     * Each outer list in data is one series and each inner index is one x group. Every series must
     * have at least as many values as the first one, because all are read over data[0].indices.
     * Each value is parsed through toString().toFloat(), so a non-numeric element throws
     * NumberFormatException. tvNames, when given, needs one name per series; when null, the labels
     * are empty and the legend is off.
     */
    fun setupBarChart(
        activity: Activity,
        chartView: BarChart,
        xValues: List<String>,
        data: List<List<Any>>,
        tvNames: List<String>? = null,
        isMonth12: Boolean = false,
    ) {
        val colors = getChartColors()
        val dataSets: MutableList<IBarDataSet> = ArrayList()

        for (i in data.indices) {
            val values = ArrayList<BarEntry>()
            for (j in data[0].indices) {
                val barEntry = BarEntry(j.toFloat(), data[i][j].toString().toFloat())
                values.add(barEntry)
            }

            val tvName = tvNames?.get(i) ?: ""
            val dataSet = BarDataSet(values, tvName)
            // The series index picks the colour, so there can't be more series than colour ids.
            dataSet.color = ContextCompat.getColor(activity, colors[i])
            dataSet.setDrawValues(true)

            dataSets.add(dataSet)
        }
        val barData = BarData(dataSets)
        barData.setValueTextSize(10f)

        // Each bar takes barWidth plus barSpace, 0.3 in all, so a group spans n*0.3 + groupSpace x
        // units. With 2 series that is 0.6 + 0.4 = 1.0, which keeps one group per x unit.
        val groupSpace: Float = 1 - dataSets.size * 0.3f
        val barSpace = 0.02f
        val barWidth = 0.28f
        barData.barWidth = barWidth
        // Starting at -0.5 centres group i on x = i, so BarXAxisFormatter truncating the axis
        // value lands on index i.
        val startAxis = -0.5f
        barData.groupBars(startAxis, groupSpace, barSpace)
        barData.setValueFormatter(BarValueFormatter())

        chartView.minOffset = 0f
        chartView.setExtraOffsets(0f, 5f, 0f, 5f) // BarChart 가장 윗부분과 아랫부분의 공간을 늘릴수 있습니다.
        chartView.data = barData

        val yLAxis = chartView.getAxisLeft()
        yLAxis.setAxisLineColor(Color.TRANSPARENT)
        chartView.axisRight.isEnabled = false
        yLAxis.gridColor = Color.parseColor("#EEEEEE")
        yLAxis.textColor = Color.parseColor("#777777")
        yLAxis.setTextSize(12f)
        yLAxis.setAxisMinimum(0f)
        yLAxis.setGranularity(1f)
        yLAxis.setValueFormatter(AxisValueFormatter())

        val xAxis: XAxis = chartView.getXAxis()
        xAxis.valueFormatter = BarXAxisFormatter(xValues)
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(false); //x축 grid라인 설정

        xAxis.setLabelCount(data.size, false)
        xAxis.setTextColor(Color.parseColor("#777777"))
        xAxis.setTextSize(12f)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawLabels(true)
        xAxis.labelCount = xValues.size
        xAxis.granularity = 1f

        chartView.description.isEnabled = false
        val legend: Legend = chartView.getLegend()
        legend.isEnabled = tvNames != null

        with(chartView.getLegend()) {
            form = Legend.LegendForm.CIRCLE
            verticalAlignment = Legend.LegendVerticalAlignment.TOP
            horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
            xEntrySpace = 40f
            textSize = 15f
            textColor = Color.parseColor("#777777")
        }

        chartView.setDrawMarkers(true)
        val mv = ValueMarkerView(activity, MarkerValueFormatter())
        chartView.marker = mv

        chartView.animateY(700)

        // The data[0] length is the group count, so zoom follows the first series only.
        fitAndZoom(chartView, data[0].size, isMonth12)

        chartView.invalidate()
    }

    /**
     * Here each series is read over its own length, so series may differ in size. The option flags
     * choose the behaviour: expanded turns on x grid lines, selectedIndex (if set) replaces the
     * label count, selected turns on the legend, and enabled turns on markers.
     */
    fun setupLineChart(
        activity: Activity,
        chartView: LineChart,
        xValues: List<String>,
        data: List<List<Any>>,
        tvNames: List<String>?,
        option: ChartViewState = ChartViewState(),
    ) {
        val colors = getChartColors()
        val dataSets: MutableList<ILineDataSet> = ArrayList()

        for (i in data.indices) {
            val values = ArrayList<Entry>()
            for (j in data[i].indices) {
                val entry = Entry(j.toFloat(), data[i][j].toString().toFloat())
                values.add(entry)
            }

            val tvName = tvNames?.get(i) ?: ""
            val dataSet = LineDataSet(values, tvName)

            dataSet.setMode(LineDataSet.Mode.LINEAR)
            dataSet.cubicIntensity = 0.2f
            dataSet.setDrawFilled(true)
            dataSet.setDrawValues(false)
            dataSet.setDrawCircles(false)
            dataSet.lineWidth = 1.8f
            dataSet.color = ContextCompat.getColor(activity, colors[i])

            val mStartColor: Int = ContextCompat.getColor(activity, colors[i])

            // The shared fill drawable is tinted to the series colour, so the area under each line
            // matches its stroke.
            val pair: Drawable? = ContextCompat.getDrawable(activity, AppResources.BackgroundRes.lineChartFill)
            pair?.setTint(mStartColor)
            dataSet.fillDrawable = pair

            dataSet.setDrawHorizontalHighlightIndicator(false)
            dataSet.setDrawVerticalHighlightIndicator(false)
            // The fill runs down to the left axis minimum, which is set to 0 below, instead of to
            // the library's default fill line.
            dataSet.fillFormatter =
                IFillFormatter { _: ILineDataSet?, _: LineDataProvider? -> chartView.axisLeft.axisMinimum }
            dataSet.setValueFormatter(LineValueFormatter())

            dataSets.add(dataSet)
        }
        val lineData = LineData(dataSets)

        chartView.data = lineData

        val yLAxis = chartView.getAxisLeft()
        yLAxis.setAxisLineColor(Color.TRANSPARENT)
        chartView.axisRight.isEnabled = false
        yLAxis.gridColor = Color.parseColor("#EEEEEE")
        yLAxis.textColor = Color.parseColor("#777777")
        yLAxis.setTextSize(12f)
        yLAxis.setAxisMinimum(0f)
        yLAxis.setGranularity(1f)
        yLAxis.setValueFormatter(LineAxisFormatter())

        val xAxis: XAxis = chartView.getXAxis()
        xAxis.setDrawGridLines(option.expanded) //x축 grid라인 설정
        xAxis.setTextColor(Color.parseColor("#777777"))
        xAxis.setTextSize(12f)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawLabels(true)
        with(xAxis) {
            valueFormatter = LineXAxisFormatter(xValues)
            // force = true spaces labels evenly across the range, so they may fall between
            // indices; LineXAxisFormatter truncates them to the nearest lower index.
            setLabelCount(option.selectedIndex ?: xValues.size, true)
        }

        //하단 텍스트 Description Label 설정
        chartView.description.isEnabled = false

        val legend: Legend = chartView.getLegend()
        legend.isEnabled = option.selected

        chartView.setDrawMarkers(option.enabled)

        val mv = ValueMarkerView(activity, LineMarkerFormatter())
        chartView.marker = mv

        with(chartView.getLegend()) {
            form = Legend.LegendForm.CIRCLE
            verticalAlignment = Legend.LegendVerticalAlignment.TOP
            horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
            xEntrySpace = 40f
            textSize = 15f
            textColor = Color.parseColor("#777777")
        }

        chartView.animateY(700)

        // pointCount is the length of the longest series. For 18 points the ratio is 2, so half the
        // width is visible at once.
        val pointCount = data.maxOfOrNull { it.size } ?: 0
        if (pointCount > 9) {
            val ratio = pointCount / 9f
            chartView.zoom(ratio, 1f, 0f, 0f)
        }
        chartView.invalidate()
    }

    /**
     * Slices are built by pairing values[i] with valueNames[i], so valueNames must be at least as
     * long as values. colorList holds the colours given to setColors, assigned to slices in order.
     */
    fun setupPieChart(
        activity: Activity,
        chartView: PieChart,
        values: IntArray,
        valueNames: Array<String>,
        colorList: List<Int>,
    ) {
        chartView.description.isEnabled = false

        with(chartView) {
            setTransparentCircleColor(Color.WHITE) // Chart안의 구멍 근처 Radius원
            setTransparentCircleAlpha(110)
            holeRadius = 58f
            setDrawCenterText(true)
            rotationAngle = 45f
            isRotationEnabled = true
            isHighlightPerTapEnabled = true
            animateY(1400, Easing.EaseInOutQuad)

            legend.isEnabled = false
        }

        val entries = values.mapIndexed { index, data ->
            PieEntry(data.toFloat(), valueNames[index])
        }
        val dataSet = PieDataSet(entries, "").apply {
            sliceSpace = 1f
            selectionShift = 20f
            setColors(colorList)

            valueLinePart1OffsetPercentage = 80f
            valueLinePart1Length = 0.4f
            valueLinePart2Length = 0.2f
            yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE

            valueFormatter = PieValueFormatter()
        }

        with(PieData(dataSet)) {
            // PieData.setValueFormatter applies to every data set, so PercentFormatter replaces
            // the PieValueFormatter set above.
            setValueFormatter(PercentFormatter())
            setValueTextSize(11f)
            setValueTextColor(Color.BLACK)
            chartView.data = this
        }

        chartView.setDrawEntryLabels(false)
        // Passing null clears any highlight left from data shown earlier in the same chart.
        chartView.highlightValues(null)
        chartView.invalidate()
    }

    fun getChartColors() = AppConstants.getColorResIds()

    /**
     * This formatter and the six integer formatters below all truncate toward zero with toInt():
     * 2.9 shows as "2" and -2.9 as "-2".
     */
    class AxisValueFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return "${value.toInt()}"
        }
    }

    class MarkerValueFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return "${value.toInt()}"
        }
    }

    class BarValueFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return "${value.toInt()}"
        }
    }

    class LineValueFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return "${value.toInt()}"
        }
    }

    class LineAxisFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return "${value.toInt()}"
        }
    }

    class PieValueFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return "${value.toInt()}"
        }

    }

    class LineMarkerFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return "${value.toInt()}"
        }

    }

    /**
     * The axis value is truncated to an index into xLabels. At -0.5, toInt() gives 0, so the first
     * label shows. Any value that truncates outside 0 until xLabels.size throws
     * IndexOutOfBoundsException.
     */
    class LineXAxisFormatter(private val xLabels: List<String>) : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            val index = value.toInt()
            return xLabels[index]
        }
    }

    /**
     * This works the same way as LineXAxisFormatter, for the bar chart's group-centred x
     * positions.
     */
    class BarXAxisFormatter(private val xLabels: List<String>) : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            val index = value.toInt()
            return xLabels[index]
        }
    }

    /**
     * fitScreen() first resets any earlier zoom, so calling setupBarChart again does not stack
     * zoom levels.
     */
    private fun fitAndZoom(barChart: BarChart, originalSize: Int, isMonth12: Boolean = false) {
        barChart.fitScreen()
        if (isMonth12) {
            // The monthly view zooms so the content spans about 1500 pixels: on a 1000-pixel-wide
            // chart the ratio is 1.5. The ratio depends on the measured width at call time.
            val ratio = (1500f / barChart.width)
            barChart.zoom(ratio, 1f, 0f, 0f)
        } else {
            // originalSize is the x group count passed from setupBarChart. Above 9 it zooms so
            // about 9 units fit.
            if (originalSize > 9) {
                // With 12 groups the ratio is 12 / 9 ≈ 1.33, anchored at the origin, which leaves
                // the leftmost groups visible.
                val ratio = originalSize / 9f
                barChart.zoom(ratio, 1f, 0f, 0f)
            }
        }
    }
}
