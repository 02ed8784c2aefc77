/*
 * Carries one interaction result whose nullable fields can stay null when their keys are absent.
 */
package seo.newtradeexpress.bean

import com.google.gson.annotations.SerializedName

/**
 * isCollect, isThumbs and isExpand are var, so they can change after parsing.
 */
data class SNSResultBean(
    @SerializedName("isCollect") var isCollect: Boolean?,//是否已收藏
    @SerializedName("IsSendEmail") val isSendEmail: Boolean?,//是否发邮件
    @SerializedName("IsThumbs") var isThumbs: Boolean?, //是否点赞
    @SerializedName("Type") val type: String?,
    @SerializedName("JsonStr") val detail: SNSResultDetailBean?,//具体内容
    var isExpand: Boolean = false //是否展开
)
