package com.brinovio.spgl

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.brinovio.spgl.splash.SPGLSplashActivity
import com.brinovio.spgl.ui.main.SPGLMainActivity
import com.brinovio.spgl.utils.AppConfig
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import seo.newtradeexpress.R
import seo.newtradeexpress.net.TradeApi
import seo.newtradeexpress.util.SpStore
import seo.newtradeexpress.view.login.LoginActivity

/** The way into the video module for the tests: the host's login, then SPGLSplashActivity.start as the host would call it. */
object SpglEntry {
    val context get() = RuntimeEnvironment.getApplication()

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Logs in to the host app through its login screen (seeded user 13800000001) and forgets the video session. */
    fun hostLogin() {
        AppConfig.getInstance().logout()
        SpStore.putBoolean3(context, "showPrivacyDialog", false)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.accountEdit).setText("13800000001")
        login.findViewById<EditText>(R.id.passwordEdit).setText("secret1")
        login.findViewById<View>(R.id.loginButton).performClick()
        idle()
        while (shadowOf(context).nextStartedActivity != null) Unit
    }

    /** SPGLSplashActivity.start(a host screen, headers), and the splash it starts. */
    fun splash(headers: Map<String, String> = TradeApi.getHeaders()): SPGLSplashActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        SPGLSplashActivity.start(host, headers)
        val intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(SPGLSplashActivity::class.java, intent).setup().get().also { idle() }
    }

    /** Host login, the splash's registration, and the main screen it opens. */
    fun main(): SPGLMainActivity {
        hostLogin()
        val next: Intent = shadowOf(splash()).nextStartedActivity
        return Robolectric.buildActivity(SPGLMainActivity::class.java, next).setup().get().also { idle() }
    }
}
