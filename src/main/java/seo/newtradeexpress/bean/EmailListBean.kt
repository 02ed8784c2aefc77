/*
 * Gson wrapper whose List key holds EmailBean contacts, null when absent.
 */
package seo.newtradeexpress.bean

import com.google.gson.annotations.SerializedName

data class EmailListBean(
    @SerializedName("List")
    val list: List<EmailBean>?
)
