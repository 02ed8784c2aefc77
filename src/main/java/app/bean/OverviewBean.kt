/*
 * Holds chart data read by Gson: a list of names, lists of like and play counts as Int and of
 * played values as Float, and four nullable single values.
 */
package app.bean

import com.google.gson.annotations.SerializedName

data class OverviewBean (
    @SerializedName("names") val names: ArrayList<String>,
    @SerializedName("numbers_Like") val numbersLike: ArrayList<Int>,
    @SerializedName("numbers_Play") val numbersPlay: ArrayList<Int>,
    @SerializedName("numbers_Played") val numbersPlayed: ArrayList<Float>,
    @SerializedName("v_index") val vIndex: Int?,
    @SerializedName("v_like") val vLike: Int?,
    @SerializedName("v_play") val vPlay: Int?,
    @SerializedName("v_share") val vShare: Int?
)
