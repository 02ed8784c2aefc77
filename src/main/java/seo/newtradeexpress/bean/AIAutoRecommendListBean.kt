package seo.newtradeexpress.bean

import com.google.gson.annotations.SerializedName

/**
 * The Data of AISearch/GetAutoRecommendList; a missing "List" leaves list null.
 */
data class AIAutoRecommendListBean(
    @SerializedName("List") val list: List<AIAutoRecommendBean>?
)
