/*
 * Hosts the five main tabs in a ViewPager2 driven by the bottom navigation bar. onCreate builds
 * the pager from the fragment map, links it to the bar through BnvVp2Mediator with PagerLockAction
 * as the hook, and applies the translucent status bar. The back key has to be pressed twice within
 * 1500 ms before it goes through.
 */
package com.brinovio.spgl.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.widget.Toast
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.MainActivityBinding
import cn.ycbjie.ycstatusbarlib.bar.StateAppBar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.brinovio.spgl.adapter.MapFragmentAdapter
import com.brinovio.spgl.base.BaseActivity
import com.brinovio.spgl.ui.comment.CommentFragment
import com.brinovio.spgl.ui.home.HomeFragment
import com.brinovio.spgl.ui.message.MessageFragment
import com.brinovio.spgl.ui.my.MyFragment
import com.brinovio.spgl.ui.statistics.StatisticsFragment

class SPGLMainActivity : BaseActivity() {
    private lateinit var binding: MainActivityBinding
    private var lastBackPressTime: Long = 0L

    /**
     * The keys are the tab constants, which also serve as page positions. Each fragment is created
     * once per activity instance.
     */
    private val fragments = mapOf(
        TAB_HOME to HomeFragment(),
        TAB_MESSAGE to MessageFragment(),
        TAB_COMMENT to CommentFragment(),
        TAB_STATISTICS to StatisticsFragment(),
        TAB_MY to MyFragment()
    )

    companion object Starter {
        const val TAB_HOME = 0
        const val TAB_MESSAGE = 1
        const val TAB_COMMENT = 2
        const val TAB_STATISTICS = 3
        const val TAB_MY = 4

        fun start(context: Context, intent: Intent? = null) {
            val i = Intent()
            i.setClass(context, SPGLMainActivity::class.java)
            // With both flags, an existing instance is reused instead of a new one being stacked,
            // and any activities above it are cleared.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            if (intent != null)
                i.putExtras(intent)
            context.startActivity(i)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainActivityBinding.inflate(layoutInflater)

        setContentView(binding.root)
        setActionBar(null)
        // A limit of 5 covers all five pages, so none is dropped when it goes off screen.
        binding.vpMain.offscreenPageLimit = 5
        binding.vpMain.adapter = MapFragmentAdapter(this, fragments)

        BnvVp2Mediator(binding.navView, binding.vpMain, PagerLockAction).attach(this)
        StateAppBar.translucentStatusBar(this, true)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        val currentTime = System.currentTimeMillis()
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // Example: the first press, long after start, sees a gap over 1500 ms, so it shows
                // the toast and consumes the key. A second press 1000 ms later falls through to
                // super.
                if (currentTime - lastBackPressTime > 1500) {
                    Toast.makeText(this, "再按一次视频界面", Toast.LENGTH_SHORT).show()
                    lastBackPressTime = currentTime
                    true
                } else {
                    super.onKeyUp(keyCode, event)
                }
            }
            else -> {
                super.onKeyUp(keyCode, event)
            }
        }
    }

    /**
     * Runs at the start of attach and turns off swiping, so pages change only through the bar.
     */
    private object PagerLockAction : Function2<BottomNavigationView, ViewPager2, Unit> {
        override fun invoke(bnv: BottomNavigationView, vp2: ViewPager2) {
            vp2.setUserInputEnabled(false)
            vp2.clearAnimation()
        }
    }
}
