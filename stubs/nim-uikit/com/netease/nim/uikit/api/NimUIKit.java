// Stand-in for NIM UIKit's NimUIKit: a plain in-memory replacement. login answers success at once
// with the given LoginInfo and remembers the account; logout forgets it. startChatting opens the
// stand-in chat screen (P2PMessageActivity / TeamMessageActivity).
package com.netease.nim.uikit.api;

import android.content.Context;

import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Map;

public final class NimUIKit {

    private static volatile String account;

    private NimUIKit() {
    }

    /** Logs in (no server here): remembers the account and answers onSuccess with the same LoginInfo. */
    public static void login(LoginInfo loginInfo, RequestCallback<LoginInfo> callback) {
        account = loginInfo != null ? loginInfo.getAccount() : null;
        if (callback != null) {
            callback.onSuccess(loginInfo);
        }
    }

    /**
     * Called once the data sync after login is done, with the user's extras (name, avatar, id).
     * The account is already remembered by login and there is no profile store, so nothing is kept.
     */
    public static void loginSuccess(Map<String, String> extras) {
    }

    public static void logout() {
        account = null;
    }

    /**
     * Opens the chat screen of the session (P2P or Team) with the given customization (its
     * actions); the anchor message is not used here.
     */
    public static void startChatting(Context context, String id, SessionTypeEnum sessionType,
                                     SessionCustomization customization, IMMessage anchor) {
        if (sessionType == SessionTypeEnum.P2P) {
            P2PMessageActivity.start(context, id, customization);
        } else if (sessionType == SessionTypeEnum.Team) {
            TeamMessageActivity.start(context, id, customization);
        }
    }

    /** The logged-in account, or null. */
    public static String getAccount() {
        return account;
    }
}
