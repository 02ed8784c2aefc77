/*
 * Shows a pull-to-refresh, paged list of inquiries of one InquiryType, fetched by
 * fetchInquiryListByRange with that type and 0. onCreateView attaches an InquiryAdapter over
 * cells, then sets the refresh and load-more listeners and calls autoRefresh, which loads page 1.
 * It keeps no selection or edit state: the adapter's selection callback does nothing, and reads
 * reach the host as setUnread(false, pos). markRead changes one cell and needs the view to exist
 * whenever cells is non-empty.
 */
package seo.newtradeexpress.view.inquiry

import androidx.recyclerview.widget.LinearLayoutManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.RecyclerRefreshBinding
import seo.newtradeexpress.adapter.InquiryAdapter
import seo.newtradeexpress.base.DisposableFragment
import seo.newtradeexpress.bean.InquiryCellBean
import seo.newtradeexpress.bean.InquiryListBean
import seo.newtradeexpress.net.SimpleObserver
import seo.newtradeexpress.net.TradeApi

class InquiryAllV1Fragment(
    val setUnread: (isV1Block: Boolean, pos: Int) -> Unit,
    val type : InquiryType
) : DisposableFragment() {
    val cells = arrayListOf<InquiryCellBean>()

    /**
     * Current page. A failed later page decrements it, so the next load-more retries the same page
     * number.
     */
    private var page = 1
    private lateinit var binding: RecyclerRefreshBinding

    // Page 1 replaces the list, later pages are appended.
    private fun loadPage(view: RecyclerRefreshBinding, pageNum: Int = 1) {
        Log.d("typetype====", type.type.toString())
        TradeApi.getInstance().fetchInquiryListByRange(type.type, 0, pageNum, object : SimpleObserver<InquiryListBean> {
            override fun onNext(t: InquiryListBean) {
                if (pageNum == 1) {
                    view.refreshLayout.finishRefresh()
                    cells.clear()
                } else {
                    view.refreshLayout.finishLoadMore()
                }
                // Load-more stops once pageNum reaches totalPageCount. New beans are appended as
                // they arrive, with no selection or edit flags applied.
                if (pageNum >= t.totalPageCount) view.refreshLayout.setNoMoreData(true)
                cells += t.inquiryCellBeans
                view.recyclerView.adapter?.notifyDataSetChanged()
            }

            override fun onError(e: Throwable) {
                if (pageNum == 1) view.refreshLayout.finishRefresh()
                else {
                    view.refreshLayout.finishLoadMore()
                    // Decrements only when no newer load-more has advanced page since this
                    // request.
                    if (page == pageNum) page--
                }
                super.onError(e)
            }
        })
    }

    private fun setupRefresh(binding: RecyclerRefreshBinding) {
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            loadPage(binding)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Pre-increment, so page already holds the requested number when the call is made.
            loadPage(binding, ++page)
        }
        binding.refreshLayout?.autoRefresh()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = RecyclerRefreshBinding.inflate(inflater, container, false)

        setupRecyclerView(binding)
        setupRefresh(binding)
        return binding.root
    }


    private fun setupRecyclerView(binding: RecyclerRefreshBinding) {
        binding.recyclerView.adapter = InquiryAdapter(requireActivity(), cells, false,type,
            setRead = {
                setUnread(false, it)
            },
            setSelected =
            { _, _ ->
            })
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
    }

    fun markRead(id: Int) {
        if (cells.isEmpty()) return
        // Matches on itemId, not on id; an unknown id changes nothing.
        val position = cells.indexOfFirst { it.itemId == id }
        if (position != -1) {
            cells[position].isRead = true
            binding.recyclerView.adapter?.notifyItemChanged(position)
        }

    }
}
