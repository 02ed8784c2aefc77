/*
 * Shows summary counts and three charts, all taken from one OverviewBean request. setupRefresh
 * sets loadStats as the pull-to-refresh action and starts a refresh at once. On success, loadStats
 * ends the refresh and passes the bean to showStats, which fills the text views and hands the data
 * to setupCharts. setupCharts then builds one chart fragment per series inside a tab pager. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.brinovio.spgl.ui.statistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.bean.OverviewBean
import app.ui.binding.FragmentOverviewBinding
import com.brinovio.spgl.adapter.TabFragmentAdapter
import com.brinovio.spgl.net.NetCallback
import com.brinovio.spgl.net.VideoApiClient
import com.brinovio.spgl.ui.statistics.charts.IntChartFragment
import com.brinovio.spgl.ui.statistics.charts.IntChartFragmentAlt
import com.brinovio.spgl.ui.statistics.charts.LineChartFragment

class OverviewFragment : Fragment() {
    private var _binding: FragmentOverviewBinding? = null
    /**
     * Throws if read outside the view's lifetime, so code that may run after onDestroyView checks
     * _binding instead.
     */
    private val binding get() = _binding!!

    private fun loadStats() {
        VideoApiClient.getInstance().getCategories(object : NetCallback<OverviewBean> {
            override fun onSuccess(result: OverviewBean) {
                super.onSuccess(result)
                // The request can finish after onDestroyView has cleared _binding, and reading
                // binding would then throw, so the result is dropped.
                if (_binding == null) return
                binding.refreshLayout.finishRefresh()
                showStats(result)
            }

            override fun onFailure() {
                super.onFailure()
                if (_binding == null) return
                binding.refreshLayout.finishRefresh(false)
            }
        })
    }

    /**
     * Every chart gets the same names list under CHART_NAMES and its own series under CHART_DATA.
     * The value type differs by chart: an Integer list for the two IntChart fragments and a float
     * array for the line chart. So each chart must read CHART_DATA with the matching Bundle
     * getter.
     */
    private fun setupCharts(stats: OverviewBean) {
        val fragments = ArrayList<Fragment>()
        val f1: Fragment = IntChartFragment()
        val b1 = Bundle()
        b1.putStringArrayList(CHART_NAMES, stats.names)
        b1.putIntegerArrayList(CHART_DATA, stats.numbersPlay)
        f1.arguments = b1
        fragments.add(f1)

        val f2: Fragment = LineChartFragment()
        val b2 = Bundle()
        b2.putStringArrayList(CHART_NAMES, stats.names)
        b2.putFloatArray(CHART_DATA, stats.numbersPlayed.toFloatArray())
        f2.arguments = b2
        fragments.add(f2)

        val f3: Fragment = IntChartFragmentAlt()
        val b3 = Bundle()
        b3.putStringArrayList(CHART_NAMES, stats.names)
        b3.putIntegerArrayList(CHART_DATA, stats.numbersLike)
        f3.arguments = b3
        fragments.add(f3)

        // The titles follow the order in which the fragments were added: daily plays, average
        // completion rate, likes received.
        val titles = arrayOf("日播放", "平均完播率", "获赞数")
        // The safe calls skip the pager setup if the view is already gone, and
        // childFragmentManager nests the chart fragments under this fragment.
        _binding?.viewPager?.adapter = TabFragmentAdapter(childFragmentManager, fragments, titles)
        _binding?.tabLayout?.setupWithViewPager(_binding?.viewPager)
    }

    private fun setupRefresh() {
        // reload the statistics on pull-to-refresh
        binding.refreshLayout.setOnRefreshListener {
            loadStats()
        }
        // autoRefresh fires the listener set just above, so this starts the first load.
        binding.refreshLayout.autoRefresh()
    }

    private fun showStats(stats: OverviewBean) {
        binding.playCount.text = stats.vPlay.toString()
        // The three change counts are shown with a leading plus sign, so a vLike of 12 is shown as
        // +12.
        binding.likeChange.text = String.format("+%s", stats.vLike)
        binding.indexChange.text = String.format("+%s", stats.vIndex)
        binding.shareChange.text = String.format("+%s", stats.vShare)

        setupRefresh()
        setupCharts(stats)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOverviewBinding.inflate(inflater, container, false)

        setupRefresh()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /**
         * Bundle keys under which setupCharts stores each chart's arguments.
         */
        const val CHART_NAMES = "CHART_NAMES"
        const val CHART_DATA = "CHART_DATA"
    }
}
