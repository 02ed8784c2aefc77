/*
 * Gson wrapper whose List key holds EmailEntity sent-mail records, possibly null.
 */
package seo.newtradeexpress.bean

import com.google.gson.annotations.SerializedName

data class EmailListEntity(
    @SerializedName("List")
    val list: List<EmailEntity>?
)
