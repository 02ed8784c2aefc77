/*
 * Shows each string in data as a single text row, with no click handling. The caller must notify
 * the adapter after changing or replacing data.
 */
package seo.newtradeexpress.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SimpleTextBinding

class TextListAdapter(
    val context: Context,
    var data: ArrayList<String>
) :
    RecyclerView.Adapter<TextListAdapter.TextViewHolder>() {
    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: TextViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextViewHolder {
        val binding =
            SimpleTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TextViewHolder(binding)
    }

    /**
     * Holds the binding so that bind can set the text directly without looking up views.
     */
    class TextViewHolder(val view: SimpleTextBinding) :
        RecyclerView.ViewHolder(view.root) {
        fun bind(item: String) {
            view.titleText.text = item;
        }
    }
}
