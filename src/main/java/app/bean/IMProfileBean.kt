/*
 * Gson model for the profile inside IMLoginDataBean; snake_case JSON keys map onto camelCase
 * fields, all nullable.
 */
package app.bean

import com.google.gson.annotations.SerializedName

data class IMProfileBean(
    @SerializedName("auth_time")
    val authTime: Int?,
    @SerializedName("expires_at")
    val expiresAt: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("sid")
    val sid: Int?,
    @SerializedName("uid")
    val uid: String?
)
