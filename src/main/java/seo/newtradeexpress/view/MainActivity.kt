package seo.newtradeexpress.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import badge.UnreadBadgeManager
import com.mob.pushsdk.MobPush
import com.mob.pushsdk.MobPushCustomMessage
import com.mob.pushsdk.MobPushNotifyMessage
import com.mob.pushsdk.MobPushReceiver
import com.mob.pushsdk.MobPushUtils
import com.netease.nim.avchatkit.AVChatProfile
import com.netease.nim.avchatkit.activity.AVChatActivity
import com.netease.nim.avchatkit.constant.AVChatExtras
import com.netease.nim.uikit.common.activity.ToolBarOptions
import com.netease.nim.uikit.support.permission.BaseMPermission
import com.netease.nim.uikit.support.permission.MPermission
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.NIMPushSDK
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.mixpush.model.MixPushToken
import com.netease.nimlib.sdk.msg.SystemMessageObserver
import com.netease.nimlib.sdk.msg.SystemMessageService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import app.ui.binding.PageTabsBinding
import event.LogoutEvent
import me.majiajie.pagerbottomtabstrip.NavigationController
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem
import me.majiajie.pagerbottomtabstrip.item.NormalItemView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import res.AppResources.ColorRes
import res.AppResources.DrawableRes
import seo.newtradeexpress.adapter.PagerFragmentAdapter
import seo.newtradeexpress.base.BaseActivity
import seo.newtradeexpress.nim.main.reminder.ReminderEvent
import seo.newtradeexpress.nim.main.reminder.ReminderManager
import seo.newtradeexpress.nim.session.SessionHelper
import seo.newtradeexpress.update.UpdateChecker
import seo.newtradeexpress.util.FeatureFlags
import seo.newtradeexpress.util.SpStore
import seo.newtradeexpress.view.home.HomeFragment3
import seo.newtradeexpress.view.login.LoginActivity
import seo.newtradeexpress.view.login.LogoutHelper
import com.brinovio.spgl.ui.message.MessageFragment
import seo.newtradeexpress.view.mine.MineFragment
import seo.newtradeexpress.view.home.HomeFragment2
import toast.ToastUtil

class MainActivity : BaseActivity(), ReminderManager.ReminderListener {
    private val pushReceiver = PushReceiver()
    /**
     * Kept in a field so that the same instance is passed when registering in onCreate and
     * unregistering in onDestroy.
     */
    private val unreadObserver = Observer<Int> { onSystemUnreadChanged(it) }
    private lateinit var binding: PageTabsBinding
    private var lastBackPressTime: Long = 0
    private var openIm: Boolean = false
    var tabController: NavigationController? = null
    private val permissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    override fun setToolBar(titleId: Int, actionId: Int, logoId: Int) {

    }

    override fun setToolBar(titleId: Int, options: ToolBarOptions?) {

    }

