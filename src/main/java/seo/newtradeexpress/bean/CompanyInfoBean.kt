package seo.newtradeexpress.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** 公司信息的bean */
data class CompanyInfoBean(
    @SerializedName("name")
    val name: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("telephone")
    val telephone: String?,
    @SerializedName("web_address")
    val web_address: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("create_date")
    val create_date: String?,
    @SerializedName("employee_num")
    val employee_num: String?,
    @SerializedName("revenue")
    val revenue: String?,
    @SerializedName("revenue_unit")
    val revenue_unit: String?,
    @SerializedName("country_cn")
    val country_cn: String?) : Serializable
{

}
