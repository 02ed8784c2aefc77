/*
 * Holds the same IM account keys as a Serializable record where every string may be null.
 */
package seo.newtradeexpress.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Name, image and description are var, so they can be changed after parsing while the rest stay
 * fixed.
 */
data class ImUserData(
    @SerializedName("OpenId")
    val openId: String?,
    @SerializedName("Token")
    val token: String?,
    @SerializedName("AppKey")
    val appKey: String?,
    @SerializedName("Name")
    var name: String?,
    @SerializedName("Gender")
    val gender: Int,
    @SerializedName("Img")
    var img: String?,
    @SerializedName("Description")
    var description: String?// 个人简介
) : Serializable
