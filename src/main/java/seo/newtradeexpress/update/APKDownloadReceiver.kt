/*
 * Reacts to the system's download-complete broadcast by finding the APK whose DownloadManager id
 * was saved in SpStore under "ApkID". It checks that the archive has this app's package name and
 * the same signing certificates as the installed app, and only then launches the package installer
 * on it. findDownloadedFile and hasMatchingSignature run in that order inside onReceive, and an
 * install intent starts only when both succeed. Any exception along the way is logged and
 * swallowed.
 */
package seo.newtradeexpress.update

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.core.content.FileProvider
import java.io.File
import seo.newtradeexpress.util.SpStore

class APKDownloadReceiver : BroadcastReceiver() {

    /**
     * Returns null when no id was stored (the -1 default) or when that download is not in the
     * successful state. It also returns null when its local URI column is empty; otherwise the
     * path part of that URI becomes the File.
     */
    private fun findDownloadedFile(context: Context): File? {
        val dm = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val downloadId = SpStore.getLong3(context, "ApkID", -1L)
        if (downloadId == -1L) return null

        val query = DownloadManager.Query().apply {
            setFilterById(downloadId)
            setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL)
        }
        dm.query(query)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val uriString = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                if (!TextUtils.isEmpty(uriString)) {
                    return File(Uri.parse(uriString).path)
                }
            }
        }
        return null
    }

    private fun hasMatchingSignature(context: Context, apkFile: File): Boolean {
        val pm = context.packageManager
        // An unparsable file yields no archive info and is rejected here.
        val archive = pm.getPackageArchiveInfo(apkFile.path, PackageManager.GET_SIGNATURES) ?: return false
        if (archive.packageName != context.packageName) return false
        val installed = pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
        val archiveSignatures = archive.signatures ?: return false
        val installedSignatures = installed.signatures ?: return false
        // Signatures are compared as sets, so order and duplicates don't matter; an archive with
        // an empty signature list never passes, even if the installed list is empty too.
        return archiveSignatures.isNotEmpty() && archiveSignatures.toSet() == installedSignatures.toSet()
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Any other action returns here, and so does a null intent, since a null action never
        // equals the download-complete action.
        if (!intent?.action.equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) return

        try {
            // A null context makes the !! throw; the catch below only logs it, so nothing is
            // installed.
            val apkFile = findDownloadedFile(context!!)
            if (apkFile != null && hasMatchingSignature(context, apkFile)) {
                val installIntent = Intent(Intent.ACTION_VIEW)
                // NEW_TASK is required because the install screen is started from a receiver
                // context rather than an Activity.
                installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    val contentUri = FileProvider.getUriForFile(
                        context,
                        "seo.newtradeexpress.fileProvider",
                        apkFile
                    )
                    installIntent.setDataAndType(contentUri, "application/vnd.android.package-archive")
                } else {
                    installIntent.setDataAndType(
                        Uri.fromFile(apkFile),
                        "application/vnd.android.package-archive"
                    )
                }

                context.startActivity(installIntent)

            }
        } catch (ex: Exception) {
            Log.e("APKDownloadReceiver", ex.toString())
        }
    }

}
