/*
 * Gson-mapped total count and result list; either stays null when its key is absent.
 */
package seo.newtradeexpress.bean

import com.google.gson.annotations.SerializedName

data class SNSResultListBean(
    @SerializedName("TotalNum") val totalNum:Int?,
    @SerializedName("List") val list:List<SNSResultBean>?
)
