/*
 * Holds instant-messaging account data read from JSON, with Gson mapping each capitalized key such
 * as "OpenId" onto a lowercase property.
 */
package seo.newtradeexpress.bean

import com.google.gson.annotations.SerializedName

/**
 * Every field is non-nullable and read-only.
 */
data class ImInfoDataBean(
    @SerializedName("OpenId")
    val openId: String,

    @SerializedName("Token")
    val token: String,

    @SerializedName("AppKey")
    val appKey: String,

    @SerializedName("Name")
    val name: String,

    @SerializedName("Gender")
    val gender: Int,

    @SerializedName("Img")
    val img: String,

    @SerializedName("Description")
    val description: String
)
