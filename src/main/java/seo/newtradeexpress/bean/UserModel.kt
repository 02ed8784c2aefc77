package seo.newtradeexpress.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The account's contact details kept with the saved login.
 */
data class UserModel(
    @SerializedName("Email") val email: String?,
    @SerializedName("Phone") val phone: String?,
    @SerializedName("RealName") val realName: String?,
    @SerializedName("FdPhone") val fdPhone: String?,
    @SerializedName("LastPwdDate") val lastPwdDate: String?
) : Serializable
