/*
 * Gson maps the single-letter JSON keys y, m, w and d here; each Int stays null when absent.
 */
package seo.newtradeexpress.bean

import com.google.gson.annotations.SerializedName

data class FlowDetailOverviewBean(
    @SerializedName("y")
    val year: Int?,
    @SerializedName("m")
    val month: Int?,
    @SerializedName("w")
    val week: Int?,
    @SerializedName("d")
    val day: Int?
)
