/*
 * Holds one inquiry record as read by Gson, with each constructor property bound to the JSON key
 * in its SerializedName annotation. Because it is Serializable, a whole record can go through Java
 * serialization. InquiryListBean carries a list of these records as one page of results.
 */
package seo.newtradeexpress.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * JSON keys match case-sensitively, so "id" and "Id" fill two separate properties, id and itemId.
 * The key ManagerUserId is read as a String into staffRealName. Only isScan, isRead,
 * staffRealName, isEdited and isSelected are var and can change after parsing. isEdited and
 * isSelected have no annotation and default to false when built through the constructor.
 */
data class InquiryCellBean(
    @SerializedName("id")
    val id: Int,
    @SerializedName("YourName")
    val yourName: String,
    @SerializedName("CompanyName")
    val companyName: String,
    @SerializedName("ContactPhone")
    val contactPhone: String,
    @SerializedName("Email")
    val email: String,
    @SerializedName("Content")
    val content: String,
    @SerializedName("ProductId")
    val productId: Int,
    @SerializedName("PagePath")
    val pagePath: String,
    @SerializedName("CreateTime")
    val createTime: String,
    @SerializedName("SiteLangId")
    val siteLangId: Int,
    @SerializedName("Title")
    val title: String,
    @SerializedName("ProName")
    val proName: String,
    @SerializedName("FromIp")
    val fromIp: String,
    @SerializedName("FromCountry")
    val fromCountry: String,
    @SerializedName("IsDelete")
    val isDelete: Boolean,
    @SerializedName("CustomerId")
    val customerId: Int,
    @SerializedName("IsScan")
    var isScan: Boolean,
    @SerializedName("IsWaste")
    val isWaste: Boolean,
    @SerializedName("StarRating")
    val star: Float,
    @SerializedName("Id")
    val itemId: Int,
    @SerializedName("FromText")
    val fromText: String,
    @SerializedName("FromPagePath")
    val fromPagePath: String,
    @SerializedName("PageLocationType")
    val pageLocationType: Int,
    @SerializedName("ISRead")
    var isRead: Boolean,
    @SerializedName("IsFromMobile")
    val isFromMobile: Boolean,
    @SerializedName("ManagerUserId")
    var staffRealName: String,
    var isEdited: Boolean = false,
    var isSelected: Boolean = false,
) : Serializable
