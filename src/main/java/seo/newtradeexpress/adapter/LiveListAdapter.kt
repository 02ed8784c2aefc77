/*
 * Shows live broadcasts in a RecyclerView, one card per LiveListBean. onCreateViewHolder inflates
 * a LiveItemBinding, and onBindViewHolder passes the item at that position to the holder's bind.
 * bind fills the cover, title, presenter, state label and expiry text, and makes the enter view
 * start PusherActivity. data is a public var, and nothing here calls a notify method, so whoever
 * replaces it must notify the adapter.
 */
package seo.newtradeexpress.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.res.AppResources
import app.ui.binding.LiveItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.text.SimpleDateFormat
import seo.newtradeexpress.bean.LiveListBean
import seo.newtradeexpress.live.PusherActivity

class LiveListAdapter(val context: Context, var data: List<LiveListBean>) :
    RecyclerView.Adapter<LiveListAdapter.LiveListViewHolder>() {
    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: LiveListViewHolder, position: Int) {
        holder.bind(context, data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveListViewHolder {
        val binding = LiveItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LiveListViewHolder(binding)
    }

    class LiveListViewHolder(val binding: LiveItemBinding) : RecyclerView.ViewHolder(binding.root) {


        @SuppressLint("CheckResult", "SetTextI18n")
        fun bind(context: Context, item: LiveListBean) {
            // With a cover path, the URL is a fixed CDN prefix plus livePic, and the default cover
            // shows both while loading and on failure.
            if (item.livePic != null) {
                Glide.with(context)
                    .load("http://cdn.example/" + item.livePic)
                    .apply(
                        RequestOptions()
                            .placeholder(AppResources.DrawableRes.liveCoverDefault)
                            .error(AppResources.DrawableRes.liveCoverDefault)
                    )
                    .into(binding.coverIv)
            } else {
                // Loading a null model still replaces whatever a recycled holder showed before.
                // With no fallback set, Glide shows the error drawable, here the default cover.
                Glide.with(context)
                    .load(null as String?)
                    .apply(RequestOptions().error(AppResources.DrawableRes.liveCoverDefault))
                    .into(binding.coverIv)
            }

            binding.titleTv.setText(item.liveTitle)

            binding.personTv.setText(item.livePerson)
            // States 0, 1 and 2 each get their own label, and any other value leaves the label
            // empty.
            binding.stateTv.setText(
                when (item.liveState) {
                    0 -> "未开播"
                    1 -> "直播中"
                    2 -> "已结束"
                    else -> {
                        ""
                    }
                }
            )

            // Holders are reused, so this is cleared first; otherwise an item with no end time, or
            // one that can't be read, would show the previous item's expiry.
            binding.endTimeTv.setText("")
            if (!TextUtils.isEmpty(item.endTime)) {
                try {
                    // Input must match this pattern, with milliseconds; anything else throws and
                    // is caught below. The output drops seconds and uses slashes.
                    val format0 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
                    val date0 = format0.parse(item.endTime)
                    var format1 = SimpleDateFormat("yyyy/MM/dd HH:mm")
                    val dateStr = format1.format(date0)
                    binding.endTimeTv.setText("过期时间：" + dateStr)
                } catch (e: Exception) {
                    // an unparseable end time leaves the expiry text blank
                }
            }
            binding.enterView.setOnClickListener {
                // A missing id is passed as -1.
                PusherActivity.start(context, item.id ?: -1, item.liveApiUrl,item.liveCode)
            }
        }

    }
}
