/*
 * Wraps a page of enterprise records, which Gson reads from the capitalized keys TotalNum and
 * List.
 */
package seo.newtradeexpress.bean

import com.google.gson.annotations.SerializedName

data class AIGetEnterpriseListBean(
        @SerializedName("TotalNum") val totalNum: Int?,
        @SerializedName("List") val list: List<AIGetEnterpriseBean>?,)
