/*
 * Shows a short toast with the application context held by App, so helpers without an Activity can
 * call it; every named variant below forwards the message to show unchanged.
 */
package toast

import android.widget.Toast
import seo.newtradeexpress.application.App

/**
 * Short messages at the bottom of the screen, shown with the application context.
 */
object ToastUtil {
    @JvmStatic
    fun show(message: String?) {
        // When App.context is null the message is dropped without an error.
        val context = App.context ?: return
        // A null message shows an empty toast.
        Toast.makeText(context, message ?: "", Toast.LENGTH_SHORT).show()
    }

    @JvmStatic fun showToast(message: String?) = show(message)
    @JvmStatic fun showMessage(message: String?) = show(message)
    @JvmStatic fun showInfo(message: String?) = show(message)
    @JvmStatic fun showWarning(message: String?) = show(message)
    @JvmStatic fun showError(message: String?) = show(message)
    @JvmStatic fun showSuccess(message: String?) = show(message)
    @JvmStatic fun info(message: String?) = show(message)
    @JvmStatic fun warning(message: String?) = show(message)
    @JvmStatic fun error(message: String?) = show(message)
    @JvmStatic fun success(message: String?) = show(message)
}
