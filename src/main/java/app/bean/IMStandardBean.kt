/*
 * Generic Gson envelope where T is the type of the data payload, carried beside code, error,
 * stackTrace and url.
 */
package app.bean

import com.google.gson.annotations.SerializedName

data class IMStandardBean<T>(
    @SerializedName("code")
    val code: String?,
    @SerializedName("data")
    val data: T?,
    @SerializedName("error")
    val error: String?,
    @SerializedName("stackTrace")
    val stackTrace: Any?,
    @SerializedName("url")
    val url: String?
)
