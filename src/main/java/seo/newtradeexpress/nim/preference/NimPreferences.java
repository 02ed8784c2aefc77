package seo.newtradeexpress.nim.preference;

import android.content.Context;
import android.content.SharedPreferences;

import seo.newtradeexpress.application.App;

/**
 * The IM account and token of the logged-in user, saved in SharedPreferences so that they outlive
 * the process. Nothing is saved while the application context is not set.
 */
public final class NimPreferences {
    private static final String FILE = "NimPreferences";
    private static final String KEY_ACCOUNT = "account";
    private static final String KEY_TOKEN = "token";

    private NimPreferences() {
    }

    public static void saveAccount(String account) {
        save(KEY_ACCOUNT, account);
    }

    public static String getAccount() {
        return get(KEY_ACCOUNT);
    }

    public static void saveToken(String token) {
        save(KEY_TOKEN, token);
    }

    public static String getToken() {
        return get(KEY_TOKEN);
    }

    private static void save(String key, String value) {
        SharedPreferences sp = preferences();
        if (sp != null) {
            sp.edit().putString(key, value).apply();
        }
    }

    private static String get(String key) {
        SharedPreferences sp = preferences();
        return sp == null ? null : sp.getString(key, null);
    }

    private static SharedPreferences preferences() {
        Context context = App.getContext();
        return context == null ? null : context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }
}
