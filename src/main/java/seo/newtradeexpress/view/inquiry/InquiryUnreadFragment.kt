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
 * The "未读" tab of InquiryActivity: the unread inquiries, paged from the record list with the
 * unread flag (Record/GetList, type INQUIRY, isnoread 1). A row opened here leaves the list
 * (the adapter is removable). Reads and selections are reported with isAll true, so
 * InquiryActivity updates the "全部" list; InquiryAllFragment reports with false.
 */
class InquiryUnreadFragment(
    val setUnread: (isAll: Boolean, id: Int) -> Unit,
    val setSelected: (isAll: Boolean, isSelected: Boolean, id: Int) -> Unit
) : DisposableFragment() {
    val cells = arrayListOf<InquiryCellBean>()

    private var page = 1
    private lateinit var binding: RecyclerRefreshBinding

    /**
     * Kept in step with the all list's set by InquiryActivity. Loaded pages mark these ids selected.
     */
    var selectedIds: MutableSet<Int> = linkedSetOf()
    /**
     * Kept so pages loaded after setEdited start in the same edit mode.
     */
    private var edited = false

    // Page 1 replaces the list, later pages are appended.
    private fun loadPage(view: RecyclerRefreshBinding, pageNum: Int = 1) {
        TradeApi.getInstance().fetchInquiryListByRange(InquiryType.INQUIRY.type, 1, pageNum, object : SimpleObserver<InquiryListBean> {
            override fun onNext(t: InquiryListBean) {
                if (pageNum == 1) {
                    view.refreshLayout.finishRefresh()
                    cells.clear()
                } else {
                    view.refreshLayout.finishLoadMore()
                }
                if (pageNum >= t.totalPageCount) view.refreshLayout.setNoMoreData(true)
                for (bean in t.inquiryCellBeans) {
                    if (selectedIds.contains(bean.id)) bean.isSelected = true
                    bean.isEdited = edited
                }
                cells += t.inquiryCellBeans
                view.recyclerView.adapter?.notifyDataSetChanged()
            }

            override fun onError(e: Throwable) {
                if (pageNum == 1) view.refreshLayout.finishRefresh()
                else view.refreshLayout.finishLoadMore()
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
            loadPage(binding, ++page)
        }
        binding.refreshLayout.autoRefresh()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RecyclerRefreshBinding.inflate(inflater, container, false)
        setupRecyclerView(binding)
        setupRefresh(binding)
        return binding.root
    }

    private fun setupRecyclerView(binding: RecyclerRefreshBinding) {
        binding.recyclerView.adapter = InquiryAdapter(requireActivity(), cells, true, InquiryType.INQUIRY,
            setRead = {
                setUnread(true, it)
            },
            setSelected =
            { id, select ->
                setSelected(true, select, id)
            })
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
    }

    /**
     * Drops the inquiry read in the all list.
     */
    fun removeById(id: Int) {
        if (cells.isEmpty()) return
        val position = cells.indexOfFirst { it.id == id }
        if (position != -1) {
            cells.removeAt(position)
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Returns the new state, or false when the id is not in cells.
     */
    fun toggleSelection(id: Int): Boolean {
        if (cells.isEmpty()) return false
        val position = cells.indexOfFirst { it.id == id }
        if (position != -1) {
            cells[position].isSelected = !cells[position].isSelected
            binding.recyclerView.adapter?.notifyItemChanged(position)
            return cells[position].isSelected
        }
        return false
    }

    fun setSelectedById(id: Int, b: Boolean) {
        if (cells.isEmpty()) return
        val position = cells.indexOfFirst { it.id == id }
        if (position != -1) {
            cells[position].isSelected = b
            binding.recyclerView.adapter?.notifyItemChanged(position)
        }
    }

    fun setRealNameById(id: Int, name: String) {
        if (cells.isEmpty()) return
        val position = cells.indexOfFirst { it.id == id }
        if (position != -1) {
            cells[position].staffRealName = name
            binding.recyclerView.adapter?.notifyItemChanged(position)
        }
    }

    fun setEdited(isEdited: Boolean) {
        edited = isEdited
        if (cells.isEmpty()) return
        for (bean in cells) bean.isEdited = isEdited
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * Clears only the loaded cells; selectedIds is cleared by the caller.
     */
    fun deselectAll() {
        if (cells.isEmpty()) return
        for (bean in cells) bean.isSelected = false
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * Adds realName to each matching cell's comma-separated names, skipping exact duplicates.
     */
    fun assignRealName(selectedIds: Set<Int>, realName: String) {
        if (cells.isEmpty()) return
        for (id in selectedIds) {
            val pos = cells.indexOfFirst { it.id == id }
            if (pos != -1) {
                if (cells[pos].staffRealName.isNullOrEmpty())
                    cells[pos].staffRealName = realName
                else if (!cells[pos].staffRealName.split(",").contains(realName))
                    cells[pos].staffRealName += ",$realName"
            }
        }
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    fun clearRealNames(selectedIds: Set<Int>) {
        if (cells.isEmpty()) return
        for (id in selectedIds) {
            val pos = cells.indexOfFirst { it.id == id }
            if (pos != -1) cells[pos].staffRealName = ""
        }
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }
}
