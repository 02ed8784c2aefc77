/*
 * Gson model of one access record: visited URL, IP address, country, access time and date, search
 * engine id, and referrer details with boolean flags. The JSON key FromDoamin feeds fromDomain, so
 * the annotation must keep that exact spelling for the value to parse.
 */
package seo.newtradeexpress.bean

import com.google.gson.annotations.SerializedName

/**
 * isExpand is the only var and has no SerializedName, so Gson would match it by field name; it
 * starts false.
 */
data class IPSDetailBean(
    @SerializedName("id")
    val id: Int,
    @SerializedName("CusSiteId")
    val cusSiteId: Int,
    @SerializedName("Url")
    val url: String,
    @SerializedName("IPAddress")
    val iPAddress: String,
    @SerializedName("AccessTime")
    val accessTime: String,
    @SerializedName("AccessDate")
    val accessDate: String,
    @SerializedName("SearchEngineId")
    val searchEngineId: Int,
    @SerializedName("Country")
    val country: String,
    @SerializedName("FromUrl")
    val fromUrl: String,
    @SerializedName("IsHaveFromUrl")
    val isHaveFromUrl: Boolean,
    @SerializedName("FromDoamin")
    val fromDomain: String,
    @SerializedName("IsFromThisSite")
    val isFromThisSite: Boolean,
    @SerializedName("FromKeyWord")
    val fromKeyWord: String,
    @SerializedName("IsFromChina")
    val isFromChina: Boolean,
    @SerializedName("IsIPDay")
    val isIPDay: Boolean,
    var isExpand: Boolean = false
)
