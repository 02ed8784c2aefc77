/*
 * Builds a tabbed screen whose pager holds four SearchResultFragment pages, one per customs-data
 * search type, and labels each tab from a parallel title array. onCreate inflates the layout and
 * sets the toolbar before calling setupTabs, which reads binding.pager and binding.tabLayout and
 * so needs binding to be assigned first.
 */
package seo.newtradeexpress.view.aiExplore

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.ui.binding.TabPagerBinding
import seo.newtradeexpress.adapter.FragmentPageAdapter
import seo.newtradeexpress.base.BaseActivity
import seo.newtradeexpress.component.ToolbarHost

class CustomsDataSearchActivity : BaseActivity(), ToolbarHost {
    companion object {
        fun start(context: Context) {
            val intent = Intent()
            intent.setClass(context, CustomsDataSearchActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: TabPagerBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TabPagerBinding.inflate(this.layoutInflater)
        setContentView(binding.root)
        val toolbar = binding.tabBar.toolbar
        val toolbarTitle = binding.tabBar.toolbarTitle
        setToolbar(toolbar, toolbarTitle, this, "海关数据")
        setupTabs()
    }

    private fun setupTabs() {
        val fragments = ArrayList<Fragment>()
        // The order of fragments must match the order of titles in strings, because the mediator
        // gives tab position n both fragments[n] and strings[n]; position 1, for example, gets the
        // HSCODE fragment and the "HSCODE" title.
        fragments.add(SearchResultFragment(AiExploreType.CustomsDataProduct))
        fragments.add(SearchResultFragment(AiExploreType.CustomsDataHSCODE))
        fragments.add(SearchResultFragment(AiExploreType.CustomsDataBuyer))
        fragments.add(SearchResultFragment(AiExploreType.CustomsDataSupplier))

        val strings = arrayOf("产品", "HSCODE", "采购商", "供应商")
        binding.pager.adapter = FragmentPageAdapter(this, fragments)
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            setTabTitle(strings, tab, position)
        }.attach()
    }

    /**
     * Positions run from 0 to 3 because the adapter holds four fragments, so a fragment added
     * without a matching title would index past the end of strings.
     */
    private fun setTabTitle(strings: Array<String>, tab: TabLayout.Tab, position: Int) {
        tab.text = strings[position]
    }
}
