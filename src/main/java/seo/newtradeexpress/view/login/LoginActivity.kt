/*
 * Drives the login and registration screen: it restores the last saved account and password,
 * checks the input, encrypts the password with AesCrypto and sends it through TradeApi, then acts
 * on the numeric state the server returns. A login goes first to loginAlternate, and states 2 and
 * 3 fall back to the plain login, which opens the live screen. State 1 stores auth headers for
 * TradeApi and ImApi, sets up push, may log into NIM and opens MainActivity. A successful
 * registration runs the same full login, the loginMode flag set by the tabs picks which path the
 * submit button takes, and a privacy dialog gates third-party SDK setup until it is accepted once.
 */
package seo.newtradeexpress.view.login

import res.AppResources
import app.ui.binding.LoginBinding
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.mob.MobSDK
import com.mob.pushsdk.MobPush
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.api.model.main.LoginSyncDataStatusObserver
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.auth.LoginInfo
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.net.URLEncoder
import okhttp3.ResponseBody
import toast.ToastUtil
import seo.newtradeexpress.application.App
import seo.newtradeexpress.application.ThirdPartySdkInitializer
import seo.newtradeexpress.bean.WMKCLoginBean
import seo.newtradeexpress.component.PrivacyPolicyDialog
import seo.newtradeexpress.live.LiveMainActivity
import seo.newtradeexpress.net.ImApi
import seo.newtradeexpress.net.LiveApi
import seo.newtradeexpress.net.LoginStatusReporter
import seo.newtradeexpress.net.SimpleObserver
import seo.newtradeexpress.net.TradeApi
import seo.newtradeexpress.nim.NimAccountHelper
import seo.newtradeexpress.nim.preference.NimPreferences
import seo.newtradeexpress.nim.preference.NimSettings
import seo.newtradeexpress.util.AesCrypto
import seo.newtradeexpress.util.LoadingDialogHelper
import seo.newtradeexpress.util.SpStore
import seo.newtradeexpress.util.StringUtil
import seo.newtradeexpress.view.MainActivity
import seo.newtradeexpress.view.WebActivity

class LoginActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: LoginBinding
    /**
     * True while the login tab is active and false on the register tab. Only the tab switches
     * change it, and handleLoginClick reads it to decide whether the email is required and which
     * request to send.
     */
    private var loginMode = true
    /**
     * Key passed to AesCrypto.encrypt for every password this screen sends, in both login requests
     * and in registration.
     */
    private val encryptKey = "ENCRYPTION_KEY_PLACEHOLDER_00000"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupStatusBar()
        // The stored account and password are only non-empty after a successful login, because
        // every submit clears them first and only the success branches write them back. So after a
        // failed attempt the fields reopen empty.
        binding.accountEdit.setText(SpStore.getString3(this, "Account", ""))
        binding.passwordEdit.setText(SpStore.getString3(this, "Password", ""))
        bindTextWatchers()
        bindClickListeners()
        // The flag defaults to true, so the dialog shows on first launch. It stays true until the
        // user presses agree, which writes false.
        if (SpStore.getBoolean3(this, "showPrivacyDialog", true))
            showPrivacyDialog()
    }

    private fun bindTextWatchers() {
        binding.accountEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Shows the clear icon on the first character typed and hides it once the field is
                // empty. The GONE check keeps visibility from being set again on every keystroke.
                if (!TextUtils.isEmpty(s) && binding.clearAccountIcon.visibility == View.GONE)
                    binding.clearAccountIcon.visibility = View.VISIBLE
                else if (TextUtils.isEmpty(s))
                    binding.clearAccountIcon.visibility = View.GONE
            }
        })
        binding.passwordEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s) && binding.clearPasswordIcon.visibility == View.GONE)
                    binding.clearPasswordIcon.visibility = View.VISIBLE
                else if (TextUtils.isEmpty(s))
                    binding.clearPasswordIcon.visibility = View.GONE
            }
        })
    }

    private fun bindClickListeners() {
        binding.loginTab.setOnClickListener(this)
        binding.registerTab.setOnClickListener(this)
        binding.clearAccountIcon.setOnClickListener(this)
        binding.clearPasswordIcon.setOnClickListener(this)
        binding.submitButton.setOnClickListener(this)
        binding.passwordEye.setOnClickListener(this)
        binding.agreementText.setOnClickListener(this)
        binding.privacyText.setOnClickListener(this)
    }

    private fun setupStatusBar() {
        // Lets the layout draw under the status bar, and the transparent color below lets that
        // content show through.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which falls through to the empty else branch.
        when (v?.id) {
            AppResources.Id.loginTab -> switchToLoginMode()
            AppResources.Id.registerTab -> switchToRegisterMode()
            AppResources.Id.clearAccount -> binding.accountEdit.setText("")
            AppResources.Id.clearPassword -> binding.passwordEdit.setText("")
            AppResources.Id.passwordEye -> toggleEye()
            AppResources.Id.clearEmail -> binding.emailEdit.setText("")
            AppResources.Id.loginButton -> handleLoginClick()
            AppResources.Id.userAgreement -> openUrl(TradeApi.getInstance().getAgreementUrl())
            AppResources.Id.privacyPolicy -> openUrl(TradeApi.getInstance().getPrivacyUrl())
            else -> {}
        }
    }

    private fun switchToLoginMode() {
        loginMode = true
        resetInputs()
        // Login mode takes free text for the account, while register mode below limits it to
        // digits for a phone number.
        binding.accountEdit.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        binding.emailLayout.visibility = View.GONE
        binding.submitButton.text = "登录"
        // The selected indicator goes under the active tab and the normal one under the other.
        // switchToRegisterMode assigns the same two drawables the other way round.
        val left = getDrawable(AppResources.DrawableRes.tabIndicatorSelected)
        val right = getDrawable(AppResources.DrawableRes.tabIndicatorNormal)
        binding.loginTab.setCompoundDrawablesWithIntrinsicBounds(null, null, null, left)
        binding.registerTab.setCompoundDrawablesWithIntrinsicBounds(null, null, null, right)
    }

    private fun switchToRegisterMode() {
        loginMode = false
        resetInputs()
        binding.accountEdit.inputType = InputType.TYPE_CLASS_NUMBER
        binding.emailLayout.visibility = View.VISIBLE
        binding.submitButton.text = "注册"
        val left = getDrawable(AppResources.DrawableRes.tabIndicatorSelected)
        val right = getDrawable(AppResources.DrawableRes.tabIndicatorNormal)
        binding.loginTab.setCompoundDrawablesWithIntrinsicBounds(null, null, null, right)
        binding.registerTab.setCompoundDrawablesWithIntrinsicBounds(null, null, null, left)
    }

    /**
     * Both tab switches clear the account and password. The email field is not cleared here.
     */
    private fun resetInputs() {
        binding.accountEdit.setText("")
        binding.passwordEdit.setText("")
    }

    private fun toggleEye() {
        // 144: visible password, 129: hidden password
        if (binding.passwordEdit.inputType != 144) {
            binding.passwordEdit.inputType = 144
            binding.passwordEye.setImageResource(AppResources.DrawableRes.eyeOpen)
        } else {
            binding.passwordEdit.inputType = 129
            binding.passwordEye.setImageResource(AppResources.DrawableRes.eyeClosed)
        }
        // Changing inputType can move the cursor, so it is put back after the last character. An
        // empty field skips this step.
        val len = binding.passwordEdit.text.toString()
        if (!TextUtils.isEmpty(len)) binding.passwordEdit.setSelection(len.length)
    }

    private fun openUrl(url: String) =
        WebActivity.start(this, "", url)

    private fun handleLoginClick() {
        // Trim means input made only of whitespace counts as empty, and the request is not sent.
        if (binding.accountEdit.text.trim().isEmpty() || binding.passwordEdit.text.trim().isEmpty()) {
            ToastUtil.showWarning("账号或密码为空！")
            return
        }
        if (!loginMode && binding.emailEdit.text.trim().isEmpty()) {
            ToastUtil.showWarning("邮箱不得为空！")
            return
        }
        // This runs before either request, so stored credentials and the saved login bean stay
        // cleared unless the request that follows succeeds.
        saveCredentials()
        if (loginMode) loginFull() else registerAccount()
    }

    // Clears the stored credentials and login data until the next successful login
    private fun saveCredentials() {
        SpStore.putString3(this, "Account", "")
        SpStore.putString3(this, "Password", "")
        SpStore.saveLoginBean(this, null)
    }

    /**
     * The loading dialog shown here stays up when the result is state 2 or 3. It is dismissed
     * later by loginSimple, which closes it on every outcome.
     */
    private fun loginFull() {
        LoadingDialogHelper.showLoading(this)
        val pwd = AesCrypto.encrypt(binding.passwordEdit.text.toString().trim(), encryptKey).trim()
        // The encrypted text is URL-encoded before it goes into the request. For example, a '+' or
        // '/' in Base64-like output becomes %2B or %2F.
        val encPwd = URLEncoder.encode(pwd, "UTF-8")
        TradeApi.getInstance().loginAlternate(binding.accountEdit.text.toString().trim(), encPwd, object : SimpleObserver<WMKCLoginBean> {
            override fun onNext(bean: WMKCLoginBean) {
                when (bean.state) {
                    1 -> handleLoginSuccess(bean)
                    // Retry with the other login endpoint
                    2, 3 -> loginSimple()
                    4 -> {
                        LoadingDialogHelper.dismissLoading()
                        ToastUtil.show("账号已被锁定")
                    }
                    5 -> {
                        LoadingDialogHelper.dismissLoading()
                        ToastUtil.show("账号失效")
                    }
                    else -> {
                        LoadingDialogHelper.dismissLoading()
                        ToastUtil.show("未知异常")
                    }
                }
            }

            override fun onError(e: Throwable) {
                LoadingDialogHelper.dismissLoading()
                ToastUtil.show("网络请求失败")
            }
        })
    }

    /**
     * Fallback login that shows no loading dialog of its own. On state 1 it saves live
     * credentials, stores the typed account and password, and opens LiveMainActivity with the user
     * id instead of MainActivity.
     */
    private fun loginSimple() {
        val pwd = AesCrypto.encrypt(binding.passwordEdit.text.toString().trim(), encryptKey).trim()
        val encPwd = URLEncoder.encode(pwd, "UTF-8")
        TradeApi.getInstance().login(binding.accountEdit.text.toString().trim(), encPwd, object : Observer<WMKCLoginBean> {
            override fun onNext(bean: WMKCLoginBean) {
                when (bean.state) {
                    1 -> {
                        LiveApi.instance.saveCredentials(
                            StringUtil.nullToEmpty(bean.username),
                            StringUtil.nullToEmpty(bean.token)
                        )
                        SpStore.putString3(this@LoginActivity, "Account", binding.accountEdit.text.toString().trim())
                        SpStore.putString3(this@LoginActivity, "Password", binding.passwordEdit.text.toString().trim())
                        LiveMainActivity.start(this@LoginActivity, bean.uid)
                        finish()
                    }
                    2 -> ToastUtil.show("用户名或密码错误")
                    3 -> ToastUtil.show("您没有登陆权限")
                    4 -> ToastUtil.show("账号已被锁定")
                    5 -> ToastUtil.show("账号失效")
                    else -> ToastUtil.show("未知异常")
                }
                // Runs after every branch of the state switch, so the dialog opened by loginFull
                // is closed whatever state comes back.
                LoadingDialogHelper.dismissLoading()
            }

            override fun onSubscribe(d: Disposable) {}
            override fun onError(e: Throwable) {
                Toast.makeText(this@LoginActivity, "网络请求失败", Toast.LENGTH_SHORT).show()
                LoadingDialogHelper.dismissLoading()
            }
            override fun onComplete() {}
        })
    }

    private fun registerAccount() {
        val phone = binding.accountEdit.text.toString().trim()
        // Only an 11-character number starting with '1' passes. For example, 12345678901 passes,
        // while 2345678901 (10 digits) or 22345678901 is rejected before any request.
        if (phone.length != 11 || !phone.startsWith("1")) {
            ToastUtil.showWarning("号码格式有误")
            return
        }
        LoadingDialogHelper.showLoading(this)
        TradeApi.getInstance().registerUser(
            phone,
            AesCrypto.encrypt(binding.passwordEdit.text.toString().trim(), encryptKey),
            binding.emailEdit.text.toString().trim(),
            object : SimpleObserver<Int> {
                override fun onNext(result: Int) {
                    when (result) {
                        // Result 1 logs in at once with the same account and password, reusing the
                        // full login path and its success handling.
                        1 -> loginFull()
                        0 -> {
                            ToastUtil.show("注册失败")
                            LoadingDialogHelper.dismissLoading()
                        }
                        2 -> {
                            ToastUtil.show("用户名已被注册")
                            LoadingDialogHelper.dismissLoading()
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    LoadingDialogHelper.dismissLoading()
                    // The dialog is dismissed first, then error reporting is left to the default
                    // in SimpleObserver.
                    super.onError(e)
                }
            }
        )
    }

    /**
     * Runs on state 1 from loginAlternate. Headers for TradeApi and ImApi are stored before
     * anything else so later requests are authenticated, and null fields become empty strings. The
     * account and password are kept for prefilling, and push is set up. NIM login only happens
     * when isOpenIm is set. The bean and a logged-in flag are saved, then MainActivity opens, this
     * screen finishes, and the login is reported.
     */
    private fun handleLoginSuccess(bean: WMKCLoginBean) {
        TradeApi.getInstance().saveHeaders(
            StringUtil.nullToEmpty(bean.username),
            StringUtil.nullToEmpty(bean.token),
            StringUtil.nullToEmpty(bean.imUserData?.token),
            StringUtil.nullToEmpty(bean.uid)
        )
        ImApi.instance.setAuthHeaders(
            StringUtil.nullToEmpty(bean.imModel?.appKey),
            StringUtil.nullToEmpty(bean.imModel?.uid),
            StringUtil.nullToEmpty(bean.imModel?.unixTime),
            StringUtil.nullToEmpty(bean.imModel?.checkSum)
        )
        SpStore.putString3(this, "Account", binding.accountEdit.text.toString().trim())
        SpStore.putString3(this, "Password", binding.passwordEdit.text.toString().trim())
        MobSDK.submitPolicyGrantResult(true)
        fetchPushRegistrationId()
        setPushAlias()
        if (bean.isOpenIm) {
            saveImUserInfo(bean)
            loginIm(bean)
        }
        SpStore.saveLoginBean(this, bean)
        SpStore.putBoolean3(this, "IS_LOGIN_WMKC", true)
        LoadingDialogHelper.dismissLoading()
        // The same isOpenIm flag that decided whether NIM login started is passed on to
        // MainActivity.
        MainActivity.startWithImFlag(this, bean.isOpenIm)
        finish()
        LoginStatusReporter.reportAppLogin()
    }

    /**
     * Starts the NIM login in the background. handleLoginSuccess does not wait for it and carries
     * on to MainActivity, and failure or exception only shows a toast.
     */
    private fun loginIm(bean: WMKCLoginBean) {
        val info = LoginInfo(bean.imUserData?.openId, bean.imUserData?.token)
        NimUIKit.login(info, object : RequestCallback<LoginInfo> {
            override fun onSuccess(param: LoginInfo?) {
                val map = buildImExtras(bean)
                NimAccountHelper.saveAccount(param?.account)
                updateNotificationConfig()
                // NimUIKit.loginSuccess receives the name, avatar and id extras only after NIM
                // reports that data sync has finished, not straight after the login callback.
                LoginSyncDataStatusObserver.getInstance().observeSyncDataCompletedEvent {
                    NimUIKit.loginSuccess(map)
                }
            }
            override fun onFailed(code: Int) {
                ToastUtil.show("IM登录失败，请稍后重试，或联系客服")
            }
            override fun onException(exception: Throwable?) {
                ToastUtil.show("IM登录异常，请稍后重试，或联系客服")
            }
        })
    }

    private fun buildImExtras(bean: WMKCLoginBean): Map<String, String> {
        return hashMapOf(
            "username" to StringUtil.nullToEmpty(bean.imUserData?.name),
            "avatar" to StringUtil.nullToEmpty(bean.imUserData?.img),
            "id" to StringUtil.nullToEmpty(bean.imUserData?.openId)
        )
    }

    private fun updateNotificationConfig() {
        NIMClient.toggleNotification(NimSettings.isNotificationEnabled())
        // Uses the stored notification config if there is one. If not, it builds the default,
        // saves it so later calls find it, and applies it.
        val config = NimSettings.getNotificationConfig() ?: NimAccountHelper.defaultNotificationConfig().also {
            NimSettings.setNotificationConfig(it)
        }
        NIMClient.updateStatusBarNotificationConfig(config)
    }

    private fun saveImUserInfo(bean: WMKCLoginBean) {
        SpStore.putString3(this, "avatarKey", StringUtil.nullToEmpty(bean.imUserData?.img))
        // The NIM openId and token are persisted as well as used for the login that follows.
        NimPreferences.saveAccount(bean.imUserData?.openId)
        NimPreferences.saveToken(bean.imUserData?.token)
    }

    private fun setPushAlias() {
        // The trimmed account text is the push alias, so it is set from the field before this
        // screen finishes.
        MobPush.setAlias(binding.accountEdit.text.trim().toString())
        MobPush.restartPush()
    }

    private fun fetchPushRegistrationId() {
        // The registration id arrives asynchronously. It is stored locally and sent to the server,
        // and the server reply is ignored through IgnoreResultCallback.
        MobPush.getRegistrationId { id ->
            Log.d("getRegistrationId==", id)
            SpStore.putString3(this, "pushRegistrationIdKey", id)
            TradeApi.getInstance().pushRegistration(id, 1, IgnoreResultCallback())
        }
        MobPush.restartPush()
    }

    private fun showPrivacyDialog() {
        val dialog = PrivacyPolicyDialog(this)
        // Pressing the title closes both the dialog and this activity. Together with
        // setCancelable(false), this means the screen cannot be used without agreeing.
        dialog.setTitleOnClickListener {
            dialog.cancel()
            finish()
        }
        dialog.setAgreeButtonOnClickListener {
            // Writing false stops the dialog from showing in later onCreate calls. NIM, the live
            // licence and Mob are only set up after this point, and App.context must not be null
            // here or the !! throws.
            SpStore.putBoolean3(this, "showPrivacyDialog", false)
            dialog.cancel()
            ThirdPartySdkInitializer.instance.initNim(App.context!! as Application)
            ThirdPartySdkInitializer.instance.setTxLiveLicence(this)
            MobSDK.submitPolicyGrantResult(true)
        }
        dialog.setCancelable(false)
        dialog.show()
    }

    companion object {
        private const val KICK_OUT_KEY = "KICK_OUT"

        fun start(context: Context) {
            start(context, false)
        }

        fun start(context: Context, kickOut: Boolean) {
            val i = Intent(context, LoginActivity::class.java)
            // CLEAR_TOP with SINGLE_TOP removes activities above an existing LoginActivity and
            // reuses it instead of creating a new one.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            i.putExtra(KICK_OUT_KEY, kickOut)
            context.startActivity(i)
        }
    }

    /**
     * Observer for requests whose reply is not needed, so both the response body and any error are
     * dropped.
     */
    class IgnoreResultCallback : SimpleObserver<ResponseBody> {
        override fun onNext(result: ResponseBody) {}
        override fun onError(throwable: Throwable) {}
    }
}
