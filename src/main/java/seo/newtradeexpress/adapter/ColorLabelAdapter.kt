/*
 * Shows a list of text labels, each with a dot image tinted by the color at the same index.
 * onBindViewHolder pairs data[i] with colors[i], and the holder applies them to the inflated row.
 */
package seo.newtradeexpress.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import res.AppResources

class ColorLabelAdapter(
    val context: Context,
    var data: List<String>,
    var colors: IntArray
) : RecyclerView.Adapter<ColorLabelAdapter.ColorLabelViewHolder>() {
    override fun getItemCount() = data.size
    override fun onBindViewHolder(holder: ColorLabelViewHolder, position: Int) {
        // colors holds color resource IDs, which are resolved here to color ints. It needs at
        // least as many entries as data, or this index goes out of range.
        val color = ContextCompat.getColor(context, colors[position])
        holder.bindItem(color, data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorLabelViewHolder {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(AppResources.Layout2.colorLabelItem, parent, false)
        return ColorLabelViewHolder(view)
    }


    class ColorLabelViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        fun bindItem(color: Int, item: String) {
            val dotLabelImage = itemView.findViewById<ImageView>(AppResources.Id.dotImage)
            val textView = itemView.findViewById<TextView>(AppResources.Id.labelText)
            // mutate gives this view its own drawable state, so the tint does not spread to other
            // rows that share the same drawable.
            val wrappedDrawable = dotLabelImage.drawable.mutate()
            wrappedDrawable.setTint(color)
            dotLabelImage.setImageDrawable(wrappedDrawable)
            textView.setText(item)
        }
    }
}
