/*
 * Holds a ranking response that Gson fills from the RankType, RankValue and RankTime keys.
 */
package seo.newtradeexpress.bean

import com.google.gson.annotations.SerializedName

data class RankBean(
    @SerializedName("RankType") val type: List<String>, //排列产品名称
    @SerializedName("RankValue") val value: List<List<String>>, //排列产品得分
    @SerializedName("RankTime") val startTime: String //开始时间
)
