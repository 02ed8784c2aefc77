/*
 * Gson data holder for one website's details: its domain, email and phone lists, social entries,
 * page data and a requireUrl string.
 */
package seo.newtradeexpress.bean

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, since Gson leaves absent JSON keys null.
 */
data class WebSiteInfoBean(
    @SerializedName("domain")
    val domain: String?,
    @SerializedName("emails")
    val emails: List<String>?,
    @SerializedName("page")
    val page: PageBean?,
    @SerializedName("socials")
    val socials: List<SocialBean>?,
    @SerializedName("tels")
    val tels: List<String>?,
    @SerializedName("requireUrl")
    val requireUrl: String?
)
