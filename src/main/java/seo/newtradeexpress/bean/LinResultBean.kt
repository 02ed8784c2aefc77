/*
 * Describes one result entry parsed by Gson, with flags and details.
 */
package seo.newtradeexpress.bean

import com.google.gson.annotations.SerializedName

/**
 * Mutable vars isCollect, isThumbs and isExpand can change after parsing.
 */
data class LinResultBean(
    @SerializedName("isCollect")
    var isCollect: Boolean?,
    @SerializedName("IsSendEmail")
    val isSendEmail: Boolean?,
    @SerializedName("IsThumbs")
    var isThumbs: Boolean?,
    @SerializedName("JsonStr")
    val detail: LinResultDetailBean?,
    var isExpand : Boolean = false
)
