/*
 * Gson wrapper pairing an ImInfoDataBean under Data with a Success flag and a Message typed Any.
 */
package seo.newtradeexpress.bean

import com.google.gson.annotations.SerializedName

data class ImInfoBean(
    @SerializedName("Data")
    val imInfoDataBean: ImInfoDataBean,
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Message")
    val message: Any
)
