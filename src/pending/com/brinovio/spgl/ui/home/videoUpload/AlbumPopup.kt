package com.brinovio.spgl.ui.home.videoUpload

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click.ItemClickListener
import app.context.R
import com.huantansheng.easyphotos.models.album.a_2
import com.huantansheng.easyphotos.models.album.entity.b_2
import com.lxj.xpopup.impl.i_2

open class AlbumPopup(context: Context) : i_2(context) {
    private lateinit var mAdapter: AlbumAdapter

    override fun getImplLayoutId(): Int {
        return R.layout.popup_album
    }

    /**
     * Builds the list each time onCreate runs, reading albumItems from a_2.getInstance() at that moment.
     */
    override fun onCreate() {
        super.onCreate()
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(context)
        val albums = a_2.getInstance().albumItems

        mAdapter = AlbumAdapter(context, albums, object : ItemClickListener<b_2> {
            override fun onItemClick(v: View, value: b_2) {
                super.onItemClick(v, value)
                // Forwards to the overridable hook after the interface's default handling.
                onItemClicked(v, value)
            }
        })
        findViewById<RecyclerView>(R.id.recycler_view).adapter = mAdapter
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Does nothing by default, so a plain AlbumPopup ignores album clicks; subclasses override
     * this.
     */
    open fun onItemClicked(v: View, value: b_2) {}

    override fun onDismiss() {
        super.onDismiss()
    }

    override fun onShow() {
        super.onShow()
    }
}
