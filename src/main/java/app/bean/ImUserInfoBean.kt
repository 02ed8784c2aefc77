/*
 * Maps a user info JSON object onto nullable Kotlin properties through Gson. Each @SerializedName
 * gives the lowercase JSON key for its camelCase property. Every field is nullable, so a missing
 * key leaves null rather than failing. Fields typed Any? take whatever JSON value arrives, with
 * Gson's usual object mapping.
 */
package app.bean

import com.google.gson.annotations.SerializedName

data class ImUserInfoBean(
    @SerializedName("createname")
    val createName: String?,
    @SerializedName("createtime")
    val createTime: String?,
    @SerializedName("createuid")
    val createUid: Int?,
    @SerializedName("defaultmessage")
    val defaultMessage: Any?,
    @SerializedName("deleteflag")
    val deleteFlag: Int?,
    @SerializedName("email")
    val email: Any?,
    @SerializedName("headimg")
    val headImg: Any?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("loginip")
    val loginIp: Any?,
    @SerializedName("logintime")
    val loginTime: Any?,
    @SerializedName("mobilephone")
    val mobilePhone: Any?,
    @SerializedName("nickname")
    val nickName: Any?,
    @SerializedName("parentid")
    val parentId: Int?,
    @SerializedName("password")
    val password: String?,
    @SerializedName("realname")
    val realName: String?,
    @SerializedName("uid")
    val uid: String?,
    @SerializedName("username")
    val userName: String?,
    @SerializedName("userserver")
    val userServer: Any?,
    @SerializedName("usertype")
    val userType: Int?,
    @SerializedName("welcome")
    val welcome: Any?
) {
    override fun toString(): String {
        // Labels each value with its JSON key rather than its property name, so createName prints
        // as createname=… and loginIp as loginip=…. The prefix is IMUserInfoBean, not the class
        // name.
        return "IMUserInfoBean(createname=$createName, createtime=$createTime, " +
                "createuid=$createUid, " +
                "defaultmessage=$defaultMessage, " +
                "deleteflag=$deleteFlag, " +
                "email=$email, " +
                "headimg=$headImg, " +
                "id=$id, " +
                "loginip=$loginIp, " +
                "logintime=$loginTime, " +
                "mobilephone=$mobilePhone, " +
                "nickname=$nickName, " +
                "parentid=$parentId, " +
                "password=$password, " +
                "realname=$realName, " +
                "uid=$uid, " +
                "username=$userName, " +
                "userserver=$userServer, " +
                "usertype=$userType, " +
                "welcome=$welcome)"
    }
}
