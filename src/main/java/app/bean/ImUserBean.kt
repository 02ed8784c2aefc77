/*
 * Holds one Gson-mapped IM user record: nullable service id and site id lists plus a nested user
 * info object.
 */
package app.bean

import com.google.gson.annotations.SerializedName

data class ImUserBean(
    @SerializedName("serviceIds")
    val serviceIds: List<String?>?,
    @SerializedName("siteids")
    val siteIds: List<Int?>?,
    @SerializedName("userinfo")
    val userInfo: ImUserInfoBean?
) {
    override fun toString(): String {
        // Labels siteIds and userInfo with their JSON keys, siteids and userinfo.
        return "IMUserBean(serviceIds=$serviceIds, siteids=$siteIds, userinfo=$userInfo)"
    }
}
