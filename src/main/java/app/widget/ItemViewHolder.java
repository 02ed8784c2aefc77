/*
 * RecyclerView holder that looks up its frame container once, at construction; frame is null if
 * the item layout lacks that id.
 */
package app.widget;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.resources2.ResourceIds;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    public FrameLayout frame;

    public ItemViewHolder(View itemView) {
        super(itemView);
        frame = itemView.findViewById(ResourceIds.Ids.frame_container);
    }
}
