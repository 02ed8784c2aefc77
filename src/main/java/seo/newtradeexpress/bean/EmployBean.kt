/*
 * Holds one Gson-parsed record: each JSON key is mapped through @SerializedName onto a nullable
 * property, so a missing key leaves null.
 */
package seo.newtradeexpress.bean

import com.google.gson.annotations.SerializedName

/**
 * The id key fills employId; selected has no JSON name and defaults to false, and as a var it can
 * be toggled after parsing.
 */
data class EmployBean(@SerializedName("cp_n") val cpN:Int?,
                      @SerializedName("lastlogintime") val lastLoginTime:String?,
                      @SerializedName("realname") val realName:String?,
                      @SerializedName("rolename") val roleName:String?,
                      @SerializedName("statename") val stateName:String?,
                      @SerializedName("username") val userName:String?,
                      @SerializedName("xp_n") val xpN:Int?,
                      @SerializedName("xw_n") val xwN:Int?,
                      @SerializedName("zs_n") val zsN:Int?,
                      @SerializedName("id") val employId:Int?,
                      var selected:Boolean =false)
