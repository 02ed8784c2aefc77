package seo.newtradeexpress.bean

import com.google.gson.annotations.SerializedName

/**
 * The company record of an auto-recommend row. A non-empty hgsj (customs records) marks a row found
 * through customs data.
 */
data class AIAutoRecommendDetailBean(
    @SerializedName("companyName") val companyName: String?,
    @SerializedName("companyInfo") val companyInfo: CompanyInfoBean?,
    @SerializedName("des") val des: String?,
    @SerializedName("webSiteInfo") val webSiteInfo: WebSiteInfoBean?,
    @SerializedName("hgsj") val hgsj: List<Any>?
)
