/*
 * Binds EmailBean entries into rows that each show a title and a selected or unselected icon,
 * optionally preceded by a "全部" header row at position 0. With the header shown the list is
 * multi-select: tapping the header gives every item the same isSelected value, and tapping a row
 * toggles that entry alone. Without the header, a tap makes that item the only selected one.
 * Selection is stored in the EmailBean objects themselves, and every change calls
 * notifyDataSetChanged so all rows rebind from that state.
 */
package seo.newtradeexpress.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ImageTextRowBinding2
import app.click.ItemClickListener
import res.R
import seo.newtradeexpress.bean.EmailBean

class EmailListAdapter(
    val context: Context,
    private val dataList: List<EmailBean>,
    private val showHeader: Boolean,
    val clickListener: ItemClickListener<EmailBean>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val headerViewType = 0
    private val normalViewType = 1

    /**
     * Holds the header's state between taps. It is computed once at construction from the items,
     * and is true for an empty list because areAllSelected finds no unselected item.
     */
    private var allSelected = areAllSelected()

    override fun getItemCount(): Int {
        // The header adds one row, so three emails with a header give four rows.
        return if (showHeader) dataList.size + 1 else dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (showHeader && position == 0) headerViewType else normalViewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Both row kinds inflate the same layout; only the holder class differs.
        return if (showHeader && viewType == headerViewType) {
            val binding = ImageTextRowBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
            HeaderViewHolder(binding)
        } else {
            val binding = ImageTextRowBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
            EmailViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val actualPosition = if (showHeader && position == 0) 0 else position
        val itemViewType = getItemViewType(actualPosition)

        if (itemViewType == headerViewType) {
            val headerHolder = holder as HeaderViewHolder
            headerHolder.iconView.visibility = android.view.View.GONE
            headerHolder.titleView.text = "全部"
            // On bind, the header icon is recomputed from the items rather than taken from
            // allSelected.
            headerHolder.rightView.setImageResource(
                if (areAllSelected()) R.drawable.ic_selected else R.drawable.ic_unselected
            )
            headerHolder.itemView.setOnClickListener {
                // The flipped flag is written into every item, and the full rebind then redraws
                // each row's icon to match.
                allSelected = !allSelected
                headerHolder.rightView.setImageResource(
                    if (allSelected) R.drawable.ic_selected else R.drawable.ic_unselected
                )
                for (item in dataList) {
                    item.isSelected = allSelected
                }
                notifyDataSetChanged()
            }
        } else {
            // The header row occupies position 0, so data items are shifted by one
            val item = dataList[actualPosition - (if (showHeader) 1 else 0)]
            val htmlHolder = holder as EmailViewHolder
            htmlHolder.iconView.visibility = android.view.View.GONE

            // Type 1 shows the email alone. Other types show the name, or the placeholder when the
            // name is null or empty, joined to the email by a tilde, so a null name and email "x"
            // give "无名称~x".
            val name = if (item.type == 1) {
                item.email ?: ""
            } else {
                (item.name?.takeIf { it.isNotEmpty() } ?: "无名称") + "~" + (item.email ?: "")
            }

            htmlHolder.titleView.text = name

            htmlHolder.itemView.setOnClickListener {
                // With the header, rows toggle independently and allSelected is recomputed so the
                // header follows. Without it, all other items are cleared first, which gives
                // single selection.
                if (showHeader) {
                    item.isSelected = !item.isSelected
                    allSelected = areAllSelected()
                    htmlHolder.rightView.setImageResource(
                        if (allSelected) R.drawable.ic_selected else R.drawable.ic_unselected
                    )
                } else {
                    for (eItem in dataList) {
                        eItem.isSelected = false
                    }
                    item.isSelected = true
                }
                notifyDataSetChanged()
            }

            // The row icon is set from the item's own flag on every bind, which is what the full
            // rebind after a tap relies on.
            htmlHolder.rightView.setImageResource(
                if (item.isSelected) R.drawable.ic_selected else R.drawable.ic_unselected
            )
        }
    }

    /**
     * Returns false at the first unselected item and true otherwise, including for an empty list.
     */
    private fun areAllSelected(): Boolean {
        for (item in dataList) {
            if (!item.isSelected) return false
        }
        return true
    }

    inner class HeaderViewHolder(binding: ImageTextRowBinding2) : RecyclerView.ViewHolder(binding.root) {
        val iconView: ImageView = binding.iconView
        val titleView: TextView = binding.titleTv
        val rightView: ImageView = binding.rightIv
    }

    /**
     * Wraps the same three binding views as HeaderViewHolder; onBindViewHolder casts to one or the
     * other by view type.
     */
    inner class EmailViewHolder(binding: ImageTextRowBinding2) : RecyclerView.ViewHolder(binding.root) {
        val iconView: ImageView = binding.iconView
        val titleView: TextView = binding.titleTv
        val rightView: ImageView = binding.rightIv
    }
}
