package seo.newtradeexpress.bean

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable because Gson leaves absent keys null. category, email and the address
 * items are Any?, so each holds whatever Gson builds for that JSON type, e.g. a number becomes Double.
 */
data class SNSResultDetailBean(
    @SerializedName("id") val entityId : String?,
    @SerializedName("logo") val logo : String?,
    @SerializedName("name") val name : String?,
    @SerializedName("follow") val follow : Int?,
    @SerializedName("like") val like : Int?,
    @SerializedName("category") val category : Any?,
    @SerializedName("phone") val phone : String?,
    @SerializedName("locality") val locality : String?,
    @SerializedName("email") val email : Any?,
    @SerializedName("facebook_link") val facebook_link : String?,
    @SerializedName("website") val website : String?,
    @SerializedName("products") val products: String?,
    @SerializedName("about") val about: String?,
    @SerializedName("company_name") val company_name: String?,
    @SerializedName("phones") val phones: String?,
    @SerializedName("emails") val emails: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("self_introduction") val self_introduction: String?,
    @SerializedName("industry") val industry: List<String>?,
    @SerializedName("address") val address: List<Any?>?,
    @SerializedName("employee_num") val employee_num: String?,
    @SerializedName("people_num") val people_num: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("highlight") val highlight: List<HashMap<String,Any?>>?
)
