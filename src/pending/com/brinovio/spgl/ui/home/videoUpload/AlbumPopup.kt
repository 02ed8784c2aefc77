/*
 * A drop-down popup that lists the albums held by the album model, using AlbumAdapter inside a
 * RecyclerView from popup_album. Taps go to onItemClicked, which does nothing here, so a subclass
 * overrides it to react to the chosen album.
 */
package com.brinovio.spgl.ui.home.videoUpload

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click.ItemClickListener
import app.context.R
import com.huantansheng.easyphotos.models.album.AlbumModel
import com.huantansheng.easyphotos.models.album.entity.AlbumItem
import com.lxj.xpopup.impl.PartShadowPopupView

open class AlbumPopup(context: Context) : PartShadowPopupView(context) {
    private lateinit var mAdapter: AlbumAdapter

    override fun getImplLayoutId(): Int {
        return R.layout.popup_album
    }

    /**
     * Builds the list each time onCreate runs, reading albumItems from AlbumModel.getInstance() at that moment.
     */
    override fun onCreate() {
        super.onCreate()
        // popup_album must contain a RecyclerView with the id recycler_view, and both lookups
        // depend on it.
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(context)
        val albums = AlbumModel.getInstance().albumItems

        mAdapter = AlbumAdapter(context, albums, object : ItemClickListener<AlbumItem> {
            override fun onItemClick(v: View, value: AlbumItem) {
                super.onItemClick(v, value)
                onItemClicked(v, value)
            }
        })
        findViewById<RecyclerView>(R.id.recycler_view).adapter = mAdapter
        mAdapter.notifyDataSetChanged()
    }

    open fun onItemClicked(v: View, value: AlbumItem) {}

    /**
     * onDismiss and onShow only call the superclass and add no behavior of their own.
     */
    override fun onDismiss() {
        super.onDismiss()
    }

    override fun onShow() {
        super.onShow()
    }
}
