/*
 * Gson-parsed summary: two counts, a nullable RankBean read from RankStatic, a nullable FlowBean
 * read from PvStatic, and isVideo.
 */
package seo.newtradeexpress.bean

import com.google.gson.annotations.SerializedName

data class HomeDataBean(
    @SerializedName("TotalCount")
    val totalCount: Int,
    @SerializedName("ScanCount")
    val scanCount: Int,
    @SerializedName("RankStatic")
    val rankBean: RankBean?,
    @SerializedName("PvStatic")
    val flowBean: FlowBean?,
    @SerializedName("isVideo")
    val isVideo: Boolean
    )
