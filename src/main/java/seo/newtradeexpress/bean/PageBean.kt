/*
 * Carries a page's content, title and URL; all may be null, and Serializable permits Java
 * serialization.
 */
package seo.newtradeexpress.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PageBean(
    @SerializedName("content") val content: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("url") val url: String?
) : Serializable
