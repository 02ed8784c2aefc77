/*
 * Shows photos and videos as grid cells, each with a thumbnail, a duration label for videos and a
 * choose button that displays the item's place in the shared selection. That place comes from
 * PhotoSelection.instance.selected, so the numbers shown depend on that list being current when a
 * cell is bound. Taps on the cell and on the choose button go to the same listener, told apart by
 * the third argument.
 */
package com.brinovio.spgl.ui.home.videoUpload

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.click.ItemClickListener
import com.bumptech.glide.Glide
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.brinovio.spgl.utils.TimeUtils
import app.ui.binding.PhotoItemBinding

class PhotoAdapter(
    val context: Context,
    private val photos: List<Photo>,
    private val clickListener: ItemClickListener<Photo>
) : RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder>() {

    override fun getItemCount(): Int {
        return photos.size
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        val photo = photos[position]
        Glide.with(context).load(photo.uri).into(holder.iconView)
        val rearPath = photo.type
        // Any type string containing "video" counts as a video. Other items hide the label with
        // INVISIBLE, so the cell keeps its layout space.
        if (rearPath.contains("video")) {
            // Example: a duration of 65000 is passed as 65.
            holder.durationView.text = TimeUtils.formatMinutesSeconds(photo.duration / 1000)
            holder.durationView.visibility = View.VISIBLE
        } else {
            holder.durationView.visibility = View.INVISIBLE
        }

        if (photo.selected && PhotoSelection.instance.selected.size > 0) {
            // Numbering starts at 1, so the first selected photo reads "1". indexOf matches by
            // equals, and a photo flagged selected but absent from the list gives -1 + 1 = 0.
            val seq = PhotoSelection.instance.selected.indexOf(photo) + 1
            holder.chooseView.text = "$seq"
        } else {
            holder.chooseView.text = ""
        }
        // The selected state follows photo.selected even when the label is blank.
        holder.chooseView.isSelected = photo.selected

        // 0: the whole item was clicked, 1: the choose button was clicked
        holder.itemView.setOnClickListener {
            clickListener.onItemViewClick(it, photo, 0)
        }
        holder.chooseLayout.setOnClickListener {
            clickListener.onItemViewClick(it, photo, 1)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        val itemBinding =
            PhotoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = PhotoViewHolder(itemBinding)
        return holder
    }

    public inner class PhotoViewHolder(holder: PhotoItemBinding) :
        RecyclerView.ViewHolder(holder.root) {

        val iconView: ImageView = holder.iconView
        val durationView: TextView = holder.durationTv
        val chooseView: TextView = holder.chooseTv
        val chooseLayout: LinearLayout = holder.chooseLl
    }
}
