/*
 * Gson-mapped page of customs records: a TotalNum count plus the List items, either possibly null.
 */
package seo.newtradeexpress.bean

import com.google.gson.annotations.SerializedName

data class CustomsDataListBean(
    @SerializedName("TotalNum")
    val totalNum: Int?,
    @SerializedName("List")
    val list: List<CustomsDataBean>?
)
