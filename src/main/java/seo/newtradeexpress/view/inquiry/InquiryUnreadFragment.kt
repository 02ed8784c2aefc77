package seo.newtradeexpress.view.inquiry

/**
 * The "未读" tab of InquiryActivity: InquiryAllFragment over the unread inquiries, under the names
 * InquiryActivity calls on this tab.
 */
class InquiryUnreadFragment(
    setUnread: (isAll: Boolean, id: Int) -> Unit,
    setSelected: (isAll: Boolean, isSelected: Boolean, id: Int) -> Unit
) : InquiryAllFragment(setUnread, setSelected, unread = true) {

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

    fun toggleSelection(id: Int) = toggleSelected(id)

    fun setSelectedById(id: Int, b: Boolean) = setItemSelected(id, b)

    fun setRealNameById(id: Int, name: String) = setItemStaffName(id, name)

    fun setEdited(isEdited: Boolean) = setAllEdited(isEdited)

    fun deselectAll() = clearSelection()

    fun assignRealName(selectedIds: Set<Int>, realName: String) = appendStaffName(selectedIds, realName)

    fun clearRealNames(selectedIds: Set<Int>) = clearStaffName(selectedIds)
}
