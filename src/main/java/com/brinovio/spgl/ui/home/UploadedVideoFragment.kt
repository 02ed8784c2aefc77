/*
 * Shows the user's uploaded works in a paged list with pull-to-refresh and load-more, and lets
 * each item be played or changed through a bottom menu (edit, pin or unpin, delete). The page
 * counter, videoList and the adapter share state: loadData fetches the current page and fills
 * videoList, which is the same list the adapter shows. selectedWork holds the last tapped item and
 * is read later by the menu, its server callbacks and onActivityResult. The binding exists only
 * between onCreateView and onDestroyView, so network callbacks check _binding before touching
 * views.
 */
package com.brinovio.spgl.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.brinovio.spgl.R
import app.bean.WorksItemBean
import app.ui.binding.RecyclerRefreshBinding2
import app.click.ItemClickListener
import com.brinovio.spgl.net.NetCallback
import com.brinovio.spgl.net.VideoApiClient
import com.brinovio.spgl.videoPlayer.VideoPlayerActivity
import util.SizeUtil

class UploadedVideoFragment : Fragment() {
    private var _binding: RecyclerRefreshBinding2? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView span; asynchronous callbacks read
     * _binding instead.
     */
    val binding get() = _binding!!

    private lateinit var mAdapter: VideoListAdapter
    /**
     * Set on every item click and never cleared, so it stays on the last tapped item.
     */
    private var selectedWork: WorksItemBean? = null
    /**
     * 1-based page index: refresh sets it to 1, load-more raises it before fetching, and a failed
     * load-more lowers it again. For example, if page 3 fails, page returns to 2 and the next
     * load-more asks for 3 again.
     */
    private var page: Int = 1
    /**
     * This same instance is handed to the adapter, so every change here is followed by a notify
     * call to show it.
     */
    private val videoList = ArrayList<WorksItemBean>()

