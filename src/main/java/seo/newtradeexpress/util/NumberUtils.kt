package seo.newtradeexpress.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import toast.ToastUtil

object NumberUtils {
    /** Copies a phone number (or any text) to the clipboard and says so. */
    fun copyText(context: Context, text: String?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
        ToastUtil.show("已复制到剪贴板")
    }
}
