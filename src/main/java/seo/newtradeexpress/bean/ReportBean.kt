/*
 * Gson maps catearry to the categories and newslist to the report entries.
 */
package seo.newtradeexpress.bean

import com.google.gson.annotations.SerializedName

data class ReportBean(
    @SerializedName("catearry") val categories: List<CategoryBean>,
    @SerializedName("newslist") val reportList: List<ReportListBean>
)
