/*
 * Binds each WorksItemBean to a RecyclerView row that shows the cover, title, formatted add time,
 * category, duration and a top marker, and forwards taps to one shared ItemClickListener. The
 * listener tells the two taps apart by the third argument: 0 for the whole row and 1 for the edit
 * icon. hiddenEdit is fixed at construction and hides the edit icon on every row while keeping its
 * space in the layout.
 */
package com.brinovio.spgl.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.bean.WorksItemBean
import app.ui.binding.ItemVideoBinding
import app.click.ItemClickListener
import com.bumptech.glide.Glide
import com.brinovio.spgl.utils.TimeUtils

// 视频列表适配器负责渲染我的视频列表，并把查看和编辑点击分发给回调。
class VideoListAdapter(val context: Context, private val dataList: MutableList<WorksItemBean>, private val hiddenEdit: Boolean, private val clickListener: ItemClickListener<WorksItemBean>) :
        RecyclerView.Adapter<VideoListAdapter.VideoViewHolder>() {

    // 重写关键方法
    /**
     * 通过 ViewBinding 创建我的视频列表项的视图持有者。
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val binding = ItemVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VideoViewHolder(binding)
    }

    /**
     * 我的视频列表适配器需要展示的作品数量。
     */
    override fun getItemCount(): Int = dataList.size

    /**
     * 绑定视频封面、标题、时长和点击事件到当前列表项。
     */
    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        val data = dataList[position]

        // 绑定封面
        Glide.with(context)
            .load(data.imagePath ?: "")
            .into(holder.avatarView)

        // 绑定标题
        holder.titleView.text = data.name

        // 绑定添加时间
        holder.addTimeView.text = "添加时间：" + TimeUtils.convertIsoDate(data.createTime ?: "")

        // 绑定分区
        holder.cateView.text = data.cateName

        // 绑定时长
        holder.durationView.text = TimeUtils.formatMinutesSeconds((data.videoTime ?: 0L))

        // 绑定置顶
        holder.topView.visibility = if(data.isTop == true) View.VISIBLE else View.INVISIBLE

        // 点击查看
        holder.itemView.setOnClickListener {
            clickListener.onClick(it, data, 0)
        }
        // 点击编辑
        holder.editView.setOnClickListener {
            clickListener.onClick(it, data, 1)
        }
        // Visibility is set on every bind, so a recycled row never carries over an earlier state.
        holder.editView.visibility = if(hiddenEdit) View.INVISIBLE else View.VISIBLE
    }

    // 定义内部类ViewHolder
    inner class VideoViewHolder(binding: ItemVideoBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * 对应布局中的头像 ImageView。
         */
        val avatarView: ImageView = binding.avatarIV
        /**
         * 我的视频列表项中的标题文本。
         */
        val titleView: TextView = binding.titleTV
        /**
         * 对应布局中的添加时间 TextView。
         */
        val addTimeView: TextView = binding.addTimeTV
        /**
         * 我的视频列表项中的分区文本。
         */
        val cateView: TextView = binding.cateTV
        /**
         * 我的视频列表项中的时长文本。
         */
        val durationView: TextView = binding.durationTV
        /**
         * 对应布局中的置顶 ImageView。
         */
        val topView: ImageView = binding.topTV
        /**
         * 发起修改或编辑入口的图标。
         */
        val editView: ImageView = binding.editIV
    }
}
