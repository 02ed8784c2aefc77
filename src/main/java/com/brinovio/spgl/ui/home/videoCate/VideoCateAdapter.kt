/*
 * Binds video categories into RecyclerView rows, showing each one's Glide-loaded cover, name,
 * introduction, video count and two formatted times. onCreateViewHolder inflates the row binding,
 * and the inner holder caches its views. onBindViewHolder fills them and attaches fresh click and
 * long-click handlers on every bind. Those handlers read the listener fields when the event fires,
 * so listeners may be set before or after rows are bound.
 */
package com.brinovio.spgl.ui.home.videoCate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.bean.VideoCateBean
import app.click.ItemClickListener

import app.ui.binding.VideoCateItemBinding

import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.brinovio.spgl.utils.TimeUtils

class VideoCateAdapter(val context: Context, private val dataList: List<VideoCateBean>) : RecyclerView.Adapter<VideoCateAdapter.VideoCateViewHolder>() {

    /**
     * Both listener fields start null, and while they are unset a tap does nothing.
     */
    private var itemClickListener: ItemClickListener<VideoCateBean>? = null
    private var itemLongClickListener: ItemClickListener<VideoCateBean>? = null

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: VideoCateViewHolder, position: Int) {
        val data = dataList[position]
        //显示视频分类图片
        Glide.with(context)
            .load(data.imagePath ?: "")
            .into(holder.avatarView)
        //显示分类名称
        holder.titleView.text = data.name
        //显示分类描述
        holder.desView.text = data.introduction
        //显示视频数量,字符串需要拼接
        holder.numView.text = "总共" + data.videoCount +"个视频"
        //显示创建时间,字符串需要拼接
        holder.addTimeView.text = "添加时间："+ TimeUtils.convertIsoDate(data.createTime ?: "")
        //显示更新时间,字符串需要拼接
        holder.modifyTimeView.text = "修改时间："+ TimeUtils.convertIsoDate(data.modifyTime ?: "")
        // The lambda captures this bind's bean, so a recycled holder reports the item it was last
        // bound to.
        holder.itemView.setOnClickListener {
            itemClickListener?.onItemClick(it, data)
        }
        // A new XPopup builder watching this row's view is made on each bind and handed to the
        // long-click listener to build a popup from.
        val xPopup = XPopup.Builder(context)
            .watchView(holder.itemView)
        holder.itemView.setOnLongClickListener {
            itemLongClickListener?.onItemLongClick(xPopup, it, data)
            // Returning true consumes the long press, so no ordinary click follows, even when no
            // long-click listener is set.
            true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoCateViewHolder {
        val binding = VideoCateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VideoCateViewHolder(binding)
    }

    fun setOnItemClickListener(itemClickListener: ItemClickListener<VideoCateBean>) {
        this.itemClickListener = itemClickListener
    }

    fun setOnItemLongClickListener(itemLongClickListener: ItemClickListener<VideoCateBean>) {
        this.itemLongClickListener = itemLongClickListener
    }


    inner class VideoCateViewHolder(binding: VideoCateItemBinding) : RecyclerView.ViewHolder(binding.root) {
        //头像
        val avatarView: ImageView = binding.avatarIV
        //标题
        val titleView: TextView = binding.titleTV
        //描述
        val desView: TextView = binding.desTV
        //数量
        val numView: TextView = binding.numTV

        //添加时间
        val addTimeView: TextView = binding.addTimeTV

        //修改时间
        val modifyTimeView: TextView = binding.modifyTimeTV

    }
}
