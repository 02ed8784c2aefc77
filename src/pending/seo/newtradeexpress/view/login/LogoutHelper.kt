package seo.newtradeexpress.view.login

import android.content.Context
import com.mob.pushsdk.MobPush
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.common.ui.drop.DropManager
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.AuthService
import okhttp3.I_2
import seo.newtradeexpress.net.LoginStatusReporter
import seo.newtradeexpress.net.SimpleObserver
import seo.newtradeexpress.net.TradeApi
import seo.newtradeexpress.nim.NimAccountHelper
import seo.newtradeexpress.nim.preference.NimPreferences
import seo.newtradeexpress.util.SpStore

object LogoutHelper {
    /**
     * account clears the chat session, its stored account and token and the saved avatar;
     * loginStatus only gates the status report. Every other step runs on each call.
     */
    fun logout(context: Context, account: Boolean, loginStatus: Boolean = true) {
        if (account) {
            NIMClient.getService(AuthService::class.java).logout()
            NimUIKit.logout()
            NimAccountHelper.clearAccount()
            DropManager.getInstance().destroy()
            SpStore.instance.putString3(context, "avatarKey", "")
            NimPreferences.saveAccount("")
            NimPreferences.saveToken("")
        }

        TradeApi.instance.fetchStatus(IntNoopObserver())
        if (loginStatus) LoginStatusReporter.report()

        val pushRegistrationId = SpStore.instance.getString3(
            context,
            "pushRegistrationIdKey")
        // An empty id means no push registration was stored, so no request is made.
        if (pushRegistrationId.isNotEmpty()) {
            TradeApi.instance.pushRegistration(pushRegistrationId, 2, NoopObserver())
        }
        SpStore.instance.putString3(context, "pushRegistrationIdKey", "")
        MobPush.deleteAlias()
        MobPush.stopPush()

        // 清除用户数据
        SpStore.instance.saveLoginBean(context, null)
        SpStore.instance.clearNewsSearchHistory(context)
        SpStore.instance.putBoolean3(context, "IS_LOGIN_WMKC", false)
    }

    /**
     * Results and errors are dropped, so logout goes on whatever the server answers.
     */
    private class NoopObserver : SimpleObserver<I_2> {
        override fun onNext(value: I_2) {}
        override fun onError(e: Throwable) {}
    }

    private class IntNoopObserver : SimpleObserver<Int> {
        override fun onNext(value: Int) {}
        override fun onError(e: Throwable) {}
    }
}
