/*
 * Edits one profile field of the logged-in user, chosen by the integer "type" extra; the "title"
 * extra sets the toolbar title and the input hint. onCreate pre-fills the input from the user
 * stored in AppConfig. The menu action checks the text and sends it with the user id through
 * VideoApiClient.uploadAvatar. On success it stores the returned user, sets result 1000 and
 * finishes. A clear button is shown while the input has text.
 */
package com.brinovio.spgl.ui.my

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import app.context.R
import app.bean.LoginUserBean
import app.ui.binding.EditMyInfoActivityBinding
import com.brinovio.spgl.base.BaseActivity
import com.brinovio.spgl.component.ToolbarHost
import com.brinovio.spgl.net.NetCallback
import com.brinovio.spgl.net.VideoApiClient
import com.brinovio.spgl.utils.AppConfig
import com.tamsiree.rxkit.RxRegTool
import toast.ToastUtil
import java.util.HashMap

class EditMyInfoActivity : BaseActivity(),
    View.OnClickListener,
    ToolbarHost {
    lateinit var binding: EditMyInfoActivityBinding

    /**
     * Extras from the given intent are copied onto the launch intent, so callers pass "title" and
     * "type" there.
     */
    companion object Starter {
        fun start(context: Context, intent: Intent? = null) {
            val i = Intent()
            i.setClass(context, EditMyInfoActivity::class.java)
            if (intent != null)
                i.putExtras(intent)
            context.startActivity(i)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EditMyInfoActivityBinding.inflate(layoutInflater)

        val toolbar = binding.toolbarLayout.toolbar
        val title = binding.toolbarLayout.toolbarTitle
        setToolbar(toolbar, title, this, "")
        val typeTitle  = intent.getStringExtra("title") ?: ""
        setToolbarTitle(title, typeTitle)
        // Both listeners are set before the pre-fill below, so a non-empty stored value fires the
        // watcher and shows the clear button.
        setupClearListener()
        setupInputWatcher()
        val userInfo = AppConfig.getInstance().userInfo
        binding.etInput.hint = "请输入$typeTitle"
        // Types 0 to 5 map to nickName, introduction, website, videoUrl, phone and email. A
        // missing or other value leaves the input empty.
        val type = intent.getIntExtra("type", -1)
        if (type == 0) {
            binding.etInput.setText(userInfo?.nickName)
        } else if (type == 1) {
            binding.etInput.setText(userInfo?.introduction)
        } else if (type == 2) {
            binding.etInput.setText(userInfo?.website)
        } else if (type == 3) {
            binding.etInput.setText(userInfo?.videoUrl)
        } else if (type == 4) {
            binding.etInput.setText(userInfo?.phone)
        } else if (type == 5) {
            binding.etInput.setText(userInfo?.email)
        }
        setContentView(binding.root)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_edit, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // item is not inspected, so any options item starts the save. Empty input shows the
        // current hint as the toast and keeps the screen open.
        val text = binding.etInput.text
        if (text.isNullOrEmpty()) {
            ToastUtil.showToast(binding.etInput.hint.toString())
            return true
        }
        val type = intent.getIntExtra("type", -1)
        val input = binding.etInput.text.toString()
        // Types 2 and 3 are checked with RxRegTool.isURL, and type 5 with RxRegTool.isEmail. Any
        // failure keeps the screen open with a toast.
        if (type == 2 && !RxRegTool.isURL(input)) {
            ToastUtil.showToast("请输入正确格式的网址")
            return true
        }
        if (type == 3 && !RxRegTool.isURL(input)) {
            ToastUtil.showToast("请输入正确格式的视频网址")
            return true
        }
        if (type == 5 && !RxRegTool.isEmail(input)) {
            ToastUtil.showToast("请输入正确格式的邮箱")
            return true
        }
        // id falls back to an empty string when no user is stored. A type outside 0 to 5 sends
        // only id.
        val params = HashMap<String, String>()
        val userInfo = AppConfig.getInstance().userInfo
        val userId = userInfo?.id ?: ""
        params.put("id", userId)
        if (type == 0) {
            params.put("nickName", input)
        } else if (type == 1) {
            params.put("introduction", input)
        } else if (type == 2) {
            params.put("website", input)
        } else if (type == 3) {
            params.put("videoUrl", input)
            // Only the video URL update adds editIM set to "false".
            params.put("editIM", "false")
        } else if (type == 4) {
            params.put("phone", input)
        } else if (type == 5) {
            params.put("email", input)
        }

        // Only onSuccess is overridden here, and the screen stays open until it runs.
        VideoApiClient.getInstance().uploadAvatar(null, params, object: NetCallback<LoginUserBean> {
            override fun onSuccess(t: LoginUserBean) {
                super.onSuccess(t)
                AppConfig.getInstance().userInfo = t
                setResult(1000)
                finish()
            }
        })
        return true
    }

    private fun setupInputWatcher() {
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // The visibility check avoids setting VISIBLE again on every keystroke. Clearing
                // the text through onClick lands in the second branch and hides the button.
                if (!TextUtils.isEmpty(editable) && binding.clearButton.visibility == View.GONE) {
                    binding.clearButton.visibility = View.VISIBLE
                } else if (TextUtils.isEmpty(editable)) {
                    binding.clearButton.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(sequence: kotlin.CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(sequence: kotlin.CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    private fun setupClearListener() {
        binding.clearButton.setOnClickListener(this)
    }

    /**
     * Only the clear button is handled; other views do nothing.
     */
    override fun onClick(view: View?) {
        when (view) {
            binding.clearButton -> {
                binding.etInput.setText("")
            }
        }
    }
}
