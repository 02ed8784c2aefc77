/*
 * Shows IP, PV and time statistics as a three-column table, with a header row at position 0 and
 * one row per entry after it. ipData, pvData and timeList are read at the same index, so pvData
 * and timeList need at least as many entries as ipData. The header row only gets the highlight
 * colour; its text comes from the layout.
 */
package seo.newtradeexpress.adapter

import android.app.Activity
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ThreeTextRowBinding3
import res.R

class IpStatAdapter(
    private val activity: Activity,
    private val ipData: List<String>,
    private val pvData: List<String>,
    private val timeList: List<String>
) : RecyclerView.Adapter<IpStatAdapter.StatViewHolder>() {

    // One extra row for the header at position 0
    override fun getItemCount(): Int {
        // For example, 5 entries give 6 rows.
        return ipData.size + 1
    }

    // The header row uses its own view type so its holder is never reused for a data row
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 0 else 1
    }

    override fun onBindViewHolder(holder: StatViewHolder, position: Int) {
        if (position == 0) {
            holder.applyHighlightColor()
        } else {
            // The index is shifted by one for the header, so position 1 reads entry 0 of each
            // list.
            holder.bind(ipData[position - 1], pvData[position - 1], timeList[position - 1])
        }
    }

    /**
     * Both view types inflate the same layout and differ only in how they are bound.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatViewHolder {
        val binding =
            ThreeTextRowBinding3.inflate(activity.layoutInflater, parent, false)
        return StatViewHolder(activity, binding)
    }

    class StatViewHolder(
        val activity: Activity,
        val view: ThreeTextRowBinding3
    ) : RecyclerView.ViewHolder(view.root) {

        fun bind(ip: String, pv: String, time: String) {
            view.thirdText.text = time
            view.firstText.text = ip
            view.secondText.text = pv
        }

        /**
         * Only the text colour changes here; the header's text is never set in code.
         */
        fun applyHighlightColor() {
            view.thirdText.setTextColor(ContextCompat.getColor(activity, R.color.header_text))
            view.firstText.setTextColor(ContextCompat.getColor(activity, R.color.header_text))
            view.secondText.setTextColor(ContextCompat.getColor(activity, R.color.header_text))
        }
    }
}
