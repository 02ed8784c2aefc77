/*
 * Shows a list of albums in a RecyclerView, one row per AlbumItem with its cover image, name and
 * photo count. onCreateViewHolder inflates a row binding, and the holder keeps direct references
 * to its three views. onBindViewHolder fills those views for the item at a position and passes row
 * taps, with that album, to the supplied listener.
 */
package com.brinovio.spgl.ui.home.videoUpload

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.click.ItemClickListener
import com.bumptech.glide.Glide
import com.huantansheng.easyphotos.models.album.entity.AlbumItem
import app.ui.binding.AlbumItemBinding

class AlbumAdapter(
    val context: Context,
    private val albums: List<AlbumItem>,
    val clickListener: ItemClickListener<AlbumItem>
) : RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder>() {

    override fun getItemCount(): Int {
        return albums.size
    }

    override fun onBindViewHolder(holder: AlbumViewHolder, position: Int) {
        val album = albums[position]
        Glide.with(context).load(album.coverImageUri).into(holder.iconView)
        holder.titleView.text = album.name
        // The count is turned into a String first; passing the Int straight to setText would make
        // Android read it as a string resource ID.
        holder.numView.text = "${album.photos.size}"
        // The listener is replaced on every bind, so a recycled row reports the album it shows
        // now.
        holder.itemView.setOnClickListener {
            clickListener.onItemClick(
                it,
                album
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumViewHolder {
        val itemBinding =
            AlbumItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = AlbumViewHolder(itemBinding)
        return holder
    }

    public inner class AlbumViewHolder(holder: AlbumItemBinding) :
        RecyclerView.ViewHolder(holder.root) {

        val iconView: ImageView = holder.iconIv
        val titleView: TextView = holder.titleTv
        val numView: TextView = holder.numTv
    }
}
