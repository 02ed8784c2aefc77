/*
 * Hosts the statistics screen: a toolbar set up through ToolbarHost and a tab pager holding
 * OverviewFragment and WorkListFragment. The view is inflated in onCreateView, but the tabs are
 * attached only in onResume. The pendingSetup flag guards that step, so a resume without a new
 * view does not rebuild the adapter and its child fragments.
 */
package com.brinovio.spgl.ui.statistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.FragmentStatisticsBinding
import com.brinovio.spgl.adapter.TabFragmentAdapter
import com.brinovio.spgl.component.ToolbarHost

class StatisticsFragment : Fragment(), ToolbarHost {
    private var _binding: FragmentStatisticsBinding? = null
    private val binding get() = _binding!!

    /**
     * Reset in onDestroyView, so the tabs are set up once per view.
     */
    private var pendingSetup = true

    private fun setupTabs() {
        val fragments = mutableListOf<Fragment>().apply {
            add(OverviewFragment())
            add(WorkListFragment())
        }
        // The titles follow the fragment order: overview first, then work data.
        val titles = arrayOf("总览", "作品数据")
        // Passing childFragmentManager makes the tab fragments children of this fragment.
        _binding?.viewPager?.adapter = TabFragmentAdapter(childFragmentManager, fragments, titles)
        _binding?.tabLayout?.setupWithViewPager(_binding?.viewPager)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentStatisticsBinding.inflate(inflater, container, false).let {
        _binding = it
        // Hands the toolbar views from the included layout, together with the screen title, to the
        // ToolbarHost method.
        setToolbarForFragment(
            toolbar = binding.toolbarLayout.toolbar,
            toolbarTitle = binding.toolbarLayout.toolbarTitle,
            fragment = this,
            title = "流量管理"
        )
        binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        pendingSetup = true
    }

    override fun onResume() {
        super.onResume()
        if (pendingSetup) {
            setupTabs()
            pendingSetup = false
        }
    }
}
