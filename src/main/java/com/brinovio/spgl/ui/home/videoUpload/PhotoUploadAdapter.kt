/*
 * Shows the photos and videos picked for upload as Glide-loaded thumbnails, with a duration label
 * on videos and a delete icon. Taps on the icon or the delete view go to the one clickListener
 * given at construction. The third argument tells them apart: 0 for the icon and 1 for delete.
 */
package com.brinovio.spgl.ui.home.videoUpload

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.click.ItemClickListener

import app.ui.binding.PhotoUploadItemBinding

import com.bumptech.glide.Glide
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.brinovio.spgl.utils.TimeUtils

class PhotoUploadAdapter(
    val context: Context,
    dataList: List<Photo>,
    private val clickListener: ItemClickListener<Photo>
) : RecyclerView.Adapter<PhotoUploadAdapter.PhotoUploadViewHolder>() {

    /**
     * photos refers to the caller's list itself, so the caller's removals show once the adapter is
     * notified.
     */
    private val photos = dataList

    override fun getItemCount(): Int {
        return photos.size
    }

    override fun onBindViewHolder(holder: PhotoUploadViewHolder, position: Int) {
        val photo = photos[position]
        // 加载本地图片或视频缩略图
        Glide.with(context)
            .load(photo.uri)
            .into(holder.iconView)
        //如果是视频则显示时长
        if (photo.type.contains("video")) {
            // Divides duration by 1000 to get whole seconds before formatting, so 65400 becomes
            // 65.
            holder.durationView.text = TimeUtils.formatMinutesSeconds(photo.duration/1000)
            holder.durationView.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the label's space, so image rows lay out like video
            // rows.
            holder.durationView.visibility = View.INVISIBLE
        }

        holder.iconView.setOnClickListener {
            clickListener.onItemChildClick(it, photo, 0)
        }

        holder.deleteView.setOnClickListener {
            clickListener.onItemChildClick(it, photo, 1)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoUploadViewHolder {
        val binding = PhotoUploadItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PhotoUploadViewHolder(binding)
    }


    inner class PhotoUploadViewHolder(binding: PhotoUploadItemBinding) : RecyclerView.ViewHolder(binding.root) {

        //图标
        val iconView: ImageView = binding.iconView

        //时长
        val durationView: TextView = binding.durationTv

        //删除
        val deleteView: ImageView = binding.deleteIV
    }
}
