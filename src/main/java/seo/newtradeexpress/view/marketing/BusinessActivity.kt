/*
 * Hosts a ViewPager2 whose tabs are linked to a TabLayout through TabLayoutMediator. The pager is
 * built from an empty fragment list. Swiping between pages is turned off, so the pager does not
 * react to touch drags. Launcher opens the screen.
 */
package seo.newtradeexpress.view.marketing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import app.ui.binding.MainScreenBinding
import seo.newtradeexpress.adapter.FragmentPageAdapter
import seo.newtradeexpress.component.ToolbarHost

class BusinessActivity : AppCompatActivity(), ToolbarHost {

    private lateinit var binding: MainScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initPager()
    }

    private fun initPager() {
        binding.viewPager.apply {
            adapter = FragmentPageAdapter(
                this@BusinessActivity,
                listOf<Fragment>()
            )
            isUserInputEnabled = false
        }

        // The mediator makes one tab for each adapter item and calls this lambda for each one.
        // Positions above 1 keep an empty title. attach() needs the adapter already set on the
        // pager, so this has to come after the block above.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            when (position) {
                0 -> tab.text = "已发布公司信息"
                1 -> tab.text = "任务查看"
            }
        }.attach()
    }

    companion object Launcher {
        fun launch(context: Context) {
            // With CLEAR_TOP plus SINGLE_TOP, an existing instance in the task gets the intent via
            // onNewIntent instead of a new one being made. Activities above it are finished.
            Intent().let {
                it.setClass(context, BusinessActivity::class.java)
                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                context.startActivity(it)
            }
        }
    }
}
