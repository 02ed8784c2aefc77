package com.brinovio.spgl.ui.home.videoUpload

import A1.i_2
import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click.ItemClickListener
import app.context.R
import app.media.FileUtil
import app.media.VideoEditor
import binding.ActivityAlbumBinding
import com.huantansheng.easyphotos.models.album.a_2
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.huantansheng.easyphotos.models.album.entity.b_2
import com.lxj.xpopup.c_2
import com.lxj.xpopup.impl.LoadingPopupView
import com.brinovio.spgl.adapter.TabFragmentAdapter
import com.brinovio.spgl.base.BaseActivity
import com.brinovio.spgl.ui.home.PublishVideoActivity
import io.microshow.rxffmpeg.g_2
import kotlin.concurrent.thread
import permission.PermissionUtil
import setting.AlbumSetting
import util.ToastUtil

/**
 * Selection state lives in the shared PhotoSelection singleton. The video and image lists here are
 * refilled in place by onAlbumItemsLoaded, and the picker pages are built on them.
 */
class AlbumActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityAlbumBinding
    private lateinit var refreshAlbumDataRec: RefreshReceiver

    private var albumTypePopup: AlbumTypeChoosePopView? = null
    private var loadingPopup: LoadingPopupView? = null
    private var duration: Long = 0
    private val fragments = ArrayList<Fragment>()
    private val videoPhotos = ArrayList<Photo>()
    private val imagePhotos = ArrayList<Photo>()
    private var asyncTasks = ArrayList<g_2>()
    private val selectedPaths = ArrayList<String>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAlbumBinding.inflate(layoutInflater)
        setupPagers()
        registerRefreshReceiver()
        setContentView(binding.root)
        setClickListeners()

        // These flags must be set before the permission check. With sAutoCheck true and sChecked
        // false, only items whose d starts with "video" can be picked, one at a time. The add
        // button then goes straight to PublishVideoActivity.
        PhotoSelection.sAutoCheck = true
        PhotoSelection.sChecked = false
        // This must come before requiredPermissions() on the next line, so that CAMERA is left out
        // of the request.
        AlbumSetting.showCamera = false

        if (PermissionUtil.checkAndRequest(this, *requiredPermissions())) {
            loadAlbums()
        }
    }

    private fun setClickListeners() {
        binding.backButton.setOnClickListener(this)
        binding.albumTitle.setOnClickListener(this)
        binding.addButton.setOnClickListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The receiver is always registered in onCreate, so the lateinit field is initialized by
        // the time this runs.
        unregisterReceiver(refreshAlbumDataRec)
        cancelTasks()
    }

    private fun cancelTasks() {
        // Calls c() on every task ever added. The list is never cleared, so finished tasks are
        // included too.
        if (asyncTasks.size > 0) {
            for (task in asyncTasks) {
                task.c()
            }
        }
    }

    private fun toggleSelection(item: Photo) {
        // Non-video items are refused outright while sAutoCheck is on.
        if (PhotoSelection.sAutoCheck && !item.d.startsWith("video")) {
            ToastUtil.show("不能选择图片")
        } else {
            // With sChecked off, selection is single: every flag and the shared selection are
            // cleared before the tapped item is toggled.
            if (!PhotoSelection.sChecked) {
                videoPhotos.forEach { it.k = false }
                imagePhotos.forEach { it.k = false }
                PhotoSelection.instance.selected.clear()
            }
            val b = !item.k
            item.k = b
            if (b) {
                PhotoSelection.instance.selected.add(item)
            } else {
                PhotoSelection.instance.selected.remove(item)
            }
            notifyPickerAdapters()
            updateAddButton()
            refreshPhotoGrid()
        }
    }

    private fun openPreview(photo: Photo, photoList: ArrayList<Photo>) {
        PhotoPreActivity.setSelectedPhoto(photo)
        PhotoPreActivity.setPhotoList(photoList)
        PhotoPreActivity.start(this)
        overridePendingTransition(0, 0)
    }

    /**
     * This reads the duration field, which is set from VideoEditor.totalDuration in onClick before
     * any merge starts.
     */
    private fun mergeSelected(list: ArrayList<String>) {
        if (loadingPopup == null) {
            // The loading popup is built on first use and reused afterwards; later runs only reset
            // its text and show it again.
            loadingPopup =
                c_2.b_2(this).M(false).N(false).B("正在合成").P() as LoadingPopupView
        } else {
            loadingPopup?.e0("正在合成")
            loadingPopup?.P()
        }
        val outPath = FileUtil.createMediaFile("merge", ".mp4").absolutePath
        val task = object : g_2 {
            override fun a(i: Int, time: Long) {
                runOnUiThread {
                    if (time > 0) {
                        // Example: time 5000 with duration 10 gives 5000 / 1000 / 10 * 100 = 50%.
                        // If duration were 0, the float division would give Infinity, and toInt()
                        // turns that into Int.MAX_VALUE.
                        val progress = (time / 1000.0f / duration * 100).toInt()
                        loadingPopup?.e0("正在合成$progress%")
                    }
                }
            }

            override fun onCancel() {
                runOnUiThread {
                    loadingPopup?.e0("合成取消")
                    loadingPopup?.p(1000)
                }
            }

            override fun onError(s: String?) {
                runOnUiThread {
                    loadingPopup?.e0("合成失败:$s")
                    loadingPopup?.p(1000)
                }
            }

            override fun onFinish() {
                runOnUiThread {
                    loadingPopup?.e0("合成完成")
                    loadingPopup?.p(1000)
                    VideoEditor.probeVideo(outPath)
                    cancelTasks()
                }
            }
        }
        // The merge runs on a plain worker thread, so the callbacks above may arrive off the main
        // thread. That is why each one posts its UI work through runOnUiThread.
        thread { VideoEditor.mergeVideos(list, outPath, task) }
        asyncTasks.add(task)
    }

    /**
     * This clears and refills both lists in place so the picker pages built on them see the new
     * album. Items are split by whether d starts with "video".
     */
    private fun onAlbumItemsLoaded(albumItem: b_2) {
        videoPhotos.clear()
        imagePhotos.clear()
        for (photo in albumItem.e) {
            if (photo.d.startsWith("video")) {
                videoPhotos.add(photo)
            } else {
                imagePhotos.add(photo)
            }
        }
    }

    private fun requiredPermissions(): Array<String> {
        return if (AlbumSetting.showCamera) arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        else arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

    private fun convertImageToVideo(photo: Photo) {
        if (loadingPopup == null) {
            loadingPopup =
                c_2.b_2(this).M(false).N(false).B("正在合成").P() as LoadingPopupView
        } else {
            loadingPopup?.e0("正在合成")
            loadingPopup?.P()
        }
        // This local shadows the duration field, so the merge total is left untouched.
        val duration = 3L
        val frameRate = 30.0f
        val outPath = FileUtil.createMediaFile("imageToVideo", ".mp4").absolutePath
        val task = object : g_2 {
            override fun a(i: Int, time: Long) {
                runOnUiThread {
                    if (time > 0) {
                        // Example: time 1500000 gives 1500000 / 1000 / 3 / 1000 * 100 = 50%.
                        val progress = (time / 1000.0f / duration / 1000 * 100).toInt()
                        loadingPopup?.e0("正在合成$progress%")
                    }
                }
            }

            override fun onCancel() {
                runOnUiThread {
                    loadingPopup?.e0("合成取消")
                    loadingPopup?.p(1000)
                }
            }

            override fun onError(s: String?) {
                runOnUiThread {
                    loadingPopup?.e0("合成失败:$s")
                    loadingPopup?.p(1000)
                }
            }

            override fun onFinish() {
                runOnUiThread {
                    loadingPopup?.e0("合成完成")
                    loadingPopup?.p(1000)
                    VideoEditor.probeVideo(outPath)
                    cancelTasks()
                }
            }
        }
        thread {
            VideoEditor.convertVideo(
                photo.c,
                outPath,
                photo.e,
                photo.f,
                frameRate,
                duration,
                task
            )
        }
        asyncTasks.add(task)
    }

    /**
     * This converts images one at a time. Each conversion's onFinish starts the next index, and
     * after the last one finishBlock runs on the UI thread.
     */
    private fun convertImageSequence(
        paths: ArrayList<String>,
        index: Int,
        photos: ArrayList<Photo>,
        finishBlock: () -> Unit
    ) {
        if (loadingPopup == null) {
            loadingPopup =
                c_2.b_2(this).M(false).N(false).B("正在合成").P() as LoadingPopupView
        } else {
            loadingPopup?.e0("正在合成")
            loadingPopup?.P()
        }
        // index must be within paths; the chain stops at paths.size - 1.
        val path = paths[index]
        val photo = photos[index]
        val duration = 3L
        val frameRate = 30f
        val outPath = FileUtil.createMediaFile("imageToVideo$index", ".mp4").absolutePath
        val task = object : g_2 {
            override fun a(i: Int, progressTime: Long) {
                runOnUiThread {
                    if (progressTime > 0) {
                        loadingPopup?.e0("正在合成")
                    }
                }
            }

            override fun onCancel() {
                runOnUiThread {
                    loadingPopup?.e0("合成取消")
                    loadingPopup?.p(1000)
                }
            }

            override fun onError(s: String?) {
                runOnUiThread {
                    loadingPopup?.e0("合成失败:$s")
                    loadingPopup?.p(1000)
                }
            }

            override fun onFinish() {
                runOnUiThread {
                    // swap the image for its generated video, then go on with the next image
                    selectedPaths[selectedPaths.indexOf(path)] = outPath
                    if (index == paths.size - 1) {
                        finishBlock()
                        return@runOnUiThread
                    }
                    convertImageSequence(paths, index + 1, photos, finishBlock)
                }
            }
        }
        thread { VideoEditor.convertVideo(path, outPath, photo.e, photo.f, frameRate, duration, task) }
        asyncTasks.add(task)
    }

    private fun loadAlbums() {
        // The shared lists are cleared first, so a reload after a permission grant does not append
        // duplicates.
        PhotoSelection.instance.photos.clear()
        PhotoSelection.instance.videos.clear()
        PhotoSelection.instance.selected.clear()
        AlbumSetting.loadMediaInfo = true
        a_2.e().h(this, object : a_2.b_2 {
            override fun a() {
                println("相册数据加载完成")
                runOnUiThread {
                    // With no albums nothing is shown, and the title keeps its current text.
                    if (a_2.e().b().size > 0) {
                        val photoAlbum: b_2 = a_2.e().b().first()
                        binding.albumTitle.text = a_2.e().b().first().a
                        onAlbumItemsLoaded(photoAlbum)
                        notifyPickerAdapters()
                        PhotoSelection.instance.photos.addAll(videoPhotos);
                        PhotoSelection.instance.videos.addAll(imagePhotos);
                    }
                }
            }
        })
    }

    private fun registerRefreshReceiver() {
        val filter = IntentFilter()
        filter.addAction("android.intent.action.REFRESH_Album_DATA")
        refreshAlbumDataRec = RefreshReceiver()
        registerReceiver(refreshAlbumDataRec, filter)
    }

    private fun setupPagers() {
        // Fragment order must match the tab titles: video page first, then image page.
        binding.let { s ->
            //视频列表
            fragments.add(
                PhotoPickerFragment(
                    videoPhotos,
                    object : ItemClickListener<Photo> {
                        override fun onItemClick(item: View, data: Photo, action: Int) {
                            super.onItemClick(item, data, action)
                            when (action) {
                                0 -> openPreview(data, videoPhotos)
                                1 -> toggleSelection(data)
                            }
                        }
                    },
                )
            )
            //图片列表
            fragments.add(
                PhotoPickerFragment(
                    imagePhotos,
                    object : ItemClickListener<Photo> {
                        override fun onItemClick(item: View, data: Photo, action: Int) {
                            super.onItemClick(item, data, action)
                            when (action) {
                                0 -> openPreview(data, imagePhotos)
                                1 -> toggleSelection(data)
                            }
                        }
                    },
                )
            )
            s.viewPager.adapter = TabFragmentAdapter(
                supportFragmentManager, fragments,
                arrayOf("视频", "图片")
            )
            s.tabLayout.setupWithViewPager(s.viewPager)
            s.selectedList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            s.selectedList.adapter =
                PhotoUploadAdapter(
                    this,
                    PhotoSelection.instance.selected,
                    object : ItemClickListener<Photo> {
                        override fun onItemClick(item: View, data: Photo, action: Int) {
                            super.onItemClick(item, data, action)
                            when (action) {
                                0 -> openPreview(data, PhotoSelection.instance.selected)
                                1 -> {
                                    // Removing from the strip also clears k, so the grid pages
                                    // stop marking the item.
                                    data.k = false
                                    PhotoSelection.instance.selected.remove(data)
                                    s.selectedList.adapter?.notifyDataSetChanged()
                                    binding.selectedLayout.visibility =
                                        if (PhotoSelection.instance.selected.size > 0) View.VISIBLE else View.GONE
                                    notifyPickerAdapters()
                                    updateAddButton()
                                }
                            }
                        }
                    },
                )
        }
    }

    private fun updateAddButton() {
        binding.addButton.isEnabled = PhotoSelection.instance.selected.size > 0
        if (PhotoSelection.instance.selected.size > 0) {
            val size = PhotoSelection.instance.selected.size
            binding.addButton.text = String.format("添加（%d）", size)
        } else {
            binding.addButton.text = "添加"
        }
    }

    private fun notifyPickerAdapters() {
        for (fragment in fragments) {
            // This cast throws if any fragment is not a PhotoPickerFragment; setupPagers adds only
            // that type.
            fragment as PhotoPickerFragment
            fragment.getAdapter().notifyDataSetChanged()
        }
    }

    private fun refreshPhotoGrid() {
        binding.selectedList.adapter?.notifyDataSetChanged()
        binding.selectedLayout.visibility =
            if (PhotoSelection.instance.selected.size > 0) View.VISIBLE else View.GONE
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun updateAlbumArrow() {
        val resources: Resources? = resources
        var rightDrawable = resources?.getDrawable(
            if (binding.albumTitle.isSelected)
                R.Drawable2.ic_arrow_selected
            else
                R.Drawable2.ic_arrow_normal, null
        )
        if (rightDrawable != null) {
            // setCompoundDrawables draws nothing unless bounds are set, so they are taken from the
            // drawable's minimum size.
            rightDrawable.setBounds(0, 0, rightDrawable.minimumWidth, rightDrawable.minimumHeight);
        }
        binding.albumTitle.setCompoundDrawables(null, null, rightDrawable, null)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionUtil.onRequestPermissionsResult(
            this,
            permissions,
            grantResults,
            object : PermissionUtil.PermissionCallback {
                override fun onSuccess() {
                    loadAlbums()
                }

                override fun onFailed() {}
                override fun onDenied() {
                    // On denial the permissions are requested again. Albums load only if they turn
                    // out to be granted already.
                    if (PermissionUtil.checkAndRequest(
                            this@AlbumActivity,
                            *requiredPermissions()
                        )
                    ) {
                        loadAlbums()
                    }
                }
            })
    }

    override fun onBackPressed() {
        super.onBackPressed()
        binding.albumTitle.isSelected = false
        updateAlbumArrow()
    }

    override fun onClick(v: View?) {
        if (v == binding.backButton) {
            finish()
        } else if (v == binding.albumTitle) {
            binding.albumTitle.isSelected = !binding.albumTitle.isSelected
            updateAlbumArrow()
            if (binding.albumTitle.isSelected) {
                // The popup is built once and reused. Its h() callback resets the title's selected
                // state and arrow, so they stay in step however the popup closes.
                if (albumTypePopup == null)
                    albumTypePopup = c_2.b_2(this)
                        .F(v!!.parent as View)
                        .W(true)
                        .Z(false)
                        .t0(object : i_2() {
                            override fun c(popupView: com.lxj.xpopup.core.b_2?) {
                                super.c(popupView)
                            }

                            override fun h(popup: com.lxj.xpopup.core.b_2?) {
                                super.h(popup)
                                binding.albumTitle.isSelected = false
                                updateAlbumArrow()
                            }
                        })
                        .r(object : AlbumTypeChoosePopView(this) {
                            // Picking an album swaps the page contents in place and hides the
                            // popup.
                            override fun onItemClicked(view: View, item: b_2) {
                                super.onItemClicked(view, item)
                                albumTypePopup?.t()
                                binding.albumTitle.text = item.a
                                onAlbumItemsLoaded(item)
                                notifyPickerAdapters()
                            }
                        }) as AlbumTypeChoosePopView
                albumTypePopup?.S()
            } else {
                albumTypePopup?.t()
            }
        } else if (v == binding.addButton) {
            // This path takes the first selected item. first() throws on an empty selection, so it
            // relies on updateAddButton disabling the button when nothing is selected.
            if (PhotoSelection.sAutoCheck && !PhotoSelection.sChecked) {
                var video = VideoEditor.probeVideo(PhotoSelection.instance.selected.first().c)
                PublishVideoActivity.start2(this, video)
            } else {
                // A single video is only probed; a single image is first turned into a video.
                if (PhotoSelection.instance.selected.size == 1) {
                    val model = PhotoSelection.instance.selected.first()

                    if (model.d.startsWith("video")) {
                        VideoEditor.probeVideo(model.c)
                    } else {
                        convertImageToVideo(model)
                    }
                } else if (PhotoSelection.instance.selected.size > 1) {
                    selectedPaths.clear()
                    val imagePaths = ArrayList<String>()
                    val photoList = ArrayList<Photo>()

                    // selectedPaths keeps every item in selection order. imagePaths holds only the
                    // non-video ones, which are converted before the merge.
                    for (item in PhotoSelection.instance.selected) {
                        if (!item.d.startsWith("video")) {
                            imagePaths.add(item.c)
                        }
                        selectedPaths.add(item.c)
                        photoList.add(item)
                    }

                    // This must be set before mergeSelected, whose progress text divides by it.
                    duration = VideoEditor.totalDuration(PhotoSelection.instance.selected)

                    // If any images are selected they are converted first, and the merge starts
                    // from finishBlock once the last conversion finishes. Otherwise the videos are
                    // merged directly.
                    if (imagePaths.size > 0) {
                        convertImageSequence(imagePaths, 0, photoList, finishBlock = {
                            mergeSelected(selectedPaths)
                        })

                    } else {
                        mergeSelected(selectedPaths)
                    }
                }
            }
        }
    }

    inner class RefreshReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // This re-syncs the grids, the add button and the selected strip with the shared
            // selection after a broadcast.
            notifyPickerAdapters()
            updateAddButton()
            refreshPhotoGrid()
        }
    }

    companion object {
        fun start(context: Context, intent: Intent? = null) {
            val starter = Intent()
            starter.setClass(context, AlbumActivity::class.java)
            // Extras from the given intent are copied over; its target component is ignored.
            if (intent != null) {
                starter.putExtras(intent)
            }
            context.startActivity(starter)
        }
    }
}
