package seo.newtradeexpress.bean

import com.google.gson.annotations.SerializedName

/** 按国家统计的访问流量数据 */
data class CountryFlowBean(
    @SerializedName("countryname")
    val countryName: String,
    @SerializedName("countpoit")
    val countPoint: String,
    @SerializedName("poit")
    val point: Double,
    @SerializedName("ipsvalue")
    val ipValue: Int,
    @SerializedName("pvValue")
    val pvValue: Int
) {}
