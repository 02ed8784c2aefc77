/*
 * Holds a JSON reply's nullable code, message and untyped data, as read by Gson.
 */
package app.bean

import com.google.gson.annotations.SerializedName

data class RegisterBean(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("data")
    val `data`: Any?,
    @SerializedName("msg")
    val msg: String?
)
