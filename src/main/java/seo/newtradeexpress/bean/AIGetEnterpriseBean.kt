/*
 * Gson fills one enterprise record from JSON, and a key missing from the JSON leaves its nullable
 * field null.
 */
package seo.newtradeexpress.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable, so Java serialization can carry it, provided the nested bean types are too.
 */
data class AIGetEnterpriseBean(
    @SerializedName("domain") val domain: String?,
    @SerializedName("emails") val emails: List<String>?,
    @SerializedName("tels") val tels: List<String>?,
    @SerializedName("companyInfo") val companyInfo: CompanyInfoBean?,
    @SerializedName("socials") val socials: List<SocialBean>?,
    @SerializedName("page") val page: PageBean?,
) : Serializable
