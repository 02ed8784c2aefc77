/*
 * Shows a list of country flow records in a pull-to-refresh RecyclerView. onCreateView calls
 * setupRefresh, and its autoRefresh fires the listener that calls loadCountryFlow. The
 * CountryFlowCallback2 observer then ends the refresh and either hands the RecyclerView to
 * ViewReplacer for an empty result or builds a new adapter over the list. There is no paging, so
 * every refresh reloads the whole list.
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

class CountryFlowFragment2 : DisposableFragment() {

    /**
     * Set in onCreateView. setupRecyclerView reads this field, while the callback uses the same
     * object passed through its constructor.
     */
    private lateinit var binding: RecyclerRefreshBinding

    /* ==================== 生命周期 ==================== */

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecyclerRefreshBinding.inflate(inflater, container, false)

        setupRefresh(binding)

        return binding.root
    }

    /* ==================== 内部方法 ==================== */

    /** 初始化 RecyclerView + Adapter */
    private fun setupRecyclerView(list: ArrayList<CountryFlowBean>) {
        // Runs on every non-empty result, so each refresh swaps in a new adapter and layout
        // manager instead of updating the old list.
        binding.recyclerView.adapter =
            CountryFlowAdapter(requireActivity(), list, true)

        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireActivity())
    }

    /** 加载国家流量数据 */
    private fun loadCountryFlow(binding: RecyclerRefreshBinding) {
        TradeApi.getInstance().fetchCountryFlows(
            CountryFlowCallback2(binding)
        )
    }

    /** 刷新控件配置 */
    private fun setupRefresh(binding: RecyclerRefreshBinding) {
        binding.refreshLayout.setOnRefreshListener {
            loadCountryFlow(binding)
        }
        // Runs after the refresh callback has been registered.
        binding.refreshLayout.autoRefresh()
    }

    /* ==================== 回调定义 ==================== */

    inner class CountryFlowCallback2(
        private val binding: RecyclerRefreshBinding
    ) : SimpleObserver<ArrayList<CountryFlowBean>> {

        override fun onNext(t: ArrayList<CountryFlowBean>) {
            // Runs before the empty check, so the indicator closes on both branches.
            binding.refreshLayout.finishRefresh()

            if (t.isEmpty()) {
                ViewReplacer
                    .replaceWithFirstLayout(requireContext(), binding.recyclerView)
            } else {
                setupRecyclerView(t)
            }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            // false ends the refresh as failed; this method leaves the list shown by the last
            // successful load untouched.
            binding.refreshLayout.finishRefresh(false)
        }
    }
}
