/*
 * Holds an integer form value and a URL, both nullable, and implements java.io.Serializable.
 */
package seo.newtradeexpress.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SocialBean (
    @SerializedName("form") val form:Int?,
    @SerializedName("url") val url:String?
    ):Serializable
