/*
 * Gson model for the detail object nested in WhatsPhoneBean, holding one company's profile: name,
 * category, location fields, contact strings, self-introduction and web links.
 */
package seo.newtradeexpress.bean

import com.google.gson.annotations.SerializedName

/**
 * The JSON key id maps to entityId, while the other properties keep their snake_case key names.
 * Here emails and phones are single strings, unlike the list fields in WebSiteInfoBean.
 */
data class WhatsPhoneDetailBean(
    @SerializedName("id")
    val entityId: String?,
    @SerializedName("category")
    val category: String?,
    @SerializedName("company_name")
    val company_name: String?,
    @SerializedName("continent")
    val continent: String?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("emails")
    val emails: String?,
    @SerializedName("hashtag")
    val hashtag: String?,
    @SerializedName("locality")
    val locality: String?,
    @SerializedName("phones")
    val phones: String?,
    @SerializedName("post_country")
    val post_country: String?,
    @SerializedName("region")
    val region: String?,
    @SerializedName("self_introduction")
    val self_introduction: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("website")
    val website: String?,
    @SerializedName("cn_country")
    val cn_country: String?,
)
