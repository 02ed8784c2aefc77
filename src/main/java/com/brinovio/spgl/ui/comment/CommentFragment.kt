/*
 * Shows one video's cover, title and creation time with its comment list, and lets the user switch
 * to another video. On the first resume it fetches the video list and shows the first item; a
 * result from the list screen also goes through setVideo. setVideo records videoId, binds the
 * header, builds a fresh adapter over the shared comments list and starts a refresh. That
 * refresh's listener clears the list and calls loadComments. Network callbacks may return after
 * the view is gone, so each one checks fragmentCommentBinding before touching binding.
 */
package com.brinovio.spgl.ui.comment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import app.context.R
import com.brinovio.spgl.adapter.CommentAdapter
import app.bean.CommentBean
import app.bean.WorksItemBean
import com.brinovio.spgl.component.ToolbarHost
import app.ui.binding.FragmentCommentBinding
import app.click.ItemClickListener
import com.brinovio.spgl.net.NetCallback
import com.brinovio.spgl.net.VideoApiClient
import com.brinovio.spgl.utils.AppConfig
import com.brinovio.spgl.utils.TimeUtils
import toast.ToastUtil
import com.brinovio.spgl.videoPlayer.VideoPlayerActivity
import com.tamsiree.rxui.view.dialog.RxDialogLoading

class CommentFragment : Fragment(), ToolbarHost {
    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter's !! throws outside
     * that window.
     */
    private var fragmentCommentBinding: FragmentCommentBinding? = null
    private lateinit var adapter: CommentAdapter
    /**
     * Set by setVideo and read with !! in commit, so a comment can only be sent after a video has
     * been shown.
     */
    private var videoId: Int? = null
    /**
     * Pair from the adapter's child click. Element 0 is sent to the server as the parent index,
     * and element 1 picks where the new item is shown locally.
     */
    private var selectedCommentIndex: IntArray? = null
    /**
     * Shared by reference with every CommentAdapter built in setupRecycler, so changes here are
     * what notifyDataSetChanged redraws.
     */
    private val comments = ArrayList<CommentBean>()
    /**
     * Reset in onDestroyView so that a recreated view loads the video list again on its next
     * resume.
     */
    private var isFirstResume = true
    private val binding get() = fragmentCommentBinding!!


    /**
     * 向服务器提交一条评论，自动追加在对应位置上
     * childIndex 小于 0 时为评论，否则在指定位置增加回复
     *
     * @param content 评论内容
     */
    private fun commit(content: String?) {
        // Empty or null content and a missing selection both return without sending a request.
        if (TextUtils.isEmpty(content)) {
            return
        }
        if (selectedCommentIndex == null) {
            return
        }

        val parentIndex = selectedCommentIndex!![0]
        val childIndex = selectedCommentIndex!![1]
        val user = AppConfig.getInstance().userInfo

        // When no user is stored, user?.id.toString() sends the text "null" as the user id.
        VideoApiClient.getInstance().addComment(
            videoId!!, content!!, user?.id.toString(), parentIndex, object : NetCallback<CommentBean> {
                override fun onSuccess(t: CommentBean) {
                    super.onSuccess(t)
                    // A negative childIndex appends a top-level comment. Otherwise the reply goes
                    // into that comment's list, only that row's holder rebuilds its replies, and
                    // the close button is hidden again.
                    if (childIndex < 0) {
                        comments.add(t)
                        adapter.notifyDataSetChanged()
                    } else {
                        val list = comments[childIndex].list
                        (list ?: ArrayList()).add(t)
                        if (fragmentCommentBinding == null) return
                        val holder = binding.recyclerView.findViewHolderForAdapterPosition(childIndex)
                        (holder as CommentAdapter.CommentViewHolder).refreshAdapter()
                        binding.includeVideo.closeButton.visibility = View.GONE
                    }
                }
            })
    }

    private fun showVideoList() {

        // The dialog is dismissed on both success and failure, before any view check, so it does
        // not outlive a destroyed view.
        val dialog = RxDialogLoading(requireContext()).apply { show() }
        VideoApiClient.getInstance().getVideoList(1, object : NetCallback<List<WorksItemBean>> {
            override fun onSuccess(t: List<WorksItemBean>) {
                super.onSuccess(t)
                dialog.dismiss()
                if (fragmentCommentBinding == null) return
                if (t.isEmpty()) {
                    ToastUtil.showInfo("当前没有视频信息")
                    binding.emptyLayout.visibility = View.VISIBLE
                    binding.emptyText.text = "当前没有视频信息"
                    return
                }
                binding.emptyLayout.visibility = View.GONE
                // Only the first video is shown; a list of five shows t[0].
                setVideo(t[0])
            }

            override fun onFailure() {
                super.onFailure()
                if (fragmentCommentBinding == null) {
                    dialog.dismiss()
                    return
                }
                binding.emptyLayout.visibility = View.VISIBLE
                binding.emptyText.text = "网络请求出错"
                dialog.dismiss()
            }
        }, 1)
    }

