/*
 * Gson-mapped email contact record, Serializable so a whole instance can be passed where Java
 * serialization is used.
 */
package seo.newtradeexpress.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EmailBean(
    @SerializedName("email")
    var email: String?, @SerializedName("isProspect")
    val isProspect: String?, @SerializedName("name")
    var name: String?, @SerializedName("position")
    val position: String?, @SerializedName("domain")
    val domain: String?,

    var type: Int = -1,

    var isSelected: Boolean = false
) : Serializable
