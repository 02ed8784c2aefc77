/*
 * Wraps one page of news results: Gson fills newsCellBeans from the Items array, alongside the
 * page number and total counts.
 */
package seo.newtradeexpress.bean

import com.google.gson.annotations.SerializedName

data class NewsListBean(
    @SerializedName("TotalNum") val totalNum: Int,
    @SerializedName("Items") val newsCellBeans: List<NewsCellBean>,
    @SerializedName("CurrentPage") val currentPage: Int,
    @SerializedName("TotalPageCount") val totalPageCount: Int,
    @SerializedName("SearchValue") val searchValue: Any
)
