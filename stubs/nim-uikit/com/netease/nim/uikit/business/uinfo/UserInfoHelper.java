// Stand-in for NIM UIKit's UserInfoHelper: there is no user profile store here, so an
// account's display name is the account itself.
package com.netease.nim.uikit.business.uinfo;

public final class UserInfoHelper {

    private UserInfoHelper() {
    }

    public static String getUserDisplayName(String account) {
        return account != null ? account : "";
    }
}
