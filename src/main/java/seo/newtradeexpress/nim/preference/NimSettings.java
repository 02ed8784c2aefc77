/*
 * Both values live in the private NimSettings preferences file, are read fresh on each call, and
 * the setup is stored as Gson JSON. When App has no context yet, reads fall back to the defaults
 * and writes are dropped.
 */
package seo.newtradeexpress.nim.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.brinovio.spgl.utils.GsonUtils;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

import seo.newtradeexpress.application.App;

/**
 * The user's IM notification settings, saved in SharedPreferences: whether notifications are on
 * (on unless turned off) and the status bar notification setup (none until one is set).
 */
public final class NimSettings {
    private static final String FILE = "NimSettings";
    private static final String KEY_NOTIFICATION_ENABLED = "notificationEnabled";
    private static final String KEY_NOTIFICATION_CONFIG = "notificationConfig";

    private NimSettings() {
    }

    public static boolean isNotificationEnabled() {
        SharedPreferences sp = preferences();
        // A missing file or key counts as enabled, so this stays true until false is stored.
        return sp == null || sp.getBoolean(KEY_NOTIFICATION_ENABLED, true);
    }

    public static StatusBarNotificationConfig getNotificationConfig() {
        SharedPreferences sp = preferences();
        String json = sp == null ? null : sp.getString(KEY_NOTIFICATION_CONFIG, null);
        // A stored setup is rebuilt from JSON by Gson; when nothing is stored the result is null,
        // and the caller chooses the default.
        return json == null ? null : GsonUtils.fromJson(json, StatusBarNotificationConfig.class);
    }

    public static void setNotificationConfig(StatusBarNotificationConfig config) {
        SharedPreferences sp = preferences();
        if (sp != null) {
            // apply() writes in the background, yet a read right after it already sees the new
            // value.
            sp.edit().putString(KEY_NOTIFICATION_CONFIG, GsonUtils.toJson(config)).apply();
        }
    }

    private static SharedPreferences preferences() {
        Context context = App.getContext();
        return context == null ? null : context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }
}
