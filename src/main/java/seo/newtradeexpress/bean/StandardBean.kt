package seo.newtradeexpress.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 标准Bean
 */
data class StandardBean<T>(
    @SerializedName("Code") val code:Int?,
    @SerializedName("Message") val msg:String?,
    @SerializedName("Data") var data:T
):Serializable
