/*
 * Shows the video categories as a paged list backed by videoCates, an ArrayList shared with the
 * adapter, with pull-to-refresh and load-more. Tapping an item stores it in selectedCate and opens
 * EditVideoCateActivity. Long-pressing stores it and offers a delete popup, and the add button
 * opens AddVideoCateActivity. A result with code 1000 either swaps the returned bean into
 * selectedCate's slot or, with no bean, reloads the list. page holds the last page requested, and
 * failed load-more requests step it back.
 */
package com.brinovio.spgl.ui.home.videoCate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.bean.VideoCateBean
import app.ui.binding.ActivityVideoCateBinding
import app.click.ItemClickListener
import com.lxj.xpopup.XPopup
import com.brinovio.spgl.base.BaseActivity
import com.brinovio.spgl.component.ToolbarHost
import com.brinovio.spgl.net.NetCallback
import com.brinovio.spgl.net.VideoApiClient
import com.lxj.xpopup.interfaces.OnSelectListener
import toast.ToastUtil
import util.SizeUtil

class VideoCateActivity : BaseActivity(), ToolbarHost {
    lateinit var binding: ActivityVideoCateBinding
    private lateinit var adapter: VideoCateAdapter
    /**
     * The adapter holds this same list instance, so every change here must be followed by
     * notifyDataSetChanged.
     */
    private var videoCates = ArrayList<VideoCateBean>()
    /**
     * Pages count from 1, and page 1 means a full reload.
     */
    private var page = 1
    /**
     * Set by both tap and long-press, and read later by deleteSelectedCate and onActivityResult.
     */
    private var selectedCate:VideoCateBean? = null
    companion object {
        /**
         * Starts the activity plainly, not for result.
         */
        fun start(context: Context, intent: Intent? = null) {
            val intent1 = Intent()
            intent1.setClass(context, VideoCateActivity::class.java)
            intent?.let {
                intent1.putExtras(it)
            }
            context.startActivity(intent1)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoCateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.toolbarLayout.toolbar,binding.toolbarLayout.toolbarTitle,this,"视频分类")
        // initViews must run first because initRecyclerView creates the lateinit adapter that
        // initAdapterListeners and loadVideoCates use.
        initViews()
        initAdapterListeners()
        loadVideoCates()
    }

    private fun deleteSelectedCate() {
        // The category named "默认分类" (default category) is refused by comparing its name, so no
        // delete request is sent for it.
        if (selectedCate?.name == "默认分类"){
            ToastUtil.show("默认分类不能删除")
            return
        }
        val params: HashMap<String, String> = HashMap()
        params["id"] = selectedCate?.id?:""
        // Deletion goes through the same uploadMedia call as saving, with no file and deleted set
        // to "true".
        params["deleted"] = "true"
        val cate = selectedCate
        VideoApiClient.getInstance().uploadMedia(null,params,object : NetCallback<VideoCateBean> {
            override fun onSuccess(t: VideoCateBean) {
                super.onSuccess(t)
                // This removes the category that was selected when the delete was sent.
                videoCates.remove(cate)
                adapter.notifyDataSetChanged()
            }
        })
    }

    private fun loadVideoCates() {
        // Captures the page at request time so the callbacks judge by the page actually asked for,
        // even if page changes before the reply arrives.
        val requestPage = page
        VideoApiClient.getInstance().getRecommendList(requestPage,object : NetCallback<List<VideoCateBean>> {
            override fun onSuccess(t: List<VideoCateBean>) {
                super.onSuccess(t)
                // A page-1 reply clears the list before adding, so a refresh replaces the items
                // instead of appending to them.
                if (requestPage == 1) {
                    videoCates.clear()
                    adapter.notifyDataSetChanged()
                }
                // An empty page ends the refresh or load-more in its no-more-data state; after a
                // page-1 reply the list stays empty.
                if (t.isEmpty()) {
                    if (binding.refreshLayout.isRefreshing()) binding.refreshLayout.finishRefreshWithNoMoreData()
                    else binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    return
                }
                videoCates.addAll(t)
                adapter.notifyDataSetChanged()
                if (binding.refreshLayout.isRefreshing()) {
                    // The refresh or load-more indicator finishes after a 300 ms delay.
                    binding.refreshLayout.finishRefresh(300)
                } else binding.refreshLayout.finishLoadMore(300)
            }

            override fun onFailure() {
                super.onFailure()
                // For example, load-more moves page from 2 to 3, and if request 3 fails page
                // returns to 2 so the next load-more asks for 3 again. Nothing is undone for page
                // 1, or if page has already moved on.
                if (requestPage > 1 && page == requestPage) page--
                if (binding.refreshLayout.isRefreshing()) binding.refreshLayout.finishRefresh(false)
                else binding.refreshLayout.finishLoadMore(false)
            }
        })
    }

    private fun initRefresh() {
        binding.refreshLayout.setOnRefreshListener {
            // Resets to page 1 and empties the list at once, before the reply arrives.
            page = 1
            videoCates.clear()
            adapter.notifyDataSetChanged()
            loadVideoCates()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // page is advanced before the request and stepped back if the request fails.
            page ++
            loadVideoCates()
        }
        // autoRefresh fires the refresh listener above, which starts a page-1 load.
        binding.refreshLayout.autoRefresh()
    }

    private fun initViews() {
        initRecyclerView()
        initRefresh()
    }

    private fun initAdapterListeners() {
        binding.btnAdd.setOnClickListener { onAddClick(it) }
        adapter.setOnItemClickListener(object : ItemClickListener<VideoCateBean> {
            override fun onItemClick(v: View, value: VideoCateBean) {
                super.onItemClick(v, value)
                selectedCate = value
                EditVideoCateActivity.start(this@VideoCateActivity,value)
            }
        })

        adapter.setOnItemLongClickListener(object : ItemClickListener<VideoCateBean> {
            override fun onItemLongClick(builder: XPopup.Builder, v: View, value: VideoCateBean) {
                super.onItemLongClick(builder, v, value)
                selectedCate = value
                showCateMenu(builder,v)
            }
        })
    }

    private fun onAddClick(view: View) {
        AddVideoCateActivity.startForResult(this)
    }

    private fun showCateMenu(builder: XPopup.Builder, view: View) {
        XPopup.fixLongClick(view)
        // The popup is 100 dp wide and has a single entry, so any selection runs
        // deleteSelectedCate on the long-pressed selectedCate.
        builder.popupWidth(SizeUtil.dp2px(100))
            .asAttachList(arrayOf("删除"), null, OnSelectListener { position, text ->
                deleteSelectedCate()
            }).show()
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter receives the videoCates instance itself, not a copy.
        adapter = VideoCateAdapter(this, videoCates)
        binding.recyclerView.adapter = adapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1000 is the result code set by EditVideoCateActivity after a successful save, and by
        // AddVideoCateActivity, with no data, after an add: the list reloads to show the new category
        if (resultCode == 1000){
            // This local shadows the data parameter. A null bean, as from an add, falls through to
            // a full refresh.
            val data = data?.getSerializableExtra("videoCateBean") as VideoCateBean?
            if (data == null) {
                binding.refreshLayout.autoRefresh()
                return
            }
            // The returned bean takes selectedCate's position. For example, if the edited category
            // sat at index 3, index 3 now holds the server's updated bean.
            videoCates[videoCates.indexOf(selectedCate)] = data
            adapter.notifyDataSetChanged()
        }
    }
}
