/*
 * Wraps one page of inquiry results: the Items array becomes a list of InquiryCellBean, beside the
 * total and page counters, with SearchValue left untyped as Any.
 */
package seo.newtradeexpress.bean

import com.google.gson.annotations.SerializedName

data class InquiryListBean(
    @SerializedName("TotalNum")
    val totalNum: Int,
    @SerializedName("Items")
    val inquiryCellBeans: List<InquiryCellBean>,
    @SerializedName("CurrentPage")
    val currentPage: Int,
    @SerializedName("TotalPageCount")
    val totalPageCount: Int,
    @SerializedName("SearchValue")
    val searchValue: Any
)
