package seo.newtradeexpress.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The answer to a login: state 1 ok, 2 and 3 live only, 4 locked, 5 invalid. Stored whole as the
 * saved login.
 */
data class WMKCLoginBean(
    @SerializedName("State") val state: Int,
    @SerializedName("UserName") val username: String?,
    @SerializedName("Token") val token: String?,
    @SerializedName("Uid") val uid: String?,
    @SerializedName("IsOpenIm") val isOpenIm: Boolean,
    @SerializedName("ImUserData") val imUserData: ImUserData?,
    @SerializedName("ImModel") val imModel: ImModel?,
    @SerializedName("UserModel") var userModel: UserModel?,
    @SerializedName("IsAiMarke") val isAiMarke: Boolean = false
) : Serializable
