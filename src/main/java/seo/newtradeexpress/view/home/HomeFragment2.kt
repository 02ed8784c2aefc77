/*
 * Builds a two-page tab screen. onCreateView inflates the layout and passes the binding to
 * setupViewPager, which puts the two chart fragments into the ViewPager through
 * FragmentPageAdapter and links the TabLayout to it. configureTab looks up each tab's title by
 * page position, so the title array and the fragment list must keep the same order and length.
 */
package seo.newtradeexpress.view.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.ui.binding.TabPagerBinding2
import seo.newtradeexpress.adapter.FragmentPageAdapter
import seo.newtradeexpress.base.DisposableFragment
import seo.newtradeexpress.view.home.chart.CountryFlowFragment
import seo.newtradeexpress.view.home.chart.CountryFlowFragment2

class HomeFragment2 : DisposableFragment() {

    private lateinit var binding: TabPagerBinding2

    private fun setupViewPager(homeBinding: TabPagerBinding2) {
        val fragmentList: MutableList<Fragment> = ArrayList()
        fragmentList.add(CountryFlowFragment())
        fragmentList.add(CountryFlowFragment2())

        val tabTitles = arrayOf("来路国家", "来路域名")

        with(homeBinding.viewPager) {
            adapter = FragmentPageAdapter(requireActivity(), fragmentList)
            // The mediator is attached only after the adapter is set, because attach needs an
            // adapter to create one tab per page and throws without one.
            TabLayoutMediator(homeBinding.tabLayout, this) { tab: TabLayout.Tab, position: Int ->
                configureTab(tabTitles, tab, position)
            }.attach()
        }
    }

    private fun configureTab(
        tabTitles: Array<String>,
        tab: TabLayout.Tab,
        position: Int
    ) {
        // Position indexes straight into tabTitles, so adding a fragment without adding a title
        // would throw here.
        tab.setText(tabTitles[position])
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TabPagerBinding2.inflate(inflater, container, false)
        setupViewPager(binding)
        return binding.root
    }
}
