/*
 * Carries an id, app key, Unix time and checksum parsed from keys like "CheckSum", all as optional
 * strings.
 */
package seo.newtradeexpress.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ImModel(
    @SerializedName("Uid")
   val uid: String?,

    @SerializedName("AppKey")
   val appKey: String?,

    @SerializedName("UnixTime")
   val unixTime: String?,

    @SerializedName("CheckSum")
   val checkSum: String?
) : Serializable
