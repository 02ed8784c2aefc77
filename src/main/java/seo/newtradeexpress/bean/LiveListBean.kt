package seo.newtradeexpress.bean

import com.google.gson.annotations.SerializedName

/**
 * @描述 直播数据
 */
data class LiveListBean(
    @SerializedName("CreateTime")
    val createTime: String?,
    @SerializedName("CreateUId")
    val createUId: Int?,
    @SerializedName("CreateUName")
    val createUName: String?,
    @SerializedName("EndTime")
    val endTime: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("IsDelete")
    val isDelete: Boolean?,
    @SerializedName("LiveApiUrl")
    val liveApiUrl: String?,
    @SerializedName("LiveApiWUrl")
    val liveApiWUrl: String?,
    @SerializedName("LiveCode")
    val liveCode: String?,
    @SerializedName("LiveEndTime")
    val liveEndTime: Any?,
    @SerializedName("LivePerson")
    val livePerson: String?,
    @SerializedName("LivePic")
    val livePic: String?,
    @SerializedName("LiveStartTime")
    val liveStartTime: Any?,
    @SerializedName("LiveState")
    val liveState: Int?,
    @SerializedName("LiveTitle")
    val liveTitle: String?,
    @SerializedName("LiveUrl")
    val liveUrl: String?,
    @SerializedName("ModifyTime")
    val modifyTime: Any?,
    @SerializedName("StartTime")
    val startTime: String?
)
