package seo.newtradeexpress.bean

import com.google.gson.annotations.SerializedName

/**
 * One auto-recommended company, with the same flag keys as the other AI search rows; detail is the
 * company record sent back as strJson when it is collected.
 */
data class AIAutoRecommendBean(
    @SerializedName("isCollect") var isCollect: Boolean?,//是否已收藏
    @SerializedName("IsSendEmail") val isSendEmail: Boolean?,//是否发邮件
    @SerializedName("JsonStr") val detail: AIAutoRecommendDetailBean?//具体内容
)
