/*
 * Splash screen that routes the user on every resume. Without a saved login bean it opens login;
 * otherwise it installs API headers and, when IM is enabled, IM auth headers from the bean, then
 * opens the main screen, forwarding a single NIM notification or AV-chat extras. Header setup must
 * come before routing, because openMain reads the openIm flag that handleLoginBean sets. Every
 * route finishes the splash with no exit animation.
 */
package seo.newtradeexpress.nim.main.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mob.pushsdk.MobPush
import com.netease.nim.avchatkit.constant.AVChatExtras
import resources.AppResources
import seo.newtradeexpress.bean.InquiryCellBean
import seo.newtradeexpress.bean.WMKCLoginBean
import seo.newtradeexpress.net.ImApi
import seo.newtradeexpress.net.TradeApi
import seo.newtradeexpress.nim.NimAccountHelper
import seo.newtradeexpress.util.SpStore
import seo.newtradeexpress.util.StringUtil
import seo.newtradeexpress.view.MainActivity
import seo.newtradeexpress.view.inquiry.InquiryDetailActivity
import seo.newtradeexpress.view.inquiry.InquiryType
import seo.newtradeexpress.view.login.LoginActivity
import java.io.Serializable

class SplashActivity : AppCompatActivity() {

    /**
     * Set from the login bean before a route is chosen, and passed to MainActivity as its IM flag.
     */
    var openIm = false


    private fun handleLoginBean(bean:WMKCLoginBean){
        openIm = bean.isOpenIm
        TradeApi.getInstance().saveHeaders(StringUtil.nullToEmpty(bean.username), StringUtil.nullToEmpty(bean.token), StringUtil.nullToEmpty(bean.imUserData?.token), StringUtil.nullToEmpty(bean.uid))
        if(openIm){
            // IM auth headers come from the bean's imModel and are installed only when IM is
            // enabled.
            ImApi.instance.setAuthHeaders(StringUtil.nullToEmpty(bean.imModel?.appKey), StringUtil.nullToEmpty(bean.imModel?.uid), StringUtil.nullToEmpty(bean.imModel?.unixTime), StringUtil.nullToEmpty(bean.imModel?.checkSum))
        }


    }

    private fun loadLoginBean():WMKCLoginBean?{
        return SpStore.getLoginBean(this)
    }

    /**
     * 处理收到的Notification
     */
    private fun handleNotification(intent: Intent) { // 待显示的通知
        val messages = intent
                .getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT") as ArrayList<Serializable?>?
        if (messages == null || messages.size > 1) {
            openMain(null)
        } else {
            openMain(Intent().putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", messages[0]))
        }
    }

    private fun openInquiryDetail(bean: InquiryCellBean) {
        InquiryDetailActivity.start(this, bean, InquiryType.INQUIRY)
        this.finish()
    }

    private fun openLogin() {
        LoginActivity.start(this)
        this.finish()
    }

    private fun openMain(intent: Intent? = null) {
        // Registers the stored Account string, which is empty when absent, as the push alias and
        // restarts push before leaving.
        MobPush.setAlias(SpStore.getString3(this, "Account",""))
        MobPush.restartPush()
        val mainIntent = intent ?: Intent()
        MainActivity.startWithImFlag(this, openIm, mainIntent)
        this.finish()
    }

    private fun onIntent() {
        if(intent != null){
            if(intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")){
                handleNotification(this.intent)
            }else if(intent.hasExtra(AVChatExtras.EXTRA_FROM_NOTIFICATION) || intent.hasExtra("INTENT_ACTION_AVCHAT")){
                openMain(this.intent)
            }else{
                openMain()
            }
        }else{
            openMain()
        }
    }



    override fun finish() {
        super.finish()
        // Called after super.finish so the splash closes without an exit animation on every route.
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(AppResources.Layout.splash)
        Thread.sleep(1000L)
        NimAccountHelper.setAppForeground(true)
        // A recreated activity drops its launch intent so the notification is not replayed.
        if (savedInstanceState != null) {
            setIntent(Intent())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        NimAccountHelper.setAppForeground(false)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The extras of a new intent are discarded, so the next onResume routes to a plain main
        // screen.
        setIntent(Intent())
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the splash re-reads the login bean and routes
        // again.
        val loginBean = loadLoginBean()
        if(loginBean != null){
            handleLoginBean(loginBean)
            onIntent()
        }else{
            openLogin()
        }
    }

    companion object{


        /**
         * 是否是第一次启动
         */
        private var firstLaunch = true

        fun isFirstLaunch() = firstLaunch

        fun setFirstLaunch(firstLaunch: Boolean) {
            this.firstLaunch = firstLaunch
        }
    }
}
