/*
 * Gson model pairing an access token and its token type with an IMProfileBean profile.
 */
package app.bean

import com.google.gson.annotations.SerializedName

data class IMLoginDataBean(
    @SerializedName("access_token")
    val accessToken: String?,
    @SerializedName("profile")
    val profile: IMProfileBean?,
    @SerializedName("token_type")
    val tokenType: String?
)
