package com.brinovio.spgl.ui.login

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import app.bean.LoginDataBean
import com.brinovio.spgl.R
import com.brinovio.spgl.net.NetCallback
import com.brinovio.spgl.net.VideoApiClient
import com.brinovio.spgl.ui.main.SPGLMainActivity
import com.brinovio.spgl.utils.AppConfig

/**
 * Where AppConfig.redirectToLogin sends a signed-out user: signs in to the video server with a
 * user name and password, stores the user and token as the splash screen does, and opens the main
 * screen.
 */
class SPGLLoginActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.spgl_activity_login)
        findViewById<Button>(R.id.loginButton).setOnClickListener { login() }
    }

    private fun login() {
        val userName = findViewById<EditText>(R.id.loginUserName).text.toString()
        val password = findViewById<EditText>(R.id.loginPassword).text.toString()
        VideoApiClient.getInstance().login(userName, password, object : NetCallback<LoginDataBean> {
            override fun onSuccess(t: LoginDataBean) {
                super.onSuccess(t)
                AppConfig.getInstance().userInfo = t.user
                AppConfig.getInstance().token = t.token.orEmpty()
                AppConfig.getInstance().saveUserInfo()
                AppConfig.getInstance().saveToken()

                SPGLMainActivity.start(this@SPGLLoginActivity)
                finish()
            }
        })
    }
}
