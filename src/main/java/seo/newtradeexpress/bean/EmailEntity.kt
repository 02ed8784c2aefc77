/*
 * Gson-mapped record of one sent email: sender and recipient addresses, title, send state and
 * time, and an IsDelete flag; every field is nullable, so a missing JSON key leaves null.
 */
package seo.newtradeexpress.bean

import com.google.gson.annotations.SerializedName

/**
 * JSON key Id maps to entityId; SendState and IsDelete arrive as integers, while SendTime stays a
 * string.
 */
data class EmailEntity(
    @SerializedName("Id")
    val entityId: Int?,//EntityId
    @SerializedName("Userid")
    val userId: String?, @SerializedName("UserName")
    val userName: String?, @SerializedName("MainUserId")
    val mainUserId: String?, @SerializedName("Companyid")
    val companyId: String?, @SerializedName("Title")
    val title: String?, @SerializedName("SendUserEmail")
    val sendUserEmail: String?, @SerializedName("ReceiveUserEmail")
    val receiveUserEmail: String?, @SerializedName("ReceiveUserName")
    val receiveUserName: String?, @SerializedName("SendState")
    val sendState: Int?,
    @SerializedName("SendTime")
    val sendTime: String?, @SerializedName("IsDelete")
    val isDelete: Int?
)
