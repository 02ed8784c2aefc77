/*
 * Gson maps the v_ prefixed keys onto these nullable counters; Serializable is needed because
 * WorksItemBean, itself Serializable, holds one.
 */
package app.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class VideoRecordBean(
    @SerializedName("v_comment")
    val vComment: Int?,
    @SerializedName("v_like")
    val vLike: Int?,
    @SerializedName("v_play")
    val vPlay: Int?,
    @SerializedName("v_play_avg")
    val vPlayAvg: Long?,
    @SerializedName("v_share")
    val vShare: Int?
) : Serializable
