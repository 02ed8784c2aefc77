package seo.newtradeexpress.util

import android.annotation.SuppressLint
import android.content.Context
import com.tamsiree.rxui.view.dialog.i_2

object LoadingDialogHelper {
    @SuppressLint("StaticFieldLeak")
    private var loadingDialog: i_2? = null

    fun showLoading(context: Context) {
        if (loadingDialog == null) {
            loadingDialog = i_2(context)
        }
        loadingDialog?.setCancelable(false)
        loadingDialog?.show()
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

}
