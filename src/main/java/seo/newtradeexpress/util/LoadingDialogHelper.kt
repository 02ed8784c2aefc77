/*
 * Keeps one shared, non-cancelable loading dialog. showLoading creates it on first use with the
 * given context and shows it; dismissLoading hides it and drops the reference, so the next
 * showLoading builds a new one.
 */
package seo.newtradeexpress.util

import android.annotation.SuppressLint
import android.content.Context
import com.tamsiree.rxui.view.dialog.RxDialogLoading

object LoadingDialogHelper {
    @SuppressLint("StaticFieldLeak")
    private var loadingDialog: RxDialogLoading? = null

    fun showLoading(context: Context) {
        // An existing dialog keeps the context it was built with; a second showLoading only shows
        // it again.
        if (loadingDialog == null) {
            loadingDialog = RxDialogLoading(context)
        }
        loadingDialog?.setCancelable(false)
        loadingDialog?.show()
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

}
