/*
 * Shows a list of strings, one per row from the item_string layout, and passes the tapped string
 * to clickListener. The rows reflect data only after the adapter is notified of changes.
 */
package seo.newtradeexpress.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import res.R

class StringListAdapter(
    val context: Context,
    var data: ArrayList<String>,
    val clickListener: ((String) -> Unit)
) :
    RecyclerView.Adapter<StringListAdapter.StringViewHolder>() {
    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: StringViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StringViewHolder {
        // The inflater comes from the stored context rather than the parent's.
        val layoutInflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = layoutInflater.inflate(R.layout.item_string, parent, false)
        return StringViewHolder(view, clickListener)
    }

    class StringViewHolder(val view: View, val clickListener: ((String) -> Unit)) :
        RecyclerView.ViewHolder(view) {
        fun bind(item: String) {
            view.findViewById<TextView>(R.id.string_tv).text = item
            // The listener is reset on every bind, so it captures the current string and a
            // recycled row reports its new item.
            view.setOnClickListener {
                clickListener(item)
            }
        }
    }
}
