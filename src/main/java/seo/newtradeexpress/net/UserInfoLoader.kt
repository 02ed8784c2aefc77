/*
 * Fetches the current user's profile and copies it into the locally stored login data. It then
 * reports the result through the callback: true with the profile on success, false with null on
 * error.
 */
package seo.newtradeexpress.net

import android.content.Context
import seo.newtradeexpress.bean.UserInfoModel
import seo.newtradeexpress.bean.UserModel
import seo.newtradeexpress.util.SpStore
import seo.newtradeexpress.util.StringUtil

class UserInfoLoader {
    companion object {
        fun loadUserInfo(context: Context, callback: (Boolean, UserInfoModel?) -> Unit) {
            TradeApi.getInstance().fetchUserInfo(object : SimpleObserver<UserInfoModel> {

                override fun onNext(t: UserInfoModel) {
                    SpStore.putString3(context, "avatarKey", StringUtil.nullToEmpty(t.icon))
                    // If no login data is stored, the null-safe calls skip every update below, yet
                    // the avatar key is still stored and the success callback still runs.
                    val loginBean = SpStore.getLoginBean(context)
                    loginBean?.userModel = UserModel(t.email, t.phone, t.realName, t.fdPhone, t.lastPwdDate)
                    loginBean?.imUserData?.name = t.name
                    loginBean?.imUserData?.img = t.icon
                    loginBean?.imUserData?.description = t.sign
                    SpStore.saveLoginBean(context, loginBean)
                    callback(true, t)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    callback(false, null)
                }
            })
        }
    }
}