    /**
     * Content is laid out under the status bar, which is drawn transparent;
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for statusBarColor to take effect.
     */
    private fun setupTransparentStatusBar() {
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
        }
    }

    private fun logPushIntent(intent: Intent) {
        Log.d("----jsonMain打印查看----", "${MobPushUtils.parseMainPluginPushIntent(intent)}")
    }

    private fun setupTabs() {
        var builder = binding.pageTabs.custom()
        builder.addItem(
            createTabItem(
                DrawableRes.tab_home,
                DrawableRes.tab_home_checked,
                "首页"
            )
        )
        builder.addItem(
            createTabItem(
                DrawableRes.tab_monitoring,
                DrawableRes.tab_monitoring_checked, "监控"
            )
        )
        if (openIm) {
            builder.addItem(
                createTabItem(
                    DrawableRes.tab_message,
                    DrawableRes.tab_message_checked, "消息"
                )
            )
        }
        builder.addItem(
            createTabItem(
                DrawableRes.tab_mine,
                DrawableRes.tab_mine_checked, "我的"
            )
        )
        var tabController2 = builder.build()
        tabController = tabController2

        var fragmentList = mutableListOf<Fragment>()
        // Fragments must be added in the same order as the tab items in setupTabs, because
        // setupWithViewPager pairs tabs and pages by index.
        fragmentList.add(HomeFragment3())
        fragmentList.add(HomeFragment2())
        if (openIm) {
            fragmentList.add(MessageFragment())
        }
        fragmentList.add(MineFragment())
        var fragmentAdapter = PagerFragmentAdapter(supportFragmentManager, fragmentList)
        binding.pager.adapter = fragmentAdapter
        // Matches the page count, 4 with the message tab and 3 without, so every tab fragment
        // stays alive while switching tabs.
        binding.pager.offscreenPageLimit = if (openIm) 4 else 3
        tabController?.setupWithViewPager(binding.pager)
    }

    private fun createTabItem(
        defaultIconRes: Int,
        checkedIconRes: Int,
        title: String
    ): BaseTabItem {
        val item = NormalItemView(this)
        item.initialize(defaultIconRes, checkedIconRes, title)
        item.setTextDefaultColor(Color.GRAY)
        item.setTextCheckedColor(resources.getColor(ColorRes.tab_text_checked))
        return item
    }

    private fun setPushDeviceToken(token: MixPushToken) {
        MobPush.setDeviceTokenByUser(token.token)
    }

    private fun handleLaunchIntent() {
        val intent = intent
        // Extras are checked in this order, and only the first one present is acted on.
        if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
            // The cast throws if this extra holds anything other than an IMMessage; session types
            // other than P2P and Team are ignored.
            val message = intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT") as IMMessage
            when (message.sessionType) {
                SessionTypeEnum.P2P -> SessionHelper.startP2PSession(this, message.sessionId)
                SessionTypeEnum.Team -> SessionHelper.startTeamSession(this, message.sessionId)
                else -> {}
            }
        } else if (intent.hasExtra("INTENT_ACTION_AVCHAT")) {
            // The call screen is reopened only while a call is still active.
            if (AVChatProfile.getInstance().isAVChatting) {
                val startIntent = Intent()
                startIntent.setClass(this, AVChatActivity::class.java)
                startActivity(startIntent)
            }
        } else if (intent.hasExtra(AVChatExtras.EXTRA_FROM_NOTIFICATION)) {
            val account = intent.getStringExtra(AVChatExtras.EXTRA_ACCOUNT)
            if (!TextUtils.isEmpty(account)) {
                SessionHelper.startP2PSession(this, account)
            }
        } else if (intent.hasExtra("APP_QUIT")) {
        }
    }

    private fun setReminderListening(enabled: Boolean) {
        if (enabled) {
            ReminderManager.getInstance().addListener(this)
        } else {
            ReminderManager.getInstance().removeListener(this)
        }
    }

    private fun observeUnreadCount(enabled: Boolean) {
        NIMClient.getService(SystemMessageObserver::class.java)
            .observeUnreadCountChange(unreadObserver, enabled)
    }

    private fun requestPermissions() {
        BaseMPermission.printMPermissionResult(true, this, permissions)
        MPermission.with(this)
            .setRequestCode(permissionRequestCode)
            .permissions(*permissions)
            .request()
    }

    companion object {
        const val EXTRA_IS_OPEN_IM: String = "IS_OPEN_IM"
        const val ACTION_MESSAGE_RECEIVED: String = "seo.newtradeexpress.MESSAGE_RECEIVED_ACTION"
        const val EXTRA_MESSAGE: String = "message"
        const val EXTRA_EXTRAS: String = "extras"
        private const val EXTRA_APP_QUIT = "APP_QUIT"
        /**
         * Shared across instances; true between onResume and onPause of a MainActivity.
         */
        var resumed: Boolean = false
        var homeTabId: Int = 0
        var monitoringTabId: Int = 0
        var messageTabId: Int = 0
        var mineTabId: Int = 0

        private fun startMainActivity(
            context: Context,
            intent: Intent?
        ) {
            val mainIntent = Intent()
            mainIntent.setClass(context, MainActivity::class.java)
            // NEW_TASK allows a non-Activity context to start it; CLEAR_TOP removes activities
            // above an existing MainActivity in the task.
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            if (intent != null) {
                // All of the caller's extras are copied, including the IM flag set in
                // startWithImFlag.
                mainIntent.putExtras(intent)
            }

            context.startActivity(mainIntent)
        }

        fun startWithImFlag(
            context: Context,
            openIm: Boolean,
            intent: Intent? = null
        ) {
            // When a caller passes an intent, that same object receives the IM flag.
            val mainIntent = intent ?: Intent()
            mainIntent.putExtra(EXTRA_IS_OPEN_IM, openIm)
            startMainActivity(context, mainIntent)
        }
    }

    private val permissionRequestCode: Int = 100

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PageTabsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 注册EventBus
        EventBus.getDefault().register(this)

        // Must be read before setupTabs, because the tab and page lists depend on it.
        openIm = intent.getBooleanExtra(EXTRA_IS_OPEN_IM, false)
        setupTabs()
        if (openIm) {
            setReminderListening(true)
            // The observer is registered before the initial count is read, so a change that
            // arrives after the read still reaches the badge.
            observeUnreadCount(true)
            refreshUnreadCount()

            // The mixed-push token is forwarded to MobPush only when the feature flag is on.
            if (FeatureFlags.isMixPushEnabled) {
                NIMPushSDK.getMixPushServiceObserve()
                    .observeMixPushToken({ token -> setPushDeviceToken(token) }, true)
            }
        }

        //接收自定义消息
        MobPush.addPushReceiver(pushReceiver)
        logPushIntent(intent)

        UpdateChecker(this, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // 取消注册EventBus
        EventBus.getDefault().unregister(this)

        MobPush.removePushReceiver(pushReceiver)

        val isOpenIm = intent.getBooleanExtra(EXTRA_IS_OPEN_IM, false)
        if (isOpenIm) {
            setReminderListening(false)
            observeUnreadCount(false)
        }
    }

    class PushReceiver : MobPushReceiver {
        override fun onTagsCallback(context: Context?, tags: Array<out String>?, operation: Int, errorCode: Int) {
        }

        override fun onAliasCallback(context: Context?, alias: String?, operation: Int, errorCode: Int) {
        }

        override fun onCustomMessageReceive(context: Context?, message: MobPushCustomMessage?) {
        }

        override fun onNotifyMessageOpenedReceive(context: Context?, message: MobPushNotifyMessage?) {
        }

        override fun onNotifyMessageReceive(context: Context?, message: MobPushNotifyMessage?) {
        }
    }

    private fun refreshUnreadCount() {
        // Synchronous query that seeds the badge and reminder count; later changes arrive through
        // unreadObserver.
        val systemUnread = NIMClient.getService(SystemMessageService::class.java)
            .querySystemMessageUnreadCountBlock()
        UnreadBadgeManager.getInstance().setSystemUnread(systemUnread)
        ReminderManager.getInstance().updateSystemUnread(systemUnread)
    }

    private fun onSystemUnreadChanged(count: Int) {
        UnreadBadgeManager.getInstance().setSystemUnread(count)
        ReminderManager.getInstance().updateSystemUnread(count)
    }

    override fun onReminderUpdated(reminderEvent: ReminderEvent?) {
        if (openIm) {
            // Index 2 is the message tab, which exists only when openIm adds it as the third item;
            // the !! throws if the event or its count is null.
            tabController?.setMessageNumber(2, reminderEvent?.count!!)
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // 双击.退出
                val currentTime = System.currentTimeMillis()
                // A second press within 2000 ms sends the user to the home screen instead of
                // finishing the activity. Otherwise the press time is recorded and a hint is
                // shown; the key is consumed either way.
                if (currentTime - lastBackPressTime > 2000) {
                    ToastUtil.show("再按一次退出程序")
                    lastBackPressTime = currentTime
                } else {
                    val home = Intent(Intent.ACTION_MAIN)
                    home.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    home.addCategory(Intent.CATEGORY_HOME)
                    startActivity(home)
                }
                return true
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(event: LogoutEvent) {
        // Only code -1 triggers logout. The IM flag passed to the logout helper comes from the
        // stored login bean, and a missing bean counts as false. The login screen is then opened
        // and this activity finishes.
        if (event.code == -1) {
            var loginBean = SpStore.getLoginBean(this)
            if (loginBean != null && loginBean.isOpenIm == true) {
                LogoutHelper.logout(this, true, event.reason)
            } else {
                LogoutHelper.logout(this, false, event.reason)
            }
            LoginActivity.start(this)
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // handleLaunchIntent reads the activity's intent property, so the new intent must be
        // stored first or the previous launch extras would be handled again.
        setIntent(intent)
        handleLaunchIntent()
        logPushIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }
}
