/*
 * Holds a user record that Gson reads from JSON. Each annotation ties a JSON key to a Kotlin
 * property, so a key such as iM_ServiceId maps to a camel-case name.
 */
package app.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so an absent key yields null. guid and ip are typed Any?, so Gson
 * fills them with whatever JSON type arrives, for example a Double for a number.
 */
data class LoginUserBean(
    @SerializedName("createTime") val createTime: String?,
    @SerializedName("deleted") val deleted: Boolean?,
    @SerializedName("email") val email: String?,
    @SerializedName("guid") val guid: Any?,
    @SerializedName("iM_ServiceId") val iMServiceId: String?,
    @SerializedName("iM_Uid") val iMUid: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("imagePath") val imagePath: String?,
    @SerializedName("introduction") val introduction: String?,
    @SerializedName("ip") val ip: Any?,
    @SerializedName("mainPro") val mainPro: String?,
    @SerializedName("nickName") val nickName: String?,
    @SerializedName("passWord") val passWord: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("roleId") val roleId: String?,
    @SerializedName("roleName") val roleName: String?,
    @SerializedName("userName") val userName: String?,
    @SerializedName("website") val website: String?,
    @SerializedName("videoUrl") val videoUrl: String?,
    @SerializedName("background") val background: String?
)
