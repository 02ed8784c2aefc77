/*
 * Shows the avatar, name and signature of the user returned by UserInfoLoader, and lets the user
 * change them. Tapping the header row opens the image picker, and the picked file is uploaded as
 * the new avatar; the name and signature rows open InfoEditActivity for a result. Every path that
 * may have changed the profile ends in fetchUserInfo, which reloads the user and redraws the
 * screen. onCreate must inflate the binding before the click listeners are bound or the first load
 * runs, since both read it.
 */
package seo.newtradeexpress.view.mine

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.netease.nim.uikit.common.media.picker.PickImageHelper
import com.netease.nim.uikit.common.ui.dialog.DialogMaker
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog
import app.ui.binding.ProfileBinding2
import io.reactivex.disposables.Disposable
import java.io.File
import res.R
import seo.newtradeexpress.base.BaseActivity
import seo.newtradeexpress.bean.UserInfoModel
import seo.newtradeexpress.component.ToolbarHost
import seo.newtradeexpress.net.SimpleObserver
import seo.newtradeexpress.net.TradeApi
import seo.newtradeexpress.net.UserField
import seo.newtradeexpress.net.UserInfoLoader
import toast.ToastUtil

class ChatSettingActivity : BaseActivity(), ToolbarHost, View.OnClickListener {

    private lateinit var binding: ProfileBinding2

    companion object Launcher {
        /**
         * Request code for the image picker; onActivityResult matches it to route the picked file
         * into uploadAvatar.
         */
        private const val REQUEST_PICK_IMAGE = 1020

        /**
         * CLEAR_TOP with SINGLE_TOP brings an existing instance of this screen back to the top
         * instead of stacking a second one.
         */
        fun start(context: Context) {
            val intent = Intent()
            intent.setClass(context, ChatSettingActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
        }
    }



    private fun fetchUserInfo() {
        // The callback does nothing when loading fails or yields no user, so the screen keeps its
        // previous values.
        UserInfoLoader.loadUserInfo(this@ChatSettingActivity) { isOk, user ->
            if(isOk && user != null) {
                showUserProfile(user)
            }
        }
    }

    private fun showUserProfile(user: UserInfoModel) {
        // The default avatar stands in both while the icon loads and when it fails to load.
        Glide.with(this)
            .load(user.icon)
            .apply( RequestOptions().placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar))
            .into(binding.avatar)
        binding.nameText.text = user.name
        binding.statusText.text = user.sign
    }

    /**
     * The badge and footer rows get this listener too, but onClick has no branch for them, so taps
     * there fall to the else branch and do nothing.
     */
    private fun bindClickListeners() {
        binding.infoLayout.setOnClickListener(this)
        binding.badgeLayout.setOnClickListener(this)
        binding.statusLayout.setOnClickListener(this)
        binding.headerLayout.setOnClickListener(this)
        binding.footerLayout.setOnClickListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProfileBinding2.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.includedItem.toolbar, binding.includedItem.toolbarTitle,
            this, "聊天信息设置")
        bindClickListeners()
        fetchUserInfo()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // InfoEditActivity sends an empty Intent with RESULT_EDIT_OK, so data is non-null on
        // success; leaving the editor without saving gives no such result and skips the reload.
        if (data != null && requestCode == InfoEditActivity.REQUEST_EDIT_INFO && resultCode == InfoEditActivity.RESULT_EDIT_OK) {
            fetchUserInfo()
        }
        if (resultCode == RESULT_OK && requestCode == REQUEST_PICK_IMAGE) {
            // A missing intent or extra becomes an empty path, which uploadAvatar turns into an
            // early return before any dialog is shown.
            val pickedImage: String = data?.getStringExtra("file_path") ?: ""
            uploadAvatar(pickedImage)
        }
    }

    private fun uploadAvatar(filePath: String) {
        if (TextUtils.isEmpty(filePath)) {
            return
        }
        val fileToUpload = File(filePath)
        // The progress dialog stays up until onUpdateDone dismisses it from either observer
        // callback; a tap outside can also cancel it.
        DialogMaker.showProgressDialog(this, null, null, true, DialogInterface.OnCancelListener { dialog -> onProgressDialogCancel(dialog) }).setCanceledOnTouchOutside(true)
        AbsNimLog.i("", "start upload avatar, local file path=" + fileToUpload.absolutePath)
        TradeApi.getInstance().uploadIcon(fileToUpload, object: SimpleObserver<Int> {
            override fun onSubscribe(d: Disposable) {
            }
            // The returned flag is not inspected, so any emitted value shows the success toast;
            // this and onError both end in onUpdateDone.
            override fun onNext(flag: Int) {
                val msg = getString(R.string.modify_icon_success)
                ToastUtil.show(msg)
                onUpdateDone()
            }
            override fun onError(e: Throwable) {
                val msg = getString(R.string.network_error)
                ToastUtil.showError(msg)
                onUpdateDone()
            }

            override fun onComplete() {

            }

        });
    }

    // Cancelling the upload dialog needs no extra handling.
    private fun onProgressDialogCancel(dialog: DialogInterface) {

    }

    /**
     * Runs on both upload success and failure, so the dialog closes and the profile is reloaded
     * either way.
     */
    private fun onUpdateDone() {
        DialogMaker.dismissProgressDialog()
        fetchUserInfo()
    }

    /**
     * Matches against the binding's own view ids, so the branches follow whatever ids the layout
     * assigns.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            binding.headerLayout.id -> {
                val option = PickImageHelper.PickImageOption()
                option.titleResId = R.string.select_avatar
                option.crop = true
                option.multiSelect = false
                // Requests a single image cropped to 720 by 720 pixels, delivered back under
                // REQUEST_PICK_IMAGE.
                option.cropOutputImageWidth = 720
                option.cropOutputImageHeight = 720
                PickImageHelper.pickImage(this, REQUEST_PICK_IMAGE, option)
            }
            // The current on-screen text becomes the editor's starting value, together with the
            // field key that InfoEditActivity posts.
            binding.infoLayout.id -> InfoEditActivity.start(this, "昵称", binding.nameText.text.toString(), UserField.NAME)
            binding.statusLayout.id -> InfoEditActivity.start(this, "签名", binding.statusText.text.toString(), UserField.SIGN)
            else -> {}
        }
    }
}
