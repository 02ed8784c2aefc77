/*
 * Gson model for the user and toUser of a CommentBean; absent JSON keys stay null.
 */
package app.bean

import com.google.gson.annotations.SerializedName

data class CommentUserBean(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("imagePath")
    val imagePath: String?,
    @SerializedName("nickName")
    val nickName: String?
)
