/*
 * Asks the server for the latest version as soon as an instance is built and compares its
 * versionCode with the installed one. When the server's is newer, a confirm dialog is offered that
 * enqueues the APK with the system DownloadManager. The download id is stored in SpStore under
 * "ApkID", and an APKDownloadReceiver is registered on the application context; the receiver later
 * reads that id to find and install the file. With silent set, no loading dialog, error toast or
 * up-to-date message appears; only the update dialog can still show.
 */
package seo.newtradeexpress.update

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import android.util.Log
import android.view.View
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel
import io.reactivex.disposables.Disposable
import res.R
import seo.newtradeexpress.bean.UpdateBean
import seo.newtradeexpress.net.SimpleObserver
import seo.newtradeexpress.net.TradeApi
import seo.newtradeexpress.util.LoadingDialogHelper
import seo.newtradeexpress.util.SpStore
import toast.ToastUtil

class UpdateChecker(
    private val mContext: Context,
    private val silent: Boolean
) {
    /**
     * Set by checkVersion just before the dialog shows and used by downloadApk in the file name,
     * so it stays empty until a newer version is found.
     */
    private var versionName: String = ""

    /**
     * The network request starts in the constructor, so creating the object is all a caller does.
     */
    init {
        if (!silent) {
            LoadingDialogHelper.showLoading(mContext)
        }

        TradeApi.getInstance().checkUpdate(object : SimpleObserver<UpdateBean> {
            override fun onSubscribe(d: Disposable) {}

            override fun onNext(updateBean: UpdateBean) {
                if (!silent) LoadingDialogHelper.dismissLoading()
                checkVersion(updateBean)
            }

            override fun onComplete() {}

            // A silent check fails without any feedback to the user.
            override fun onError(e: Throwable) {
                if (!silent) {
                    ToastUtil.showError("网络请求失败")
                    LoadingDialogHelper.dismissLoading()
                }
            }
        })
    }

    companion object {
        /**
         * Kept in the companion so that a new download replaces the receiver registered by an
         * earlier one, even one registered by another UpdateChecker instance.
         */
        private var apkReceiver: APKDownloadReceiver? = null

        private fun cancelDialogClick(rxDialog: RxDialogSureCancel, view: View) {
            rxDialog.cancel()
        }

        private fun startDownloadClick(
            checker: UpdateChecker,
            info: UpdateBean,
            rxDialog: RxDialogSureCancel,
            view: View
        ) {
            checker.downloadApk(info.url)
            rxDialog.dismiss()
        }
    }

    private fun downloadApk(url: String) {
        val request = DownloadManager.Request(Uri.parse(url))
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setTitle(mContext.getString(R.string.app_name))
        // The file name is the app name followed by the version name, e.g. app name Foo and
        // version 1.2.0 give Foo1.2.0.apk in the public Downloads folder.
        request.setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS,
            mContext.getString(R.string.app_name) + versionName + ".apk"
        )
        val downloadManager = mContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val downloadId = downloadManager.enqueue(request)
        // The id is saved before the receiver is registered, so the completion broadcast can look
        // it up.
        SpStore.putLong3(mContext, "ApkID", downloadId)

        val appContext = mContext.applicationContext
        // runCatching swallows the IllegalArgumentException thrown if the previous receiver is
        // already unregistered.
        apkReceiver?.let { runCatching { appContext.unregisterReceiver(it) } }
        val receiver = APKDownloadReceiver()
        apkReceiver = receiver
        val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        appContext.registerReceiver(receiver, filter)
    }

    private fun getVersionCode(context: Context): Int {
        return try {
            // On failure -1 is returned, so any server versionCode of 0 or more is treated as
            // newer.
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        } catch (e: Exception) {
            Log.e("getVerCode", e.message ?: "")
            -1
        }
    }

    private fun checkVersion(net: UpdateBean) {
        val versionCode = getVersionCode(mContext)

        // Only a strictly greater server code offers an update; an equal or lower code counts as
        // already up to date.
        if (net.versionCode > versionCode) {
            versionName = net.versionName
            showUpdateDialog(net)
        } else {
            if (!silent) {
                ToastUtil.showInfo(mContext.getString(R.string.already_latest_version))
            }
        }
    }

    private fun showUpdateDialog(info: UpdateBean) {
        val rxDialog = RxDialogSureCancel(mContext)
        rxDialog.setTitle("在线更新")
        rxDialog.setContent("检测到新版本：" + info.versionName)
        rxDialog.setCancelListener { view ->
            cancelDialogClick(
                rxDialog,
                view
            )
        }
        rxDialog.setSureListener { view ->
            startDownloadClick(
                this,
                info,
                rxDialog,
                view
            )
        }
        rxDialog.show()
    }
}
