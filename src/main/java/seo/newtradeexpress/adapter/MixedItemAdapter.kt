/*
 * Shows a mixed list in rows made of an icon and a title, choosing the look of each row by the
 * item's runtime type. onCreateViewHolder inflates IconLabelBinding and keeps its two views in
 * IconTextViewHolder, and onBindViewHolder fills them and sends any tap on the row to
 * ItemClickListener.onClick with the item.
 */
package seo.newtradeexpress.adapter

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.IconLabelBinding
import app.click.ItemClickListener
import seo.newtradeexpress.bean.CustomPopBean
import seo.newtradeexpress.bean.EmailBean

/**
 * T has no bound; only CustomPopBean, EmailBean and String items get their views filled, while an
 * item of any other type still gets the click listener.
 */
class MixedItemAdapter<T>(
    val context: Context,
    val dataList: ArrayList<T>,
    private val clickListener: ItemClickListener<T>,
) : RecyclerView.Adapter<MixedItemAdapter<T>.IconTextViewHolder>() {

    inner class IconTextViewHolder(binding: IconLabelBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val icon: ImageView = binding.leftIv
        val title: TextView = binding.titleTv
    }

    override fun getItemCount(): Int {
        return dataList.count()
    }

    override fun onBindViewHolder(holder: IconTextViewHolder, position: Int) {
        val item = dataList[position]
        when (item) {
            is CustomPopBean -> {
                holder.icon.visibility = View.VISIBLE
                // imageName is used as a resource id, and the icon is made visible here because
                // email and text rows hide it on the same recycled holder.
                holder.icon.setImageResource(item.imageName)
                holder.title.text = item.text
            }
            is EmailBean -> {
                holder.icon.visibility = View.GONE
                val name = item.name
                val email = item.email
                // Name in grey, e-mail address in blue
                val builder = SpannableString((name ?: "") + "  " + (email ?: ""))
                val str = ForegroundColorSpan(Color.parseColor("#999999"))
                builder.setSpan(str, 0, (name ?: "").length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                val start = builder.length - (email ?: "").length
                val colorSpan = ForegroundColorSpan(Color.parseColor("#2485E9"))
                builder.setSpan(colorSpan, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                holder.title.text = builder
            }
            is String -> {
                holder.icon.visibility = View.GONE
                holder.title.text = item
            }
        }
        holder.itemView.setOnClickListener {
            clickListener.onClick(it, item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconTextViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = IconLabelBinding.inflate(inflater, parent, false)
        return IconTextViewHolder(binding)
    }
}
