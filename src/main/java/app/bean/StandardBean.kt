/*
 * Wraps a reply's nullable code and message around a payload of type T, which can be reassigned.
 */
package app.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StandardBean<T>(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("msg")
    val msg: String?,
    @SerializedName("data")
    var data: T
):Serializable
