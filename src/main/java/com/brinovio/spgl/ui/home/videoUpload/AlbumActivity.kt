/*
 * Lets the user pick album media on two tabbed grids, one for videos and one for images, and then
 * either hands a single video to PublishVideoActivity or turns the picks into one mp4. onCreate
 * builds the pages and the refresh receiver, then checks storage permissions; loadAlbums reads the
 * album and fills the lists that the pages hold by reference. Taps on the grids or the strip of
 * picks update the shared PhotoSelection.instance.selected, and then the grids, the strip and the
 * add button are refreshed. FFmpeg work runs on plain threads, and its subscribers post back with
 * runOnUiThread; they are kept in asyncTasks so they can be disposed on finish or in onDestroy.
 */
package com.brinovio.spgl.ui.home.videoUpload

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
import app.ui.binding.ActivityAlbumBinding
import com.huantansheng.easyphotos.models.album.AlbumModel
import com.huantansheng.easyphotos.models.album.entity.AlbumItem
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.huantansheng.easyphotos.setting.Setting
import com.huantansheng.easyphotos.utils.permission.PermissionUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.brinovio.spgl.adapter.TabFragmentAdapter
import com.brinovio.spgl.base.BaseActivity
import com.brinovio.spgl.ui.home.PublishVideoActivity
import io.microshow.rxffmpeg.RxFFmpegSubscriber
import kotlin.concurrent.thread
import toast.ToastUtil

/**
 * A single onClick handles the back button, the album title and the add button, so each of them
 * registers this activity as its listener.
 */
class AlbumActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityAlbumBinding
    private lateinit var refreshAlbumDataRec: RefreshReceiver

    /**
     * Built on the first title click and reused after that, so its callback and album-item handler
     * are set up only once.
     */
    private var albumTypePopup: AlbumTypeChoosePopView? = null
    /**
     * Shared by the three conversion methods: it is created and shown on first use, and later
     * calls only reset its title and show it again.
     */
    private var loadingPopup: LoadingPopupView? = null
    /**
     * Total length of the current picks, set in onClick before a merge; mergeSelected divides
     * FFmpeg's progress time by it to get a percent.
     */
    private var duration: Long = 0
    /**
     * Holds the video page first and the image page second, matching the tab titles passed to
     * TabFragmentAdapter.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * This list and imagePhotos are handed to the grid pages by reference, so they must be changed
     * in place and never reassigned.
     */
    private val videoPhotos = ArrayList<Photo>()
    private val imagePhotos = ArrayList<Photo>()
    /**
     * Every subscriber started is kept here, so that cancelTasks can reach jobs still running when
     * the screen is destroyed.
     */
    private var asyncTasks = ArrayList<RxFFmpegSubscriber>()
    /**
     * Paths of a multi-item pick in selection order; convertImageSequence swaps each image path
     * for its clip path in place, so the merge keeps that order.
     */
    private val selectedPaths = ArrayList<String>()


    override fun onCreate(savedInstanceState: Bundle?) {
        // The grid pages take this screen's lists and listeners, so the fragment manager restores
        // none of them: setupPagers builds them again and the album is read again.
        super.onCreate(null)
        // The pages are built before setContentView, while the binding already exists.
        binding = ActivityAlbumBinding.inflate(layoutInflater)
        setupPagers()
        // onDestroy unregisters this receiver without a check, so it is registered on every pass
        // through onCreate.
        registerRefreshReceiver()
        setContentView(binding.root)
        setClickListeners()

        // These flags must be set before the permission check. With sAutoCheck true and sChecked
        // false, only items whose type starts with "video" can be picked, one at a time. The add
        // button then goes straight to PublishVideoActivity.
        PhotoSelection.sAutoCheck = true
        PhotoSelection.sChecked = false
        Setting.isShowCamera = false

        // If the permissions are already held, the album loads at once; otherwise loading waits
        // for onRequestPermissionsResult.
        if (PermissionUtil.checkAndRequestPermissionsInActivity(this, *requiredPermissions())) {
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
        unregisterReceiver(refreshAlbumDataRec)
        cancelTasks()
    }

    private fun cancelTasks() {
        // Calls dispose() on every task ever added. The list is never cleared, so finished tasks
        // are included too.
        if (asyncTasks.size > 0) {
            for (task in asyncTasks) {
                task.dispose()
            }
        }
    }

    /**
     * Handles a tap on a grid item's select control. While sChecked is false, a tap first clears
     * every item, so at most one stays picked: with A picked, tapping B gives [B]; tapping B again
     * leaves the selection empty.
     */
    private fun toggleSelection(item: Photo) {
        if (PhotoSelection.sAutoCheck && !item.type.startsWith("video")) {
            ToastUtil.show("不能选择图片")
        } else {
            // Read before the clearing loops, which also reset this item's flag; read afterwards,
            // it would always be true, and the item could never be unpicked.
            val b = !item.selected
            if (!PhotoSelection.sChecked) {
                videoPhotos.forEach { it.selected = false }
                imagePhotos.forEach { it.selected = false }
                PhotoSelection.instance.selected.clear()
            }
            item.selected = b
            if (b) {
                PhotoSelection.instance.selected.add(item)
            } else {
                PhotoSelection.instance.selected.remove(item)
            }
            // Refreshes the grids, then the add button, then the strip, so all three show the same
            // selection.
            notifyPickerAdapters()
            updateAddButton()
            refreshPhotoGrid()
        }
    }

    /**
     * Passes the item and its list through static fields on PhotoPreActivity, so both are set
     * before start is called; the zero transition turns off the animation.
     */
    private fun openPreview(photo: Photo, photoList: ArrayList<Photo>) {
        PhotoPreActivity.selectedPhoto = photo
        PhotoPreActivity.photoList = photoList
        PhotoPreActivity.start(this)
        overridePendingTransition(0, 0)
    }

    /**
     * Joins the given files into one new mp4 on a background thread while a loading popup that
     * cannot be dismissed shows progress. Each outcome retitles the popup and closes it after one
     * second.
     */
    private fun mergeSelected(list: ArrayList<String>) {
        if (loadingPopup == null) {
            loadingPopup =
                XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                    .asLoading("正在合成").show() as LoadingPopupView
        } else {
            loadingPopup?.setTitle("正在合成")
            loadingPopup?.show()
        }
        val outPath = FileUtil.createMediaFile("merge", ".mp4").absolutePath
        val task = object : RxFFmpegSubscriber() {
            override fun onProgress(i: Int, time: Long) {
                runOnUiThread {
                    if (time > 0) {
                        // For example, time 15000 with duration 30 gives 15000 / 1000 / 30 * 100 =
                        // 50, shown as a percent.
                        val progress = (time / 1000.0f / duration * 100).toInt()
                        loadingPopup?.setTitle("正在合成$progress%")
                    }
                }
            }

            override fun onCancel() {
                runOnUiThread {
                    loadingPopup?.setTitle("合成取消")
                    loadingPopup?.delayDismiss(1000)
                }
            }

            override fun onError(s: String?) {
                runOnUiThread {
                    loadingPopup?.setTitle("合成失败:$s")
                    loadingPopup?.delayDismiss(1000)
                }
            }

            override fun onFinish() {
                runOnUiThread {
                    loadingPopup?.setTitle("合成完成")
                    loadingPopup?.delayDismiss(1000)
                    VideoEditor.probeVideo(outPath)
                    // When the merge finishes, every stored task is disposed, not only this one.
                    cancelTasks()
                }
            }
        }
        thread { VideoEditor.mergeVideos(list, outPath, task) }
        // The task is stored after its thread starts, so cancelTasks can dispose it later.
        asyncTasks.add(task)
    }

    /**
     * This clears and refills both lists in place so the picker pages built on them see the new
     * album. Items are split by whether type starts with "video".
     */
    private fun onAlbumItemsLoaded(albumItem: AlbumItem) {
        videoPhotos.clear()
        imagePhotos.clear()
        for (photo in albumItem.photos) {
            if (photo.type.startsWith("video")) {
                videoPhotos.add(photo)
            } else {
                imagePhotos.add(photo)
            }
        }
    }

    /**
     * The camera permission is requested only when Setting.isShowCamera is true; onCreate sets it
     * to false, so only the two storage permissions are asked for here.
     */
    private fun requiredPermissions(): Array<String> {
        return if (Setting.isShowCamera) arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        else arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

    /**
     * Turns one picked image into a 3-second, 30 fps clip at the photo's width and height, with
     * the same popup handling as mergeSelected.
     */
    private fun convertImageToVideo(photo: Photo) {
        if (loadingPopup == null) {
            loadingPopup =
                XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                    .asLoading("正在合成").show() as LoadingPopupView
        } else {
            loadingPopup?.setTitle("正在合成")
            loadingPopup?.show()
        }
        val duration = 3L
        val frameRate = 30.0f
        val outPath = FileUtil.createMediaFile("imageToVideo", ".mp4").absolutePath
        val task = object : RxFFmpegSubscriber() {
            override fun onProgress(i: Int, time: Long) {
                runOnUiThread {
                    if (time > 0) {
                        // For example, time 1500000 gives 1500000 / 1000 / 3 / 1000 * 100 = 50.
                        val progress = (time / 1000.0f / duration / 1000 * 100).toInt()
                        loadingPopup?.setTitle("正在合成$progress%")
                    }
                }
            }

            override fun onCancel() {
                runOnUiThread {
                    loadingPopup?.setTitle("合成取消")
                    loadingPopup?.delayDismiss(1000)
                }
            }

            override fun onError(s: String?) {
                runOnUiThread {
                    loadingPopup?.setTitle("合成失败:$s")
                    loadingPopup?.delayDismiss(1000)
                }
            }

            override fun onFinish() {
                runOnUiThread {
                    loadingPopup?.setTitle("合成完成")
                    loadingPopup?.delayDismiss(1000)
                    VideoEditor.probeVideo(outPath)
                    cancelTasks()
                }
            }
        }
        thread {
            VideoEditor.convertVideo(
                photo.path,
                outPath,
                photo.width,
                photo.height,
                frameRate,
                duration,
                task
            )
        }
        asyncTasks.add(task)
    }

    /**
     * Converts paths[index] to a 3-second clip, using width and height from photos at the same
     * index. Its onFinish starts the next index, so the conversions run strictly one after
     * another, and finishBlock runs after the last one. paths must not be empty and index must be
     * inside it; onClick starts at 0 only when there are images.
     */
    private fun convertImageSequence(
        paths: ArrayList<String>,
        index: Int,
        photos: ArrayList<Photo>,
        finishBlock: () -> Unit
    ) {
        if (loadingPopup == null) {
            loadingPopup =
                XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                    .asLoading("正在合成").show() as LoadingPopupView
        } else {
            loadingPopup?.setTitle("正在合成")
            loadingPopup?.show()
        }
        val path = paths[index]
        val photo = photos[index]
        val duration = 3L
        val frameRate = 30f
        // The index in the name gives each clip its own output file.
        val outPath = FileUtil.createMediaFile("imageToVideo$index", ".mp4").absolutePath
        val task = object : RxFFmpegSubscriber() {
            override fun onProgress(i: Int, progressTime: Long) {
                runOnUiThread {
                    if (progressTime > 0) {
                        loadingPopup?.setTitle("正在合成")
                    }
                }
            }

            override fun onCancel() {
                runOnUiThread {
                    loadingPopup?.setTitle("合成取消")
                    loadingPopup?.delayDismiss(1000)
                }
            }

            override fun onError(s: String?) {
                runOnUiThread {
                    loadingPopup?.setTitle("合成失败:$s")
                    loadingPopup?.delayDismiss(1000)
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
        thread { VideoEditor.convertVideo(path, outPath, photo.width, photo.height, frameRate, duration, task) }
        asyncTasks.add(task)
    }

    /**
     * Clears the shared photo, video and selected lists before the query, so nothing from an
     * earlier load stays. Only the first album item is shown, and if the query finds no albums,
     * the pages stay empty.
     */
    private fun loadAlbums() {
        PhotoSelection.instance.photos.clear()
        PhotoSelection.instance.videos.clear()
        PhotoSelection.instance.selected.clear()
        Setting.useWidth = true
        AlbumModel.getInstance().query(this, object : AlbumModel.CallBack {
            override fun onAlbumWorkedCallBack() {
                println("相册数据加载完成")
                // The result is applied on the UI thread because it changes views and the lists
                // the adapters read.
                runOnUiThread {
                    if (AlbumModel.getInstance().albumItems.size > 0) {
                        val photoAlbum: AlbumItem = AlbumModel.getInstance().albumItems.first()
                        binding.albumTitle.text = AlbumModel.getInstance().albumItems.first().name
                        onAlbumItemsLoaded(photoAlbum)
                        notifyPickerAdapters()
                        // The shared lists are filled from the local lists only after those lists
                        // have been rebuilt.
                        PhotoSelection.instance.photos.addAll(imagePhotos);
                        PhotoSelection.instance.videos.addAll(videoPhotos);
                    }
                }
            }
        })
    }

    private fun registerRefreshReceiver() {
        val filter = IntentFilter()
        // Any broadcast with this action refreshes the grids, the add button and the strip through
        // RefreshReceiver.
        filter.addAction("android.intent.action.REFRESH_Album_DATA")
        refreshAlbumDataRec = RefreshReceiver()
        registerReceiver(refreshAlbumDataRec, filter)
    }

    /**
     * Each grid reports action 0 to open the preview on that grid's own list, and action 1 to
     * toggle selection. The strip's adapter is given PhotoSelection.instance.selected itself, so
     * it shows changes to that list once notified.
     */
    private fun setupPagers() {
        binding.let { s ->
            //视频列表
            fragments.add(
                PhotoGridFragment(
                    videoPhotos,
                    object : ItemClickListener<Photo> {
                        override fun onItemViewClick(item: View, data: Photo, action: Int) {
                            super.onItemViewClick(item, data, action)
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
                PhotoGridFragment(
                    imagePhotos,
                    object : ItemClickListener<Photo> {
                        override fun onItemViewClick(item: View, data: Photo, action: Int) {
                            super.onItemViewClick(item, data, action)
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
                        override fun onItemChildClick(item: View, data: Photo, action: Int) {
                            super.onItemChildClick(item, data, action)
                            when (action) {
                                0 -> openPreview(data, PhotoSelection.instance.selected)
                                1 -> {
                                    // Removing from the strip also clears selected, so the grid
                                    // pages stop marking the item.
                                    data.selected = false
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

    /**
     * With two picks the button reads 添加（2）; with none it shows the plain label and is disabled.
     */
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
            // This cast throws if any fragment is not a PhotoGridFragment; setupPagers adds only
            // that type.
            fragment as PhotoGridFragment
            fragment.mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Despite its name, this refreshes the horizontal strip of picks and shows its layout only
     * while at least one item is picked.
     */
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
            rightDrawable.setBounds(0, 0, rightDrawable.minimumWidth, rightDrawable.minimumHeight);
        }
        binding.albumTitle.setCompoundDrawables(null, null, rightDrawable, null)
    }

    /**
     * On success the album loads. onShouldShow asks again and loads if the permissions are then
     * held; onFailed does nothing, so the pages stay empty.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionUtil.onPermissionResult(
            this,
            permissions,
            grantResults,
            object : PermissionUtil.PermissionCallBack {
                override fun onSuccess() {
                    loadAlbums()
                }

                override fun onFailed() {}
                override fun onShouldShow() {
                    if (PermissionUtil.checkAndRequestPermissionsInActivity(
                            this@AlbumActivity,
                            *requiredPermissions()
                        )
                    ) {
                        loadAlbums()
                    }
                }
            })
    }

    /**
     * Resets the title's selected state and its arrow after the default back handling.
     */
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
                // The popup is built once and reused. Its onDismiss() callback resets the title's
                // selected state and arrow, so they stay in step however the popup closes.
                if (albumTypePopup == null)
                    // The popup is anchored to the title's parent view.
                    albumTypePopup = XPopup.Builder(this)
                        .atView(v!!.parent as View)
                        .isClickThrough(true)
                        .isLightNavigationBar(false)
                        .setPopupCallback(object : SimpleCallback() {
                            override fun onCreated(popupView: BasePopupView?) {
                                super.onCreated(popupView)
                            }

                            override fun onDismiss(popup: BasePopupView?) {
                                super.onDismiss(popup)
                                binding.albumTitle.isSelected = false
                                updateAlbumArrow()
                            }
                        })
                        .asCustom(object : AlbumTypeChoosePopView(this) {
                            override fun onAlbumItemClick(view: View, item: AlbumItem) {
                                super.onAlbumItemClick(view, item)
                                albumTypePopup?.dismiss()
                                binding.albumTitle.text = item.name
                                onAlbumItemsLoaded(item)
                                notifyPickerAdapters()
                            }
                        }) as AlbumTypeChoosePopView
                // toggle opens the popup when it is closed and closes it when it is open.
                albumTypePopup?.toggle()
            } else {
                albumTypePopup?.dismiss()
            }
        } else if (v == binding.addButton) {
            // With the flags set in onCreate, this branch is the one taken. first() needs at least
            // one pick; updateAddButton disables the button when there is none.
            if (PhotoSelection.sAutoCheck && !PhotoSelection.sChecked) {
                var video = VideoEditor.probeVideo(PhotoSelection.instance.selected.first().path)
                PublishVideoActivity.start2(this, video)
            } else {
                // A single video is only probed; a single image is first converted to a clip.
                if (PhotoSelection.instance.selected.size == 1) {
                    val model = PhotoSelection.instance.selected.first()

                    if (model.type.startsWith("video")) {
                        VideoEditor.probeVideo(model.path)
                    } else {
                        convertImageToVideo(model)
                    }
                } else if (PhotoSelection.instance.selected.size > 1) {
                    // For a multi-item pick, every path goes into selectedPaths in selection
                    // order, and only the images go into imagePaths for conversion.
                    selectedPaths.clear()
                    val imagePaths = ArrayList<String>()
                    val photoList = ArrayList<Photo>()

                    for (item in PhotoSelection.instance.selected) {
                        if (!item.type.startsWith("video")) {
                            imagePaths.add(item.path)
                        }
                        selectedPaths.add(item.path)
                        photoList.add(item)
                    }

                    duration = VideoEditor.totalDuration(PhotoSelection.instance.selected)

                    // If any images were picked, they are converted one at a time and the merge
                    // starts from finishBlock; otherwise the videos are merged directly.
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

    /**
     * Rebuilt from the shared selection on each broadcast, so the grids, the button and the strip
     * match whatever changed it elsewhere.
     */
    inner class RefreshReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            notifyPickerAdapters()
            updateAddButton()
            refreshPhotoGrid()
        }
    }

    companion object {
        /**
         * Builds a new explicit intent for this screen and copies over the extras of the given
         * intent, if there is one.
         */
        fun start(context: Context, intent: Intent? = null) {
            val starter = Intent()
            starter.setClass(context, AlbumActivity::class.java)
            if (intent != null) {
                starter.putExtras(intent)
            }
            context.startActivity(starter)
        }
    }
}
