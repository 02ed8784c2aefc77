/*
 * Maps one keyword's JSON, where RankDate and Rank arrive as separate lists; RankDate entries may
 * be null, but Rank entries may not.
 */
package seo.newtradeexpress.bean

import com.google.gson.annotations.SerializedName

data class KeyWordBean(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("RankDate")
    val rankDate: List<String?>,
    @SerializedName("Rank")
    val rank: List<Int>
)
