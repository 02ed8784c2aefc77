/*
 * Gson fills five nullable lists from JSON, and SerializedName maps the underscored numbers_ keys
 * onto camel-case properties.
 */
package app.bean

import com.google.gson.annotations.SerializedName

data class VideoChartsBean(
    @SerializedName("names")
    val names: List<String>?,
    @SerializedName("numbers_Comment")
    val numbersComment: List<Int>?,
    @SerializedName("numbers_Like")
    val numbersLike: List<Int>?,
    @SerializedName("numbers_Play")
    val numbersPlay: List<Int>?,
    @SerializedName("numbers_Share")
    val numbersShare: List<Int>?
)
