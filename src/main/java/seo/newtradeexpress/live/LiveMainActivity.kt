/*
 * The main live screen, with bottom tabs for a live list page and a profile page in a pager. Every
 * entry point goes through launch. Launch passes null to SpStore.saveLoginBean, stores the action
 * in the static pendingAction for LiveListFragment, and brings up a single instance. Only
 * onNewIntent checks for the quit extra and then hands over to LoginActivity. A back key press is
 * consumed once, and a second press within two seconds is let through.
 */
package seo.newtradeexpress.live

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import app.ui.binding.PageTabsBinding

import me.majiajie.pagerbottomtabstrip.NavigationController
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem
import me.majiajie.pagerbottomtabstrip.item.NormalItemView

import res.R

import seo.newtradeexpress.adapter.PagerFragmentAdapter
import seo.newtradeexpress.update.UpdateChecker
import seo.newtradeexpress.util.SpStore
import seo.newtradeexpress.view.login.LoginActivity

import toast.ToastUtil

/**
 * 直播主界面
 */
class LiveMainActivity : AppCompatActivity() {
    var bottomTabs: NavigationController? = null
    /**
     * Starts at 0, so the first back press is always intercepted.
     */
    private var lastBackPressTime: Long = 0
    private lateinit var binding: PageTabsBinding

    companion object {
        private const val EXTRA_APP_QUIT = "APP_QUIT"

        /**
         * This static field is shared process-wide. LiveListFragment reads it on each refresh, and
         * it is overwritten on every launch, including with null from startQuit.
         */
        var pendingAction: String? = null

        fun startQuit(context: Context, isQuit: Boolean) {
            val extras = Intent().apply {
                putExtra(EXTRA_APP_QUIT, isQuit)
            }
            launch(context, null, extras)
        }

        fun start(context: Context, action: String?) {
            launch(context, action, null)
        }

        /**
         * With CLEAR_TOP and SINGLE_TOP, a running instance has the activities above it removed
         * and receives onNewIntent instead of being recreated.
         */
        fun launch(context: Context, action: String?, extras: Intent?) {
            SpStore.saveLoginBean(context,null)
            pendingAction = action
            Intent().apply {
                setClass(context, LiveMainActivity::class.java)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                extras?.let { putExtras(it) }
            }.also { context.startActivity(it) }
        }
    }

    private fun setupTabsAndPager() {
        bottomTabs = binding.pageTabs.custom()
            .addItem(createTabItem(R.drawable.home_normal, R.drawable.home_pressed, "首页"))
            .addItem(createTabItem(R.drawable.about_normal, R.drawable.about_pressed, "个人"))
            .build()

        val fragments = arrayListOf<Fragment>(
                LiveListFragment(),
                AboutFragment()
        )
        binding.pager.adapter = PagerFragmentAdapter(supportFragmentManager, fragments)
        // With only two pages, a limit of 5 keeps both fragments alive while switching tabs.
        binding.pager.offscreenPageLimit = 5
        // The tabs must be built before this call, which links tab selection with pager pages.
        bottomTabs?.setupWithViewPager(binding.pager)
    }

    private fun createTabItem(defaultIconRes: Int, checkedIconRes: Int, title: String): BaseTabItem {
        val normalItemVie = NormalItemView(this)
        normalItemVie.initialize(defaultIconRes, checkedIconRes, title)
        normalItemVie.setTextDefaultColor(Color.GRAY)
        normalItemVie.setTextCheckedColor(resources.getColor(R.color.tab_checked_color))
        return normalItemVie
    }

    private fun openLoginAndFinish() {
        LoginActivity.start(this)
        finish()
    }

    private fun handleQuitIntent() {
        // Only the presence of the extra is tested, not its value. A call such as
        // startQuit(context, false) therefore also leads to the login screen.
        if (intent.hasExtra(EXTRA_APP_QUIT)) {
            openLoginAndFinish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PageTabsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupTabsAndPager()
        // onCreate never calls handleQuitIntent, so the quit extra has no effect on a freshly
        // created instance.
        UpdateChecker(this,true)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val currentTime = System.currentTimeMillis()
            // A press more than 2000 ms after the last intercepted one is intercepted again. For
            // example, a press at 10000 ms is consumed, and one at 11500 ms (a gap of 1500 ms)
            // goes to the default handling.
            val isIntercepted = currentTime - lastBackPressTime > 2000
            if (isIntercepted) {
                ToastUtil.show("再按一次退出程序")
                lastBackPressTime = currentTime
                return true
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent must replace the old one first, so that handleQuitIntent reads the latest
        // extras.
        setIntent(intent)
        handleQuitIntent()
    }
}
