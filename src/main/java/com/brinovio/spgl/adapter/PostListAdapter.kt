/*
 * Binds a mutable list of WorksItemBean records to RecyclerView rows, one row per item.
 * onCreateViewHolder inflates ItemWorksBinding and wraps its views in PostViewHolder.
 * onBindViewHolder then fills those views from the item at that position, loading the image with
 * Glide and showing "-" for missing fields. Tapping a row hands the row view and its item to the
 * supplied ItemClickListener.
 */
package com.brinovio.spgl.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.bean.WorksItemBean
import app.click.ItemClickListener
import app.ui.binding.ItemWorksBinding
import com.bumptech.glide.Glide
import com.brinovio.spgl.utils.TimeUtils

class PostListAdapter(
    val context: Context,
    private val items: MutableList<WorksItemBean>,
    private val clickListener: ItemClickListener<WorksItemBean>
) : RecyclerView.Adapter<PostListAdapter.PostViewHolder>() {
    inner class PostViewHolder(binding: ItemWorksBinding) : RecyclerView.ViewHolder(binding.root) {
        // 视图绑定
        val avatar: ImageView = binding.avatar
        val title: TextView = binding.title
        val time: TextView = binding.time
        val like: TextView = binding.like
        val comment: TextView = binding.comment
        val share: TextView = binding.share
        val play: TextView = binding.play
        val isTop: TextView = binding.isTop
    }

    /**
     * Returns the backing list itself, so edits through it change what getItemCount and
     * onBindViewHolder read; the adapter still has to be notified before rows redraw.
     */
    val data: MutableList<WorksItemBean> get() = items

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostViewHolder {
        return PostViewHolder(
            ItemWorksBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: PostViewHolder, position: Int) {
        val item = items[position]
        Glide.with(context)
            .load(item.imagePath ?: "")
            .into(holder.avatar)
        holder.title.text = item.name ?: "-"
        // The "-" fallback goes through TimeUtils.convertIsoDate instead of being shown directly,
        // so what a missing time displays depends on that method.
        holder.time.text = "创建时间：" + TimeUtils.convertIsoDate(item.createTime ?: "-")
        // A null videoRecord or a null count shows "-", and counts are shown unformatted through
        // toString.
        holder.like.text = item.videoRecord?.vLike?.toString() ?: "-"
        holder.comment.text = item.videoRecord?.vComment?.toString() ?: "-"
        holder.share.text = item.videoRecord?.vShare?.toString() ?: "-"
        holder.play.text = item.videoRecord?.vPlay?.toString() ?: "-"
        holder.isTop.visibility = View.GONE
        // The listener captures the item from this bind, so a recycled holder reports whichever
        // item it was last bound to.
        holder. itemView.setOnClickListener {
            clickListener.onItemClick(holder.itemView, item)
        }

    }
}
