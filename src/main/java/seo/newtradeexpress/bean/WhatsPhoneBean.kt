/*
 * Gson model for one list entry: collect, send-email and thumbs flags, plus a nested detail object
 * read from the JsonStr key.
 */
package seo.newtradeexpress.bean

import com.google.gson.annotations.SerializedName

/**
 * isCollect and isExpand are var, so both can change after parsing.
 */
data class WhatsPhoneBean(

    @SerializedName("isCollect")
    var isCollect: Boolean?,
    @SerializedName("IsSendEmail")
    val isSendEmail: Boolean?,
    @SerializedName("IsThumbs")
    val isThumbs: Boolean?,
    @SerializedName("JsonStr")
    val detail: WhatsPhoneDetailBean?,
    var isExpand: Boolean = false,
)
