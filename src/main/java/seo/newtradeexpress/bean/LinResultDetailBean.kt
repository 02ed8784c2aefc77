/*
 * Describes a contact-and-company record that Gson parses from snake_case keys, with every field
 * nullable because any key may be absent.
 */
package seo.newtradeexpress.bean

import com.google.gson.annotations.SerializedName

/**
 * entityId reads the "id" key. highlight is a list of loosely typed maps and social_media is one
 * such map, so readers must cast their values. company nests a CompanyInfoBean.
 */
data class LinResultDetailBean(
    @SerializedName("id")
    val entityId: String?,
    @SerializedName("company_name")
    val company_name: String?,

    @SerializedName("country")
    val country: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("job_function")
    val job_function: String?,
    @SerializedName("job_level")
    val job_level: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("domain")
    val domain: String?,
    @SerializedName("cn_country")
    val cn_country: String?,
    @SerializedName("main_industry")
    val main_industry: List<String>?,
    @SerializedName("sub_industry")
    val sub_industry: List<String>?,
    @SerializedName("highlight")
    val highlight : List<HashMap<String,Any>>?,
    @SerializedName("social_media")
    val social_media: HashMap<String,Any>?,
    @SerializedName("company")
    val company : CompanyInfoBean?
)
