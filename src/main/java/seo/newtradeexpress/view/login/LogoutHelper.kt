/*
 * Ends a session. When account is true it signs out of NIM and wipes the stored IM account, token
 * and avatar; otherwise those steps are skipped. In every case it then sends the status request,
 * unregisters push if an id is stored, stops push, and clears local login data. The network calls
 * report through no-op observers, so their results and errors are ignored.
 */
package seo.newtradeexpress.view.login

import android.content.Context
import app.context.AppContext
import com.mob.pushsdk.MobPush
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.common.ui.drop.DropManager
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.AuthService
import okhttp3.ResponseBody
import seo.newtradeexpress.net.LoginStatusReporter
import seo.newtradeexpress.net.SimpleObserver
import seo.newtradeexpress.net.TradeApi
import seo.newtradeexpress.nim.NimAccountHelper
import seo.newtradeexpress.nim.preference.NimPreferences
import seo.newtradeexpress.util.SpStore

object LogoutHelper {
    /**
     * account controls only the IM teardown block; loginStatus controls only whether the app exit
     * is reported.
     */
    fun logout(context: Context, account: Boolean, loginStatus: Boolean = true) {
        if (account) {
            NIMClient.getService(AuthService::class.java).logout()
            NimUIKit.logout()
            NimAccountHelper.clearAccount()
            DropManager.getInstance().destroy()
            SpStore.putString3(context, "avatarKey", "")
            NimPreferences.saveAccount("")
            NimPreferences.saveToken("")
        }

        TradeApi.getInstance().fetchStatus(IntNoopObserver())
        if (loginStatus) LoginStatusReporter.reportAppExit()

        // The id has to be read before it is blanked below. With an empty id no unregistration
        // request is sent, but the key is still cleared and push is still stopped.
        val pushRegistrationId = SpStore.getString3(
            context,
            "pushRegistrationIdKey")
        if (pushRegistrationId.isNotEmpty()) {
            TradeApi.getInstance().pushRegistration(pushRegistrationId, 2, NoopObserver())
        }
        SpStore.putString3(context, "pushRegistrationIdKey", "")
        MobPush.deleteAlias()
        MobPush.stopPush()

        // 清除用户数据
        SpStore.saveLoginBean(context, null)
        SpStore.clearNewsSearchHistory(context)
        SpStore.putBoolean3(context, "IS_LOGIN_WMKC", false)
        AppContext.clearAll()
    }

    /**
     * Drops both the response and any error.
     */
    private class NoopObserver : SimpleObserver<ResponseBody> {
        override fun onNext(value: ResponseBody) {}
        override fun onError(e: Throwable) {}
    }

    private class IntNoopObserver : SimpleObserver<Int> {
        override fun onNext(value: Int) {}
        override fun onError(e: Throwable) {}
    }
}
