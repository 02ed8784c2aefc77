/*
 * Shows a list of employees by real name. Rows whose bean is marked selected get orange text, a
 * visible icon and a tinted background. Taps pass the row's bean to the ItemClickListener. Nothing
 * here changes selected, so the highlight only moves when rows are bound again after the bean is
 * updated elsewhere.
 */
package seo.newtradeexpress.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.IconTextItemBinding
import java.util.ArrayList
import app.click.ItemClickListener
import seo.newtradeexpress.bean.EmployBean

class StaffSelectAdapter(
    val context: Context,
    var data: ArrayList<EmployBean>,
    private val clickListener: ItemClickListener<EmployBean>
) :
    RecyclerView.Adapter<StaffSelectAdapter.StaffViewHolder>() {

    override fun getItemCount() = data.size
    override fun onBindViewHolder(holder: StaffViewHolder, position: Int) {
        holder.bind(data[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StaffViewHolder {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return StaffViewHolder(IconTextItemBinding.inflateWithParent(inflater, parent, false))
    }

    inner class StaffViewHolder(val binding: IconTextItemBinding) : RecyclerView.ViewHolder(binding.root) {

        private fun onItemClicked(data: EmployBean, view: View) {
            clickListener.onItemClick(view, data)
        }

        fun bind(item: EmployBean, position: Int) {
            binding.titleText.text = item.realName
            // Both branches set all three properties, since a recycled row may arrive styled as
            // selected.
            if (item.selected) {
                binding.titleText.setTextColor("#FE8219".toColorInt())
                binding.iconView.visibility = View.VISIBLE
                binding.container.setBackgroundColor("#FEF2E7".toColorInt())
            } else {
                binding.titleText.setTextColor("#333333".toColorInt())
                // INVISIBLE keeps the icon's space in the layout.
                binding.iconView.visibility = View.INVISIBLE
                binding.container.setBackgroundColor(Color.WHITE)
            }

            // The listener is set on container rather than itemView, and it captures the bean
            // bound now.
            binding.container.setOnClickListener { onItemClicked(item, it) }
        }
    }
}
