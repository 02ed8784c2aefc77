/*
 * Holds per-country inquiry scores parsed from the JSON keys "countryname", "poit" and
 * "poitcount".
 */
package seo.newtradeexpress.bean

import com.google.gson.annotations.SerializedName

/**
 * fakeFlag has no serialized name, and Kotlin callers get false unless they pass it.
 */
data class InquiryAnalyzeBean(
    @SerializedName("countryname")
    val countryName: String?, // 国家名字
    @SerializedName("poit")
    val point: Double?, // 分数
    @SerializedName("poitcount")
    val pointCount: Int?, // 分数人数
    val fakeFlag: Boolean = false
)
