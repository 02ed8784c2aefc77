package seo.newtradeexpress.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The account's profile as UserInfo/get answers it.
 */
data class UserInfoModel(
    @SerializedName("Icon") val icon: String?,
    @SerializedName("Name") val name: String?,
    @SerializedName("Sign") val sign: String?,
    @SerializedName("Email") val email: String?,
    @SerializedName("Phone") val phone: String?,
    @SerializedName("RealName") val realName: String?,
    @SerializedName("FdPhone") val fdPhone: String?,
    @SerializedName("LastPwdDate") val lastPwdDate: String?,
    @SerializedName("UName") val uname: String?
) : Serializable
