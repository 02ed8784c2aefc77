/*
 * Shows a refreshable list of country flows from TradeApi in a RecyclerView. onCreateView inflates
 * the binding, and then autoRefresh() fires the refresh listener, which makes the first fetch.
 * Each result either ends the refresh and fills the list, or replaces the list with ViewReplacer's
 * layout when it is empty. The binding field must be set before setupRecyclerView reads it.
 */
package seo.newtradeexpress.view.home.chart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.RecyclerRefreshBinding
import seo.newtradeexpress.adapter.CountryFlowAdapter
import seo.newtradeexpress.base.DisposableFragment
import seo.newtradeexpress.bean.CountryFlowBean
import seo.newtradeexpress.net.SimpleObserver
import seo.newtradeexpress.net.TradeApi
import seo.newtradeexpress.util.ViewReplacer

class CountryFlowFragment : DisposableFragment() {
    private lateinit var binding: RecyclerRefreshBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RecyclerRefreshBinding.inflate(inflater, container, false)
        setupRefresh(binding)
        return binding.root
    }

    private fun setupRefresh(binding: RecyclerRefreshBinding) {
        // The listener is registered before autoRefresh() so that the automatic refresh triggers
        // the first load.
        binding.refreshLayout.setOnRefreshListener { loadFlows(binding) }
        binding.refreshLayout.autoRefresh()
    }

    private fun loadFlows(binding : RecyclerRefreshBinding) {
        TradeApi.getInstance().fetchCountryFlowsAlt(object : SimpleObserver<ArrayList<CountryFlowBean>> {
            override fun onNext(list: ArrayList<CountryFlowBean>) {
                binding.refreshLayout.finishRefresh()
                if (list.isEmpty()) {
                    // An empty result swaps the RecyclerView for the first layout ViewReplacer
                    // provides, instead of showing an empty list.
                    ViewReplacer.replaceWithFirstLayout(requireContext(), binding.recyclerView)
                } else {
                    setupRecyclerView(list)
                }
            }

            override fun onError(e: Throwable) {
                // false marks the refresh as failed; the base SimpleObserver then handles the
                // error.
                binding.refreshLayout.finishRefresh(false)
                super.onError(e)
            }
        })
    }

    /**
     * Each successful refresh builds a new adapter and layout manager, replacing the previous
     * ones.
     */
    private fun setupRecyclerView(t: ArrayList<CountryFlowBean>) {
        binding.recyclerView.run {
            adapter = CountryFlowAdapter(requireActivity(), t)
            layoutManager = LinearLayoutManager(requireActivity())
        }
    }
}
