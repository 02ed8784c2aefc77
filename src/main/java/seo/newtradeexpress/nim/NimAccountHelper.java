package seo.newtradeexpress.nim;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * The IM account of this process, whether the app's start screen is up, and the app's default
 * status bar notification setup. Kept in memory for the life of the process.
 */
public final class NimAccountHelper {
    private static String account;
    private static boolean appForeground;
    private static StatusBarNotificationConfig notificationConfig;

    private NimAccountHelper() {
    }

    public static void setAppForeground(boolean foreground) {
        appForeground = foreground;
    }

    public static boolean isAppForeground() {
        return appForeground;
    }

    public static void saveAccount(String imAccount) {
        account = imAccount;
    }

    public static String getAccount() {
        return account;
    }

    public static void clearAccount() {
        account = null;
    }

    /**
     * The notification setup used when the user has none saved yet; the same instance on every
     * call.
     */
    public static StatusBarNotificationConfig defaultNotificationConfig() {
        if (notificationConfig == null) {
            notificationConfig = new StatusBarNotificationConfig();
        }
        return notificationConfig;
    }
}
