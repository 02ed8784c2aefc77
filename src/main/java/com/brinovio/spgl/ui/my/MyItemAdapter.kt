/*
 * Binds each ViewState row to a setting-item layout, showing its text as the title and its hint as
 * the value, and reports row taps with the row position to one optional listener. The list is held
 * by reference, so the owner changes it in place and then calls notifyDataSetChanged.
 */
package com.brinovio.spgl.ui.my

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.bean.ViewState
import app.ui.binding.ItemSettingBinding
import app.click.ItemClickListener

class MyItemAdapter(private val items: ArrayList<ViewState>) : RecyclerView.Adapter<MyItemAdapter.ItemViewHolder>() {
    private var itemClickListener: ItemClickListener<Int>? = null

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The click lambda captures the position at bind time, and taps do nothing until a listener is
     * set. The arrow is hidden while the row's loading flag is true.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items.get(position)
        holder.titleView.setText(item.text)
        holder.contentView.setText(item.hint)
        holder.itemView.setOnClickListener { v ->
            itemClickListener?.onItemClick(v, position)
        }
        holder.arrowView.setVisibility(
            if (item.loading) View.GONE else View.VISIBLE)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemSettingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        return ItemViewHolder(binding)
    }

    fun setItemClickListener(itemClickListener: ItemClickListener<Int>) {
        this.itemClickListener = itemClickListener
    }

    inner class ItemViewHolder(binding: ItemSettingBinding) : RecyclerView.ViewHolder(
        binding.getRoot()
    ) {
        val titleView: TextView = binding.titleText
        val contentView: TextView = binding.contentText
        val arrowView: ImageView = binding.arrowIV
    }
}
