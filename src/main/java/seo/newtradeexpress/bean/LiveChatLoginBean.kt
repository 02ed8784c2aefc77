/*
 * Carries the error and roomId strings Gson reads; both are declared non-null.
 */
package seo.newtradeexpress.bean

import com.google.gson.annotations.SerializedName

data class LiveChatLoginBean(
    @SerializedName("error")
    val error: String,
    @SerializedName("roomId")
    val roomId: String
)
