/*
 * Hosts two chart pages, IP and PV, in a ViewPager with tab headers under a toolbar titled for
 * traffic details. onCreate inflates the binding, sets the toolbar and then builds the pager.
 * start launches the activity.
 */
package seo.newtradeexpress.view.home

import res.AppResources
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ui.binding.TabPagerBinding2
import com.google.android.material.tabs.TabLayoutMediator
import seo.newtradeexpress.adapter.FragmentPageAdapter
import seo.newtradeexpress.base.BaseActivity
import seo.newtradeexpress.component.ToolbarHost
import seo.newtradeexpress.view.home.chart.IpChartFragment
import seo.newtradeexpress.view.home.chart.PvChartFragment

class FlowDetailActivity : BaseActivity(), ToolbarHost {

    private lateinit var binding: TabPagerBinding2

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an existing instance instead of opening a second one.
     */
    companion object Launcher {
        fun start(context: Context) {
            val intent = Intent()
            intent.setClass(context, FlowDetailActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
        }
    }

    private fun initViewPager() {
        val pages = ArrayList<Fragment>()
        pages.add(IpChartFragment())
        pages.add(PvChartFragment())

        binding.viewPager.adapter = FragmentPageAdapter(this, pages)
        // Swiping is turned off, so pages change only when a tab is tapped through
        // TabLayoutMediator.
        binding.viewPager.setUserInputEnabled(false)

        // Positions 0 and 1 must match the order of pages above; any other position gets no text
        // or icon.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            if (position == 0) {
                tab.setText(AppResources.AppStrings.tabIpTitle);
                tab.setIcon(AppResources.DrawableRes.tabIpIcon);
            } else if (position == 1) {
                tab.setText(AppResources.AppStrings.tabPvTitle);
                tab.setIcon(AppResources.DrawableRes.tabPvIcon);
            }
        }.attach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TabPagerBinding2.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar = binding.headerBinding.toolbar
        val toolbarTitle = binding.headerBinding.titleView
        setToolbar(toolbar, toolbarTitle, this, "流量明细")
        initViewPager()
    }

}
