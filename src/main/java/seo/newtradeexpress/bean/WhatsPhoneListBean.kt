/*
 * Gson wrapper pairing a WhatsPhoneBean list with the response's TotalNum count.
 */
package seo.newtradeexpress.bean

import com.google.gson.annotations.SerializedName

data class WhatsPhoneListBean(
    @SerializedName("TotalNum")
    val totalNum: Int?,
    @SerializedName("List")
    val list: List<WhatsPhoneBean>?
)
