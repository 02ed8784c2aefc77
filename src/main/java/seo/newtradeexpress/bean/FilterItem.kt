/*
 * Only key and value carry explicit JSON names; the other fields are mutable, default to empty or
 * false, and Serializable lets whole items be passed on.
 */
package seo.newtradeexpress.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FilterItem(var text: String = "",
                      var type:String ="",
                      var imagePath:String="",
                      var isSelected:Boolean=false,
                      var title:String="",
                      @SerializedName("key") val key:String? ="",
                      @SerializedName("value") val value:String?="") : Serializable
