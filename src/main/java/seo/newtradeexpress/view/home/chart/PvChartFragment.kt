/*
 * Shows PV statistics as four overview counts in a header and a paged list of detail rows in a
 * RecyclerView with pull-down refresh and pull-up load-more. Both fetches pass 1 as their type
 * argument, and rows are labelled with the pv_label string. pageIndex links the listeners and the
 * detail observer. A pull-down sets it to 1 and fetches the overview and page 1. A pull-up
 * increments it and fetches only the detail page. The observer uses pageIndex to replace or append
 * rows and to close the matching indicator, and it rolls the index back after a failed load-more.
 */
package seo.newtradeexpress.view.home.chart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.CardListBinding
import res.R
import seo.newtradeexpress.adapter.IpDetailAdapter
import seo.newtradeexpress.base.DisposableFragment
import seo.newtradeexpress.bean.FlowDetailOverviewBean
import seo.newtradeexpress.bean.IPSDetailBean
import seo.newtradeexpress.net.SimpleObserver
import seo.newtradeexpress.net.TradeApi

class PvChartFragment : DisposableFragment() {

    private lateinit var binding: CardListBinding

    /**
     * 1-based page last requested from fetchIpsDetails. It is shared by both listeners and the
     * detail observer.
     */
    private var pageIndex = 1
    private var adapter: IpDetailAdapter? = null

    /* ==================== 生命周期 ==================== */

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = CardListBinding.inflate(inflater, container, false)

        binding.footerText.text = "近一年总PV数"

        // 下拉刷新
        binding.refreshLayout.setOnRefreshListener {
            pageIndex = 1
            // Both requests run at once, and only the detail observer ends the refresh.
            loadPvOverview()
            loadPvDetails()
        }

        // 上拉加载
        binding.refreshLayout.setOnLoadMoreListener {
            pageIndex++
            loadPvDetails()
        }

        // Begins empty. loadPvDetails clears and refills adapter.data in place, so the adapter is
        // never replaced.
        adapter = IpDetailAdapter(
            requireActivity(),
            resources.getString(R.string.pv_label),
            ArrayList()
        )

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireActivity())

        binding.refreshLayout.autoRefresh()

        return binding.root
    }

    /* ==================== 内部方法 ==================== */

    private fun loadPvOverview() {
        TradeApi.getInstance().fetchFlowDetailOverview(
            1,
            object : SimpleObserver<FlowDetailOverviewBean> {

                override fun onNext(t: FlowDetailOverviewBean) {
                    // The four overview counts fill the four header text views, one each.
                    binding.emptyText.text = t.year.toString()
                    binding.subtitleText.text = t.month.toString()
                    binding.countText.text = t.week.toString()
                    binding.titleText.text = t.day.toString()
                }
            }
        )
    }

    private fun loadPvDetails() {
        TradeApi.getInstance().fetchIpsDetails(
            pageIndex,
            1,
            object : SimpleObserver<List<IPSDetailBean>> {

                override fun onNext(t: List<IPSDetailBean>) {

                    // Branches on pageIndex as it stands when the response arrives. Page 1 drops
                    // the old rows first, and later pages append, so pages 1 and 2 of 20 rows each
                    // give 40.
                    if (pageIndex == 1) {
                        binding.refreshLayout.finishRefresh()
                        adapter?.data?.clear()
                    } else {
                        binding.refreshLayout.finishLoadMore()
                    }

                    adapter?.data?.addAll(t)
                    adapter?.notifyDataSetChanged()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Uses the same page-1 split as onNext: finishRefresh after a refresh and finishLoadMore after a
                    // load-more.
                    if (pageIndex == 1) {
                        binding.refreshLayout.finishRefresh(false)
                    } else {
                        binding.refreshLayout.finishLoadMore(false)
                        // Rolls back the pull-up increment. After page 4 fails, pageIndex is 3,
                        // and the next pull-up requests page 4 again.
                        pageIndex--
                    }
                }
            }
        )
    }
}
