package seo.newtradeexpress.bean

import com.google.gson.annotations.SerializedName

/**
 * @描述
 * "Data": {
 *           "List": [
 */
data class MyEmailListBean(
    @SerializedName("List")
    val list: List<String?>?
)
