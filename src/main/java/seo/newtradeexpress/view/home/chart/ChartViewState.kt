package seo.newtradeexpress.view.home.chart

/**
 * Display options for ChartHelper.setupLineChart: x grid lines (expanded), a fixed x label count
 * (selectedIndex, null for one label per point), the legend (selected) and the markers (enabled).
 */
class ChartViewState {
    var expanded: Boolean = false
    var selectedIndex: Int? = null
    var selected: Boolean = false
    var enabled: Boolean = false
}
