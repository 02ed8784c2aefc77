/*
 * Previews the photos or videos in the shared photoList as a horizontal pager, starting at
 * selectedPhoto, and lets the user tick them into the shared PhotoSelection. Video mode is chosen
 * from selectedPhoto's type. In that mode the tick area is hidden, a seek bar follows and seeks
 * the playing Jzvd player, and playback is released on page release, row detach and pause. The
 * ViewPagerLayoutManager's callbacks advance currentPosition and selectedPhoto. Every selection
 * change refreshes the check number and add button, then sends a broadcast. Both setup steps need
 * the binding inflated in onCreate first.
 */
package com.brinovio.spgl.ui.home.videoUpload

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.SeekBar

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.click.ProgressListener
import app.context.R

import app.ui.binding.ActivityPhotoPreBinding

import cn.jzvd.Jzvd

import com.huantansheng.easyphotos.models.album.entity.Photo
import com.brinovio.spgl.view.JzvdStdPre

import toast.ToastUtil

/**
 * Preview screen. photoList and selectedPhoto in the companion must be set before start(); with
 * them unset, onCreate closes the screen.
 */
class PhotoPreActivity : AppCompatActivity(), View.OnClickListener {

    private lateinit var binding: ActivityPhotoPreBinding
    private lateinit var mAdapter: VideoAdapter
    /**
     * Set once in onCreate and kept for the screen's life, even when paging onto an item of
     * another type.
     */
    private var isVideo: Boolean = false
    /**
     * Index of the page shown, or -1 until initViews sets it. The pager callbacks compare against
     * it to skip repeats and to decide which release applies.
     */
    private var currentPosition = -1

    /**
     * Starts the player in the recycler's first attached child, if that child has a videoPlayer
     * view. The null checks make it a no-op while no child is attached.
     */
    private fun playVideoAt(position: Int) {
        if (binding.recyclerView != null) {
            val view = binding.recyclerView.getChildAt(0)
            if (view != null) {
                val jzVideo: JzvdStdPre? = view.findViewById(R.id.videoPlayer)
                if (jzVideo != null) {
                    jzVideo.startVideo()
                }
            }
        }
    }

