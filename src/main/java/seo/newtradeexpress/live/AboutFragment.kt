/*
 * A profile page that shows the app's version name and offers two actions. One button reopens
 * LiveMainActivity, and tapping the header starts an update check. On API 26 and above, the header
 * tap also asks for the install-packages permission. The permission result triggers another check.
 */
package seo.newtradeexpress.live

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.netease.nim.uikit.support.permission.MPermission

import app.ui.binding.ProfileBinding

import seo.newtradeexpress.base.DisposableFragment
import seo.newtradeexpress.update.UpdateChecker

/**
 * 个人中心
 */
class AboutFragment : DisposableFragment() {
    private lateinit var binding: ProfileBinding
    /**
     * This code matches only the permission request made in onUpdateClick.
     */
    private val REQUEST_CODE: Int = 100

    private fun getVersionName(): String {
        // A failed package lookup is caught, and the fixed Chinese fallback text is returned
        // instead of the version.
        return try {
            activity?.packageManager
                ?.getPackageInfo(activity?.packageName ?: "", 0)?.versionName.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            "无法获取版本号"
        }
    }

    private fun openLiveMain(view: View) {
        // startQuit always adds the quit extra, even with false. An already running
        // LiveMainActivity therefore treats this call as a quit in onNewIntent.
        LiveMainActivity.startQuit(requireActivity(), false)
    }

    private fun onUpdateClick(view: View) {
        if (Build.VERSION.SDK_INT >= 26)
            MPermission.with(activity)
                .setRequestCode(REQUEST_CODE)
                .permissions(Manifest.permission.REQUEST_INSTALL_PACKAGES)
                .request()
        // UpdateChecker is constructed right away on every API level, without waiting for the
        // permission answer.
        UpdateChecker(requireActivity(),false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProfileBinding.inflate(inflater, container, false)
        binding.editButton.setOnClickListener { openLiveMain(it) }
        binding.nameText.text = getVersionName()
        binding.headerLayout.setOnClickListener { onUpdateClick(it) }
        return binding.root
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the result for REQUEST_CODE starts a new check, and it does so whether or not the
        // permission was granted.
        if (requestCode == REQUEST_CODE) UpdateChecker(requireActivity(),false)
    }
}
