/*
 * Gson fills this from the JSON "List" array of strings; a missing key leaves null.
 */
package seo.newtradeexpress.bean

import com.google.gson.annotations.SerializedName

data class SearchHistoryListBean (
    @SerializedName("List") val list:List<String>?
    )
