/*
 * Entry screen that turns the tokens handed over in a header map into a logged-in session, then
 * opens the main screen. start copies three header values into intent extras, and onCreate calls
 * startLogin, which reads them back. A missing atoken ends the screen with a toast. Stored user
 * info skips the network entirely. Otherwise register is called, and its callback either saves the
 * user and token and opens the main screen, or just closes the splash.
 */
package com.brinovio.spgl.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import app.context.R
import app.bean.LoginDataBean
import com.brinovio.spgl.net.NetCallback
import com.brinovio.spgl.net.VideoApiClient
import com.brinovio.spgl.ui.main.SPGLMainActivity
import com.brinovio.spgl.utils.AppConfig
import toast.ToastUtil

class SPGLSplashActivity : AppCompatActivity() {

    companion object {
        private const val KEY_NAME = "name"//快车名
        private const val KEY_ATOKEN = "atoken"//快车token
        private const val KEY_ITOKEN = "itoken"

        /**
         * Keys absent from headers put null extras, which startLogin reads back as empty strings.
         */
        fun start(context: Context, headers: Map<String, String>) {
            val intent = Intent()
            intent.setClass(context, SPGLSplashActivity::class.java)
            intent.putExtra(KEY_NAME, headers[KEY_NAME])
            intent.putExtra(KEY_ATOKEN, headers[KEY_ATOKEN])
            intent.putExtra(KEY_ITOKEN, headers[KEY_ITOKEN])

            context.startActivity(intent)
        }
    }

    /**
     * 使用从快车得到的 token 向视频平台后台获取用户身份信息
     */
    private fun startLogin() {
        val name    = intent.getStringExtra(KEY_NAME) ?: ""// 获取 intent 中快车的名字
        val atoken  = intent.getStringExtra(KEY_ATOKEN)?: ""// 获取 intent 中快车的 token
        val itoken  = intent.getStringExtra(KEY_ITOKEN)?: ""
        //获取快车 token 信息
        //检查快车 token 是否为空
        if (TextUtils.isEmpty(atoken)) {
            ToastUtil.show("获取快车Token失败")
            finish()
            return
        }
        //判断当前是否已经登录私有后台成功（这里以是否得到过私有后台的用户信息为依据）
        //如果已经登录成功，直接进入主界面
        if (AppConfig.getInstance().userInfo != null) {
            SPGLMainActivity.start(this@SPGLSplashActivity)
            finish()
            return
        }
        // Only reached when atoken is non-empty and no user is stored yet. The failure toast comes
        // from NetCallback, so onFailure here only closes the screen.
        VideoApiClient.getInstance().register(name, atoken, itoken, object : NetCallback<LoginDataBean> {
            override fun onSuccess(t: LoginDataBean) {
                super.onSuccess(t)
                AppConfig.getInstance().userInfo = t.user
                // A null token is stored as an empty string. Both values are saved before the main
                // screen starts.
                AppConfig.getInstance().token   = t.token.orEmpty()
                AppConfig.getInstance().saveUserInfo()
                AppConfig.getInstance().saveToken()

                SPGLMainActivity.start(this@SPGLSplashActivity)
                finish()
            }

            override fun onFailure() {
                super.onFailure()
                finish()
            }

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        startLogin()
    }
}
