// Stand-in for NIM UIKit's NimUIKit: a plain in-memory replacement. login answers success at once
// with the given LoginInfo and remembers the account; logout forgets it.
package com.netease.nim.uikit.api;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;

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

    /** The logged-in account, or null. */
    public static String getAccount() {
        return account;
    }
}
