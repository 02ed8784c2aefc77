/*
 * Gson maps JSON FlowType, FlowValue and FlowTime here; values stay as nested string lists.
 */
package seo.newtradeexpress.bean

import com.google.gson.annotations.SerializedName

data class FlowBean(
    @SerializedName("FlowType")
    val type: List<String>,
    @SerializedName("FlowValue")
    val value: List<List<String>>,
    @SerializedName("FlowTime")
    val startTime: String
)
