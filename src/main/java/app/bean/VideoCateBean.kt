/*
 * Holds one category record that Gson reads from JSON, with each property bound to the key in its
 * SerializedName annotation.
 */
package app.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * All properties are nullable, so a missing key leaves null; Serializable allows Java
 * serialization of the whole record.
 */
data class VideoCateBean(
    @SerializedName("createTime")
    val createTime: String?,
    @SerializedName("deleted")
    val deleted: Boolean?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("imagePath")
    val imagePath: String?,
    @SerializedName("introduction")
    val introduction: String?,
    @SerializedName("modifyTime")
    val modifyTime: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("nickName")
    val nickName: String?,
    @SerializedName("totalPlay")
    val totalPlay: Int?,
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("videoCount")
    val videoCount: Int?
) : Serializable
