/*
 * Builds a settings screen from a toolbar, a RecyclerView of three menu rows, and fixed buttons
 * for logout, the user agreement and the privacy policy. buildMenuItems fills the list that the
 * adapter receives in onCreate. The adapter's click listener maps row positions to actions, so the
 * row order in buildMenuItems decides which action each row runs. Button clicks go through
 * onClick, where logout asks for confirmation before it closes this screen and posts a LogoutEvent
 * on the default EventBus.
 */
package seo.newtradeexpress.view.mine

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.bean.ViewState
import app.click.ItemClickListener
import app.ui.binding.ActivitySettingBinding
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.netease.nim.uikit.support.permission.MPermission
import com.brinovio.spgl.ui.my.MyItemAdapter
import com.tamsiree.rxkit.RxDeviceTool
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel
import io.flutter.embedding.android.FlutterActivityLaunchConfigs
import org.greenrobot.eventbus.EventBus
import seo.newtradeexpress.base.BaseActivity
import seo.newtradeexpress.base.BaseFlutterBoostActivity
import seo.newtradeexpress.component.ToolbarHost
import seo.newtradeexpress.net.TradeApi
import seo.newtradeexpress.util.AppIconSwitcher
import seo.newtradeexpress.update.UpdateChecker
import seo.newtradeexpress.view.WebActivity
import event.LogoutEvent

class SettingActivity : BaseActivity(), ToolbarHost, View.OnClickListener {
    lateinit var binding: ActivitySettingBinding
    private lateinit var myInfoAdapter: MyItemAdapter
    private var items: ArrayList<ViewState> = ArrayList()
    /**
     * Passed to MPermission when asking for the install-packages permission before an update
     * check.
     */
    private val requestCode = 100

    companion object {
        /**
         * With SINGLE_TOP and CLEAR_TOP, an instance already in the task is reused and the
         * activities above it are cleared, rather than a second copy being stacked.
         */
        fun start(context: Context) {
            val intent = Intent()
            intent.setClass(context, SettingActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbar = binding.toolbarLayout.toolbar
        val toolbarTitle = binding.toolbarLayout.toolbarTitle
        setToolbar(toolbar, toolbarTitle, this, "设置")

        // The list must exist before the adapter is built, because MyItemAdapter receives it at
        // construction.
        items = buildMenuItems()
        myInfoAdapter = MyItemAdapter(items)
        initRecyclerView()
        // Must run after myInfoAdapter is assigned, because it sets a listener on that lateinit
        // field and would throw if called earlier.
        bindAdapterClicks()
    }

    private fun initRecyclerView() {
        binding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        binding.recyclerView.adapter = myInfoAdapter
    }

    /**
     * Row order defines adapter positions: 0 is check update, 1 is feedback and 2 is account
     * cancellation, matching the branches in bindAdapterClicks.
     */
    private fun buildMenuItems(): ArrayList<ViewState> {
        val list = ArrayList<ViewState>()
        val checkUpdate = ViewState().apply {
            loading = true
            text = "检查更新"
            // The hint beside the update row shows the app's version name, read through
            // RxDeviceTool.
            hint = "当前版本：" + RxDeviceTool.getAppVersionName(this@SettingActivity)
        }
        list.add(checkUpdate)

        // Flutter feedback entry
        val feedback = ViewState().apply { text = "反馈" }
        list.add(feedback)

        val accountCancel = ViewState().apply { text = "账号注销" }
        list.add(accountCancel)
        return list
    }

    private fun bindAdapterClicks() {
        binding.logoutBtn.setOnClickListener(this)
        binding.gotoAgreement.setOnClickListener(this)
        binding.privacyPolicyLayout.setOnClickListener(this)

        myInfoAdapter.setItemClickListener(object : ItemClickListener<Int> {
            override fun onItemClick(v: View, pos: Int) {
                when (pos) {
                    3 -> {
                        AppIconSwitcher.switchIcon(this@SettingActivity, false)
                    }
                    4 -> {
                        AppIconSwitcher.switchIcon(this@SettingActivity, true)
                    }
                    0 -> {
                        // REQUEST_INSTALL_PACKAGES is requested only on Android O (API 26) and
                        // above; on older versions the update check starts without asking.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            MPermission.with(this@SettingActivity)
                                .setRequestCode(requestCode)
                                .permissions(Manifest.permission.REQUEST_INSTALL_PACKAGES)
                                .request()
                        }
                        // The UpdateChecker is created right after the request is sent rather than
                        // in a result callback, so the check starts before the user answers.
                        UpdateChecker(this@SettingActivity, false)
                    }
                    1 -> {
                        // Opens the Flutter feedback page on a cached engine that stays alive when
                        // the page closes; no URL params are passed.
                        val intent = FlutterBoostActivity
                            .CachedEngineIntentBuilder(BaseFlutterBoostActivity::class.java)
                            .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                            .destroyEngineWithActivity(false)
                            .url("feedbackPage")
                            .build(this@SettingActivity)
                        this@SettingActivity.startActivity(intent)
                    }
                    2 -> {
                        AccountCancelActivity.start(this@SettingActivity)
                    }
                }
            }
        })
    }

    override fun onClick(v: View?) {
        if (v == binding.logoutBtn) {
            // The sure button finishes this screen, posts LogoutEvent(-1) on the default EventBus
            // for its subscribers, then closes the dialog; the cancel button only closes the
            // dialog.
            val dialog = RxDialogSureCancel(this)
            dialog.setContent("您确定要退出登录吗")
            dialog.getSureView().setOnClickListener {
                this@SettingActivity.finish()
                EventBus.getDefault().post(LogoutEvent(-1))
                dialog.cancel()
            }

            dialog.getCancelView().setOnClickListener { dialog.cancel() }
            dialog.show()
        } else if (v == binding.gotoAgreement) {
            // Both web links open WebActivity with a URL taken from the TradeApi instance.
            WebActivity.start(this, "", TradeApi.getInstance().getAgreementUrl())
        } else if (v == binding.privacyPolicyLayout) {
            WebActivity.start(this, "", TradeApi.getInstance().getPrivacyUrl())
        }
    }
}
