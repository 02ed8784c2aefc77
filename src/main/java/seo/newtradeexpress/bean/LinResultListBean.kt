/*
 * Pairs the TotalNum count with a nullable list of LinResultBean entries.
 */
package seo.newtradeexpress.bean

import com.google.gson.annotations.SerializedName

data class LinResultListBean(
    @SerializedName("TotalNum")
    val totalNum: Int?,
    @SerializedName("List")
    val list: List<LinResultBean>?
)
