/*
 * Describes one report entry as Gson reads it from the keys named in its SerializedName
 * annotations.
 */
package seo.newtradeexpress.bean

import com.google.gson.annotations.SerializedName

/**
 * Fields typed Any take whatever JSON shape arrives, so callers must check or cast them before
 * use.
 */
data class ReportListBean(
    @SerializedName("ID") val id: Int,
    @SerializedName("CateID") val cateID: Int,
    @SerializedName("Title") val title: String,
    @SerializedName("HtmlContent") val htmlContent: Any,
    @SerializedName("PublishTime") val publishTime: String,
    @SerializedName("OrderFlag") val orderFlag: Int,
    @SerializedName("PicPath") val picPath: String,
    @SerializedName("VideoPath") val videoPath: Any,
    @SerializedName("VideoName") val videoName: Any,
    @SerializedName("ReadCount") val readCount: Any,
    @SerializedName("Summary") val summary: String,
    @SerializedName("CateName") val cateName: Any
)
