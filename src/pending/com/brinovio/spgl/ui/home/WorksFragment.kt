/*
 * Loads a list of works page by page from VideoApiClient into a RecyclerView with pull-to-refresh
 * and load-more. A click on an item either plays its video or opens a popup menu to edit, pin or
 * unpin, or delete it. The clicked item is kept in selectedWork, which the popup, the pin and
 * delete callbacks, and onActivityResult all read. The adapter holds the same works list that this
 * class changes in place, so each change is followed by notifyDataSetChanged.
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
import com.brinovio.spgl.bean.WorksItemBean
import app.click.ItemClickListener
import app.context.R
import binding.HomeBinding
import com.brinovio.spgl.net.NetCallback
import com.brinovio.spgl.net.VideoApiClient
import com.brinovio.spgl.videoPlayer.VideoPlayerActivity
import util.SizeUtil

class WorksFragment : Fragment() {
    private var _binding: HomeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; asynchronous callbacks read _binding
     * instead so a late reply returns early rather than throwing.
     */
    val binding get() = _binding!!

    internal lateinit var adapter: VideoListAdapter
    /**
     * Set on every item click before any action runs, so each action and callback works on the
     * last clicked item.
     */
    internal var selectedWork: WorksItemBean? = null
    /**
     * A 1-based number for the page currently being requested; refresh resets it to 1 and
     * load-more raises it before the request.
     */
    private var page = 1
    /**
     * The same list instance is handed to the adapter, so in-place edits appear after
     * notifyDataSetChanged.
     */
    internal val works = ArrayList<WorksItemBean>()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = HomeBinding.inflate(inflater, container, false)
        initViews()
        // setupRecycler must run first because onSuccess uses the lateinit adapter.
        loadWorks()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initViews() {
        setupRecycler()
        setupRefresh()
    }

    private fun setupRecycler() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Index 0 plays the item and index 1 opens the menu; any other index only records the
        // selection.
        adapter = VideoListAdapter(requireContext(), works, showStatus = false, object : ItemClickListener<WorksItemBean> {
            override fun onClick(view: View, item: WorksItemBean, index: Int) {
                selectedWork = item
                if (index == 0) {
                    // A null videoPath is passed on as an empty string.
                    VideoPlayerActivity.start(requireContext(), item.videoPath ?: "")
                } else if (index == 1) {
                    showItemMenu()
                }
            }
        })
        binding.recyclerView.adapter = adapter
    }

    private fun setupRefresh() {
        binding.refreshLayout.setOnRefreshListener { onRefresh() }
        binding.refreshLayout.setOnLoadMoreListener { onLoadMore() }
        binding.refreshLayout.autoRefresh()
    }

    private fun onRefresh() {
        // The list is cleared before the request, so a failed refresh leaves the list empty.
        page = 1
        works.clear()
        adapter.notifyDataSetChanged()
        loadWorks()
    }

    private fun onLoadMore() {
        // Raised before the request; onFailure lowers it again.
        page++
        loadWorks()
    }

    private fun loadWorks() {
        VideoApiClient.getInstance().getVideoList(page, object : NetCallback<List<WorksItemBean>> {
            override fun onSuccess(data: List<WorksItemBean>) {
                super.onSuccess(data)
                // If the view is gone, the reply is dropped without touching works.
                val binding = _binding ?: return
                // An empty page leaves works and the adapter untouched. Only the refresh layout is
                // updated, through a call chosen by isRefreshing().
                if (data.isEmpty()) {
                    if (binding.refreshLayout.isRefreshing()) binding.refreshLayout.finishRefreshWithNoMoreData() else binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    return
                }
                // This clear also covers the first load from onCreateView, which does not pass
                // through onRefresh. For example, a page 1 reply with 10 items clears the list,
                // adds 10, and finishes the refresh after 300 ms.
                if (page == 1) works.clear()
                works.addAll(data)
                adapter.notifyDataSetChanged()
                if (binding.refreshLayout.isRefreshing()) binding.refreshLayout.finishRefresh(300) else binding.refreshLayout.finishLoadMore(300)
            }

            override fun onFailure() {
                super.onFailure()
                // A failed load-more steps back so the same page is requested again.
                if (page > 1) page--
                val binding = _binding ?: return
                // Passing false ends the refresh or load-more as failed.
                if (binding.refreshLayout.isRefreshing()) binding.refreshLayout.finishRefresh(false) else binding.refreshLayout.finishLoadMore(false)
            }
        })
    }

    private fun showItemMenu() {
        // Caps the popup at 800 dp, converted to pixels.
        val popup = XPopup.Builder(requireContext())
            .maxHeight(SizeUtil.dpToPx(800))
            .isDestroyOnDismiss(true)
            .isLightNavigationBar(true)
            .asCustom(object : BasePopupView(requireContext()) {
                override fun getInnerLayoutId(): Int = R.layout.popupItemMenu

                override fun onCreate() {
                    super.onCreate()
                    findViewById<ImageView>(R.id.editIcon).setImageResource(R.drawable.edit)
                    findViewById<TextView>(R.id.editText).text = "修改"
                    findViewById<ImageView>(R.id.topIcon).setImageResource(R.drawable.top)
                    // Shows the pin label only when isTop is false, and the other label otherwise,
                    // including when nothing is selected.
                    findViewById<TextView>(R.id.topText).text = if (selectedWork?.isTop == false) "置顶" else "取消置顶"
                    findViewById<ImageView>(R.id.deleteIcon).setImageResource(R.drawable.delete)
                    findViewById<TextView>(R.id.deleteText).text = "删除"

                    findViewById<LinearLayout>(R.id.editLayout).setOnClickListener { onEditClick(it) }
                    findViewById<LinearLayout>(R.id.topLayout).setOnClickListener { onTopClick(it) }
                    findViewById<LinearLayout>(R.id.deleteLayout).setOnClickListener { onDeleteClick(it) }
                }

                private fun onEditClick(view: View) = performAction(view, 0)
                private fun onTopClick(view: View) = performAction(view, 1)
                private fun onDeleteClick(view: View) = performAction(view, 2)

                // 0: edit, 1: toggle pinned state, 2: delete
                private fun performAction(view: View, index: Int) {
                    // Dismissing first destroys the popup, because isDestroyOnDismiss is set.
                    dismiss()
                    when (index) {
                        0 -> {
                            selectedWork?.let {
                                startVideoModify(requireContext(), it)
                            }
                        }
                        1 -> {
                            val params = HashMap<String, String>()
                            // With no selection, this sends the text "null" as the id.
                            params["id"] = selectedWork?.identifier.toString()
                            // Sends the target state: "true" when the work is currently unpinned,
                            // and "false" when it is pinned or nothing is selected.
                            params["isTop"] = (selectedWork?.isTop == false).toString()
                            // The callback keeps the selectedWork of request time.
                            VideoApiClient.getInstance().submitVideoForm(params, TopToggleCallback(this@WorksFragment))
                        }
                        2 -> {
                            val params = HashMap<String, String>()
                            params["id"] = selectedWork?.identifier.toString()
                            params["deleted"] = "true"
                            // DeleteCallback keeps the selectedWork of request time and removes it
                            // from works on success.
                            VideoApiClient.getInstance().submitVideoForm(params, DeleteCallback(this@WorksFragment))
                        }
                    }
                }
            })
        popup.show()
    }

    private fun startVideoModify(context: Context, workBean: WorksItemBean, bundle: Intent? = null) {
        val intent = Intent()
        intent.setClass(context, VideoModifyActivity::class.java)
        intent.putExtra("workBean", workBean)
        if (bundle != null) intent.putExtras(bundle)
        // The result comes back through onActivityResult.
        startActivityForResult(intent, 100)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only resultCode 1000 is handled, and requestCode is not checked.
        if (resultCode == 1000) {
            val data = intent?.getSerializableExtra("workBean") as WorksItemBean
            // indexOf finds the selected work by equality, and the returned bean replaces it at
            // that position.
            works[works.indexOf(selectedWork)] = data
            adapter.notifyDataSetChanged()
        }
    }
}
