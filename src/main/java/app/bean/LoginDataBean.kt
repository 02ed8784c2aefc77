/*
 * Maps a login response through Gson into a nullable token string and a nullable LoginUserBean
 * user.
 */
package app.bean

import com.google.gson.annotations.SerializedName

data class LoginDataBean(
    @SerializedName("token")
    val token: String?,
    @SerializedName("user")
    val user: LoginUserBean?
) {
    override fun toString(): String {
        return "LoginDataBean(token=$token, user=$user)"
    }
}
