/*
 * Holds one work item read from JSON by Gson, with its counters nested as a VideoRecordBean under
 * the videoRecord key.
 */
package app.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only deleted and isTop are var, so those two flags can be changed in place; id, cateId and
 * userId are Int here, unlike the String id in VideoCateBean.
 */
data class WorksItemBean(
    @SerializedName("cateId")
    val cateId: Int?,
    @SerializedName("cateName")
    val cateName: String?,
    @SerializedName("createTime")
    val createTime: String?,
    @SerializedName("deleted")
    var deleted: Boolean?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("imagePath")
    val imagePath: String?,
    @SerializedName("introduction")
    val introduction: String?,
    @SerializedName("isLike")
    val isLike: Boolean?,
    @SerializedName("isTop")
    var isTop: Boolean?,
    @SerializedName("modifyTime")
    val modifyTime: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("nickName")
    val nickName: String?,
    @SerializedName("userId")
    val userId: Int?,
    @SerializedName("videoPath")
    val videoPath: String?,
    @SerializedName("videoRecord")
    val videoRecord: VideoRecordBean?,
    @SerializedName("videoTime")
    val videoTime: Long?
) : Serializable
