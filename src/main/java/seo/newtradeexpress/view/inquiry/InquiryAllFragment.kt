/*
 * Shows a pull-to-refresh, paged list of inquiry cells and keeps per-cell state (selection, edit
 * mode, staff names, scan mark) that a host changes through public methods. onCreateView attaches
 * an InquiryAdapter over the shared cells list, then wires refresh and load-more, and autoRefresh
 * starts the first load of page 1. loadPage fills cells through fetch, which picks one of two
 * TradeApi calls by the unread flag, and reapplies selectedIds and the edited flag to every
 * arriving bean. The public mutators look cells up by id and notify the adapter, so they need
 * onCreateView to have run unless cells is empty.
 */
package seo.newtradeexpress.view.inquiry

import androidx.recyclerview.widget.LinearLayoutManager
import android.os.Bundle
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

/**
 * The "全部" tab of InquiryActivity, and with unread the "未读" tab (InquiryUnreadFragment): the unread
 * inquiries, paged from the record list with the unread flag; an opened row leaves that list.
 * Reads and selections are reported with unread as the first argument.
 */
open class InquiryAllFragment(
    val setUnread: (isV1Block: Boolean, pos: Int) -> Unit,
    val setSelected: (isV1Block: Boolean, isSelected: Boolean, pos: Int) -> Unit,
    private val unread: Boolean = false
) : DisposableFragment() {
    /**
     * Passed to the adapter by reference and only mutated in place, so the adapter sees each
     * change once it is notified.
     */
    val cells = arrayListOf<InquiryCellBean>()

    /**
     * Last page requested. Load-more increments it before the call, and onError decrements it, so
     * a failed page 3 leaves it at 2 and the next load-more asks for 3 again.
     */
    private var page = 1
    protected lateinit var binding: RecyclerRefreshBinding

    /**
     * Read only when a page arrives, so a bean whose id is in this set comes back selected after a
     * refresh; the toggles below do not add to it.
     */
    var selectedIds: MutableSet<Int> = linkedSetOf()
    /**
     * Kept apart from cells so that beans from pages loaded later get the same isEdited value.
     */
    private var edited = false

    // Page 1 replaces the list, later pages are appended.
    private fun loadPage(view: RecyclerRefreshBinding, pageNum: Int = 1) {
        fetch(pageNum, object : SimpleObserver<InquiryListBean> {
            override fun onNext(t: InquiryListBean) {
                if (pageNum == 1) {
                    view.refreshLayout.finishRefresh()
                    cells.clear()
                } else {
                    view.refreshLayout.finishLoadMore()
                }
                // When the page reached is at or past the server's count, load-more is turned off;
                // for example, pageNum 3 with totalPageCount 3 ends paging.
                if (pageNum >= t.totalPageCount) view.refreshLayout.setNoMoreData(true)
                for (bean in t.inquiryCellBeans) {
                    // Only sets true; beans whose ids are not in selectedIds keep the flag they
                    // arrived with.
                    if (selectedIds.contains(bean.id)) bean.isSelected = true
                    bean.isEdited = edited
                }
                cells += t.inquiryCellBeans
                view.recyclerView.adapter?.notifyDataSetChanged()
            }

            override fun onError(e: Throwable) {
                if (pageNum == 1) view.refreshLayout.finishRefresh()
                else {
                    view.refreshLayout.finishLoadMore()
                    // Rolls back only if no newer load-more has moved page on since this request.
                    if (page == pageNum) page--
                }
                super.onError(e)
            }
        })
    }

    /**
     * Uses the range call with INQUIRY's type and 1 when unread is set, and the plain list call
     * otherwise.
     */
    private fun fetch(pageNum: Int, observer: SimpleObserver<InquiryListBean>) =
        if (unread) TradeApi.getInstance().fetchInquiryListByRange(InquiryType.INQUIRY.type, 1, pageNum, observer)
        else TradeApi.getInstance().fetchInquiryList(pageNum, observer)

    private fun setupRefresh(binding: RecyclerRefreshBinding) {
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            loadPage(binding)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadPage(binding, ++page)
        }
        binding.refreshLayout.autoRefresh()
    }

    /**
     * Adds realName to each matched cell's comma-separated staff list unless it is already there.
     * For example, "A" becomes "A,B", while "A,B" stays the same when B is added. Ids that are not
     * loaded are ignored.
     */
    fun appendStaffName(selectedIds: Set<Int>, realName: String) {
        if (cells.isEmpty()) return
        for (id in selectedIds) {
            val pos = cells.indexOfFirst { it.id == id }
            if (pos != -1) {
                if (cells[pos].staffRealName.isNullOrEmpty())
                    cells[pos].staffRealName = realName
                else {
                    val split = cells[pos].staffRealName.split(",")
                    if (!split.contains(realName)) {
                        cells[pos].staffRealName += ",$realName"
                    }
                }
            }
        }
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    fun clearStaffName(selectedIds: Set<Int>) {
        if (cells.isEmpty()) return
        for (id in selectedIds) {
            val pos = cells.indexOfFirst { it.id == id }
            if (pos != -1) {
                cells[pos].staffRealName = ""
            }
        }
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * The flag is stored before the empty check so that later pages still pick it up.
     */
    fun setAllEdited(allEdited: Boolean) {
        edited = allEdited
        if (cells.isEmpty()) return
        for (bean in cells) bean.isEdited = allEdited
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * Returns the new selection state, or false when the id is not loaded, so false alone does not
     * tell those two cases apart.
     */
    fun toggleSelected(id: Int): Boolean {
        if (cells.isEmpty()) return false
        val position = cells.indexOfFirst { it.id == id }
        if (position != -1) {
            cells[position].isSelected = !cells[position].isSelected
            binding.recyclerView.adapter?.notifyItemChanged(position)
            return cells[position].isSelected
        }
        return false
    }

    fun setItemSelected(id: Int, b: Boolean) {
        if (cells.isEmpty()) return
        val position = cells.indexOfFirst { it.id == id }
        if (position != -1) {
            cells[position].isSelected = b
            binding.recyclerView.adapter?.notifyItemChanged(position)
        }
    }

    fun setItemStaffName(id: Int, name: String) {
        if (cells.isEmpty()) return
        val position = cells.indexOfFirst { it.id == id }
        if (position != -1) {
            cells[position].staffRealName = name
            binding.recyclerView.adapter?.notifyItemChanged(position)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RecyclerRefreshBinding.inflate(inflater, container, false)
        setupRecyclerView(binding)
        setupRefresh(binding)
        return binding.root
    }

    private fun setupRecyclerView(binding: RecyclerRefreshBinding) {
        // The adapter reports row positions, and these lambdas forward them to the host with
        // unread as the first argument.
        binding.recyclerView.adapter = InquiryAdapter(requireActivity(), cells, unread, InquiryType.INQUIRY,
            setRead = {
                setUnread(unread, it)
            },
            setSelected =
            { pos, select ->
                setSelected(unread, select, pos)
            })
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
    }

    fun clearSelection() {
        if (cells.isEmpty()) return
        for (bean in cells) {
            bean.isSelected = false
        }
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    fun markScanned(id: Int) {
        if (cells.isEmpty()) return
        val position = cells.indexOfFirst { it.id == id }
        if (position != -1) {
            cells[position].isScan = true
            binding.recyclerView.adapter?.notifyItemChanged(position)
        }
    }
}
