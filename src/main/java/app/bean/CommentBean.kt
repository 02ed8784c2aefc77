/*
 * Holds one comment parsed by Gson, each field filled from the JSON key named in its annotation.
 */
package app.bean

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so an absent key leaves null; replies nest as more CommentBean entries
 * in list, and only isLike and likeNum can be reassigned after parsing.
 */
data class CommentBean(
    @SerializedName("content")
    val content: String?,
    @SerializedName("createTime")
    val createTime: String?,
    @SerializedName("deleted")
    val deleted: Boolean?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("isLike")
    var isLike: Boolean?,
    @SerializedName("likeNum")
    var likeNum: Int?,
    @SerializedName("list")
    val list: ArrayList<CommentBean>?,
    @SerializedName("toUser")
    val toUser: CommentUserBean?,
    @SerializedName("toUserId")
    val toUserId: Int?,
    @SerializedName("user")
    val user: CommentUserBean?,
    @SerializedName("userId")
    val userId: Int?,
    @SerializedName("videoId")
    val videoId: Int?
)
