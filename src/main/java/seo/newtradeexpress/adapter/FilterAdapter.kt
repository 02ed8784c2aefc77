/*
 * Renders one filter group as a list: an optional title row, then one row per filter item showing
 * an optional icon, its text and a selected or unselected marker. When the title is non-empty
 * every adapter position is shifted by one, so getItemCount, getItemViewType and onBindViewHolder
 * must all apply the same offset. Tapping a row changes both the item's isSelected flag and the
 * caller's selectedFilterItems list in place, toggling in multi-select mode or reducing to a
 * single choice otherwise. It then redraws the whole list.
 */
package seo.newtradeexpress.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.ui.binding.ImageTextRowBinding2
import app.ui.binding.TextRowBinding
import util.SizeUtil
import app.click.ItemClickListener
import res.R
import seo.newtradeexpress.bean.FilterItem
import seo.newtradeexpress.bean.FilterItemBean

/**
 * selectedFilterItems is owned by the caller and edited in place, so the caller sees every tap
 * without a callback.
 */
class FilterAdapter(
    val context: Context,
    private val bean: FilterItemBean,
    private val selectedFilterItems: ArrayList<FilterItem>,
    private val clickListener: ItemClickListener<List<FilterItem>>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // For example, a title with 3 items gives 4 rows, while an empty title gives 3.
        return if (bean.title.isNotEmpty()) {
            bean.items.size + 1
        } else {
            bean.items.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With a title, position 0 is the header and position 2 binds items[1]. Without one,
        // positions map straight to items.
        if (bean.title.isNotEmpty()) {
            if (position == 0) {
                (holder as TitleViewHolder).bindTitle(bean.title)
            } else {
                (holder as FilterItemViewHolder).bind(bean.items[position - 1], position - 1)
            }
        } else {
            (holder as FilterItemViewHolder).bind(bean.items[position], position)

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 0 comes from getItemViewType only when a title is set, so TitleViewHolder is never
        // created for a title-less group.
        return if (viewType == 0) {
            TitleViewHolder(
                TextRowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            FilterItemViewHolder(
                ImageTextRowBinding2.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    // 0 is the title row (only when a title is set), 1 a filter item
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            if (bean.title.isNotEmpty()) 0 else 1
        } else {
            1
        }
    }

    inner class TitleViewHolder(binding: TextRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val titleView: TextView = binding.titleTv

        fun bindTitle(title: String) {
            titleView.text = title
        }
    }

    inner class FilterItemViewHolder(binding: ImageTextRowBinding2) :
        RecyclerView.ViewHolder(binding.root) {
        private val iconView: ImageView = binding.iconView
        private val titleView: TextView = binding.titleTv
        private val rightView: ImageView = binding.rightIv

        fun bind(item: FilterItem, position: Int) {
            // An empty imagePath hides the icon and skips the Glide load.
            iconView.visibility = if (item.imagePath.isEmpty()) View.GONE else View.VISIBLE
            if (item.imagePath.isNotEmpty()) {
                context.let {
                    Glide.with(it)
                        .load(item.imagePath)
                        .into(iconView)
                }
            }
            // The text is indented 12dp when an icon is shown and sits at 0dp otherwise, so rows
            // without icons line up with the left edge.
            val layoutParams = titleView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.marginStart =
                if (item.imagePath.isEmpty()) SizeUtil.dpToPx(0) else SizeUtil.dpToPx(12)
            titleView.layoutParams = layoutParams
            titleView.text = item.text

            if (item.isSelected) {
                rightView.setImageResource(R.mipmap.ic_selected)
            } else {
                rightView.setImageResource(R.mipmap.ic_unselected)
            }
            itemView.setOnClickListener {
                // Multi-select flips the flag, then adds the item when it is now selected or
                // removes it when it is not.
                if (bean.isMult) {
                    item.isSelected = !item.isSelected
                    if (item.isSelected) {
                        selectedFilterItems.add(item)
                    } else if (selectedFilterItems.contains(item)) {
                        selectedFilterItems.remove(item)
                    }
                } else {
                    // Single-select clears every flag and the whole list first, so exactly one
                    // item stays selected. Tapping the current choice leaves it selected.
                    val items = bean.items
                    items.forEach {
                        it.isSelected = false
                    }
                    selectedFilterItems.clear()

                    item.isSelected = true
                    selectedFilterItems.add(item)
                }

                // A full refresh is used because single-select can change the marker on any row.
                notifyDataSetChanged()
            }
        }
    }
}
