/*
 * Holds one news item as decoded from JSON by Gson, which matches each SerializedName key exactly
 * and case-sensitively, so the quoted key spellings must follow the server's payload, not the
 * Kotlin property names.
 */
package seo.newtradeexpress.bean

import com.google.gson.annotations.SerializedName

data class NewsCellBean(
    @SerializedName("Id") val id: Int,
    @SerializedName("Title") val title: String,
    @SerializedName("BriefIntroduct") val briefIntroduce: String,
    @SerializedName("PublisthDate") val publishDate: String,
    @SerializedName("SiteLangId") val siteLangId: Int,
    @SerializedName("CateId") val cateId: Int,
    @SerializedName("HtmlContent") val htmlContent: Any,
    @SerializedName("CreateTime") val createTime: String,
    @SerializedName("CreateUName") val createUName: String,
    @SerializedName("EditTime") val editTime: String,
    @SerializedName("EditUName") val editUName: Any,
    @SerializedName("IsDelete") val isDelete: Boolean,
    @SerializedName("DeleteTime") val deleteTime: Any,
    @SerializedName("DeleteUName") val deleteUName: Any,
    @SerializedName("OrderFlag") val orderFlag: Int,
    @SerializedName("IsTop") val isTop: Boolean,
    @SerializedName("TypeName") val typeName: String,
    @SerializedName("PageTitle") val pageTitle: String,
    @SerializedName("PageKeywords") val pageKeywords: String,
    @SerializedName("PageDescription") val pageDescription: String,
    @SerializedName("PicPath") val picPath: String,
    @SerializedName("Source") val source: Any,
    @SerializedName("IsHaveRelateProduct") val isHaveRelateProduct: Boolean,
    @SerializedName("SameIdDefaultLang") val sameIdDefaultLang: Int,
    @SerializedName("flag") val flag: Boolean,
    @SerializedName("urlpart") val urlPart: String
)