    companion object {
        lateinit var photoList: ArrayList<Photo>
        lateinit var selectedPhoto: Photo
        private val isSet get() = ::selectedPhoto.isInitialized

        /**
         * Only the given intent's extras are copied onto a new explicit intent. The list and photo
         * to show travel through the companion fields, not the intent.
         */
        fun start(context: Context, intent: Intent? = null) {
            val starter = Intent()
            starter.setClass(context, PhotoPreActivity::class.java)
            if (intent != null) {
                starter.putExtras(intent)
            }
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored after the process ended, the list to preview is gone: the screen closes.
        if (!isSet) {
            finish()
            return
        }
        binding = ActivityPhotoPreBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A type string such as "video/mp4" contains "video" and selects video mode.
        isVideo = selectedPhoto.type.contains("video")
        initViews()
        bindClickListeners()
    }

    private fun initViews() {
        if (isVideo) {
            // SAVE_PROGRESS is a static Jzvd flag, so it stays off for players created after this
            // screen closes.
            Jzvd.SAVE_PROGRESS = false
        }
        binding.checkLayout.visibility = if (isVideo) View.GONE else View.VISIBLE
        binding.seekBar.visibility = if (isVideo) View.VISIBLE else View.GONE
        mAdapter = VideoAdapter(this, photoList)
        val viewPagerLayoutManager = ViewPagerLayoutManager(this, LinearLayoutManager.HORIZONTAL)
        binding.recyclerView.layoutManager = viewPagerLayoutManager
        binding.recyclerView.adapter = mAdapter
        updateSelectionState()
        updateAddButton()

        // indexOf gives -1 when selectedPhoto is not in photoList.
        currentPosition = photoList.indexOf(selectedPhoto)
        scrollToCurrent(viewPagerLayoutManager, binding.recyclerView, currentPosition)
        viewPagerLayoutManager.setOnViewPagerListener(object : PhotoPagerListener {
            // Only a release of the current page stops playback, since that page's player is the
            // one playing.
            override fun onPageRelease(isNext: Boolean, position: Int) {
                if (isVideo && currentPosition == position) {
                    Jzvd.releaseAllVideos()
                }
            }

            override fun onInitComplete() {
                if (isVideo) {
                    // Playback waits for this callback, because before the first layout
                    // playVideoAt finds no child to start.
                    playVideoAt(currentPosition)
                }
            }

            override fun onPageSelected(position: Int, isBottom: Boolean) {
                // Re-selecting the current page returns early, so its video is not restarted and
                // the check number is not recomputed.
                if (currentPosition == position) return
                //播放视频
                if (isVideo) {
                    playVideoAt(position)
                }
                //更新选择状态
                selectedPhoto = photoList[position]
                // selectedPhoto is the companion field, so the photo swiped to becomes the one
                // checkView toggles.
                updateSelectionState()
                currentPosition = position
            }
        })

        binding.recyclerView.addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewDetachedFromWindow(view: View) {
                if (isVideo) {
                    val jzVideo: JzvdStdPre? = view.findViewById(R.id.videoPlayer)
                    System.out.println(Jzvd.CURRENT_JZVD)
                    // Releases only when the detached row's source holds the URL the global
                    // current player is playing and that player is not full screen, so full-screen
                    // playback outlives its row scrolling away.
                    if (jzVideo != null && Jzvd.CURRENT_JZVD != null && jzVideo.jzDataSource != null && jzVideo.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl()) && Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                        Jzvd.releaseAllVideos()
                    }
                }
            }

            override fun onChildViewAttachedToWindow(view: View) {
                //播放进度
                if (isVideo) {
                    // Each attached row's player writes its percent straight into the seek bar,
                    // which onStopTrackingTouch turns back into a time.
                    val player: JzvdStdPre = view.findViewById(R.id.videoPlayer)
                    player.progressListener  = object :
                        ProgressListener {
                        override fun onProgress(
                            percent: Int,
                            current: Long,
                            duration: Long
                        ) {
                            binding.seekBar.progress =percent
                        }
                    }
                }
            }
        })
        //进度监听器
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.duration > 0) {
                    val duration = Jzvd.CURRENT_JZVD.duration
                    // Maps the bar's percent onto the current player's duration: progress 40 with
                    // duration 90000 gives 40 * 90000 / 100 = 36000.
                    val time = ((seekBar?.progress ?: 0) * duration / 100)
                    //点击跳转
                    Jzvd.CURRENT_JZVD.mediaInterface.seekTo(time)
                }
            }
        })
    }

    /***
     * 跳转至指定页面
     * ***/
    private fun scrollToCurrent(
        llm: LinearLayoutManager,
        recyclerView: RecyclerView,
        currentPosition: Int
    ) {
        // Before the first layout both are RecyclerView.NO_POSITION (-1), so an index of 0 or more
        // falls to the last branch and scrolls straight there.
        val firstPos = llm.findFirstVisibleItemPosition()
        val lastPos = llm.findLastVisibleItemPosition()

        if (currentPosition <= firstPos) {
            recyclerView.scrollToPosition(currentPosition);
        } else if (currentPosition <= lastPos) {
            // The target is on screen here, so its child index is its offset from the first
            // visible position: position 5 with firstPos 4 is child 1.
            val top: Int = recyclerView.getChildAt(currentPosition - firstPos).getTop();
            recyclerView.scrollBy(0, top);
        } else {
            recyclerView.scrollToPosition(currentPosition);
        }
    }

    private fun updateAddButton() {
        // Enabled only while the shared selection is non-empty, and with two chosen the label
        // reads 添加（2）.
        binding.addTV.isEnabled = PhotoSelection.instance.selected.size > 0
        if (PhotoSelection.instance.selected.size > 0) {
            val count: Int = PhotoSelection.instance.selected.size
            binding.addTV.text ="添加（%d）".format(count)
        } else {
            binding.addTV.text ="添加"
        }
    }

    private fun updateSelectionState() {
        // Shows the photo's 1-based place in the shared selection, so the third photo chosen shows
        // 3. An unselected photo or an empty selection shows no number.
        if (selectedPhoto.selected) {
            if (PhotoSelection.instance.selected.size > 0) {
                val index: Int = PhotoSelection.instance.selected.indexOf(selectedPhoto)
                binding.checkNumTV.text = (index + 1).toString()
            } else {
                binding.checkNumTV.text = ""
            }
        } else {
            binding.checkNumTV.text = ""
        }
        binding.checkNumTV.setSelected(selectedPhoto.selected)
    }

    //事件绑定
    private fun bindClickListeners() {
        binding.backView.setOnClickListener(this)
        binding.checkView.setOnClickListener(this)
        binding.addTV.setOnClickListener(this)
    }

    override fun onBackPressed() {
        // In video mode, when Jzvd.backPress() returns true, the back press ends here and the
        // activity stays open.
        if (isVideo && Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
        // Passing 0 for both animations closes the screen without a transition.
        overridePendingTransition(0, 0)
    }

    override fun onClick(v: View?) {
        if (v == binding.backView) {
            onBackPressed()
        } else if (v == binding.checkView) {
            toggleSelection(selectedPhoto)
        } else if (v == binding.addTV) {
        }
    }

    /**
     * In auto-check mode only videos can be ticked, and in image mode a toast is shown and nothing
     * changes.
     */
    private fun toggleSelection(photo: Photo) {
        //校验是否匹配
        if (PhotoSelection.sAutoCheck && !isVideo) {
            ToastUtil.show("不能选择图片")
            return
        }

        // The new state is read before the single-select loop, which clears this photo's flag too.
        // Read afterwards, it would always be true and a selected photo could never be unticked.
        val b = !photo.selected
        //如果是单选
        if (!PhotoSelection.sChecked) {
            // Single-select mode clears every flag and the shared selection before toggling, so at
            // most one photo stays selected.
            for (vo in photoList) {
                vo.selected = false
            }
            PhotoSelection.instance.selected.clear()
        }
        photo.selected = b
        if (photo.selected) {
            PhotoSelection.instance.selected.add(photo)
        } else {
            PhotoSelection.instance.selected.remove(photo)
        }
        updateSelectionState()
        updateAddButton()
        // After each change a REFRESH_Album_DATA broadcast goes out, so receivers registered for
        // that action can redraw their album view.
        val intent = Intent()
        intent.action = "android.intent.action.REFRESH_Album_DATA"
        sendBroadcast(intent)
    }

    override fun onPause() {
        super.onPause()
        if (isVideo) {
            // Video mode calls Jzvd.releaseAllVideos() on every pause, as it does on page release.
            Jzvd.releaseAllVideos()
        }
    }


}
