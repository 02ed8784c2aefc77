/*
 * Displays IPSDetailBean records in a RecyclerView, one row per element of data, writing each
 * record's fields into the text views of a StatsItemBinding row. Each record's isExpand flag is
 * the state shared between binding and clicks. Tapping the seventh text flips that flag and
 * rebinds the row, and tapping the URL opens it in WebActivity.
 */
package seo.newtradeexpress.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.StatsItemBinding
import seo.newtradeexpress.bean.IPSDetailBean
import seo.newtradeexpress.util.AppConstants
import seo.newtradeexpress.view.WebActivity

class IpDetailAdapter(
    val context: Context,
    val pageName: String,
    var data: ArrayList<IPSDetailBean>
) : RecyclerView.Adapter<IpDetailAdapter.IpDetailViewHolder>() {

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = IpDetailViewHolder(
        StatsItemBinding.inflateWithParent(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(
        holder: IpDetailViewHolder,
        position: Int
    ) {
        holder.bind(context, pageName, position)
    }

    /**
     * Declared inner so bind can read the adapter's data list and call notifyItemChanged.
     */
    inner class IpDetailViewHolder(
        val binding: StatsItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            context: Context,
            pageName: String,
            position: Int
        ) {
            with(data[position]) {
                binding.secondText.text = fromUrl
                binding.thirdText.text = iPAddress
                binding.firstText.text = country
                // Turns a timestamp such as 2021-01-05T10:00 into 2021-01-05 10:00 for display.
                binding.eighthText.text = accessTime.replace("T", " ")
                binding.sixthText.text = AppConstants.searchEngineNames[searchEngineId]
                binding.fifthText.text = pageName
                binding.fourthText.text = "${url}\n"
                binding.fourthText.setOnClickListener {
                    WebActivity.start(context, "", url)
                }
                // Expanded rows show the whole URL, while collapsed rows clip it to one line.
                if (isExpand) {
                    binding.seventhText.text = "收回"
                    binding.fourthText.maxLines = Int.MAX_VALUE
                } else {
                    binding.seventhText.text = "展开"
                    binding.fourthText.maxLines = 1
                }
                binding.seventhText.setOnClickListener {
                    // The flag is stored on the bean rather than the holder, so it stays with the
                    // record when views are recycled; notifyItemChanged reruns bind, which applies
                    // the new label and maxLines.
                    isExpand = !isExpand
                    notifyItemChanged(position)
                }
            }
        }
    }
}