    private fun loadData() {
        // Each callback branches on whether the layout is refreshing, which tells a
        // pull-to-refresh apart from a load-more.
        VideoApiClient.getInstance().getVideoList(page, object : NetCallback<List<WorksItemBean>> {
            override fun onFailure() {
                super.onFailure()
                // The view may be gone before the response arrives; the result is then dropped.
                val binding = _binding ?: return
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh(false)
                } else {
                    page--
                    binding.refreshLayout.finishLoadMore(false)
                }
            }

            override fun onSuccess(t: List<WorksItemBean>) {
                super.onSuccess(t)
                val binding = _binding ?: return
                // An empty page ends the current refresh or load-more in its no-more-data state
                // and leaves videoList unchanged.
                if (t.isEmpty()) {
                    if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.finishRefreshWithNoMoreData()
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    // Pages are appended in arrival order, page 1 replacing the list; the adapter is
                    // notified because it was given videoList.
                    if (page == 1) videoList.clear()
                    videoList.addAll(t)
                    mAdapter.notifyDataSetChanged()
                    if (binding.refreshLayout.isRefreshing()) {
                        // Success passes 300 to the finish call, while failure passes false.
                        binding.refreshLayout.finishRefresh(300)
                    } else {
                        binding.refreshLayout.finishLoadMore(300)
                    }
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflation must come first because initView and its setup steps read binding.
        _binding = RecyclerRefreshBinding2.inflate(inflater, container, false)
        initView()
        loadData()
        return binding.root
    }

    private fun initView() {
        setupRecyclerView()
        setupRefresh()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(context)
        mAdapter =
            VideoListAdapter(requireContext(), videoList, false, object : ItemClickListener<WorksItemBean> {
                override fun onClick(v: View, value: WorksItemBean, position: Int) {
                    selectedWork = value
                    // The value passed as position picks the action: 0 plays the video, with an
                    // empty path if videoPath is null; 1 opens the menu; any other value does
                    // nothing.
                    when (position) {
                        0 -> VideoPlayerActivity.start(requireContext(), value.videoPath ?: "")
                        1 -> showBottomEditAlert()
                    }
                }
            })
        binding.recyclerView.adapter = mAdapter
    }

    private fun setupRefresh() {
        // Empties the list and redraws before the page-1 request, so old rows vanish at once.
        binding.refreshLayout.setOnRefreshListener { refreshLayout ->
            page = 1
            videoList.clear()
            mAdapter.notifyDataSetChanged()
            loadData()
        }
        binding.refreshLayout.setOnLoadMoreListener { refreshLayout ->
            page++
            loadData()
        }
        binding.refreshLayout.autoRefresh()
    }

    private fun showBottomEditAlert() {
        val builder = XPopup.Builder(requireContext())
        // Caps the popup height at 800 dp, converted to pixels.
        builder.maxHeight(SizeUtil.dp2px(800))
        builder.isDestroyOnDismiss(true)
        builder.isLightNavigationBar(true)
        val popup = object : BasePopupView(requireContext()) {
            override fun getInnerLayoutId(): Int {
                return R.layout.popup_bottom_edit
            }

            override fun onCreate() {
                super.onCreate()
                findViewById<ImageView>(R.id.iv_edit).setImageResource(R.drawable.ic_edit)
                findViewById<TextView>(R.id.tv_edit).text = "修改"
                findViewById<ImageView>(R.id.iv_top).setImageResource(R.drawable.ic_top)
                // Only an isTop of false shows the pin label; true, or null when nothing is
                // selected, shows the other label.
                findViewById<TextView>(R.id.tv_top).text =
                    if (selectedWork?.isTop == false) "置顶" else "取消置顶"
                findViewById<ImageView>(R.id.iv_delete).setImageResource(R.drawable.ic_delete)
                findViewById<TextView>(R.id.tv_delete).text = "删除"

                findViewById<LinearLayout>(R.id.ll_edit).setOnClickListener { v: View ->
                    handleMenuAction(v, 0)
                }
                findViewById<LinearLayout>(R.id.ll_top).setOnClickListener { v: View ->
                    handleMenuAction(v, 1)
                }
                findViewById<LinearLayout>(R.id.ll_delete).setOnClickListener { v: View ->
                    handleMenuAction(v, 2)
                }
            }

            // 0: edit, 1: pin or unpin, 2: delete
            private fun handleMenuAction(v: View, action: Int) {
                // The menu closes before the chosen action runs.
                dismiss()
                when (action) {
                    0 -> if (selectedWork != null) {
                        // Edit runs only when an item is selected.
                        openModifyActivity(requireContext(), selectedWork!!)
                    }

                    1 -> {
                        val map: MutableMap<String, String> = HashMap()
                        map["id"] = selectedWork?.id.toString()
                        // Sends the opposite of the current flag: false gives "true", while true
                        // or null gives "false".
                        map["isTop"] = (selectedWork?.isTop == false).toString()
                        // Captured so the callback changes the item that was selected when the
                        // request was sent, even if selectedWork changes meanwhile.
                        val work = selectedWork
                        VideoApiClient.getInstance().submitVideoForm(map, object : NetCallback<WorksItemBean> {
                            override fun onSuccess(t: WorksItemBean) {
                                super.onSuccess(t)
                                // Flips the local flag only after the server accepts it, with the
                                // same rule as the request: false becomes true, and true or null
                                // becomes false.
                                work?.isTop = work?.isTop == false
                                mAdapter.notifyDataSetChanged()
                            }
                        })
                    }

                    2 -> {
                        val map: MutableMap<String, String> = HashMap()
                        map["id"] = selectedWork?.id.toString()
                        // Deletion uses the same form endpoint with a deleted flag.
                        map["deleted"] = "true"
                        val work = selectedWork
                        VideoApiClient.getInstance().submitVideoForm(map, object : NetCallback<WorksItemBean> {
                            override fun onSuccess(t: WorksItemBean) {
                                super.onSuccess(t)
                                // Removes the captured item by equality; the list is left as is if
                                // it is no longer present.
                                videoList.remove(work)
                                mAdapter.notifyDataSetChanged()
                            }
                        })
                    }

                    else -> {}
                }
            }
        }
        // The builder's settings reach the popup through asCustom, so this must run before show.
        builder.asCustom(popup)
        popup.show()
    }

    /**
     * Sends the bean under "workBean"; extras from an optional intent are merged afterwards, so a
     * key of the same name replaces it.
     */
    private fun openModifyActivity(context: Context, bean: WorksItemBean?, intent: Intent? = null) {
        val intent1 = Intent()
        intent1.setClass(context, VideoModifyActivity::class.java)
        intent1.putExtra("workBean", bean)
        if (intent != null) {
            intent1.putExtras(intent)
        }
        startActivityForResult(intent1, 100)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode 1000 is handled; the request code is not checked.
        if (resultCode == 1000) {
            val videoBean = data?.getSerializableExtra("workBean") as WorksItemBean
            // Replaces the row found by looking up selectedWork by equality with the returned
            // bean.
            videoList[videoList.indexOf(selectedWork)] = videoBean
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding makes pending callbacks return early.
        _binding = null
    }
}
