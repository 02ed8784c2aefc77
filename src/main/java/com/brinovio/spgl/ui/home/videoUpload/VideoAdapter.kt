/*
 * Shows each item as a full cell that either plays a video or displays an image, chosen by the
 * item's type string. Each bind sets the visibility of both the image view and the player layout,
 * so a recycled cell that last showed the other kind is switched over. A video gets a looping data
 * source built from its file path, and an image loads from its URI.
 */
package com.brinovio.spgl.ui.home.videoUpload

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.JZDataSource
import com.bumptech.glide.Glide
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.brinovio.spgl.view.JzvdStdPre
import app.ui.binding.VideoItemBinding

class VideoAdapter(
    val context: Context,
    private val photos: List<Photo>
) : RecyclerView.Adapter<VideoAdapter.VideoViewHolder>() {

    override fun getItemCount(): Int {
        return photos.size
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        val photo = photos[position]
        val rearPath = photo.type
        if (rearPath.contains("video")) {
            holder.imgView.visibility = View.INVISIBLE
            holder.playerLayout.visibility = View.VISIBLE

            // The player source is built from the file path, while images load from the URI.
            val videoClip = JZDataSource(photo.path, "")
            videoClip.looping = true

            holder.videoPlayer.setUp(videoClip, 0)
        } else {
            holder.imgView.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the player's space in the layout.
            holder.playerLayout.visibility = View.INVISIBLE
            Glide.with(context).load(photo.uri).into(holder.imgView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val itemBinding =
            VideoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = VideoViewHolder(itemBinding)
        return holder
    }

    public inner class VideoViewHolder(holder: VideoItemBinding) :
        RecyclerView.ViewHolder(holder.root) {

        val imgView: ImageView = holder.imgView
        val playerLayout: LinearLayout = holder.playerLayout
        val videoPlayer: JzvdStdPre = holder.videoPlayer
    }
}