    /**
     * setup RecyclerView
     */
    private fun initVideoSection(videoId: Int?, userId: Int?) {
        // If either id is missing, the recycler and refresh setup are left as they were.
        if (videoId == null || userId == null) {
            ToastUtil.show("获取当前视频ID异常")
            return
        }

        setupRecycler()
        setupRefresh(videoId, userId)
    }

    private fun setupRecycler() {
        // Change animations are turned off so that the notifyDataSetChanged calls after each load
        // or post redraw rows without the change cross-fade.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        adapter = CommentAdapter(requireContext(), comments, object : ItemClickListener<IntArray> {
            override fun onChildClick(v: View, value: IntArray) {
                // Shows the close button and remembers the index pair that commit uses later.
                binding.includeVideo.closeButton.visibility = View.VISIBLE
                //将当前选中的评论索引记录
                selectedCommentIndex = value
            }
        })
        binding.recyclerView.adapter = adapter
    }

    private fun setupRefresh(videoId: Int?, userId: Int?) {
        // Each refresh clears and redraws the list before loading, so results never pile on top of
        // old ones. autoRefresh triggers this listener once right away.
        binding.refreshLayout.setOnRefreshListener{
            comments.clear()
            adapter.notifyDataSetChanged()
            loadComments(videoId, userId)
        }
        binding.refreshLayout.autoRefresh()
    }

    private fun setVideo(w: WorksItemBean?) {
        if (w == null) {
            ToastUtil.show("获取当前视频信息异常")
            return
        }

        videoId = w.id

        Glide.with(requireContext()).load(w.imagePath.orEmpty()).into(binding.cover)
        binding.title.text = w.name ?: "-"
        // A missing createTime passes "-" to convertIsoDate.
        binding.time.text = "创建时间：${TimeUtils.convertIsoDate(w.createTime ?: "-")}"

        binding.includeVideo.closeButton.setOnClickListener {
            binding.includeVideo.closeButton.visibility = View.GONE
        }

        initVideoSection(w.id, w.userId)

        //点击封面播放视频
        binding.cover.setOnClickListener {
            VideoPlayerActivity.start(requireContext(), w.videoPath.orEmpty())
        }
    }


    /**
     * 刷新评论数据
     */
    private fun loadComments(videoId: Int?, userId: Int?) {

        VideoApiClient.getInstance().getComments(
            videoId.toString(), userId.toString(), object : NetCallback<List<CommentBean>> {
                override fun onSuccess(t: List<CommentBean>) {
                    super.onSuccess(t)
                    if (fragmentCommentBinding == null) return
                    // The count is the returned size; three comments give "3条评论".
                    binding.commentCount.text = "${t.size}条评论"
                    // An empty result ends the refresh in the no-more-data state. Otherwise the
                    // items fill the list the refresh just cleared, and finishRefresh is called
                    // with 300.
                    if (t.isEmpty()) {
                        adapter.notifyDataSetChanged()
                        binding.refreshLayout.finishRefreshWithNoMoreData()
                        return
                    }
                    comments.addAll(t)
                    adapter.notifyDataSetChanged()
                    binding.refreshLayout.finishRefresh(300)
                }

                override fun onFailure() {
                    super.onFailure()
                    if (fragmentCommentBinding == null) return
                    // Marks the refresh as failed. The list stays empty because the refresh
                    // listener already cleared it.
                    binding.refreshLayout.finishRefresh(false)
                }
            })
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //视频列表页返回选中的视频
        if (resultCode == 23432) {
            val video = data?.getSerializableExtra("RESULT_VALUE") as WorksItemBean
            // The chosen video replaces the current one and reloads its comments through setVideo.
            setVideo(video)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_comment, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        fragmentCommentBinding = FragmentCommentBinding.inflate(inflater, container, false)
        setToolbarForFragment(binding.toolbarLayout.toolbar, binding.toolbarLayout.toolbarTitle, this, "评论")

        binding.toolbarLayout.toolbar.inflateMenu(R.menu.menu_comment)

        setHasOptionsMenu(true)

        // The add button repeats the list fetch, which again shows the first returned video.
        binding.addButton.setOnClickListener { showVideoList() }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.fragmentCommentBinding = null
        isFirstResume = true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item opens the video list screen with this fragment passed in, and the
        // selection is consumed.
        CommentVideoListActivity.start(requireActivity(), this)
        return true
    }

    override fun onResume() {
        super.onResume()

        // The list is fetched only on the first resume after the view is created, not on every
        // return to the fragment.
        if (isFirstResume) {
            showVideoList()
            isFirstResume = false
        }
    }

}
