/*
 * Shows account details (user name, email, real name, phone, fixed phone and the date of the last
 * password change) and opens InfoEditActivity for each editable field. The data comes from
 * UserInfoLoader on creation. It is reloaded whenever an editor returns RESULT_EDIT_OK, so a saved
 * edit shows up without leaving the screen. The user name and password-date rows get no click
 * listener.
 */
package seo.newtradeexpress.view.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.brinovio.spgl.utils.TimeUtils
import app.ui.binding.InfoSettingBinding
import res.R
import seo.newtradeexpress.base.BaseActivity
import seo.newtradeexpress.bean.UserInfoModel
import seo.newtradeexpress.component.ToolbarHost
import seo.newtradeexpress.net.UserField
import seo.newtradeexpress.net.UserInfoLoader

class InfoSettingActivity : BaseActivity(), ToolbarHost, View.OnClickListener {

    private lateinit var binding: InfoSettingBinding

    companion object Launcher {
        fun start(context: Context) {
            val intent = Intent()
            intent.setClass(context, InfoSettingActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
        }
    }

    private fun fetchUserInfo() {
        // A failed load leaves the fields as they are.
        UserInfoLoader.loadUserInfo(this@InfoSettingActivity) { isOk, user ->
            if(isOk && user != null) {
                populateFields(user)
            }
        }
    }


    private fun bindClickListeners() {
        // Only these five rows react to taps, and the avatar row's branch in onClick is empty.
        binding.avatarRow.setOnClickListener(this)
        binding.emailRow.setOnClickListener(this)
        binding.realNameRow.setOnClickListener(this)
        binding.phoneRow.setOnClickListener(this)
        binding.fdPhoneRow.setOnClickListener(this)
    }

    private fun populateFields(user: UserInfoModel) {
        Glide.with(this)
            .load("")
            .apply( RequestOptions().placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar))
            .into(binding.avatar)
        binding.unameText.text = user.uname
        binding.emailText.text = user.email
        binding.realNameText.text = user.realName
        binding.phoneText.text = user.phone
        binding.fdPhoneText.text = user.fdPhone
        var lastData: String = ""
        // Only the date part before the first space is shown.
        val dateStr = user.lastPwdDate
        // Kotlin's split always returns at least one element for a non-null string, so the check
        // below fails only when lastPwdDate is null, which leaves the field empty.
        val datArr = dateStr?.split(" ")
        if(datArr?.isNotEmpty() == true) {
            // The first token is read as month/day/year, which allows single-digit month and day,
            // and rewritten as a four-digit year with a two-digit month and day joined by hyphens.
            lastData = TimeUtils.convertDate(datArr.first(), "M/d/yyyy", "yyyy-MM-dd")
        }
        binding.lastPwdText.text = lastData
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = InfoSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.includedItem.toolbar, binding.includedItem.toolbarTitle,
            this, "账户资料修改")
        bindClickListeners()
        fetchUserInfo()
    }

    /**
     * Only the editor's result is handled; it reloads every field rather than patching the one
     * that was edited.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null && requestCode == InfoEditActivity.REQUEST_EDIT_INFO && resultCode == InfoEditActivity.RESULT_EDIT_OK) {
            fetchUserInfo()
        }
    }

    override fun onClick(v: View?) {
        // Unlike ChatSettingActivity, this dispatches on fixed R.id values rather than the
        // binding's view ids.
        when (v?.id) {
            // The avatar cannot be changed on this screen.
            R.id.layout_avatar -> {}
            // Each row passes its current text and matching UserField key, so the editor opens
            // prefilled and posts to that field.
            R.id.layout_email -> InfoEditActivity.start(this, "邮箱", binding.emailText.text.toString(), UserField.EMAIL)
            R.id.layout_real_name -> InfoEditActivity.start(this, "姓名", binding.realNameText.text.toString(), UserField.REAL_NAME)
            R.id.layout_phone -> InfoEditActivity.start(this, "手机", binding.phoneText.text.toString(), UserField.PHONE)
            R.id.layout_fd_phone -> InfoEditActivity.start(this, "固定电话", binding.fdPhoneText.text.toString(), UserField.FD_PHONE)
            else -> {}
        }
    }
}
