/*
 * Static wrappers over android.util.Log at the debug, error, info and warn levels. Each level has
 * one form that uses the shared TAG and one that takes the caller's tag, and every call is gated
 * on DEBUG_ENABLED.
 */
package app.media;

import android.util.Log;

public class Logger {
    /**
     * A compile-time constant: setting it to false silences all eight methods, including error and
     * warn.
     */
    public static final boolean DEBUG_ENABLED = true;
    public static final String TAG = "MediaMoviePlayer:";
    /**
     * Holds the same string as TAG.
     */
    public static final String LOG_TAG = TAG;

    public Logger() {
    }

    public static void debug(String message) {
        if (DEBUG_ENABLED) {
            Log.d(TAG, message);
        }

    }

    public static void debug(String tag, String message) {
        if (DEBUG_ENABLED) {
            Log.d(tag, message);
        }

    }

    public static void error(String message) {
        if (DEBUG_ENABLED) {
            Log.e(TAG, message);
        }

    }

    public static void error(String tag, String message) {
        if (DEBUG_ENABLED) {
            Log.e(tag, message);
        }

    }

    public static void info(String message) {
        if (DEBUG_ENABLED) {
            Log.i(TAG, message);
        }

    }

    public static void info(String tag, String message) {
        if (DEBUG_ENABLED) {
            Log.i(tag, message);
        }

    }

    public static void warn(String message) {
        if (DEBUG_ENABLED) {
            Log.w(TAG, message);
        }

    }

    public static void warn(String tag, String message) {
        if (DEBUG_ENABLED) {
            Log.w(tag, message);
        }

    }
}
