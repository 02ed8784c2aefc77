package seo.newtradeexpress.util

import android.content.Context
import android.view.Window

object StatusBarUtil {
    /** The status bar's height in pixels, from the system dimension. */
    fun getStatusBarHeight(window: Window, context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
