/*
 * Hosts a three-column grid of the given photos using PhotoAdapter. onCreateView creates the
 * binding, and setupRecyclerView must run after that because it reads the binding with !!.
 * mAdapter stays uninitialized until the view has been created, and reading it earlier throws.
 * Clicks from the adapter are passed on unchanged, with their seq code, to the listener given to
 * the constructor.
 */
package com.brinovio.spgl.ui.home.videoUpload

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.click.ItemClickListener
import com.huantansheng.easyphotos.models.album.entity.Photo
import app.ui.binding.RecyclerRefreshBinding2

class PhotoGridFragment(
    private val photos: List<Photo>,
    private val clickListener: ItemClickListener<Photo>
) : Fragment() {
    private var binding: RecyclerRefreshBinding2? = null

    lateinit var mAdapter: PhotoAdapter

    private fun setupRecyclerView() {
        mAdapter = PhotoAdapter(requireContext(), photos, object : ItemClickListener<Photo> {
            override fun onItemViewClick(v: View, value: Photo, seq: Int) {
                super.onItemViewClick(v, value, seq)
                clickListener.onItemViewClick(v, value, seq)
            }
        })
        binding!!.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding!!.recyclerView.adapter = mAdapter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = RecyclerRefreshBinding2.inflate(inflater, container, false)
        setupRecyclerView()
        return binding!!.root
    }
}
