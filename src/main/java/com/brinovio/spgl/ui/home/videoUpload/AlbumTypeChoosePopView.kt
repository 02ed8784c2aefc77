/*
 * Shows a part-shadow popup that lists the albums from the shared AlbumModel instance in a
 * vertical RecyclerView. Each row click goes through the adapter's ItemClickListener to
 * onAlbumItemClick, which subclasses override to react to the chosen album.
 */
package com.brinovio.spgl.ui.home.videoUpload

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.huantansheng.easyphotos.models.album.entity.AlbumItem
import com.lxj.xpopup.impl.PartShadowPopupView

import lib.common.base.R
import app.click.ItemClickListener
import com.huantansheng.easyphotos.models.album.AlbumModel

open class AlbumTypeChoosePopView(
    context: Context
): PartShadowPopupView(context) {

    private lateinit var mAdapter: AlbumAdapter

    override fun onCreate() {
        super.onCreate()
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this.context)
        // The album list is whatever AlbumModel holds when onCreate() runs. It is not reloaded
        // later.
        mAdapter = AlbumAdapter(
            this.context, AlbumModel.getInstance().albumItems,
            object : ItemClickListener<AlbumItem> {
                override fun onItemClick(view: View, item: AlbumItem) {
                    super.onItemClick(view, item)
                    onAlbumItemClick(view, item)
                }
            })
        recyclerView.adapter = mAdapter
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Does nothing here, so a subclass must override it to act on a click. It runs after the
     * listener's default onItemClick.
     */
    open fun onAlbumItemClick(view: View, item: AlbumItem) {

    }

    override fun onDismiss() {
        super.onDismiss()
    }

    override fun onShow() {
        super.onShow()
    }

    /**
     * This layout must contain a RecyclerView with id recyclerView, because onCreate() looks it up
     * by that id.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.pop_view_album_type_choose
    }

}
