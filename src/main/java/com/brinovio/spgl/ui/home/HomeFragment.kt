/*
 * Builds the home screen from a four-entry menu, the user's avatar and a two-tab pager of child
 * fragments, and it refreshes parts of that screen when a broadcast arrives. onCreateView inflates
 * the binding and then, in order, wires the menu and pager, registers the receiver and loads the
 * avatar. onDestroyView drops the binding and unregisters the receiver, so requireBinding is
 * usable only between those two calls. setupViews fills the fragments list, and the receiver reads
 * it and expects the first entry to be an UploadedVideoFragment. The broadcast's integer "type"
 * extra selects the action: 1 reloads the avatar and 2 selects the first tab and refreshes its
 * list.
 */
package com.brinovio.spgl.ui.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import app.bean.ViewState
import app.context.R
import app.ui.binding.HomeFragmentBinding
import com.bumptech.glide.Glide
import com.brinovio.spgl.adapter.TabFragmentAdapter
import com.brinovio.spgl.ui.home.videoCate.VideoCateActivity
import com.brinovio.spgl.ui.home.videoUpload.AlbumActivity
import com.brinovio.spgl.utils.AppConfig
import toast.ToastUtil

class HomeFragment : Fragment() {
    private var binding: HomeFragmentBinding? = null
    /**
     * This throws whenever binding is null, that is, before onCreateView or after onDestroyView.
     */
    private val requireBinding get() = binding!!
    /**
     * The receiver is assigned in registerRefreshReceiver, so unregistering it in onDestroyView
     * relies on onCreateView having run first.
     */
    private lateinit var refreshReceiver: RefreshHomeDataReceiver

    private fun registerRefreshReceiver() {
        val mInentFilter = IntentFilter()
        // Senders must use this exact action string and put an int "type" extra for onReceive to
        // act.
        mInentFilter.addAction("android.intent.action.REFRESH_HOME_DATA")
        refreshReceiver = RefreshHomeDataReceiver()
        requireContext().registerReceiver(refreshReceiver, mInentFilter)
    }

    private fun loadAvatar() {
        val curUser = AppConfig.getInstance().userInfo
        Glide.with(this)
            .load(curUser?.imagePath ?: "")
            .error(R.Drawable2.default_avatar)
            .into(requireBinding.avatar)
    }

    private fun setupViews() {
        val ctx = requireContext()
        val adapter = MenuAdapter(ctx, createMenuItems())
        requireBinding.menuView.adapter = adapter
        requireBinding.menuView.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                when (position) {
                    0 -> AlbumActivity.start(requireContext())
                    1 -> ToastUtil.show("敬请期待")
                    2 -> ToastUtil.show("敬请期待")
                    3 -> VideoCateActivity.start(requireContext())
                }
            }
        // onCreateView can run again on the same fragment instance after onDestroyView, and
        // clearing the list first stops a second pair of fragments from being appended.
        fragments.clear()
        fragments.add(UploadedVideoFragment())
        fragments.add(ParamFragment())
        // The titles are matched to fragments by index, so their order must follow the add calls
        // above.
        val titleTab = arrayOf("已上传视频", "草稿箱")
        binding?.viewPager?.adapter =
            TabFragmentAdapter((childFragmentManager), fragments, titleTab)
        binding?.tabLayout?.setupWithViewPager(binding?.viewPager)

    }

    /**
     * The list is declared after setupViews but is initialised when the fragment is constructed,
     * so it already exists when onCreateView calls setupViews.
     */
    private val fragments = ArrayList<Fragment>()
    private fun createMenuItems(): ArrayList<ViewState> {
        val datas = ArrayList<ViewState>()
        // In each entry, count holds a drawable resource id and label holds a hex colour string,
        // and both reach MenuAdapter with the entry.
        ViewState().apply {
            text = "上传视频"
            count = R.Drawable2.ic_upload_video
            label = "#FFF2EF"
        }.run {
            datas.add(this)
        }
        ViewState().apply {
            text = "拍摄视频"
            count = R.Drawable2.ic_shoot_video
            label = "#E4E6F5"
        }.run {
            datas.add(this)
        }
        ViewState().apply {
            text = "一键成片"
            count = R.Drawable2.ic_quick_video
            label = "#DEFAFE"
        }.run {
            datas.add(this)
        }
        ViewState().apply {
            text = "视频分类"
            count = R.Drawable2.ic_video_category
            label = "#FFF0E8"
        }.run {
            datas.add(this)
        }
        return datas
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be set before setupViews and loadAvatar, because both read it through
        // requireBinding.
        binding = HomeFragmentBinding.inflate(inflater, container, false)
        setupViews()
        registerRefreshReceiver()
        loadAvatar()
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Unregistering here stops onReceive from reaching requireBinding after the binding has
        // been set to null.
        requireContext().unregisterReceiver(refreshReceiver)
    }

    inner class RefreshHomeDataReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // type is null when the intent is null and 0 when the extra is missing, and neither
            // value matches a branch below.
            val type = intent?.getIntExtra("type", 0)
            //刷新头像
            if (type == 1) {
                val curUser = AppConfig.getInstance().userInfo
                Glide.with(requireContext())
                    .load(curUser?.imagePath ?: "")
                    .error(R.Drawable2.default_avatar)
                    .into(requireBinding.avatar)
            }
            //刷新视频列表
            if (type == 2) {
                // The cast relies on setupViews having put an UploadedVideoFragment at index 0,
                // and autoRefresh reloads that fragment's list through its refresh layout.
                requireBinding.tabLayout.getTabAt(0)?.select()
                (fragments[0] as UploadedVideoFragment).binding.refreshLayout.autoRefresh()
            }
        }

    }
}
